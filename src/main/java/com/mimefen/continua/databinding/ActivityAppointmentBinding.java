/*
 * Declares the typed view fields and three bindable variables for R.layout.activity_appointment:
 * file adapter, service description and service name. The variable setters are abstract, so a
 * concrete implementation supplies the storing and rebinding. Every inflate and bind overload ends
 * in the ViewDataBinding helpers inflateInternal or bind with this layout id, and those helpers
 * produce the concrete instance. The getters simply return the values that the setters last stored
 * in the protected m-prefixed fields.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.consultation.AddFileAdapter;
import com.mimefen.continua.R;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The two included appointment layouts are data bindings of their own, so they run their own
   * expressions. The implementation registers them as contained bindings.
   */
  @NonNull
  public final AppointmentForBinding appointmentForInclude;

  @NonNull
  public final AppointmentWithBinding appointmentWithInclude;

  @NonNull
  public final MaterialButton bookBtn;

  @NonNull
  public final TextInputEditText commentTIE;

  @NonNull
  public final TextInputLayout commentTIL;

  /**
   * The connection-state include is a plain view binding built with ConnectionStateBinding.bind.
   * Unlike the two appointment includes, it is not tracked as a contained binding.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText dateTIE;

  @NonNull
  public final TextInputLayout dateTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView locationATV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckBox remoteSessionCB;

  @NonNull
  public final AppCompatTextView serviceDescTv;

  @NonNull
  public final AppCompatTextView serviceNameTv;

  @NonNull
  public final AppCompatAutoCompleteTextView timeATV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topLayout;

  /**
   * Backing values for the layout variables. Only the setters should write them, so that a rebind
   * is requested. Each one is null until its setter is first called.
   */
  @Bindable
  protected AddFileAdapter mFileAdapter;

  @Bindable
  protected String mServiceDesc;

  @Bindable
  protected String mServiceName;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The view
   * arguments arrive already located and cast, so this constructor only stores them.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppointmentForBinding appointmentForInclude,
      AppointmentWithBinding appointmentWithInclude, MaterialButton bookBtn,
      TextInputEditText commentTIE, TextInputLayout commentTIL,
      ConnectionStateBinding connectionInclude, TextInputEditText dateTIE, TextInputLayout dateTIL,
      AppCompatAutoCompleteTextView locationATV, RecyclerView recyclerView,
      AppCompatCheckBox remoteSessionCB, AppCompatTextView serviceDescTv,
      AppCompatTextView serviceNameTv, AppCompatAutoCompleteTextView timeATV, Toolbar toolbar,
      CoordinatorLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appointmentForInclude = appointmentForInclude;
    this.appointmentWithInclude = appointmentWithInclude;
    this.bookBtn = bookBtn;
    this.commentTIE = commentTIE;
    this.commentTIL = commentTIL;
    this.connectionInclude = connectionInclude;
    this.dateTIE = dateTIE;
    this.dateTIL = dateTIL;
    this.locationATV = locationATV;
    this.recyclerView = recyclerView;
    this.remoteSessionCB = remoteSessionCB;
    this.serviceDescTv = serviceDescTv;
    this.serviceNameTv = serviceNameTv;
    this.timeATV = timeATV;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the value and schedule a rebind. The recycler view's adapter changes
   * only when bindings execute, not during this call.
   */
  public abstract void setFileAdapter(@Nullable AddFileAdapter fileAdapter);

  @Nullable
  public AddFileAdapter getFileAdapter() {
    return mFileAdapter;
  }

  public abstract void setServiceDesc(@Nullable String serviceDesc);

  @Nullable
  public String getServiceDesc() {
    return mServiceDesc;
  }

  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    return mServiceName;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true and a non-null root,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but takes an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach getRoot itself.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.activity_appointment, which is the
    // layout id handed to the base bind.
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
