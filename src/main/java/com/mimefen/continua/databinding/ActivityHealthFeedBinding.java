/*
 * Declares typed, final references to the feed layout's views and one bindable HealthFeedAdapter,
 * and leaves pushing the adapter into recyclerView to the concrete binding. The inflate and bind
 * overloads route to the data binding runtime with R.layout.activity_health_feed and either the
 * default or a supplied component. The runtime then returns that concrete binding with the fields
 * filled.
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
import com.mimefen.continua.R;
import com.mimefen.healthfeed.HealthFeedAdapter;

/**
 * Binding for R.layout.activity_health_feed, shared by the health feed and a doctor's feed list.
 */
public abstract class ActivityHealthFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the adapter last given to setAdapter. getAdapter returns it, and the subclass applies it
   * to recyclerView on the next rebind.
   */
  @Bindable
  protected HealthFeedAdapter mAdapter;

  /**
   * The concrete binding passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ActivityHealthFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the adapter, flag it dirty and request a rebind; recyclerView is updated
   * only when pending bindings execute.
   */
  public abstract void setAdapter(@Nullable HealthFeedAdapter adapter);

  @Nullable
  public HealthFeedAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityHealthFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityHealthFeedBinding>inflateInternal(inflater, R.layout.activity_health_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes wait until the caller places the
    // view.
    return ViewDataBinding.<ActivityHealthFeedBinding>inflateInternal(inflater, R.layout.activity_health_feed, null, false, component);
  }

  public static ActivityHealthFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_health_feed layout. The cast assumes the
    // runtime returns this layout's binding.
    return (ActivityHealthFeedBinding)bind(component, view, R.layout.activity_health_feed);
  }
}
