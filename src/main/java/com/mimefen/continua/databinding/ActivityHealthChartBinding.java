/*
 * Holds typed references to the health chart layout's views, found by id rather than by tags.
 * inflate always inflates detached and then optionally attaches, and bind looks up each required
 * child in turn, stopping at the first one missing. The included connection view is wrapped in its
 * own ConnectionStateBinding, and the root must be a CoordinatorLayout for the final cast to
 * succeed.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.continua.R;

/**
 * Holds direct references to the views of R.layout.activity_health_chart. container hosts the chart fragment.
 */
public final class ActivityHealthChartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHealthChartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtn,
      @NonNull AppBarLayout appbar,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull FrameLayout container,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_health_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthChartBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: each failed lookup breaks out with id still holding the id that
    // failed, so the error message can name it.
    missingId: {
      id = R.id.addBtn;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      FloatingActionButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, found by the include's id.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. It throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityHealthChartBinding((CoordinatorLayout) rootView, addBtn, appbar, binding_connectionInclude, container, toolbar);
    }
    // getResourceName turns the failing id into its full resource name, so a missing toolbar is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
