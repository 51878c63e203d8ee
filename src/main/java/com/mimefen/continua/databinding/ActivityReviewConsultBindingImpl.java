/*
 * Concrete binding for the consultation review layout. It maps the inflated tree into a 21-slot
 * array, passes the views to the parent constructor and tracks pending work in a bit mask. Setting
 * the file adapter or invalidating sets bits and requests a rebind. executeBindings later
 * snapshots and clears the mask, and reapplies the RecyclerView adapter only when the adapter bit
 * or the all bit is set. The included patient row is forwarded invalidation, pending checks, the
 * lifecycle owner and execution.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.consultation.ShowFileAdapter;

public class ActivityReviewConsultBindingImpl extends ActivityReviewConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count given to mapBindings. Slot 2, the second LinearLayout,
        // contains an item_row_patient include whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"item_row_patient"},
            new int[] {6},
            new int[] {com.mimefen.continua.R.layout.item_row_patient});
        // Maps view ids to slots for views located by id. Slots 0 to 3 are not listed; those are
        // the root, both LinearLayouts and the RecyclerView, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimefen.continua.R.id.careTeamInclude, 4);
        sViewsWithIds.put(com.mimefen.continua.R.id.connectionInclude, 5);
        sViewsWithIds.put(com.mimefen.continua.R.id.consultTv, 7);
        sViewsWithIds.put(com.mimefen.continua.R.id.sinceTv, 8);
        sViewsWithIds.put(com.mimefen.continua.R.id.currentMedicationTv, 9);
        sViewsWithIds.put(com.mimefen.continua.R.id.attachmentLinear, 10);
        sViewsWithIds.put(com.mimefen.continua.R.id.consultFeeML, 11);
        sViewsWithIds.put(com.mimefen.continua.R.id.couponTv, 12);
        sViewsWithIds.put(com.mimefen.continua.R.id.couponAmountTvHolder, 13);
        sViewsWithIds.put(com.mimefen.continua.R.id.couponEt, 14);
        sViewsWithIds.put(com.mimefen.continua.R.id.couponApplyTv, 15);
        sViewsWithIds.put(com.mimefen.continua.R.id.couponAmountML, 16);
        sViewsWithIds.put(com.mimefen.continua.R.id.finalAmountML, 17);
        sViewsWithIds.put(com.mimefen.continua.R.id.paymentBtn, 18);
        sViewsWithIds.put(com.mimefen.continua.R.id.appbar, 19);
        sViewsWithIds.put(com.mimefen.continua.R.id.toolbar, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityReviewConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 21 entries indexed by slot. The private
        // constructor then reads each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReviewConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with patientInclude handled as local field 0 in
        // onFieldChange. careTeamInclude and connectionInclude are wrapped with their own bind
        // only when their slot is non-null; otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (bindings[4] != null) ? ItemRowCareTeamBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? ConnectionStateBinding.bind((android.view.View) bindings[5]) : null
            , (com.mimefen.custom.MoneyLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mimefen.custom.MoneyLayout) bindings[16]
            , (com.mimefen.custom.PrefixTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.mimefen.custom.MoneyLayout) bindings[17]
            , (com.mimefen.continua.databinding.ItemRowPatientBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links patientInclude to this binding as its container. The overrides below forward
        // invalidation, pending checks, the lifecycle owner and execution to it.
        setContainedBinding(this.patientInclude);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with the all bit set, so the first executeBindings applies the adapter even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x4 is inside the 0x6 mask used by
                // executeBindings, and the include is invalidated separately, so earlier bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        patientInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's mask is zero but the patient row still has
        // changes.
        if (patientInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same property id setFileAdapter passes to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false.
        if (23 == variableId) {
            setFileAdapter((com.mimefen.consultation.ShowFileAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileAdapter(@Nullable ShowFileAdapter FileAdapter) {
        this.mFileAdapter = FileAdapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter as changed. The lock keeps this OR from interleaving with
            // the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 23, then requestRebind schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included patient binding uses the same lifecycle owner as this one.
        patientInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the patient include, is tracked. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePatientInclude((com.mimefen.continua.databinding.ItemRowPatientBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatientInclude(ItemRowPatientBinding PatientInclude, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. That bit lies outside the 0x6 mask,
        // so on its own it triggers no adapter reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. Bits set by a setter while bindings
            // run stay in mDirtyFlags for the next pass instead of being wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.consultation.ShowFileAdapter fileAdapter = mFileAdapter;

        // 0x6 combines the adapter bit 0x2 and the all bit 0x4. After invalidateAll the mask is
        // 0x4, and 0x4 & 0x6 = 4, so the adapter is set. With only 0x1 from the patient row, 0x1 &
        // 0x6 = 0 and the step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(fileAdapter);
        }
        // Runs the included row's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(patientInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PatientInclude
        flag 1 (0x2L): fileAdapter
        flag 2 (0x4L): all
    flag mapping end*/
}
