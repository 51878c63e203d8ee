/*
 * Binds a Consult's reporting time to two text views, one for the formatted date and one for the
 * year, and shows or hides the whole row using a visible flag. Each setter records which input
 * changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears
 * those bits under the lock, then updates only the views whose inputs changed. Construction takes
 * the three views from the layout, stores this binding on the root, and marks everything dirty so
 * the first pass writes every view.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSectionDateBindingImpl extends ItemSectionDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSectionDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root LinearLayout in slot 0, the date text in
        // slot 1 and the year text in slot 2. No included layouts or extra id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can just return
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.dateTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yearTv.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup by view finds this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed because 0x4 is the "everything" bit. Both
                // masks tested in executeBindings (0x5 and 0x6) contain it, so this one bit
                // refreshes all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the consult setter and id 61 to the visible setter. Any other id returns
        // false, so the caller can tell this layout has no such variable.
        if (11 == variableId) {
            setConsult((com.mimefen.model.Consult) variable);
        }
        else if (61 == variableId) {
            // The cast unboxes, so a null passed for id 61 throws NullPointerException.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsult(@Nullable com.mimefen.model.Consult Consult) {
        this.mConsult = Consult;
        synchronized(this) {
            // ORing keeps any bits already pending from other setters until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
            // Copying and clearing the flags inside the lock means a setter that runs during the
            // pass sets fresh bits and causes another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.model.Consult consult = mConsult;
        java.lang.String consultConsultConsultDate = null;
        boolean visible = mVisible;
        java.lang.String consultConsultConsultYear = null;
        long consultConsultConsultConsultDate = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null consult, the time stays 0 and both formatters receive 0.
                if (consult != null) {
                    // read consult.reportingTime
                    consultConsultConsultConsultDate = consult.getReportingTime();
                }


                // format the reporting time as date and year
                consultConsultConsultDate = com.mimefen.utils.TimeFormater.reportingDate(consultConsultConsultConsultDate);
                consultConsultConsultYear = com.mimefen.utils.TimeFormater.reportingYear(consultConsultConsultConsultDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, consultConsultConsultDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTv, consultConsultConsultYear);
        }
        // Mask 0x6 is the visible bit or the everything bit. For example, setVisible(false) leaves
        // only 0x2 pending; 0x2 & 0x5 is 0, so the texts are skipped, and only goneUnless runs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView0, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consult
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
