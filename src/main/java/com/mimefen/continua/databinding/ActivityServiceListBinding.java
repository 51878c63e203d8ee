/*
 * Abstract data-binding class for the activity_service_list layout: it holds final references to
 * the layout's views and a single bindable ServiceListAdapter. Its setter is abstract, so the
 * concrete binding decides how the adapter is applied, and the getter only returns the stored
 * field. Inflate overloads without a component supply DataBindingUtil's default component to
 * deprecated overloads that call ViewDataBinding.inflateInternal with
 * R.layout.activity_service_list. The bind methods wrap a view already inflated from that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.clinic.ServiceListAdapter;
import com.mimefen.continua.R;

/**
 * This class exposes no field for the root view, so it has to be reached through the binding's
 * root view.
 */
public abstract class ActivityServiceListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This holds the included layout's own binding, through which that layout's views are reached.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getAdapter returns this unchanged; it is null until the concrete setter stores an adapter.
   */
  @Bindable
  protected ServiceListAdapter mAdapter;

  /**
   * The views are assigned positionally into the final fields, so the argument order matters;
   * _localFieldCount is forwarded as is.
   */
  protected ActivityServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which decides how the adapter reaches the list.
   */
  public abstract void setAdapter(@Nullable ServiceListAdapter adapter);

  @Nullable
  public ServiceListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload; with
   * attachToRoot true the tree is added to root.
   */
  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.activity_service_list using the given component.
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, null, false, component);
  }

  /**
   * Intended for a view already inflated from activity_service_list; the default component is
   * filled in here.
   */
  public static ActivityServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the activity_service_list layout id and casts it to
    // this type.
    return (ActivityServiceListBinding)bind(component, view, R.layout.activity_service_list);
  }
}
