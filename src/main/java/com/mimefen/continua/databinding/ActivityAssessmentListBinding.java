/*
 * Exposes the assessment list screen's app bar, toolbar, RecyclerView and included connection
 * state binding, plus one bindable AssessmentAdapter. ActivityAssessmentListBindingImpl implements
 * setAdapter and applies the stored adapter to the RecyclerView when it rebinds. The static
 * inflate and bind methods pass R.layout.activity_assessment_list to ViewDataBinding and return
 * the binding the library maps to that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.assessment.AssessmentAdapter;
import com.mimefen.continua.R;

/**
 * Abstract so that the adapter setter and the rebinding live in the Impl subclass.
 */
public abstract class ActivityAssessmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getAdapter and written only by the subclass setter; null until set.
   */
  @Bindable
  protected AssessmentAdapter mAdapter;

  /**
   * The Impl constructor passes null for connectionInclude when that view was not found.
   */
  protected ActivityAssessmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConnectionStateBinding connectionInclude,
      RecyclerView recycleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  /**
   * Callers go through this setter so that the binding stores the adapter and reapplies it on each
   * rebind.
   */
  public abstract void setAdapter(AssessmentAdapter adapter);

  public AssessmentAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityAssessmentListBinding>inflateInternal(inflater, R.layout.activity_assessment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params apply and the caller attaches the root.
    return ViewDataBinding.<ActivityAssessmentListBinding>inflateInternal(inflater, R.layout.activity_assessment_list, null, false, component);
  }

  public static ActivityAssessmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_assessment_list.
    return (ActivityAssessmentListBinding)bind(component, view, R.layout.activity_assessment_list);
  }
}
