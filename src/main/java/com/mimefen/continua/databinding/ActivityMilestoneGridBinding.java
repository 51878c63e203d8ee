/*
 * Declares the public face of the milestone grid layout binding. It exposes the app bar, the
 * connection-state include, the empty-state text, a GridRecyclerView and the toolbar as final
 * fields. Two bindable values, a MilestoneAdapter and a makeVisible flag, change only through
 * abstract setters that a subclass implements. The inflate and bind overloads bind the type to
 * R.layout.activity_milestone_grid; those without a component pass the default one to the
 * deprecated overloads that take it.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;
import com.mimefen.custom.GridRecyclerView;
import com.mimefen.milestone.MilestoneAdapter;

public abstract class ActivityMilestoneGridBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  /**
   * Typed as the custom GridRecyclerView rather than RecyclerView, so callers reach its own API
   * without casting.
   */
  @NonNull
  public final GridRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MilestoneAdapter mAdapter;

  /**
   * Starts false and is changed only through setMakeVisible.
   */
  @Bindable
  protected boolean mMakeVisible;

  protected ActivityMilestoneGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConnectionStateBinding connectionInclude,
      AppCompatTextView emptyTv, GridRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable MilestoneAdapter adapter);

  @Nullable
  public MilestoneAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMakeVisible(boolean makeVisible);

  public boolean getMakeVisible() {
    // Returns false until a subclass setter stores true.
    return mMakeVisible;
  }

  @NonNull
  public static ActivityMilestoneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMilestoneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMilestoneGridBinding>inflateInternal(inflater, R.layout.activity_milestone_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMilestoneGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMilestoneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityMilestoneGridBinding>inflateInternal(inflater, R.layout.activity_milestone_grid, null, false, component);
  }

  public static ActivityMilestoneGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMilestoneGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMilestoneGridBinding)bind(component, view, R.layout.activity_milestone_grid);
  }
}
