/*
 * Concrete binding for item_dashboard_member that shows a Member's first name and image.
 * setMember, or setVariable with id 39, stores the member, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads the member once and takes its serving URL and first name. It
 * passes the URL to BindingAdapterUtils.loadPatImage for the image view and sets the name on
 * nameTv. The dirty flags are only read or changed inside synchronized(this).
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.model.Member;

public class ItemDashboardMemberBindingImpl extends ItemDashboardMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null because none of the bound views is mapped by id here.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemDashboardMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and nameTv at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDashboardMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and the root then receives this binding
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because executeBindings tests the mask 0x3, both
                // views are refreshed even when no member was ever set.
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
        // Only variable id 39 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (39 == variableId) {
            setMember((Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 39 that setVariable checks, then schedules
        // executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setMember arriving during execution
            // then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberFirstName = null;
        java.lang.String memberServingUrl = null;
        com.mimefen.model.Member member = mMember;

        // A null member leaves both strings null, so the loader gets a null URL and nameTv is set
        // to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (member != null) {
                    // read member.servingUrl
                    memberServingUrl = member.getServingUrl();
                    // read member.firstName
                    memberFirstName = member.getFirstName();
                }
        }
        // Mask 0x3 covers bit 0x1 (member) and 0x2 (full rebind). For example, after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 is non-zero, and both views are set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.loadPatImage(this.mboundView1, memberServingUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, memberFirstName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set, so the binding is pending from construction until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
