/*
 * Declares the views and bindable variables of the appointment_with layout and the static ways to
 * get a binding for it, leaving the setters abstract for a subclass. The four view fields, for
 * fee, name, image and speciality, are set once by the constructor. The five m-prefixed fields
 * hold the current values: the getters read them, and the subclass setters write them and arrange
 * the view updates. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continua.R;

public abstract class AppointmentWithBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView consultationFeeTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final AppCompatTextView specialityTv;

  @Bindable
  protected String mDrName;

  @Bindable
  protected String mFee;

  @Bindable
  protected boolean mMakeVisible;

  @Bindable
  protected String mProfileImageUrl;

  @Bindable
  protected String mSpeciality;

  /**
   * _localFieldCount is the count of observable fields the subclass tracks and is passed unchanged
   * to ViewDataBinding.
   */
  protected AppointmentWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView consultationFeeTv, AppCompatTextView nameTv,
      CircleImageView profileImageView, AppCompatTextView specialityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationFeeTv = consultationFeeTv;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
    this.specialityTv = specialityTv;
  }

  /**
   * Abstract so the subclass can flag the matching view for update and schedule a rebind along
   * with storing the value.
   */
  public abstract void setDrName(@Nullable String drName);

  @Nullable
  public String getDrName() {
    return mDrName;
  }

  public abstract void setFee(@Nullable String fee);

  @Nullable
  public String getFee() {
    return mFee;
  }

  public abstract void setMakeVisible(boolean makeVisible);

  public boolean getMakeVisible() {
    return mMakeVisible;
  }

  public abstract void setSpeciality(@Nullable String speciality);

  @Nullable
  public String getSpeciality() {
    return mSpeciality;
  }

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  @Nullable
  public String getProfileImageUrl() {
    return mProfileImageUrl;
  }

  @NonNull
  public static AppointmentWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates appointment_with, optionally attaches it to root, and returns the
    // binding made for the new view.
    return ViewDataBinding.<AppointmentWithBinding>inflateInternal(inflater, R.layout.appointment_with, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above without a parent, so the returned view is unattached.
    return ViewDataBinding.<AppointmentWithBinding>inflateInternal(inflater, R.layout.appointment_with, null, false, component);
  }

  public static AppointmentWithBinding bind(@NonNull View view) {
    // Binds a view already inflated from appointment_with, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentWithBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from appointment_with; the layout id tells the library which
    // binding to build.
    return (AppointmentWithBinding)bind(component, view, R.layout.appointment_with);
  }
}
