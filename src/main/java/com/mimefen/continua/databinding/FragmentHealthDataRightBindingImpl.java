/*
 * Concrete binding that feeds the adapter variable into the RecyclerView through dirty flags.
 * setAdapter and invalidateAll set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, and if either bit is set it pushes mAdapter
 * into the RecyclerView. The constructor maps the view tree into three slots: the root
 * FrameLayout, the RecyclerView and the text view.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class FragmentHealthDataRightBindingImpl extends FragmentHealthDataRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // emptyTv has no binding expression, so it is found by id and placed in slot 2; slots 0
        // and 1 are filled from the layout's binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.emptyTv, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHealthDataRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHealthDataRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Ending with invalidateAll means the first executeBindings applies the current adapter
        // even if setAdapter is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites the all-ones initial value with only flag 1, which
                // still passes the 0x3 mask in executeBindings.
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
        // 1 is the binding id of the adapter variable
        if (1 == variableId) {
            // A value of any other type makes this cast throw ClassCastException instead of
            // returning false.
            setAdapter((com.mimefen.healthrecord.FamilyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.mimefen.healthrecord.FamilyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, then the view is updated outside it; a
            // setAdapter call that arrives after this sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.mimefen.healthrecord.FamilyAdapter adapter = mAdapter;
        // Example: after setAdapter(a) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // RecyclerView receives a; a null adapter is passed on the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
