/*
 * Abstract data-binding class for the item_consult_dashboard layout: it holds final references to
 * a card, a plain marker view, an image view and five text views, and offers static inflate and
 * bind factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_consult_dashboard. Both bind overloads cast what ViewDataBinding's bind returns
 * for that same layout, so the data-binding runtime picks and builds the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Dashboard row of an online consult; DashboardConsultAdapter fills every view.
 */
public abstract class ItemConsultDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataCardView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final View leftView;

  @NonNull
  public final AppCompatTextView patientNameTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatImageView typeImageView;

  /**
   * Stores the views a subclass has already found. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected ItemConsultDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataCardView, AppCompatTextView dateTv, AppCompatTextView descTv,
      AppCompatTextView drNameTv, View leftView, AppCompatTextView patientNameTv,
      AppCompatTextView statusTv, AppCompatImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCardView = dataCardView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.drNameTv = drNameTv;
    this.leftView = leftView;
    this.patientNameTv = patientNameTv;
    this.statusTv = statusTv;
    this.typeImageView = typeImageView;
  }

  @NonNull
  public static ItemConsultDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned unattached, which is what a list adapter needs
    // when it adds the row itself.
    return ViewDataBinding.<ItemConsultDashboardBinding>inflateInternal(inflater, R.layout.item_consult_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout's root attributes get no parent to
    // size against.
    return ViewDataBinding.<ItemConsultDashboardBinding>inflateInternal(inflater, R.layout.item_consult_dashboard, null, false, component);
  }

  public static ItemConsultDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_consult_dashboard; the result is cast to this
    // type.
    return (ItemConsultDashboardBinding)bind(component, view, R.layout.item_consult_dashboard);
  }
}
