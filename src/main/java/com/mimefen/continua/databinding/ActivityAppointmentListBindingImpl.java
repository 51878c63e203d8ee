/*
 * Implements the appointment list binding. At construction it walks the inflated view tree once,
 * fills an array of views by slot index, passes them to the parent constructor and marks
 * everything dirty. Setting the adapter stores it, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits and applies the adapter to the RecyclerView.
 * mDirtyFlags is the state these steps share, and every access to it is guarded by
 * synchronized(this).
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ActivityAppointmentListBindingImpl extends ActivityAppointmentListBinding  {

    /**
     * Null because no include is handled through the included-layouts table: connectionInclude is
     * found by id and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because the root and the RecyclerView are found by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.emptyTv, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bottomActionLinear, 7);
        sViewsWithIds.put(R.id.videoConsultLinear, 8);
        sViewsWithIds.put(R.id.bookSessionLinear, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches the empty onFieldChange. The
        // included view is wrapped in a ConnectionStateBinding only when it was found; otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[2] != null) ? ConnectionStateBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags were only needed to locate these views during mapBindings; the fields now hold
        // them.
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        // Stores this binding on the root so the library can return it later for the same view.
        setRootTag(root);
        // Forces the first executeBindings to run even if setAppointmentAdapter is never called,
        // in which case the RecyclerView receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value with the
                // single invalidate-all bit. For example, 0x2 here followed by
                // setAppointmentAdapter gives 0x3, and both bits pass the mask in executeBindings.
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
        if (3 == variableId) {
            setAppointmentAdapter((com.mimefen.appointment.AppointmentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointmentAdapter(@Nullable com.mimefen.appointment.AppointmentAdapter AppointmentAdapter) {
        this.mAppointmentAdapter = AppointmentAdapter;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 3, the same id setVariable accepts. The adapter
        // reaches the RecyclerView only on the next executeBindings, not here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one synchronized block, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.mimefen.appointment.AppointmentAdapter appointmentAdapter = mAppointmentAdapter;
        // The mask 0x3 covers both the adapter bit and the invalidate-all bit, so either one
        // reapplies the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recycleView.setAdapter(appointmentAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
