/*
 * Gives typed handles to the views of the activity_care_team layout and holds one bindable
 * CareTeamAdapter, whose abstract setter a concrete subclass implements so that the adapter
 * reaches the list. The static inflate methods build the view tree from
 * R.layout.activity_care_team, and the bind methods attach to a tree that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones. getCareTeamAdapter only reads back the stored field, so callers must use
 * the setter for the list to change.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.careteam.CareTeamAdapter;
import com.mimefen.continua.R;

public abstract class ActivityCareTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the layout's root view, which is also held as the binding's root.
   */
  @NonNull
  public final CoordinatorLayout topLayout;

  /**
   * Holds the last adapter given to setCareTeamAdapter, which may be null. The subclass passes it
   * to recyclerView when its bindings run.
   */
  @Bindable
  protected CareTeamAdapter mCareTeamAdapter;

  /**
   * The concrete subclass calls this with views it has already found. _localFieldCount is the
   * number of observed fields the base class should track.
   */
  protected ActivityCareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      CoordinatorLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * The implementation stores the adapter and schedules a rebind instead of setting it on the list
   * right away.
   */
  public abstract void setCareTeamAdapter(@Nullable CareTeamAdapter careTeamAdapter);

  @Nullable
  public CareTeamAdapter getCareTeamAdapter() {
    return mCareTeamAdapter;
  }

  /**
   * Inflates into root and, when attachToRoot is true, adds the new view to that root.
   */
  @NonNull
  public static ActivityCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareTeamBinding>inflateInternal(inflater, R.layout.activity_care_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCareTeamBinding>inflateInternal(inflater, R.layout.activity_care_team, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_care_team instead of inflating a new one.
   */
  public static ActivityCareTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind result is cast to this type, so the view must come from activity_care_team.
   */
  @Deprecated
  public static ActivityCareTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCareTeamBinding)bind(component, view, R.layout.activity_care_team);
  }
}
