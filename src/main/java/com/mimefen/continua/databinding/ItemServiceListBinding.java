/*
 * Abstract binding for item_service_list. It exposes five text views (service name, description,
 * and the book, consult and enquire actions) and three bindable variables: a Service, a
 * ServiceListAdapter.OnServiceTouch presenter and a visit type string. The getters return the
 * protected fields directly. The setters are abstract so the concrete class can flag each change
 * and schedule a rebind. The static inflate and bind methods resolve R.layout.item_service_list
 * through either the default component or an explicit one.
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

import com.mimefen.clinic.ServiceListAdapter;
import com.mimefen.continua.R;
import com.mimefen.model.Service;

public abstract class ItemServiceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookBtn;

  @NonNull
  public final AppCompatTextView consultBtn;

  @NonNull
  public final AppCompatTextView enquireBtn;

  @NonNull
  public final AppCompatTextView serviceDescTv;

  @NonNull
  public final AppCompatTextView serviceNameTv;

  /**
   * The presenter receives row and button clicks. The click handlers read this field at the moment
   * of each click, so replacing it affects later clicks without a rebind.
   */
  @Bindable
  protected ServiceListAdapter.OnServiceTouch mPresenter;

  /**
   * The service supplies the name, description, bookable flag and online-consult flag. A null
   * service leaves the texts null and hides the book button and the description.
   */
  @Bindable
  protected Service mService;

  /**
   * A null or empty visit type shows the enquire button and allows the consult button. Any other
   * value hides both.
   */
  @Bindable
  protected String mVisitType;

  protected ItemServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookBtn, AppCompatTextView consultBtn, AppCompatTextView enquireBtn,
      AppCompatTextView serviceDescTv, AppCompatTextView serviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBtn = bookBtn;
    this.consultBtn = consultBtn;
    this.enquireBtn = enquireBtn;
    this.serviceDescTv = serviceDescTv;
    this.serviceNameTv = serviceNameTv;
  }

  /**
   * Implementations must store the value and mark the presenter as changed, because the getter
   * only reads the field.
   */
  public abstract void setPresenter(@Nullable ServiceListAdapter.OnServiceTouch presenter);

  @Nullable
  public ServiceListAdapter.OnServiceTouch getPresenter() {
    // The getter returns the stored field as soon as a setter has run, even before the views are
    // rebound.
    return mPresenter;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  public abstract void setVisitType(@Nullable String visitType);

  @Nullable
  public String getVisitType() {
    return mVisitType;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the same layout as the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceListBinding>inflateInternal(inflater, R.layout.item_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<ItemServiceListBinding>inflateInternal(inflater, R.layout.item_service_list, null, false, component);
  }

  public static ItemServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_service_list layout, because that layout id
    // picks the binding type being cast.
    return (ItemServiceListBinding)bind(component, view, R.layout.item_service_list);
  }
}
