/*
 * Binds a Member to three text views in a card row; a fourth view, profileImageView, is only
 * looked up. setMember, or setVariable with id 39, stores the member, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later snapshots and clears the flags under the lock and, when bit
 * 0x1 or 0x2 is set, reads the member's fields and writes the three texts. invalidateAll sets 0x2,
 * so the first pass after construction writes text even before a member is set.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Shows the member's full name, gender and age, and "Member ID: " with the id, as item_member
 * does; the picture is loaded by the adapter.
 */
public class ItemFamilyMemberlistBindingImpl extends ItemFamilyMemberlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image needs an id entry (slot 4). Slots 0–3 hold the root and the three text
        // views that receive bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImageView, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFamilyMemberlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card, nameTv (1), genderAgeTv (2), memIdTv (3) and profileImageView
        // (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMemberlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags on the bound views and the root before setRootTag tags the root with
        // this binding.
        this.genderAgeTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.memIdTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-everything bit; executeBindings tests it together with the
                // member bit through the mask 0x3.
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
        // Only id 39, the same id setMember notifies, is handled. Any other id leaves the binding
        // untouched and returns false.
        if (39 == variableId) {
            setMember((com.mimefen.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.mimefen.model.Member Member) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 39 changed, then schedules the
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setMember that runs during binding
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.model.Member member = mMember;
        java.lang.String memIdTvAndroidStringMemberIDMem = null;
        java.lang.String genderAgeTvMemberGetDobMemberGetGender = null;
        java.lang.String nameTvFirstNameLastName = null;
        java.lang.String memberDob = null;
        int memberMemId = 0;
        java.lang.String memberFirstName = null;
        java.lang.String memberLastName = null;
        java.lang.String memberGender = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null member every string stays null and memId stays 0. The id text becomes
            // "Member ID: 0" and the name becomes "null null", because Java string concatenation
            // prints null as "null". With memId 12, first name "Ann" and last name "Lee", the
            // texts are "Member ID: 12" and "Ann Lee".
            if (member != null) {
                memberDob = member.getDob();
                memberMemId = member.getMemId();
                memberFirstName = member.getFirstName();
                memberLastName = member.getLastName();
                memberGender = member.getGender();
            }
            memIdTvAndroidStringMemberIDMem = "Member ID: " + memberMemId;
            nameTvFirstNameLastName = memberFirstName + " " + memberLastName;
            genderAgeTvMemberGetDobMemberGetGender = com.mimefen.utils.DateFormater.formatGenDob(memberDob, memberGender);
        }
        // Uses the same mask as the block above, so texts are written exactly when they were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAgeTv, genderAgeTvMemberGetDobMemberGetGender);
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
