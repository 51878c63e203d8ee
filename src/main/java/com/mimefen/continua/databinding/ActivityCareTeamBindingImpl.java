/*
 * Concrete binding for activity_care_team. The constructor finds the views through an id table and
 * view tags, then marks all bindings dirty so that the first rebind sets the adapter on the list.
 * setCareTeamAdapter stores its value, sets a bit in mDirtyFlags while holding the object lock,
 * notifies listeners and requests a rebind. executeBindings then copies and clears the bits and
 * sets the adapter when either the adapter bit or the full-invalidation bit is present.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ActivityCareTeamBindingImpl extends ActivityCareTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 2 through 6. Slots 0 (the root) and 1 (the list) are not listed
        // here, so they are located by their tags.
        sViewsWithIds.put(R.id.connectionInclude, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.emptyTv, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityCareTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the five views mapped by id plus the two located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCareTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes topLayout, so topLayout and the binding root are the same view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (bindings[2] != null) ? ConnectionStateBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The tags that were used to locate these two views are cleared once the views are held in
        // fields.
        this.recyclerView.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies whatever adapter is stored, even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which alone matches the 0x3 mask in executeBindings, so a full
                // invalidation always resets the adapter.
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
        // This id matches the one setCareTeamAdapter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (6 == variableId) {
            setCareTeamAdapter((com.mimefen.careteam.CareTeamAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareTeamAdapter(@Nullable com.mimefen.careteam.CareTeamAdapter CareTeamAdapter) {
        this.mCareTeamAdapter = CareTeamAdapter;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost if executeBindings copies
            // and clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copies and clears the flags in one locked step. An adapter set after this point
            // raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.careteam.CareTeamAdapter careTeamAdapter = mCareTeamAdapter;
        // Example: after setCareTeamAdapter, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the
        // adapter is set. A pass with no bits set skips the call entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(careTeamAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careTeamAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
