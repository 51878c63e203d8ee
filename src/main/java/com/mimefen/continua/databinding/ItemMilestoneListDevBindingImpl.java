/*
 * Drives a category header row. The milestone's dev category and short text go into two text
 * views, and showMessage is handed to goneUnless for the second view. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the lock, and asks for a rebind. executeBindings
 * takes and clears the bits in one synchronized step, then touches only the views whose inputs
 * changed. Bit 0x4 means refresh everything; invalidateAll sets it, and the constructor calls
 * invalidateAll so the first pass fills every view.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The category is the title; milestoneShort is the message, gone unless showMessage.
 */
public class ItemMilestoneListDevBindingImpl extends ItemMilestoneListDevBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMilestoneListDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: slot 0 is the root, slot 1 the category text and slot 2 the message text.
        // All are found by binding tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMilestoneListDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind pass finds no unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (42 == variableId) {
            setMilestone((com.mimefen.model.MilestoneMaster) variable);
        }
        else if (59 == variableId) {
            // Unboxes the Object, so a null or non-Boolean value throws here.
            setShowMessage((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMilestone(@Nullable com.mimefen.model.MilestoneMaster Milestone) {
        this.mMilestone = Milestone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowMessage(boolean ShowMessage) {
        this.mShowMessage = ShowMessage;
        synchronized(this) {
            // Uses its own bit, so a showMessage change does not redo the text lookups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and gets a later pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.mimefen.model.MilestoneMaster milestone = mMilestone;
        // Both values are read outside the lock, so a pass uses whatever was stored at this
        // moment.
        boolean showMessage = mShowMessage;
        java.lang.String milestoneDevCategory = null;
        java.lang.String milestoneMilestoneShort = null;

        // 0x5 is the milestone bit plus the refresh bit. Example: if only setShowMessage ran since
        // the last pass, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so both texts keep their old
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (milestone != null) {
                milestoneDevCategory = milestone.getDevCategory();
                milestoneMilestoneShort = milestone.getMilestoneShort();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, milestoneDevCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, milestoneMilestoneShort);
        }
        // 0x6 is the showMessage bit plus the refresh bit. On the first pass, if showMessage was
        // never set, goneUnless receives false.
        if ((dirtyFlags & 0x6L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView2, showMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): milestone
        flag 1 (0x2L): showMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
