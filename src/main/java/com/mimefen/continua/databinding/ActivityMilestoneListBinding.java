/*
 * Declares the public face of the milestone list layout binding. It holds the app bar,
 * connection-state include, empty-state text, RecyclerView and toolbar as final fields, plus a
 * bindable MilestoneAdapter from the development package. That adapter is a different type from
 * the one the grid binding uses. The inflate and bind overloads target
 * R.layout.activity_milestone_list, and the component-free ones supply the default component to
 * the deprecated ones.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;
import com.mimefen.development.MilestoneAdapter;

public abstract class ActivityMilestoneListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MilestoneAdapter mAdapter;

  /**
   * Takes views already resolved by a subclass and keeps them fixed for the binding's lifetime.
   */
  protected ActivityMilestoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must write mAdapter, the only field getAdapter reads.
   */
  public abstract void setAdapter(@Nullable MilestoneAdapter adapter);

  @Nullable
  public MilestoneAdapter getAdapter() {
    // Null until a subclass setter has stored an adapter.
    return mAdapter;
  }

  @NonNull
  public static ActivityMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMilestoneListBinding>inflateInternal(inflater, R.layout.activity_milestone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMilestoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityMilestoneListBinding>inflateInternal(inflater, R.layout.activity_milestone_list, null, false, component);
  }

  public static ActivityMilestoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMilestoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMilestoneListBinding)bind(component, view, R.layout.activity_milestone_list);
  }
}
