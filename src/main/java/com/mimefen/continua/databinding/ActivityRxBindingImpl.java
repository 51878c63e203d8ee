/*
 * Implements the prescription screen's binding over six variables: two Strings, two
 * SpannableStringBuilders and two adapters, with dirty bits 0x1 through 0x20 and 0x40 for a full
 * invalidate. Each setter, called directly or through setVariable, stores its value, sets its bit,
 * notifies its property id and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then tests each variable's bit together with 0x40 and updates only that variable's
 * view. Tagged views fill slots 0 to 6 and are untagged after capture; slots 7 to 19 are found by
 * id.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Fills ActivityRxBinding from tagged views: the diagnosis, the doctor's instruction (slot 2), the follow-up review,
 * the lab tests (slot 4) and the two adapters.
 */
public class ActivityRxBindingImpl extends ActivityRxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 19 come from id lookups, including the include at slot 7. With slots 0 to 6
        // filled from tags, the array needs 20 entries.
        sViewsWithIds.put(R.id.connectionInclude, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.provisionLinear, 12);
        sViewsWithIds.put(R.id.rxLinear, 13);
        sViewsWithIds.put(R.id.emptyTv, 14);
        sViewsWithIds.put(R.id.reviewLinear, 15);
        sViewsWithIds.put(R.id.labLinear, 16);
        sViewsWithIds.put(R.id.fileLinear, 17);
        sViewsWithIds.put(R.id.noFileTv, 18);
        sViewsWithIds.put(R.id.fullReportBtn, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivityRxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (bindings[7] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Slots 2 and 4 are not handed to the parent constructor, so this class keeps its own
        // references to the views that show instruction and labs.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.fileRecycleView.setTag(null);
        this.provisionTv.setTag(null);
        this.recyclerView.setTag(null);
        this.reviewTv.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, which every mask in executeBindings contains, so all six views are
        // written on the first pass even for variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because 0x40 alone already triggers every binding.
                mDirtyFlags = 0x40L;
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
        // These are this app's binding ids: 16 diagnosis, 30 instruction, 52 review, 34 labs, 53
        // rxAdapter and 23 fileAdapter. Unknown ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (16 == variableId) {
            setDiagnosis((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setInstruction((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setReview((android.text.SpannableStringBuilder) variable);
        }
        else if (34 == variableId) {
            setLabs((android.text.SpannableStringBuilder) variable);
        }
        else if (53 == variableId) {
            setRxAdapter((com.mimefen.rx.PrescriptionAdapter) variable);
        }
        else if (23 == variableId) {
            setFileAdapter((com.mimefen.rx.FileAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter's bit must match the mask executeBindings tests for its view; for example,
     * setDiagnosis sets 0x1, which the 0x41 mask picks up.
     */
    public void setDiagnosis(@Nullable java.lang.String Diagnosis) {
        this.mDiagnosis = Diagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInstruction(@Nullable java.lang.String Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setReview(@Nullable android.text.SpannableStringBuilder Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setLabs(@Nullable android.text.SpannableStringBuilder Labs) {
        this.mLabs = Labs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setRxAdapter(@Nullable com.mimefen.rx.PrescriptionAdapter RxAdapter) {
        this.mRxAdapter = RxAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setFileAdapter(@Nullable com.mimefen.rx.FileAdapter FileAdapter) {
        this.mFileAdapter = FileAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        // These values are read after the locked snapshot, so a value whose setter bit was
        // captured is visible here.
        java.lang.String diagnosis = mDiagnosis;
        java.lang.String instruction = mInstruction;
        android.text.SpannableStringBuilder review = mReview;
        android.text.SpannableStringBuilder labs = mLabs;
        com.mimefen.rx.PrescriptionAdapter rxAdapter = mRxAdapter;
        com.mimefen.rx.FileAdapter fileAdapter = mFileAdapter;

        // 0x41 is the invalidate bit plus the diagnosis bit. After only setLabs the snapshot is
        // 0x8, and 0x8 & 0x41 = 0, so provisionTv is left untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provisionTv, diagnosis);
        }

        // Writes instruction into the slot 2 view that this class holds directly.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, instruction);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // The SpannableStringBuilder is passed as a CharSequence, so its spans carry into the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTv, review);
        }

        // Writes labs into the slot 4 view that this class holds directly.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, labs);
        }

        // A null rxAdapter detaches the prescription list's adapter.
        if ((dirtyFlags & 0x50L) != 0) {
            this.recyclerView.setAdapter(rxAdapter);
        }

        // 0x60 is 0x40 | 0x20, covering the full invalidate and the fileAdapter bit.
        if ((dirtyFlags & 0x60L) != 0) {
            this.fileRecycleView.setAdapter(fileAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diagnosis
        flag 1 (0x2L): instruction
        flag 2 (0x4L): review
        flag 3 (0x8L): labs
        flag 4 (0x10L): rxAdapter
        flag 5 (0x20L): fileAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
