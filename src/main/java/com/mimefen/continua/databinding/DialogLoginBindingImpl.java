/*
 * Binds two values into the dialog_login views. setErrorMsg and setShowBack store a value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits, then updates
 * only the views those bits affect. The constructor maps the layout's five views into an array,
 * clears their tags, and calls invalidateAll so the first pass writes every view. The dirty bits
 * are read and written only while holding this object's lock.
 */
package com.mimefen.continua.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.continua.R;
import com.mimefen.utils.BindingAdapterUtils;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 3 and 4. Slot 0 is
        // the root, 1 the back button and 2 the error text, matching the casts in the constructor.
        sViewsWithIds.put(R.id.logoLayout, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0x1: errorMsg, bit 0x2: showBack, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.backFab.setTag(null);
        this.errTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because the 0x4 bit alone already selects every
                // update in executeBindings.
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
        // Id 20 is the one setErrorMsg passes to notifyPropertyChanged, and 58 the one setShowBack
        // passes. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setErrorMsg((String) variable);
        }
        else if (58 == variableId) {
            setShowBack((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowBack(boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, matching the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMsg = mErrorMsg;
        boolean showBack = mShowBack;
        boolean errorMsgNotEmpty = false;

        // Mask 0x5 selects errorMsg or full rebind, and 0x6 selects showBack or full rebind. For
        // example, after only setErrorMsg("Wrong code") the flags are 0x1: the error text and its
        // visibility update while backFab is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                    errorMsgNotEmpty = !TextUtils.isEmpty(errorMsg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    BindingAdapterUtils.goneUnless(this.backFab, showBack);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.errTv, errorMsg);
                    // errorMsgNotEmpty is false for both null and an empty string, so both cases
                    // reach goneUnless with the same flag.
                    BindingAdapterUtils.goneUnless(this.errTv, errorMsgNotEmpty);
        }
    }
}
