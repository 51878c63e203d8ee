/*
 * Declares the data-binding class for a layout with a text view, a RecyclerView and one bindable
 * variable holding a FamilyAdapter. The class is abstract: its inflate and bind factories delegate
 * to the data-binding library, which creates the concrete subclass that implements setAdapter. The
 * overloads without a component fall back to DataBindingUtil's default component.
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
import com.mimefen.healthrecord.FamilyAdapter;

public abstract class FragmentHealthDataRightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FamilyAdapter mAdapter;

  protected FragmentHealthDataRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the adapter and schedules a rebind rather than touching the
   * RecyclerView directly.
   */
  public abstract void setAdapter(@Nullable FamilyAdapter adapter);

  @Nullable
  public FamilyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentHealthDataRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthDataRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent is passed straight through to the library's
    // inflation.
    return ViewDataBinding.<FragmentHealthDataRightBinding>inflateInternal(inflater, R.layout.fragment_health_data_right, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHealthDataRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthDataRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthDataRightBinding>inflateInternal(inflater, R.layout.fragment_health_data_right, null, false, component);
  }

  @NonNull
  public static FragmentHealthDataRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthDataRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, hence the cast; the view must have been
    // inflated from this same layout.
    return (FragmentHealthDataRightBinding)bind(component, view, R.layout.fragment_health_data_right);
  }
}
