/*
 * Gives typed access to the appointment list screen's views: toolbar, swipe-to-refresh container,
 * RecyclerView, empty-state text and the bottom action rows. It also holds one bindable value, an
 * AppointmentAdapter. ActivityAppointmentListBindingImpl supplies the abstract setter: it stores
 * the adapter and hands it to the RecyclerView on the next rebind. The static inflate and bind
 * methods pass R.layout.activity_appointment_list to ViewDataBinding, which returns the binding
 * mapped to that layout.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.mimefen.appointment.AppointmentAdapter;
import com.mimefen.continua.R;

/**
 * Abstract so that the adapter setter and the rebinding live in the Impl subclass. The view fields
 * are final and are fixed at construction.
 */
public abstract class ActivityAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bookSessionLinear;

  @NonNull
  public final LinearLayout bottomActionLinear;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoConsultLinear;

  /**
   * Read by getAppointmentAdapter and written only by the subclass setter; null until an adapter
   * is set.
   */
  @Bindable
  protected AppointmentAdapter mAppointmentAdapter;

  /**
   * Each view is stored exactly as passed. The Impl constructor passes null for connectionInclude
   * when that view was not found.
   */
  protected ActivityAppointmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout bookSessionLinear,
      LinearLayout bottomActionLinear, ConnectionStateBinding connectionInclude,
      AppCompatTextView emptyTv, RecyclerView recycleView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, LinearLayout videoConsultLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bookSessionLinear = bookSessionLinear;
    this.bottomActionLinear = bottomActionLinear;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.videoConsultLinear = videoConsultLinear;
  }

  /**
   * Callers set the adapter here rather than on recycleView directly, so that the binding keeps
   * the value and reapplies it on each rebind.
   */
  public abstract void setAppointmentAdapter(AppointmentAdapter appointmentAdapter);

  public AppointmentAdapter getAppointmentAdapter() {
    return mAppointmentAdapter;
  }

  /**
   * Uses the default DataBindingComponent, which is null when none was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityAppointmentListBinding>inflateInternal(inflater, R.layout.activity_appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params apply while inflating.
    return ViewDataBinding.<ActivityAppointmentListBinding>inflateInternal(inflater, R.layout.activity_appointment_list, null, false, component);
  }

  public static ActivityAppointmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_appointment_list.
    return (ActivityAppointmentListBinding)bind(component, view, R.layout.activity_appointment_list);
  }
}
