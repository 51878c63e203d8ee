/*
 * Declares the data-binding contract for the item_video layout: a public image view plus a
 * bindable imageUrl variable whose setter a subclass supplies. Each inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.item_video. The overloads without a
 * component argument pass DataBindingUtil's default component. getImageUrl only returns the stored
 * field, so what happens to the URL is up to the subclass's setImageUrl.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView videoImageView;

  @Bindable
  protected String mImageUrl;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view reference
   * arrives already resolved from the layout.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView videoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoImageView = videoImageView;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(@Nullable String newImageUrl);

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_video and returns the binding object created for it;
    // with attachToParent false the parent is used only for layout params.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, bindingComponent);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on bind resolving the binding for the item_video layout ID passed here.
    return (ItemVideoBinding)bind(bindingComponent, view, R.layout.item_video);
  }
}
