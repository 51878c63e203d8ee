/*
 * Declares the contact clinic screen's view references and its single bindable value, serviceName,
 * leaving it to the subclass setter to bring that value to the views. The static inflate and bind
 * methods all hand off to the data binding library, which builds the binding for
 * R.layout.activity_contact_clinic. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continua.R;
import java.lang.String;

/**
 * Binding for R.layout.activity_contact_clinic. serviceName is shown above the message field.
 */
public abstract class ActivityContactClinicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText commentTIE;

  /**
   * The included connection view is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final MaterialButton sendMessageBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setter; getServiceName returns the last value set, or null
   * before any.
   */
  @Bindable
  protected String mServiceName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityContactClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextInputEditText commentTIE, ConnectionStateBinding connectionInclude, MaterialButton sendMessageBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.commentTIE = commentTIE;
    this.connectionInclude = connectionInclude;
    this.sendMessageBtn = sendMessageBtn;
    this.toolbar = toolbar;
  }

  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    return mServiceName;
  }

  @NonNull
  public static ActivityContactClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactClinicBinding>inflateInternal(inflater, R.layout.activity_contact_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityContactClinicBinding>inflateInternal(inflater, R.layout.activity_contact_clinic, null, false, component);
  }

  public static ActivityContactClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding the view must match.
    return (ActivityContactClinicBinding)bind(component, view, R.layout.activity_contact_clinic);
  }
}
