/*
 * Implements the dashboard_blog binding with a dirty-flag bitmask. Each setter stores its value,
 * sets its bit under the instance lock, notifies property listeners and requests a rebind;
 * executeBindings later applies only the parts whose bits are set. Bit 0x1 tracks hasBlog, 0x2
 * tracks the adapter and 0x4 marks a full invalidation. Because the constructor ends with
 * invalidateAll, the first pass applies both values.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class DashboardBlogBindingImpl extends DashboardBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewAllBlogBtn is registered here, at slot 2 of the three-slot bindings array. The
        // constructor reads slot 0 as the root LinearLayout and slot 1 as the RecyclerView.
        sViewsWithIds.put(R.id.viewAllBlogBtn, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.blogRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value. Since 0x4
                // lies inside both masks used by executeBindings, a full pass follows.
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
        // For id 24 the cast unboxes variable, so a null value throws NullPointerException. An id
        // matching neither branch returns false and changes nothing.
        if (24 == variableId) {
            setHasBlog((boolean) variable);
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
    public void setHasBlog(boolean HasBlog) {
        this.mHasBlog = HasBlog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        // Flags are copied and cleared in one locked step. A setter running after this point sets
        // a fresh bit that stays for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasBlog = mHasBlog;
        com.mimefen.blog.ArticleAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x6L) != 0) {
            this.blogRecyclerView.setAdapter(adapter);
        }
        // Example: after only setAdapter the flags are 0x2. Then 0x2 & 0x6 applies the adapter,
        // while 0x2 & 0x5 is zero, so goneUnless is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView0, hasBlog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasBlog
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
