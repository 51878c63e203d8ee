/*
 * Implements the appointment layout binding. It maps the 18 views of R.layout.activity_appointment
 * into an indexed array and tracks pending work as bits in mDirtyFlags. The setters and changes in
 * the two included appointment bindings set bits and request a rebind. executeBindings later takes
 * and clears the bits in one locked step, updates only the views whose bits are set, and then runs
 * both includes' bindings. mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept as mboundView1, holds the two includes. Their roots land
        // in slots 6 and 7 of the 18-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"appointment_for", "appointment_with"},
            new int[] {6, 7},
            new int[] {com.mimefen.continua.R.layout.appointment_for,
                com.mimefen.continua.R.layout.appointment_with});
        // Maps view ids to slots 5 and 8 through 17. Slots 0 to 4 are not listed here or in
        // sIncludes, so mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimefen.continua.R.id.connectionInclude, 5);
        sViewsWithIds.put(com.mimefen.continua.R.id.dateTIL, 8);
        sViewsWithIds.put(com.mimefen.continua.R.id.dateTIE, 9);
        sViewsWithIds.put(com.mimefen.continua.R.id.timeATV, 10);
        sViewsWithIds.put(com.mimefen.continua.R.id.remoteSessionCB, 11);
        sViewsWithIds.put(com.mimefen.continua.R.id.locationATV, 12);
        sViewsWithIds.put(com.mimefen.continua.R.id.commentTIL, 13);
        sViewsWithIds.put(com.mimefen.continua.R.id.commentTIE, 14);
        sViewsWithIds.put(com.mimefen.continua.R.id.bookBtn, 15);
        sViewsWithIds.put(com.mimefen.continua.R.id.appbar, 16);
        sViewsWithIds.put(com.mimefen.continua.R.id.toolbar, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks root and fills an array of 18 slots, using sIncludes and sViewsWithIds to
     * decide each view's slot. The private constructor then casts each slot to its field type.
     */
    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the observed local fields: 0 is appointmentWithInclude and 1 is
        // appointmentForInclude, as onFieldChange shows. connectionInclude is wrapped only when
        // slot 5 holds a view; otherwise null is passed.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.mimefen.continua.databinding.AppointmentForBinding) bindings[6]
            , (com.mimefen.continua.databinding.AppointmentWithBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , bindings[5] != null ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((View) bindings[5]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Marks the includes as contained in this binding, so a rebind requested by either include
        // is forwarded here.
        setContainedBinding(this.appointmentForInclude);
        setContainedBinding(this.appointmentWithInclude);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views. setRootTag then tags the root
        // with this binding so it can be looked up from the view.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.serviceDescTv.setTag(null);
        this.serviceNameTv.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first pass binds them all.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 appointmentWithInclude changed, 0x2 appointmentForInclude changed, 0x4
     * fileAdapter, 0x8 serviceDesc, 0x10 serviceName, 0x20 everything. The 0x20 bit is assigned
     * rather than OR-ed in, since it alone satisfies every mask in executeBindings. The includes
     * are invalidated as well, so they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appointmentForInclude.invalidateAll();
        appointmentWithInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the lock, then asks each include outside it. Any
            // pending work in either include counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appointmentForInclude.hasPendingBindings()) {
            return true;
        }
        if (appointmentWithInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 23, 56 and 57 route to the three setters; any other id returns false, which tells
        // the caller the variable is not part of this layout. A value of the wrong type for a
        // known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setFileAdapter((com.mimefen.consultation.AddFileAdapter) variable);
        }
        else if (56 == variableId) {
            setServiceDesc((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setServiceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileAdapter(@Nullable com.mimefen.consultation.AddFileAdapter FileAdapter) {
        // Each setter keeps the same order: store the value, set its bit under the lock, notify
        // property observers, then request a rebind. The view itself changes later, in
        // executeBindings.
        this.mFileAdapter = FileAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setServiceDesc(@Nullable java.lang.String ServiceDesc) {
        this.mServiceDesc = ServiceDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setServiceName(@Nullable java.lang.String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        appointmentForInclude.setLifecycleOwner(lifecycleOwner);
        appointmentWithInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appointmentWithInclude and field 1 is appointmentForInclude. Returning
        // true asks the base class to rebind; false leaves nothing scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentWithInclude((com.mimefen.continua.databinding.AppointmentWithBinding) object, fieldId);
            case 1 :
                return onChangeAppointmentForInclude((com.mimefen.continua.databinding.AppointmentForBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointmentWithInclude(com.mimefen.continua.databinding.AppointmentWithBinding AppointmentWithInclude, int fieldId) {
        // Only field id 0 on the include sets bit 0x1. Other field ids return false and schedule
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppointmentForInclude(com.mimefen.continua.databinding.AppointmentForBinding AppointmentForInclude, int fieldId) {
        // Same rule for appointmentForInclude, but it marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.consultation.AddFileAdapter fileAdapter = mFileAdapter;
        java.lang.String serviceDesc = mServiceDesc;
        boolean serviceDescVisible = false;
        java.lang.String serviceDescParseStringWithNaMserviceDesc = null;
        java.lang.String serviceName = mServiceName;

        // 0x28 is serviceDesc (0x8) plus the all bit (0x20). After setServiceDesc alone the flags
        // are 0x8, so this test passes, while the 0x24 and 0x30 tests fail and the adapter and
        // name views stay untouched.
        if ((dirtyFlags & 0x28L) != 0) {

                    serviceDescParseStringWithNaMserviceDesc = com.mimefen.utils.ParseUtils.parseStringWithNA(serviceDesc);
                    // Visibility depends on the raw value, so a null or empty description hides
                    // the view. Its text is still set to the result of
                    // ParseUtils.parseStringWithNA.
                    serviceDescVisible = !android.text.TextUtils.isEmpty(serviceDesc);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is fileAdapter (0x4) plus the all bit. A null adapter is passed straight to
            // setAdapter.
            this.recyclerView.setAdapter(fileAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.serviceDescTv, serviceDescVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDescTv, serviceDescParseStringWithNaMserviceDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is serviceName (0x10) plus the all bit. The name is set as it is, without the
            // parsing used for the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameTv, serviceName);
        }
        // The includes run after this binding's own views on every pass, whether or not any bit of
        // this binding was set.
        executeBindingsOn(appointmentForInclude);
        executeBindingsOn(appointmentWithInclude);
    }
}
