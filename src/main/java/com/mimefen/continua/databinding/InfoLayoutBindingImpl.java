/*
 * Concrete binding for info_layout: it finds the root and the five action rows, keeps a bit mask
 * of changed flags, and turns the three booleans into visibility calls. Each setter stores its
 * value, sets its bit under the object lock and asks for a rebind. executeBindings later takes and
 * clears the mask in one locked step, then updates only the row groups whose bit, or the bind-all
 * bit 0x8, is set. The map/chat and payment/invoice pairs always receive opposite flags.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * remote picks map or chat, paid picks payment or invoice, hasRx shows the prescription.
 */
public class InfoLayoutBindingImpl extends InfoLayoutBinding  {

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

    public InfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and 1 to 5 are the action rows, found by their binding
        // tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from field order: 1 is the map row, 2 chat, 3 payment, 4 invoice and
        // 5 prescription.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags used to find the views, now that the fields hold them.
        this.chatLinear.setTag(null);
        this.invoiceLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentLinear.setTag(null);
        this.rxLinear.setTag(null);
        this.viewMapLinear.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first execution binds all three groups even if no setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask in executeBindings (0x9,
                // 0xa, 0xc), so this one bit forces a full rebind.
                mDirtyFlags = 0x8L;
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
        if (50 == variableId) {
            setRemote((boolean) variable);
        }
        else if (44 == variableId) {
            setPaid((boolean) variable);
        }
        else if (27 == variableId) {
            setHasRx((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemote(boolean Remote) {
        this.mRemote = Remote;
        synchronized(this) {
            // Sets only this flag's bit, so the next pass refreshes just the map and chat rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPaid(boolean Paid) {
        this.mPaid = Paid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setHasRx(boolean HasRx) {
        this.mHasRx = HasRx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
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
            // Snapshot and reset happen in one locked step. A setter that runs after this sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean remote = mRemote;
        boolean paid = mPaid;
        boolean hasRx = mHasRx;
        // Example: after setPaid(true) alone the mask is 0x2. Both 0x2 & 0x9 and 0x2 & 0xc are 0,
        // so only the payment and invoice rows are touched, payment getting false and invoice
        // true.
        if ((dirtyFlags & 0x9L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.viewMapLinear, !remote);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.chatLinear, remote);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.paymentLinear, !paid);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.invoiceLinear, paid);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.rxLinear, hasRx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remote
        flag 1 (0x2L): paid
        flag 2 (0x4L): hasRx
        flag 3 (0x8L): null
    flag mapping end*/
}
