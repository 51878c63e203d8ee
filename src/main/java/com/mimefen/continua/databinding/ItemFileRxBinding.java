/*
 * Abstract data binding for item_file_rx that holds one image view and a bindable ConsultChat
 * called file. setFile is left to the concrete class, which stores the value and schedules a
 * rebind; getFile returns the stored field. The static inflate and bind overloads all resolve
 * against R.layout.item_file_rx, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.mimefen.model.ConsultChat;

/**
 * Thumbnail of one file attached to a consult, shown on the prescription screen.
 */
public abstract class ItemFileRxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fileImageView;

  /**
   * Bindable property backing getFile; the subclass's setFile writes it.
   */
  @Bindable
  protected ConsultChat mFile;

  protected ItemFileRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImageView = fileImageView;
  }

  public abstract void setFile(@Nullable ConsultChat file);

  @Nullable
  public ConsultChat getFile() {
    // Null until setFile has been called.
    return mFile;
  }

  @NonNull
  public static ItemFileRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the row is added to root.
    return ViewDataBinding.<ItemFileRxBinding>inflateInternal(inflater, R.layout.item_file_rx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemFileRxBinding>inflateInternal(inflater, R.layout.item_file_rx, null, false, component);
  }

  public static ItemFileRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileRxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_file_rx; the result is cast to this type.
    return (ItemFileRxBinding)bind(component, view, R.layout.item_file_rx);
  }
}
