/*
 * Wraps the health data layout's root, a SlidingPaneLayout, for view binding. inflate inflates
 * detached and optionally attaches, and bind does no child lookups because the only exposed view
 * is the root itself.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continua.R;

/**
 * Holds the root of R.layout.activity_health_data: a SlidingPaneLayout with the member list and the health data form, both
 * declared as fragments in the layout.
 */
public final class ActivityHealthDataBinding implements ViewBinding {
  @NonNull
  private final SlidingPaneLayout rootView;

  @NonNull
  public final SlidingPaneLayout slidingPane;

  private ActivityHealthDataBinding(@NonNull SlidingPaneLayout rootView,
      @NonNull SlidingPaneLayout slidingPane) {
    this.rootView = rootView;
    this.slidingPane = slidingPane;
  }

  @Override
  @NonNull
  public SlidingPaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_data, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDataBinding bind(@NonNull View rootView) {
    // rootView and slidingPane are the same object, so bind cannot fail on a missing child; it
    // throws ClassCastException only if the root is not a SlidingPaneLayout.
    return new ActivityHealthDataBinding((SlidingPaneLayout) rootView, (SlidingPaneLayout) rootView);
  }
}
