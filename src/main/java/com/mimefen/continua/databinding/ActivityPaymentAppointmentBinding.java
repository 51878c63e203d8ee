/*
 * Declares the data-binding type for the activity_payment_appointment layout: public fields for
 * its views and nested bindings, plus one bindable variable, the file adapter. The class is
 * abstract. inflate and bind pass the layout id to the data-binding runtime, which returns the
 * concrete binding for that layout. That concrete binding implements setFileAdapter and pushes the
 * adapter into recycleView when bindings run. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mimefen.appointment.ChatFileAdapter;
import com.mimefen.continua.R;
import com.mimefen.custom.MoneyLayout;
import com.mimefen.custom.PrefixTextView;

public abstract class ActivityPaymentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout attachmentLinear;

  /**
   * careTeamInclude and connectionInclude are plain nested bindings built from views found by id,
   * while patientInclude is a data-binding include that this binding observes and rebinds.
   */
  @NonNull
  public final ItemRowCareTeamBinding careTeamInclude;

  @NonNull
  public final AppCompatTextView commentTv;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final MoneyLayout consultFeeML;

  @NonNull
  public final MoneyLayout couponAmountML;

  @NonNull
  public final PrefixTextView couponAmountTvHolder;

  @NonNull
  public final AppCompatTextView couponApplyTv;

  @NonNull
  public final EditText couponEt;

  @NonNull
  public final AppCompatTextView couponTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final LinearLayout docLinear;

  @NonNull
  public final MoneyLayout finalAmountML;

  /**
   * Unlike the other includes, this nested binding shares lifecycle owner, invalidation and
   * pending-binding checks with its container.
   */
  @NonNull
  public final ItemRowPatientBinding patientInclude;

  @NonNull
  public final LinearLayout patientLinear;

  /**
   * Target of the file adapter; the concrete binding calls setAdapter on it when the adapter
   * variable or a full invalidation is pending.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatCheckBox remoteSessionCB;

  @NonNull
  public final AppCompatTextView serviceDescTv;

  @NonNull
  public final AppCompatTextView serviceNameTv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field of the bindable fileAdapter variable. It is written through setFileAdapter, read
   * by the concrete binding when bindings execute, and null until set.
   */
  @Bindable
  protected ChatFileAdapter mFileAdapter;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the concrete
   * binding passes 1, for patientInclude.
   */
  protected ActivityPaymentAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout attachmentLinear,
      ItemRowCareTeamBinding careTeamInclude, AppCompatTextView commentTv,
      ConnectionStateBinding connectionInclude, MoneyLayout consultFeeML,
      MoneyLayout couponAmountML, PrefixTextView couponAmountTvHolder,
      AppCompatTextView couponApplyTv, EditText couponEt, AppCompatTextView couponTv,
      AppCompatTextView dateTv, LinearLayout docLinear, MoneyLayout finalAmountML,
      ItemRowPatientBinding patientInclude, LinearLayout patientLinear, RecyclerView recycleView,
      AppCompatCheckBox remoteSessionCB, AppCompatTextView serviceDescTv,
      AppCompatTextView serviceNameTv, MaterialButton submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.attachmentLinear = attachmentLinear;
    this.careTeamInclude = careTeamInclude;
    this.commentTv = commentTv;
    this.connectionInclude = connectionInclude;
    this.consultFeeML = consultFeeML;
    this.couponAmountML = couponAmountML;
    this.couponAmountTvHolder = couponAmountTvHolder;
    this.couponApplyTv = couponApplyTv;
    this.couponEt = couponEt;
    this.couponTv = couponTv;
    this.dateTv = dateTv;
    this.docLinear = docLinear;
    this.finalAmountML = finalAmountML;
    this.patientInclude = patientInclude;
    this.patientLinear = patientLinear;
    this.recycleView = recycleView;
    this.remoteSessionCB = remoteSessionCB;
    this.serviceDescTv = serviceDescTv;
    this.serviceNameTv = serviceNameTv;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding also marks the adapter dirty and schedules a rebind here, so assigning
   * mFileAdapter directly would not reach the RecyclerView.
   */
  public abstract void setFileAdapter(@Nullable ChatFileAdapter fileAdapter);

  @Nullable
  public ChatFileAdapter getFileAdapter() {
    return mFileAdapter;
  }

  @NonNull
  public static ActivityPaymentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects the binding class the runtime creates for the
    // inflated tree.
    return ViewDataBinding.<ActivityPaymentAppointmentBinding>inflateInternal(inflater, R.layout.activity_payment_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentAppointmentBinding>inflateInternal(inflater, R.layout.activity_payment_appointment, null, false, component);
  }

  public static ActivityPaymentAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout id, and the cast assumes the view was
    // inflated from this layout.
    return (ActivityPaymentAppointmentBinding)bind(component, view, R.layout.activity_payment_appointment);
  }
}
