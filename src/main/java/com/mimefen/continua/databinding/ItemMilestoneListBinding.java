/*
 * Abstract data binding for item_milestone_list that holds no view fields, only a bindable
 * MilestoneMaster. setMilestone is left to the concrete class; getMilestone returns the stored
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_milestone_list, bind casts ViewDataBinding's bind result for the same layout, and
 * the overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.mimefen.model.MilestoneMaster;

/**
 * One milestone (or tip) row: the milestone's short text.
 */
public abstract class ItemMilestoneListBinding extends ViewDataBinding {
  /**
   * Bindable property backing getMilestone; the subclass's setMilestone writes it.
   */
  @Bindable
  protected MilestoneMaster mMilestone;

  /**
   * No views are passed in, so the row's views are reached only through getRoot.
   */
  protected ItemMilestoneListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMilestone(@Nullable MilestoneMaster milestone);

  @Nullable
  public MilestoneMaster getMilestone() {
    // Null until setMilestone has been called.
    return mMilestone;
  }

  @NonNull
  public static ItemMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; false leaves the row for an adapter to add.
    return ViewDataBinding.<ItemMilestoneListBinding>inflateInternal(inflater, R.layout.item_milestone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilestoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemMilestoneListBinding>inflateInternal(inflater, R.layout.item_milestone_list, null, false, component);
  }

  public static ItemMilestoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_milestone_list; the result is cast to this
    // type.
    return (ItemMilestoneListBinding)bind(component, view, R.layout.item_milestone_list);
  }
}
