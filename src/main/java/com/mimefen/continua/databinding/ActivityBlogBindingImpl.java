/*
 * Concrete binding for activity_blog. The constructor finds the views through an id table and view
 * tags, then marks all bindings dirty so that the first rebind pushes both variables into the
 * views. Each setter stores its value, sets its own bit in mDirtyFlags while holding the object
 * lock, notifies listeners and requests a rebind. executeBindings later copies and clears the bits
 * in one step and updates only the views whose inputs changed. setVariable routes numeric variable
 * ids to the two typed setters.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ActivityBlogBindingImpl extends ActivityBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 through 7 of the bindings array. Slots 0 to 2 (the root, the
        // list and the progress bar) are not listed here, so they are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.emptyTv, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the five views mapped by id plus the three located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange never has anything to
        // handle. The include gets its own ConnectionStateBinding only when its view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (bindings[3] != null) ? ConnectionStateBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that were used to locate these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x4 alone matches both masks in executeBindings
                // (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so a full invalidation runs every
                // view update.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves all state untouched and returns false. A null value for the refresh id throws
        // when it is unboxed to boolean.
        if (49 == variableId) {
            setRefresh((boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.mimefen.blog.ArticleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefresh(boolean Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost if executeBindings copies
            // and clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.mimefen.blog.ArticleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Copies and clears the flags in one locked step. A setter that runs after this point
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refresh = mRefresh;
        com.mimefen.blog.ArticleAdapter adapter = mAdapter;
        // Example: after only setRefresh, dirtyFlags is 0x1. 0x1 & 0x5 is non-zero, so the
        // progress bar is updated, while 0x1 & 0x6 is zero, so the adapter is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.progressBar, refresh);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recycleView.setAdapter(adapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
