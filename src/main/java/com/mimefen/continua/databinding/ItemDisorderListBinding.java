/*
 * Binding base for item_disorder_list that holds two bindable strings, a condition name and a
 * description, and declares no view fields. The getters return the stored values, and the abstract
 * setters are left to a subclass. The static inflate and bind helpers pass the layout id to
 * ViewDataBinding to obtain an instance typed as this class. The overloads without a component
 * default to DataBindingUtil.getDefaultComponent().
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public abstract class ItemDisorderListBinding extends ViewDataBinding {
  /**
   * Read back by getConditionName; it stays null until a name is set.
   */
  @Bindable
  protected String mConditionName;

  @Bindable
  protected String mConditionDesc;

  /**
   * No view references are passed up here, since this class declares none.
   */
  protected ItemDisorderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getConditionName() {
    return mConditionName;
  }

  public abstract void setConditionName(@Nullable String ConditionName);

  public String getConditionDesc() {
    return mConditionDesc;
  }

  public abstract void setConditionDesc(@Nullable String ConditionDesc);

  @NonNull
  public static ItemDisorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDisorderListBinding>inflateInternal(inflater, R.layout.item_disorder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ItemDisorderListBinding>inflateInternal(inflater, R.layout.item_disorder_list, null, false, component);
  }

  public static ItemDisorderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisorderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDisorderListBinding)bind(component, view, R.layout.item_disorder_list);
  }
}
