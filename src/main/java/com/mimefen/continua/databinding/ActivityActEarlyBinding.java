/*
 * Declares the typed view fields and the adapter variable of the early-activity data-binding
 * layout, and leaves setAdapter to the concrete subclass. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the activity_act_early layout. Both bind overloads end in
 * ViewDataBinding.bind with that same layout, and the library picks the concrete instance. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take a component from the caller.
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
import com.mimefen.development.ActEarlyAdapter;

public abstract class ActivityActEarlyBinding extends ViewDataBinding {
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

  /**
   * Last adapter passed to setAdapter; getAdapter only reads this field, so it returns null until
   * a value has been set.
   */
  @Bindable
  protected ActEarlyAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from the bound layout.
   */
  protected ActivityActEarlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude,
      AppCompatTextView emptyTv, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable ActEarlyAdapter adapter);

  @Nullable
  public ActEarlyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityActEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout ID decides which binding the
    // library creates.
    return ViewDataBinding.<ActivityActEarlyBinding>inflateInternal(inflater, R.layout.activity_act_early, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left detached with no parent layout
    // params.
    return ViewDataBinding.<ActivityActEarlyBinding>inflateInternal(inflater, R.layout.activity_act_early, null, false, component);
  }

  public static ActivityActEarlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActEarlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast, so a view inflated from a different layout does not
    // yield this type.
    return (ActivityActEarlyBinding)bind(component, view, R.layout.activity_act_early);
  }
}
