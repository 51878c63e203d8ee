/*
 * Binds a ConsultChat to the thumbnail by passing its serving URL to
 * BindingAdapterUtils.loadImage. With no id table, mapBindings fills two slots: the root
 * FrameLayout in 0 and the image view in 1. setFile, or setVariable with id 22, sets bit 0x1 and
 * asks for a rebind, while invalidateAll sets 0x2. executeBindings acts when either bit is set, so
 * the image is reloaded on the first pass and after every setFile.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Loads the file's serving URL into the thumbnail.
 */
public class ItemFileRxBindingImpl extends ItemFileRxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone; both slots hold views with bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFileRxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFileRxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the bound views' tags before setRootTag tags the root with this binding.
        this.fileImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh-everything bit, caught by the 0x3 mask in executeBindings.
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
        // Only id 22, the id setFile notifies, is handled; any other id returns false.
        if (22 == variableId) {
            setFile((com.mimefen.model.ConsultChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable com.mimefen.model.ConsultChat File) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copies and clears the flags under the lock, so a setFile during binding triggers a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.model.ConsultChat file = mFile;
        java.lang.String fileServingUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null file the URL stays null, and loadImage is still called with null.
            if (file != null) {
                fileServingUrl = file.getServingUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as above, so loadImage runs on each pass where the URL was read.
            com.mimefen.utils.BindingAdapterUtils.loadImage(this.fileImageView, fileServingUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
