/*
 * Abstract data-binding class for the activity_select_doctor layout: it exposes the layout's views
 * as final fields and holds a single bindable variable, a SelectDoctorAdapter. Its setter is
 * abstract, so the concrete binding decides where the adapter goes, while the getter simply
 * returns the stored field. The inflate overloads without a component supply DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_select_doctor. The bind methods wrap a view already inflated from that layout
 * in the same way.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.appointment.SelectDoctorAdapter;
import com.mimefen.continua.R;

/**
 * The view fields are final and are assigned only in the constructor, so they keep referring to
 * the views they were given when the binding was built.
 */
public abstract class ActivitySelectDoctorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This field holds the binding of an included layout, and the views inside that layout are
   * reached through it.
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

  @NonNull
  public final CoordinatorLayout topLayout;

  /**
   * This bindable field is read as is by getSelectDoctorAdapter; it stays null until the concrete
   * setter stores an adapter.
   */
  @Bindable
  protected SelectDoctorAdapter mSelectDoctorAdapter;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the view parameters are stored
   * by position, so callers must pass them in this exact order.
   */
  protected ActivitySelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      CoordinatorLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * The concrete binding implements this and decides how the adapter reaches the views.
   */
  public abstract void setSelectDoctorAdapter(@Nullable SelectDoctorAdapter selectDoctorAdapter);

  @Nullable
  public SelectDoctorAdapter getSelectDoctorAdapter() {
    return mSelectDoctorAdapter;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil's default component; when
   * attachToRoot is false the inflated tree is only parented for layout params and is not added to
   * root.
   */
  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_doctor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.activity_select_doctor through
    // ViewDataBinding.inflateInternal, using the component the caller passed.
    return ViewDataBinding.<ActivitySelectDoctorBinding>inflateInternal(inflater, R.layout.activity_select_doctor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (a null root and attachToRoot false), so attaching the root view is
   * left to the caller.
   */
  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_doctor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDoctorBinding>inflateInternal(inflater, R.layout.activity_select_doctor, null, false, component);
  }

  /**
   * For a view already inflated from activity_select_doctor; the default component is filled in
   * here.
   */
  public static ActivitySelectDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the activity_select_doctor layout id and casts it
    // to this type.
    return (ActivitySelectDoctorBinding)bind(component, view, R.layout.activity_select_doctor);
  }
}
