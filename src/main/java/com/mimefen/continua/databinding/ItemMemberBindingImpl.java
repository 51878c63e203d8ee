/*
 * Implements the item_member binding: it maps the layout's views into slots, then keeps Member
 * text in three text views in sync through dirty flags. setMember stores the member and sets flag
 * 0x1, and invalidateAll sets flag 0x2; both request a rebind. executeBindings snapshots and
 * clears the flags under the lock and, if either flag was set, recomputes all three strings from
 * the current member. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ItemMemberBindingImpl extends ItemMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only profileImageView is listed here, so mapBindings finds it by ID and puts it in slot
        // 4. The other slots are filled from the tags the layout gives bound views.
        sViewsWithIds.put(R.id.profileImageView, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMemberBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root CardView, 1 nameTv, 2 genderAgeTv, 3 memIdTv and 4
        // profileImageView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.genderAgeTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.memIdTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. The field initializer's all-ones value has already
        // been applied by now and is overwritten with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation already covers the member flag,
                // since executeBindings tests 0x3.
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
        // 39: id of the "member" variable
        if (39 == variableId) {
            setMember((com.mimefen.model.Member) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.mimefen.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Copying and zeroing the flags under the lock lets a setMember call during this pass
            // mark a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.model.Member member = mMember;
        java.lang.String memIdTvAndroidStringMemberIDMem = null;
        java.lang.String genderAgeTvMemberGetDobMemberGetGender1 = null;
        java.lang.String nameTvFirstNameLastName = null;
        java.lang.String memberDob = null;
        int memberMemId = 0;
        java.lang.String memberFirstName = null;
        java.lang.String memberLastName = null;
        java.lang.String memberGender = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member the defaults stay: the ID text becomes "Member ID: 0" and the
                // name text "null null", since string concatenation renders null as null.
                if (member != null) {
                    // read member.dob
                    memberDob = member.getDob();
                    // read member.memId
                    memberMemId = member.getMemId();
                    // read member.firstName
                    memberFirstName = member.getFirstName();
                    // read member.lastName
                    memberLastName = member.getLastName();
                    // read member.gender
                    memberGender = member.getGender();
                }
                // read @{"Member ID: " + member.memId}
                memIdTvAndroidStringMemberIDMem = "Member ID: " + memberMemId;
                // read member.firstName + " " + member.lastName
                nameTvFirstNameLastName = memberFirstName + " " + memberLastName;
                // read DateFormater.formatGenDob(member.getDob(), member.getGender())
                genderAgeTvMemberGetDobMemberGetGender1 = com.mimefen.utils.DateFormater.formatGenDob(memberDob, memberGender);
        }
        // Same mask as above: either a new member or a full invalidation rewrites all three text
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAgeTv, genderAgeTvMemberGetDobMemberGetGender1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memIdTv, memIdTvAndroidStringMemberIDMem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTvFirstNameLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
