/*
 * Declares the views and bindable variables of the appointment_for layout and the static ways to
 * get a binding for it, leaving the setters abstract for a subclass. The four public view fields
 * are set once by the constructor. The five m-prefixed fields hold the current variable values:
 * the getters read them, while the subclass setters write them and arrange the view updates. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated overloads.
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

public abstract class AppointmentForBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView genderAgeTv;

  @NonNull
  public final AppCompatTextView memIdTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final CircleImageView profileImageView;

  @Bindable
  protected String mAgeGender;

  @Bindable
  protected boolean mMakeVisible;

  @Bindable
  protected String mMemId;

  @Bindable
  protected String mPatName;

  @Bindable
  protected String mProfileImageUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding along with the root.
   */
  protected AppointmentForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView genderAgeTv, AppCompatTextView memIdTv, AppCompatTextView nameTv,
      CircleImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderAgeTv = genderAgeTv;
    this.memIdTv = memIdTv;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
  }

  /**
   * Abstract so the subclass can mark the matching view dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setAgeGender(@Nullable String ageGender);

  @Nullable
  public String getAgeGender() {
    return mAgeGender;
  }

  public abstract void setMakeVisible(boolean makeVisible);

  public boolean getMakeVisible() {
    return mMakeVisible;
  }

  public abstract void setMemId(@Nullable String memId);

  @Nullable
  public String getMemId() {
    return mMemId;
  }

  public abstract void setPatName(@Nullable String patName);

  @Nullable
  public String getPatName() {
    return mPatName;
  }

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  @Nullable
  public String getProfileImageUrl() {
    return mProfileImageUrl;
  }

  @NonNull
  public static AppointmentForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates appointment_for, optionally attaches it to root, and returns the
    // binding made for that view.
    return ViewDataBinding.<AppointmentForBinding>inflateInternal(inflater, R.layout.appointment_for, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the view comes back unattached.
    return ViewDataBinding.<AppointmentForBinding>inflateInternal(inflater, R.layout.appointment_for, null, false, component);
  }

  public static AppointmentForBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from appointment_for, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentForBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from appointment_for; the layout id tells the library which
    // binding to create.
    return (AppointmentForBinding)bind(component, view, R.layout.appointment_for);
  }
}
