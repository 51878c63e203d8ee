/*
 * Maps the payment-appointment view tree into an indexed array once, then tracks what needs
 * rebinding with a bit set of dirty flags. Setters and change callbacks only set flags and call
 * requestRebind. executeBindings later reads and clears the flags, applies the file adapter to
 * recycleView when needed, and lets the included patient binding run its own bindings. The
 * included patient binding is also kept in step for lifecycle owner, invalidation and pending
 * checks.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ActivityPaymentAppointmentBindingImpl extends ActivityPaymentAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 binding slots; setIncludes records that the view in slot 1 contains an
        // item_row_patient include whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"item_row_patient"},
            new int[] {6},
            new int[] {R.layout.item_row_patient});
        // Views found by id, each mapped to its slot; slots 0 to 3 are not listed because those
        // views are reached through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.careTeamInclude, 4);
        sViewsWithIds.put(R.id.connectionInclude, 5);
        sViewsWithIds.put(R.id.serviceNameTv, 7);
        sViewsWithIds.put(R.id.serviceDescTv, 8);
        sViewsWithIds.put(R.id.dateTv, 9);
        sViewsWithIds.put(R.id.remoteSessionCB, 10);
        sViewsWithIds.put(R.id.commentTv, 11);
        sViewsWithIds.put(R.id.attachmentLinear, 12);
        sViewsWithIds.put(R.id.consultFeeML, 13);
        sViewsWithIds.put(R.id.couponTv, 14);
        sViewsWithIds.put(R.id.couponAmountTvHolder, 15);
        sViewsWithIds.put(R.id.couponEt, 16);
        sViewsWithIds.put(R.id.couponApplyTv, 17);
        sViewsWithIds.put(R.id.couponAmountML, 18);
        sViewsWithIds.put(R.id.finalAmountML, 19);
        sViewsWithIds.put(R.id.submitBtn, 20);
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public ActivityPaymentAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 23-entry array indexed by slot, which the
        // private constructor then casts to field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count: patientInclude, watched as local field 0. Slots
        // 4 and 5 are wrapped with their own bind only when present; otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , bindings[4] != null ? ItemRowCareTeamBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , bindings[5] != null ? ConnectionStateBinding.bind((View) bindings[5]) : null
            , (com.mimefen.custom.MoneyLayout) bindings[13]
            , (com.mimefen.custom.MoneyLayout) bindings[18]
            , (com.mimefen.custom.PrefixTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mimefen.custom.MoneyLayout) bindings[19]
            , (ItemRowPatientBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clearing the tags removes the markers mapBindings read, so they do not remain on the
        // views.
        this.docLinear.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Makes patientInclude part of this binding, so its rebind requests are handled through
        // this container.
        setContainedBinding(this.patientInclude);
        this.patientLinear.setTag(null);
        this.recycleView.setTag(null);
        // Stores this binding on the root view, so the runtime can find it again from that view.
        setRootTag(root);
        // Called last, once every field is set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full invalidation covers flags 0 and 1
                // anyway; executeBindings tests 0x6L, so the adapter is applied on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so executeBindingsOn rebinds it fully.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are all clear.
        if (patientInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for any other id tells the caller that this layout has no such variable.
        boolean variableSet = true;
        // 23 is the generated id of the fileAdapter variable
        if (23 == variableId) {
            setFileAdapter((com.mimefen.appointment.ChatFileAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileAdapter(@Nullable com.mimefen.appointment.ChatFileAdapter FileAdapter) {
        // The field is written first, then flag 1 (0x2L) is set under the lock, then the property
        // notification and rebind request follow. The RecyclerView itself changes only when
        // executeBindings runs.
        this.mFileAdapter = FileAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as its container.
        patientInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the patient include, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePatientInclude((ItemRowPatientBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids other than 0 return false and set no flag.
     */
    private boolean onChangePatientInclude(ItemRowPatientBinding PatientInclude, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a setter running during this pass sets
        // fresh flags and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.appointment.ChatFileAdapter fileAdapter = mFileAdapter;

        // 0x6L combines flags 1 and 2. After setFileAdapter the flags are 0x2, 0x2 & 0x6 = 0x2,
        // and the adapter is set. A change in patientInclude alone sets 0x1, 0x1 & 0x6 = 0, and
        // the adapter is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recycleView.setAdapter(fileAdapter);
        }
        // Runs whatever the flags are; the include decides from its own state whether anything
        // needs binding.
        executeBindingsOn(patientInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientInclude
        flag 1 (0x2L): fileAdapter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
