/*
 * Holds direct references to the views of the activity_credit layout and one bindable
 * CreditAdapter. It also offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_credit. The concrete subclass fills the view fields and implements
 * setAdapter, which stores mAdapter and schedules a rebind.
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
import com.mimefen.overflow.CreditAdapter;

public abstract class ActivityCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This field is typed as the included layout's own binding, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setAdapter writes this field, and getAdapter reads it back; it stays null
   * until setAdapter or setVariable supplies an adapter.
   */
  @Bindable
  protected CreditAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable objects to track. Each view
   * reference is stored once here in a final field, so it cannot be replaced after construction.
   */
  protected ActivityCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * This setter is abstract so the implementation can also set a dirty flag and request a rebind,
   * which writing mAdapter directly would not do.
   */
  public abstract void setAdapter(@Nullable CreditAdapter adapter);

  @Nullable
  public CreditAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call forwards DataBindingUtil's default component, which is null unless one has been set
    // for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimefen.continua.R.layout.activity_credit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters if it is non-null.
    return ViewDataBinding.<ActivityCreditBinding>inflateInternal(inflater, R.layout.activity_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimefen.continua.R.layout.activity_credit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned binding's root view is
    // detached, and the caller must add it to a parent.
    return ViewDataBinding.<ActivityCreditBinding>inflateInternal(inflater, R.layout.activity_credit, null, false, component);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for this view, and the cast assumes the view is the
    // root of activity_credit.
    return (ActivityCreditBinding)bind(component, view, R.layout.activity_credit);
  }
}
