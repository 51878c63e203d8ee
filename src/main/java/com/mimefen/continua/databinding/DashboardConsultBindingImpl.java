/*
 * Implements the dashboard_consult binding by tracking pending changes in a bitmask. Each setter
 * stores its value, ORs in its bit under the instance lock, notifies listeners and requests a
 * rebind; executeBindings clears the mask and applies only the flagged parts. Here 0x1 is the
 * adapter and 0x2 is hasConsult, the reverse of the blog binding, while 0x4 marks a full
 * invalidation. The constructor's invalidateAll makes the first pass apply both values.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class DashboardConsultBindingImpl extends DashboardConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewAllApptBtn is the only id mapped here, to slot 2 of the three-slot array. The
        // constructor reads slot 0 as the root LinearLayout and slot 1 as the RecyclerView.
        sViewsWithIds.put(R.id.viewAllApptBtn, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.consultRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x4. That bit falls in both the 0x5
                // and 0x6 masks, so the next pass applies everything.
                mDirtyFlags = 0x4L;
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
        // For id 25 the cast unboxes variable, so passing null throws NullPointerException.
        // Unknown ids return false without touching any state.
        if (1 == variableId) {
            setAdapter((com.mimefen.dashboard.DashboardConsultAdapter) variable);
        }
        else if (25 == variableId) {
            setHasConsult((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.mimefen.dashboard.DashboardConsultAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHasConsult(boolean HasConsult) {
        this.mHasConsult = HasConsult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A setter that runs afterward leaves
        // its own bit set for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.dashboard.DashboardConsultAdapter adapter = mAdapter;
        boolean hasConsult = mHasConsult;
        // Example: after only setHasConsult the mask is 0x2. Then 0x2 & 0x5 is zero, so the
        // adapter is not reset, and 0x2 & 0x6 is nonzero, so goneUnless runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.consultRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView0, hasConsult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): hasConsult
        flag 2 (0x4L): null
    flag mapping end*/
}
