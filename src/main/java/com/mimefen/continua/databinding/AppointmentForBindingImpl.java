/*
 * Concrete binding for appointment_for that pushes five variables into its views: patient name,
 * age-gender text and member id into text views, an image URL into the CircleImageView, and a
 * visibility flag onto the root LinearLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose own bit, or the all-views bit 0x20, is set. The flag
 * word is read and written only under the instance lock.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppointmentForBindingImpl extends AppointmentForBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra views to collect by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x20, which every
     * mask in executeBindings includes, so the first pass fills all views.
     */
    private long mDirtyFlags = -1L;

    public AppointmentForBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the root at index 0 and the four bound children
        // at indices 1 to 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppointmentForBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: index 3 is the age-gender view, 4 the member
        // id, 2 the name and 1 the image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mimefen.circleimageview.CircleImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, now that the views are held in
        // fields.
        this.genderAgeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memIdTv.setTag(null);
        this.nameTv.setTag(null);
        this.profileImageView.setTag(null);
        // Links this binding to its root view so the binding can later be fetched back from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x20 alone already makes every view update.
                mDirtyFlags = 0x20L;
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
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id changes nothing and returns false so the caller knows it was not handled.
        if (45 == variableId) {
            setPatName((String) variable);
        }
        else if (2 == variableId) {
            setAgeGender((String) variable);
        }
        else if (38 == variableId) {
            setMemId((String) variable);
        }
        else if (35 == variableId) {
            // The cast unboxes, so this variable needs a non-null Boolean; null throws
            // NullPointerException.
            setMakeVisible((boolean) variable);
        }
        else if (48 == variableId) {
            setProfileImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatName(@Nullable String PatName) {
        // Stores the value, marks bit 0x1 under the lock, notifies listeners of id 45, then
        // schedules a rebind; the other four setters follow the same steps with their own bit and
        // id.
        this.mPatName = PatName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAgeGender(@Nullable String AgeGender) {
        this.mAgeGender = AgeGender;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMemId(@Nullable String MemId) {
        this.mMemId = MemId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setMakeVisible(boolean MakeVisible) {
        this.mMakeVisible = MakeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setProfileImageUrl(@Nullable String ProfileImageUrl) {
        this.mProfileImageUrl = ProfileImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patNameJavaLangStringNull = null;
        java.lang.String ageGenderJavaLangStringNull = null;
        java.lang.String memIdJavaLangStringNull = null;
        boolean makeVisible = false;
        java.lang.String profileImageUrlJavaLangStringNull = null;

        patNameJavaLangStringNull = mPatName;
        ageGenderJavaLangStringNull = mAgeGender;
        memIdJavaLangStringNull = mMemId;
        makeVisible = mMakeVisible;
        profileImageUrlJavaLangStringNull = mProfileImageUrl;

        // Each mask pairs one variable's bit with 0x20. After setMemId alone, dirtyFlags is 0x4:
        // 0x4 & 0x24 is nonzero so the member id view updates, while 0x4 & 0x22 is zero so this
        // view is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAgeTv, ageGenderJavaLangStringNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The flag is passed with the root LinearLayout itself, so it applies to the whole
            // row, not to one child.
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView0, makeVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memIdTv, memIdJavaLangStringNull);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, patNameJavaLangStringNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The URL goes to loadPatImage, which receives the image view and may be given null.
            com.mimefen.utils.BindingAdapterUtils.loadPatImage(this.profileImageView, profileImageUrlJavaLangStringNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): patName
        flag 1 (0x2L): ageGender
        flag 2 (0x4L): memId
        flag 3 (0x8L): makeVisible
        flag 4 (0x10L): profileImageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
