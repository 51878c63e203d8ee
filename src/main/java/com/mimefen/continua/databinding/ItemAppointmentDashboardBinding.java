/*
 * Abstract data binding for item_appointment_dashboard that exposes the card, the date, status,
 * name and description texts, the left view and the type image as final fields. It declares no
 * bindable variables, so nothing in the binding changes the views; callers set them directly
 * through the fields. The inflate and bind factories route through ViewDataBinding, which supplies
 * the concrete binding for the layout.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Dashboard row of an appointment in person; DashboardConsultAdapter fills every view.
 */
public abstract class ItemAppointmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataCardView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final View leftView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatImageView typeImageView;

  /**
   * The subclass supplies these views, read from the binding slots it found in the inflated
   * layout.
   */
  protected ItemAppointmentDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dataCardView, AppCompatTextView dateTv,
      AppCompatTextView descTv, View leftView, AppCompatTextView nameTv, AppCompatTextView statusTv,
      AppCompatImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCardView = dataCardView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.leftView = leftView;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.typeImageView = typeImageView;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemAppointmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentDashboardBinding>inflateInternal(inflater, R.layout.item_appointment_dashboard, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated without parent layout params.
   */
  @NonNull
  public static ItemAppointmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentDashboardBinding>inflateInternal(inflater, R.layout.item_appointment_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_appointment_dashboard instead of inflating a new one.
   */
  public static ItemAppointmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppointmentDashboardBinding)bind(component, view, R.layout.item_appointment_dashboard);
  }
}
