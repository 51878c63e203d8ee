/*
 * Connects the family-list screen's views to one bindable value, an adapter, and puts it into the
 * RecyclerView. Setting the adapter or invalidating sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and it
 * applies the adapter only when a relevant bit was set.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.continua.R;
import com.mimefen.family.FamilyAdapter;

public class ActivityFamilyListBindingImpl extends ActivityFamilyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root layout and the RecyclerView read in the constructor, are not in
        // this table; slots run up to 6, so mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 2);
        sViewsWithIds.put(R.id.emptyTv, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ActivityFamilyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle;
        // the include gets its own binding only when slot 2 was filled, otherwise null is passed.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , bindings[2] != null ? ConnectionStateBinding.bind((View) bindings[2]) : null
            , (AppCompatTextView) bindings[3]
            , (FloatingActionButton) bindings[6]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[5]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the adapter even though none has been set, so the
        // RecyclerView starts with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only variable id 40 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (40 == variableId) {
            setMemberAdapter((FamilyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberAdapter(@Nullable FamilyAdapter MemberAdapter) {
        this.mMemberAdapter = MemberAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copying and zeroing in one locked step lets a change that arrives during binding set
            // fresh bits for the next pass; for example, flags 0x1 give 0x1 & 0x3 = 1, so the
            // adapter is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyAdapter memberAdapter = mMemberAdapter;
        if ((dirtyFlags & 0x3L) != 0) {
            this.recycleView.setAdapter(memberAdapter);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
