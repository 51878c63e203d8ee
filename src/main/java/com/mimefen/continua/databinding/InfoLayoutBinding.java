/*
 * Abstract holder for the info_layout data binding: it keeps the five action rows as final fields
 * and the three flags remote, paid and hasRx that drive them. The inflate and bind factories pass
 * through ViewDataBinding, which creates the concrete binding for the layout. Code then calls
 * setRemote, setPaid and setHasRx; their implementations store the flag and schedule a rebind. The
 * getters only read the stored flags, so they reflect the last setter call, not what the views
 * show yet.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Appointment actions, included in activity_appointment_details as infoInclude. The map shows for
 * visits in person, the chat for remote sessions, payment until paid, the invoice once paid and
 * the prescription once there is one.
 */
public abstract class InfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final LinearLayout invoiceLinear;

  @NonNull
  public final LinearLayout paymentLinear;

  @NonNull
  public final LinearLayout rxLinear;

  @NonNull
  public final LinearLayout viewMapLinear;

  /**
   * All three flags start false, so the first bind passes false for remote, paid and hasRx unless
   * a setter runs before it.
   */
  @Bindable
  protected boolean mRemote;

  @Bindable
  protected boolean mPaid;

  @Bindable
  protected boolean mHasRx;

  protected InfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLinear, LinearLayout invoiceLinear, LinearLayout paymentLinear,
      LinearLayout rxLinear, LinearLayout viewMapLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLinear = chatLinear;
    this.invoiceLinear = invoiceLinear;
    this.paymentLinear = paymentLinear;
    this.rxLinear = rxLinear;
    this.viewMapLinear = viewMapLinear;
  }

  /**
   * Implementations store the flag before requesting a rebind; the views change only when the
   * pending bindings execute.
   */
  public abstract void setRemote(boolean remote);

  public boolean getRemote() {
    return mRemote;
  }

  public abstract void setPaid(boolean paid);

  public boolean getPaid() {
    return mPaid;
  }

  public abstract void setHasRx(boolean hasRx);

  public boolean getHasRx() {
    return mHasRx;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoLayoutBinding>inflateInternal(inflater, R.layout.info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoLayoutBinding>inflateInternal(inflater, R.layout.info_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from info_layout instead of inflating a new one.
   */
  public static InfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoLayoutBinding)bind(component, view, R.layout.info_layout);
  }
}
