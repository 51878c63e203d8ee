/*
 * Pushes the appointment values into the screen's views through a dirty-bit scheme. Each setter
 * stores its value, sets one bit under the object lock, reports the property change and asks for a
 * rebind. executeBindings later takes and clears the bits and updates only the views tied to the
 * bits that are set. The included info binding is registered as contained and receives the
 * remoteSession, hasRx and paid values. Invalidation, pending checks and the lifecycle owner all
 * pass through to it, and it is executed at the end of every pass.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Fills ActivityAppointmentDetailsBinding from tagged views. The info_layout include (slot 12) sits in the tagged
 * card at slot 1; the pre/post visit instructions (slot 9) show only when there are some.
 */
public class ActivityAppointmentDetailsBindingImpl extends ActivityAppointmentDetailsBinding {

    /**
     * The 18 passed here and to mapBindings is the size of the slot array that every bindings
     * index below refers to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
            new String[] {"info_layout"},
            new int[] {12},
            new int[] {R.layout.info_layout});
        // Views found by id rather than by binding tag take slots 13 to 17, after the tagged slots
        // 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.constInfoTv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The connection include is bound only when slot 13
        // holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (bindings[13] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.mimefen.continua.databinding.InfoLayoutBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registers the include as contained, so its own rebind requests are routed through this
        // binding.
        setContainedBinding(this.infoInclude);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.mboundView1.setTag(null);
        this.dateTv.setTag(null);
        this.descTv.setTag(null);
        this.drNameTv.setTag(null);
        this.infoTv.setTag(null);
        this.instructionTitleTv.setTag(null);
        this.instructionTv.setTag(null);
        this.nameTv.setTag(null);
        this.preProLinear.setTag(null);
        this.statusTv.setTag(null);
        this.topView.setTag(null);
        this.typeImageView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 belongs to no variable but is part of every mask in executeBindings,
                // so setting it alone makes the next pass update every view. It also replaces any
                // variable bits already set.
                mDirtyFlags = 0x800L;
        }
        // The include is invalidated too, so its own views are rebound in the next pass.
        infoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the layout's variable ids; an unknown id changes nothing and returns
        // false. A null value for the long or boolean variables throws NullPointerException when
        // the cast unboxes it.
        if (14 == variableId) {
            setDateTime((long) variable);
        }
        else if (46 == variableId) {
            setPatientName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setDrName((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setRemoteSession((boolean) variable);
        }
        else if (27 == variableId) {
            setHasRx((boolean) variable);
        }
        else if (44 == variableId) {
            setPaid((boolean) variable);
        }
        else if (15 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setDisplayStatus((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setInstructionTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setInstruction((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the field, set its own bit under the lock, report the
     * change by variable id, then request a rebind, so executeBindings finds both the value and
     * the bit.
     */
    public void setDateTime(long DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPatientName(@Nullable java.lang.String PatientName) {
        this.mPatientName = PatientName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setDrName(@Nullable java.lang.String DrName) {
        this.mDrName = DrName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setRemoteSession(boolean RemoteSession) {
        this.mRemoteSession = RemoteSession;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setHasRx(boolean HasRx) {
        this.mHasRx = HasRx;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPaid(boolean Paid) {
        this.mPaid = Paid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setInfoText(@Nullable java.lang.String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setDisplayStatus(@Nullable java.lang.String DisplayStatus) {
        this.mDisplayStatus = DisplayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setInstructionTitle(@Nullable java.lang.String InstructionTitle) {
        this.mInstructionTitle = InstructionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setInstruction(@Nullable android.text.SpannableStringBuilder Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dateTime = mDateTime;
        java.lang.String patientName = mPatientName;
        java.lang.String drName = mDrName;
        boolean remoteSession = mRemoteSession;
        boolean hasRx = mHasRx;
        boolean paid = mPaid;
        java.lang.String desc = mDesc;
        java.lang.String infoText = mInfoText;
        java.lang.String displayStatus = mDisplayStatus;
        java.lang.String instructionTitle = mInstructionTitle;
        android.text.SpannableStringBuilder instruction = mInstruction;

        // Each mask is the variable's bit plus 0x800. For example, after only setDateTime the
        // flags are 0x1, so this block runs but the patient name block, masked with 0x802, does
        // not. After invalidateAll the flags are 0x800 and every block runs.
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, com.mimefen.utils.TimeFormater.getLocalScheduleDateTime(dateTime));
        }

        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, patientName);
        }

        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drNameTv, drName);
        }

        // remoteSession drives both the type icon and the include's remote flag.
        if ((dirtyFlags & 0x808L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.appointmentIcon(this.typeImageView, remoteSession);
            this.infoInclude.setRemote(remoteSession);
        }

        // hasRx and paid reach the screen only through the include.
        if ((dirtyFlags & 0x810L) != 0) {
            this.infoInclude.setHasRx(hasRx);
        }

        if ((dirtyFlags & 0x820L) != 0) {
            this.infoInclude.setPaid(paid);
        }

        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, desc);
        }

        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, infoText);
        }

        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, displayStatus);
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTitleTv, instructionTitle);
        }

        // Text and visibility change together. TextUtils.isEmpty is true for null and for zero
        // length, so either case passes false to goneUnless.
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTv, instruction);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.preProLinear, !android.text.TextUtils.isEmpty(instruction));
        }
        // Runs after the include's setters above, so the include applies this pass's values at
        // once.
        executeBindingsOn(infoInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateTime
        flag 1 (0x2L): patientName
        flag 2 (0x4L): drName
        flag 3 (0x8L): remoteSession
        flag 4 (0x10L): hasRx
        flag 5 (0x20L): paid
        flag 6 (0x40L): desc
        flag 7 (0x80L): infoText
        flag 8 (0x100L): displayStatus
        flag 9 (0x200L): instructionTitle
        flag 10 (0x400L): instruction
        flag 11 (0x800L): null
    flag mapping end*/
}
