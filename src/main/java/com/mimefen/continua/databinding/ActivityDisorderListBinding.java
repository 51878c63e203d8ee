/*
 * Declares the typed view fields, the adapter variable and the factory methods for the disorder
 * list layout, leaving variable handling to a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_disorder_list, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil's default one. The adapter is stored in mAdapter by the subclass's setAdapter
 * and read back through getAdapter.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;
import com.mimefen.disorder.DisorderAdapter;

public abstract class ActivityDisorderListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DisorderAdapter mAdapter;

  protected ActivityDisorderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can both store the adapter and schedule the pass that hands it to
   * recyclerView.
   */
  public abstract void setAdapter(@Nullable DisorderAdapter adapter);

  @Nullable
  public DisorderAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityDisorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to build and which binding class to produce
    // for it.
    return ViewDataBinding.<ActivityDisorderListBinding>inflateInternal(inflater, R.layout.activity_disorder_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDisorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<ActivityDisorderListBinding>inflateInternal(inflater, R.layout.activity_disorder_list, null, false, component);
  }

  public static ActivityDisorderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisorderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the disorder list layout for this to return
    // this type.
    return (ActivityDisorderListBinding)bind(component, view, R.layout.activity_disorder_list);
  }
}
