/*
 * Holds typed references to the views of the appointment details layout, plus the bindable values
 * it shows: a date-time long, patient and doctor names, three flags, description, info and status
 * text, and styled instruction text. The getters here only read protected fields, which a concrete
 * subclass fills through the abstract setters. Instances come from the static inflate and bind
 * methods, which pass R.layout.activity_appointment_details to ViewDataBinding and return the
 * binding the library maps to that layout. The two included layouts, connection state and info,
 * appear as their own binding objects rather than as plain views.
 */
package com.mimefen.continua.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;

/**
 * Abstract because each setter and the binding logic that pushes values into the views belong to a
 * subclass; every view field is final and is assigned once, in the constructor.
 */
public abstract class ActivityAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView constInfoTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final InfoLayoutBinding infoInclude;

  @NonNull
  public final AppCompatTextView infoTv;

  @NonNull
  public final AppCompatTextView instructionTitleTv;

  @NonNull
  public final AppCompatTextView instructionTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final LinearLayout preProLinear;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final AppCompatImageView typeImageView;

  @Bindable
  protected long mDateTime;

  @Bindable
  protected String mPatientName;

  @Bindable
  protected String mDrName;

  @Bindable
  protected boolean mRemoteSession;

  @Bindable
  protected boolean mHasRx;

  @Bindable
  protected boolean mPaid;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected String mDisplayStatus;

  @Bindable
  protected String mInstructionTitle;

  /**
   * Mutable styled text. getInstruction returns this same builder object, so edits made through it
   * change the stored value without going through setInstruction.
   */
  @Bindable
  protected SpannableStringBuilder mInstruction;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
   * fields. Each view and included binding is stored exactly as passed in.
   */
  protected ActivityAppointmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConnectionStateBinding connectionInclude,
      AppCompatTextView constInfoTv, AppCompatTextView dateTv, AppCompatTextView descTv,
      AppCompatTextView drNameTv, InfoLayoutBinding infoInclude, AppCompatTextView infoTv,
      AppCompatTextView instructionTitleTv, AppCompatTextView instructionTv,
      AppCompatTextView nameTv, LinearLayout preProLinear, NestedScrollView scrollView,
      AppCompatTextView statusTv, Toolbar toolbar, CoordinatorLayout topView,
      AppCompatImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.constInfoTv = constInfoTv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.drNameTv = drNameTv;
    this.infoInclude = infoInclude;
    this.infoTv = infoTv;
    this.instructionTitleTv = instructionTitleTv;
    this.instructionTv = instructionTv;
    this.nameTv = nameTv;
    this.preProLinear = preProLinear;
    this.scrollView = scrollView;
    this.statusTv = statusTv;
    this.toolbar = toolbar;
    this.topView = topView;
    this.typeImageView = typeImageView;
  }

  /**
   * Only the contract is fixed here. How a new date-time reaches dateTv or any other view depends
   * on the subclass.
   */
  public abstract void setDateTime(long dateTime);

  public long getDateTime() {
    return mDateTime;
  }

  public abstract void setPatientName(String patientName);

  public String getPatientName() {
    return mPatientName;
  }

  public abstract void setDrName(String drName);

  public String getDrName() {
    return mDrName;
  }

  public abstract void setRemoteSession(boolean remoteSession);

  public boolean getRemoteSession() {
    return mRemoteSession;
  }

  public abstract void setHasRx(boolean hasRx);

  public boolean getHasRx() {
    return mHasRx;
  }

  public abstract void setPaid(boolean paid);

  public boolean getPaid() {
    return mPaid;
  }

  public abstract void setDesc(String desc);

  public String getDesc() {
    return mDesc;
  }

  public abstract void setInfoText(String infoText);

  public String getInfoText() {
    return mInfoText;
  }

  public abstract void setDisplayStatus(String displayStatus);

  public String getDisplayStatus() {
    return mDisplayStatus;
  }

  public abstract void setInstructionTitle(String instructionTitle);

  public String getInstructionTitle() {
    return mInstructionTitle;
  }

  public abstract void setInstruction(SpannableStringBuilder instruction);

  public SpannableStringBuilder getInstruction() {
    return mInstruction;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
   * none was set.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, and attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied while inflating.
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, null, false, component);
  }

  public static ActivityAppointmentDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the same layout id. The cast assumes the view was inflated from
    // activity_appointment_details.
    return (ActivityAppointmentDetailsBinding)bind(component, view, R.layout.activity_appointment_details);
  }
}
