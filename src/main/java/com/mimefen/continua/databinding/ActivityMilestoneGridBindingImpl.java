/*
 * Binds the milestone grid layout and drives two views from two variables. The adapter goes into
 * the GridRecyclerView, and makeVisible sets the empty-state text's visibility through
 * BindingAdapterUtils.goneUnless. Each setter ORs its own dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the object lock and updates only the views
 * whose bits are set. invalidateAll sets a third bit that makes both updates run.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimefen.continua.R;

public class ActivityMilestoneGridBindingImpl extends ActivityMilestoneGridBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the list layouts, the empty-state text has no id entry; it shares the untagged
        // slots with the root and grid at slot 2, which pushes the include to slot 3.
        sViewsWithIds.put(R.id.connectionInclude, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMilestoneGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMilestoneGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , bindings[3] != null ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mimefen.custom.GridRecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.emptyTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither variable but lies inside both masks in
                // executeBindings, so one invalidate refreshes both views.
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
        // 1 and 35 are the variable ids of "adapter" and "makeVisible"
        if (1 == variableId) {
            setAdapter((com.mimefen.milestone.MilestoneAdapter) variable);
        }
        else if (35 == variableId) {
            // The unboxing cast throws NullPointerException on null and ClassCastException on a
            // non-Boolean value.
            setMakeVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.mimefen.milestone.MilestoneAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMakeVisible(boolean MakeVisible) {
        this.mMakeVisible = MakeVisible;
        synchronized(this) {
            // ORing keeps an already pending adapter bit, so both changes are applied in the same
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mimefen.milestone.MilestoneAdapter adapter = mAdapter;
        boolean makeVisible = mMakeVisible;

        // Example: setMakeVisible alone leaves 0x2; 0x2 & 0x6 = 0x2 updates the empty text, while
        // 0x2 & 0x5 = 0 leaves the adapter untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.emptyTv, makeVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): makeVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
