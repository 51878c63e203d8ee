/*
 * Abstract data-binding class for the activity_select_family layout: it offers final references to
 * the layout's views, including a floating action button, and a bindable SelectMemberAdapter. The
 * adapter setter is abstract and is implemented by the concrete binding, while getMemberAdapter
 * returns the stored field. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and forward to deprecated overloads calling ViewDataBinding.inflateInternal
 * with R.layout.activity_select_family. The bind methods attach a binding to a view already
 * inflated from that layout.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.consultation.SelectMemberAdapter;
import com.mimefen.continua.R;

/**
 * Unlike the other list screens, the root view is not exposed as a field here, so it is reached
 * through the binding's root view instead.
 */
public abstract class ActivitySelectFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This holds the binding of the included layout, not a plain view.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is null until the concrete setMemberAdapter stores a value; the getter performs no
   * further work.
   */
  @Bindable
  protected SelectMemberAdapter mMemberAdapter;

  /**
   * The arguments are stored positionally into the final fields, so the order must match;
   * _localFieldCount is only forwarded to ViewDataBinding.
   */
  protected ActivitySelectFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      FloatingActionButton fabBtn, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.fabBtn = fabBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which decides how the adapter reaches the views.
   */
  public abstract void setMemberAdapter(@Nullable SelectMemberAdapter memberAdapter);

  @Nullable
  public SelectMemberAdapter getMemberAdapter() {
    return mMemberAdapter;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload; root may
   * be null when attachToRoot is false.
   */
  @NonNull
  public static ActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_family, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_family through ViewDataBinding.inflateInternal with the
    // caller's component.
    return ViewDataBinding.<ActivitySelectFamilyBinding>inflateInternal(inflater, R.layout.activity_select_family, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_family, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFamilyBinding>inflateInternal(inflater, R.layout.activity_select_family, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_select_family, supplying the default
   * component.
   */
  public static ActivitySelectFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this view under the activity_select_family layout id and casts it to
    // this type.
    return (ActivitySelectFamilyBinding)bind(component, view, R.layout.activity_select_family);
  }
}
