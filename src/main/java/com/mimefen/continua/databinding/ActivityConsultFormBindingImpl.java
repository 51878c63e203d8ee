/*
 * Connects the consult form screen to its single variable, an AddFileAdapter, which drives the
 * attachment list. Every other field reached through the binding is a plain view reference looked
 * up once in the constructor. setFileAdapter marks a dirty bit and requests a rebind.
 * executeBindings applies the adapter only when that bit or the full-refresh bit is set.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Fills ActivityConsultFormBinding from tagged views and pushes the attachment adapter into recyclerView.
 */
public class ActivityConsultFormBindingImpl extends ActivityConsultFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts use binding slots; the connection include is found by id and bound
        // through ConnectionStateBinding instead.
        sIncludes = null;
        // Views located by id take slots 2 to 13, after the tagged slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 2);
        sViewsWithIds.put(R.id.patNameTIE, 3);
        sViewsWithIds.put(R.id.docNameTIE, 4);
        sViewsWithIds.put(R.id.consultTIL, 5);
        sViewsWithIds.put(R.id.consultTIE, 6);
        sViewsWithIds.put(R.id.sinceTIL, 7);
        sViewsWithIds.put(R.id.sinceTIE, 8);
        sViewsWithIds.put(R.id.currentMedicationTIL, 9);
        sViewsWithIds.put(R.id.currentMedicationTIE, 10);
        sViewsWithIds.put(R.id.reviewBtn, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views

    public ActivityConsultFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, and every index used in the constructor below must fall under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConsultFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the attachment list and slot 0 the root layout; these are the only two views
        // with binding tags.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (bindings[2] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable but is in the only mask used, so it forces the
                // adapter to be applied on the next pass.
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
        // Variable id 23 is the file adapter; a value of another type fails the cast, while null
        // is accepted.
        if (23 == variableId) {
            setFileAdapter((com.mimefen.consultation.AddFileAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileAdapter(@Nullable com.mimefen.consultation.AddFileAdapter FileAdapter) {
        this.mFileAdapter = FileAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setter that runs during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.consultation.AddFileAdapter fileAdapter = mFileAdapter;

        // Mask 0x3 covers the adapter bit and the refresh bit. A null adapter is passed straight
        // to setAdapter, which leaves the list without an adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(fileAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
