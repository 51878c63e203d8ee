/*
 * Concrete binding for item_disorder_list that writes conditionName into the first text view and
 * conditionDesc into the second. Each setter stores its value, sets its own dirty bit (0x1 or
 * 0x2), notifies observers and requests a rebind. setVariable routes ids 10 and 9 to those
 * setters. executeBindings snapshots and clears the flags under the lock. It then updates only the
 * views whose own bit, or the full-rebind bit 0x4, is set.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDisorderListBindingImpl extends ItemDisorderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemDisorderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDisorderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every bound view, and setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and appears in both masks tested by executeBindings,
                // so both text views are refreshed.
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
        // Ids 10 and 9 are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false without side effects.
        if (10 == variableId) {
            setConditionName((String) variable);
        }
        else if (9 == variableId) {
            setConditionDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionName(@Nullable String ConditionName) {
        this.mConditionName = ConditionName;
        synchronized(this) {
            // Bit 0x1 marks only the name, so setting just the name leaves the description view
            // untouched at the next execution.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setConditionDesc(@Nullable String ConditionDesc) {
        this.mConditionDesc = ConditionDesc;
        synchronized(this) {
            // Bit 0x2 marks only the description view for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set in between is shown now and
        // also leaves its bit set, which causes one more pass.
        java.lang.String conditionName = mConditionName;
        java.lang.String conditionDesc = mConditionDesc;

        // Mask 0x5 is name bit 0x1 plus full-rebind bit 0x4. For example, flags 0x2 give 0x2 & 0x5
        // = 0, so the name view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, conditionName);
        }
        // Mask 0x6 is description bit 0x2 plus 0x4. Flags 0x1 give 0, so only the name view
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, conditionDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Initialised to all ones, so the binding is pending before any setter runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conditionName
        flag 1 (0x2L): conditionDesc
    flag mapping end*/
}
