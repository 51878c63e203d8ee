/*
 * Declares the data-binding contract for the consultation review screen. Fields hold the toolbar,
 * coupon entry, fee and total amount layouts, attachment list, payment button and three nested
 * bindings for included layouts. A bindable file adapter variable is stored here, but the setter
 * and rebinding logic are left to a subclass. The static inflate and bind overloads all resolve to
 * ViewDataBinding helpers with this layout's id, using DataBindingUtil's default component unless
 * one is given.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mimefen.consultation.ShowFileAdapter;
import com.mimefen.continua.R;
import com.mimefen.custom.MoneyLayout;
import com.mimefen.custom.PrefixTextView;

/**
 * Abstract, so the concrete subclass supplies setFileAdapter and the binding execution. Callers
 * still receive instances typed as this class from the factories below.
 */
public abstract class ActivityReviewConsultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout attachmentLinear;

  /**
   * careTeamInclude, connectionInclude and patientInclude are bindings of included layouts, not
   * views, so their own fields are reached through them.
   */
  @NonNull
  public final ItemRowCareTeamBinding careTeamInclude;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final MoneyLayout consultFeeML;

  @NonNull
  public final AppCompatTextView consultTv;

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
  public final AppCompatTextView currentMedicationTv;

  @NonNull
  public final MoneyLayout finalAmountML;

  @NonNull
  public final ItemRowPatientBinding patientInclude;

  @NonNull
  public final MaterialButton paymentBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sinceTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can write it. It stays null until setFileAdapter is called,
   * and getFileAdapter returns it as is.
   */
  @Bindable
  protected ShowFileAdapter mFileAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks. The
   * views come already resolved from the subclass.
   */
  protected ActivityReviewConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout attachmentLinear, ItemRowCareTeamBinding careTeamInclude,
      ConnectionStateBinding connectionInclude, MoneyLayout consultFeeML,
      AppCompatTextView consultTv, MoneyLayout couponAmountML, PrefixTextView couponAmountTvHolder,
      AppCompatTextView couponApplyTv, EditText couponEt, AppCompatTextView couponTv,
      AppCompatTextView currentMedicationTv, MoneyLayout finalAmountML,
      ItemRowPatientBinding patientInclude, MaterialButton paymentBtn, RecyclerView recyclerView,
      AppCompatTextView sinceTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.attachmentLinear = attachmentLinear;
    this.careTeamInclude = careTeamInclude;
    this.connectionInclude = connectionInclude;
    this.consultFeeML = consultFeeML;
    this.consultTv = consultTv;
    this.couponAmountML = couponAmountML;
    this.couponAmountTvHolder = couponAmountTvHolder;
    this.couponApplyTv = couponApplyTv;
    this.couponEt = couponEt;
    this.couponTv = couponTv;
    this.currentMedicationTv = currentMedicationTv;
    this.finalAmountML = finalAmountML;
    this.patientInclude = patientInclude;
    this.paymentBtn = paymentBtn;
    this.recyclerView = recyclerView;
    this.sinceTv = sinceTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the adapter in mFileAdapter and schedule a rebind so the
   * attachment list picks it up.
   */
  public abstract void setFileAdapter(@Nullable ShowFileAdapter fileAdapter);

  @Nullable
  public ShowFileAdapter getFileAdapter() {
    return mFileAdapter;
  }

  @NonNull
  public static ActivityReviewConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so only the deprecated overloads let a
    // caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, honouring attachToRoot, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityReviewConsultBinding>inflateInternal(inflater, R.layout.activity_review_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewConsultBinding>inflateInternal(inflater, R.layout.activity_review_consult, null, false, component);
  }

  @NonNull
  public static ActivityReviewConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given view and layout id. The cast assumes
    // that layout maps to this binding type.
    return (ActivityReviewConsultBinding)bind(component, view, R.layout.activity_review_consult);
  }
}
