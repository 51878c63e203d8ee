/*
 * Declares the data-binding class for the dashboard_consult layout. It exposes the consult
 * RecyclerView and the viewAllApptBtn text view and holds two bindable values, a
 * DashboardConsultAdapter and a hasConsult flag. Its abstract setters are implemented by
 * DashboardConsultBindingImpl, which records the change and requests a rebind; the getters return
 * whatever was last stored. All inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dashboard_consult.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.dashboard.DashboardConsultAdapter;

public abstract class DashboardConsultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView consultRecyclerView;

  @NonNull
  public final AppCompatTextView viewAllApptBtn;

  /**
   * Set through setAdapter and passed as-is, null included, to consultRecyclerView.setAdapter when
   * the rebind pass sees its bit.
   */
  @Bindable
  protected DashboardConsultAdapter mAdapter;

  /**
   * Read by the rebind pass and handed to goneUnless along with the root LinearLayout.
   */
  @Bindable
  protected boolean mHasConsult;

  protected DashboardConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView consultRecyclerView, AppCompatTextView viewAllApptBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultRecyclerView = consultRecyclerView;
    this.viewAllApptBtn = viewAllApptBtn;
  }

  public abstract void setAdapter(@Nullable DashboardConsultAdapter adapter);

  @Nullable
  public DashboardConsultAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHasConsult(boolean hasConsult);

  public boolean getHasConsult() {
    return mHasConsult;
  }

  @NonNull
  public static DashboardConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overloads supply DataBindingUtil.getDefaultComponent(); a caller can
    // choose the component only through the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardConsultBinding>inflateInternal(inflater, R.layout.dashboard_consult, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardConsultBinding>inflateInternal(inflater, R.layout.dashboard_consult, null, false, component);
  }

  @NonNull
  public static DashboardConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardConsultBinding) ViewDataBinding.<DashboardConsultBinding>bind(component, view, R.layout.dashboard_consult);
  }
}
