/*
 * Concrete binding for activity_select_doctor that keeps a dirty-bit mask and pushes the adapter
 * onto recyclerView when a rebind runs. The constructor maps the layout into a 7-slot array,
 * passes the slots up to the abstract class, sets every dirty bit and requests a rebind.
 * setSelectDoctorAdapter sets bit 0x1, and executeBindings atomically takes and clears the mask,
 * then calls setAdapter when either bit of 0x3 is set. For example, after a setter call the mask
 * is 0x1, so 0x1 & 0x3 is nonzero and the adapter is applied; the cleared mask then makes
 * hasPendingBindings return false.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ActivitySelectDoctorBindingImpl extends ActivitySelectDoctorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, which are topLayout and
        // recyclerView, are not in this table and are filled by mapBindings through the views'
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.emptyTv, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivitySelectDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (bindings[2] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags used to find these views during mapping, so they are not mistaken for
        // binding tags later.
        this.recyclerView.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough for a full rebind, because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setSelectDoctorAdapter((com.mimefen.appointment.SelectDoctorAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectDoctorAdapter(@Nullable com.mimefen.appointment.SelectDoctorAdapter SelectDoctorAdapter) {
        this.mSelectDoctorAdapter = SelectDoctorAdapter;
        synchronized(this) {
            // The dirty bit is set under the lock so it cannot be lost to an executeBindings call
            // that is clearing the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set while the bindings are applied
        // trigger another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.appointment.SelectDoctorAdapter selectDoctorAdapter = mSelectDoctorAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            // setAdapter also runs with a null adapter, which detaches any previous one.
            this.recyclerView.setAdapter(selectDoctorAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectDoctorAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
