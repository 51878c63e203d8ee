/*
 * Declares the data-binding contract for the media_picker_dialog layout: three text views used as
 * buttons and a boolean enableVideo variable whose setter a subclass implements. The inflate and
 * bind overloads all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.media_picker_dialog. The overloads without a component argument supply
 * DataBindingUtil's default component. getEnableVideo reports the last stored value, which stays
 * false until a setter runs.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public abstract class MediaPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cameraBtn;

  @NonNull
  public final AppCompatTextView galleryBtn;

  @NonNull
  public final AppCompatTextView videoBtn;

  @Bindable
  protected boolean mEnableVideo;

  /**
   * The three views arrive already resolved; the subclass decides which bindings-array slot feeds
   * each one.
   */
  protected MediaPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cameraBtn, AppCompatTextView galleryBtn, AppCompatTextView videoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.videoBtn = videoBtn;
  }

  public boolean getEnableVideo() {
    return mEnableVideo;
  }

  public abstract void setEnableVideo(boolean newEnableVideo);

  @NonNull
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component so callers need not pass one; the deprecated
    // overload below does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediaPickerDialogBinding>inflateInternal(inflater, R.layout.media_picker_dialog, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attachment: the dialog content is inflated detached, and the caller
    // places it.
    return ViewDataBinding.<MediaPickerDialogBinding>inflateInternal(inflater, R.layout.media_picker_dialog, null, false, bindingComponent);
  }

  public static MediaPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on bind resolving the binding for the media_picker_dialog layout ID passed
    // here.
    return (MediaPickerDialogBinding)bind(bindingComponent, view, R.layout.media_picker_dialog);
  }
}
