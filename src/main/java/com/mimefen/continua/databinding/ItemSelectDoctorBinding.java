/*
 * Abstract binding for the item_select_doctor layout, holding final references to six views: the
 * profile image, name, speciality, fee, currency and select button. Every inflate overload ends in
 * inflateInternal with R.layout.item_select_doctor, and bind wraps a view that has already been
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take a component. No bindable variables are declared, so callers write to
 * these views directly.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;
import com.mimefen.custom.FeeTextView;

public abstract class ItemSelectDoctorBinding extends ViewDataBinding {
  @NonNull
  public final FeeTextView consultationFeeTv;

  @NonNull
  public final AppCompatTextView currencyTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final MaterialButton selectBtn;

  @NonNull
  public final AppCompatTextView specialityTv;

  /**
   * The subclass passes the views in this parameter order after pulling them from its bindings
   * array. The fields are final, so each view reference is fixed for the binding's life.
   */
  protected ItemSelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeeTextView consultationFeeTv, AppCompatTextView currencyTv, AppCompatTextView drNameTv,
      AppCompatImageView profileImageView, MaterialButton selectBtn,
      AppCompatTextView specialityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationFeeTv = consultationFeeTv;
    this.currencyTv = currencyTv;
    this.drNameTv = drNameTv;
    this.profileImageView = profileImageView;
    this.selectBtn = selectBtn;
    this.specialityTv = specialityTv;
  }

  @NonNull
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater build layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same view tree.
    return ViewDataBinding.<ItemSelectDoctorBinding>inflateInternal(inflater, R.layout.item_select_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and without attaching leaves the root without parent layout params.
    return ViewDataBinding.<ItemSelectDoctorBinding>inflateInternal(inflater, R.layout.item_select_doctor, null, false, component);
  }

  public static ItemSelectDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_select_doctor layout, because the layout id
    // passed here picks the binding type that is cast.
    return (ItemSelectDoctorBinding)bind(component, view, R.layout.item_select_doctor);
  }
}
