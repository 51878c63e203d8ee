/*
 * Declares the binding type for item_milestone_list_dev. It holds the milestone and showMessage
 * values; ItemMilestoneListDevBindingImpl's setters write them and its executeBindings reads them.
 * The inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which inflate R.layout.item_milestone_list_dev through inflateInternal. bind
 * wraps a view that has already been inflated from that layout.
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
 * Header row of a development category; its message line shows only with showMessage.
 */
public abstract class ItemMilestoneListDevBinding extends ViewDataBinding {
  @Bindable
  protected MilestoneMaster mMilestone;

  /**
   * Starts false, the Java default, until setShowMessage is called.
   */
  @Bindable
  protected boolean mShowMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ItemMilestoneListDevBindingImpl passes 0.
   */
  protected ItemMilestoneListDevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind. Writing
   * mMilestone directly skips the last two, so the views would not update.
   */
  public abstract void setMilestone(@Nullable MilestoneMaster milestone);

  @Nullable
  public MilestoneMaster getMilestone() {
    return mMilestone;
  }

  public abstract void setShowMessage(boolean showMessage);

  public boolean getShowMessage() {
    return mShowMessage;
  }

  @NonNull
  public static ItemMilestoneListDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneListDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemMilestoneListDevBinding>inflateInternal(inflater, R.layout.item_milestone_list_dev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilestoneListDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneListDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout_ attributes of the XML root are not applied, and
    // the returned view stays detached.
    return ViewDataBinding.<ItemMilestoneListDevBinding>inflateInternal(inflater, R.layout.item_milestone_list_dev, null, false, component);
  }

  public static ItemMilestoneListDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestoneListDevBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the given view and casts it to this type.
    return (ItemMilestoneListDevBinding)bind(component, view, R.layout.item_milestone_list_dev);
  }
}
