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
import java.lang.String;

/**
 * One medicine of a prescription with the dosages prescribed for it.
 */
public abstract class ItemRxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView medicineDosagesTv;

  @NonNull
  public final AppCompatTextView medicineNameTv;

  @Bindable
  protected String mMedicineName;

  @Bindable
  protected String mMedicineDosages;

  protected ItemRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView medicineDosagesTv, AppCompatTextView medicineNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineDosagesTv = medicineDosagesTv;
    this.medicineNameTv = medicineNameTv;
  }

  public abstract void setMedicineName(@Nullable String medicineName);

  @Nullable
  public String getMedicineName() {
    return mMedicineName;
  }

  public abstract void setMedicineDosages(@Nullable String medicineDosages);

  @Nullable
  public String getMedicineDosages() {
    return mMedicineDosages;
  }

  @NonNull
  public static ItemRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRxBinding>inflateInternal(inflater, R.layout.item_rx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRxBinding>inflateInternal(inflater, R.layout.item_rx, null, false, component);
  }

  public static ItemRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRxBinding)bind(component, view, R.layout.item_rx);
  }
}
