/*
 * Concrete binding for media_picker_dialog: it resolves the views into a four-slot array, hands
 * them to the base class, and drives the video button from enableVideo. Changes flow through a
 * dirty-flag word. setEnableVideo sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the word and calls BindingAdapterUtils.goneUnless when either bit was
 * set. Every read and write of the word is synchronized on the binding.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;
import com.mimefen.utils.BindingAdapterUtils;

public class MediaPickerDialogBindingImpl extends MediaPickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Camera and gallery buttons map to slots 2 and 3; slot 1 is the video button, which has
        // no ID entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.cameraBtn, 2);
        sViewsWithIds.put(R.id.galleryBtn, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MediaPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length: root, video button, camera button, gallery button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes camera, gallery, video, so slots 2, 3 and 1 are passed in
        // that order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the two views mapBindings located without an ID entry: the root and
        // the bound video button.
        this.videoBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings treats it like a change to
                // enableVideo.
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
        // 19 is the generated id of the enableVideo variable
        if (19 == variableId) {
            // Unboxing the Boolean throws NullPointerException for a null variable, and the cast
            // throws ClassCastException for a non-Boolean.
            setEnableVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableVideo(boolean EnableVideo) {
        this.mEnableVideo = EnableVideo;
        synchronized(this) {
            // Bit 0x1 records that enableVideo changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 19, the same ID setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(19);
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
            // Snapshot and reset under the lock, so a setter running during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enableVideo = mEnableVideo;
        // 0x3 covers both the enableVideo bit and the full-invalidation bit. Example: after
        // construction the word is 0x2 and mEnableVideo is false, so the first pass calls
        // goneUnless with false.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterUtils.goneUnless(this.videoBtn, enableVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
