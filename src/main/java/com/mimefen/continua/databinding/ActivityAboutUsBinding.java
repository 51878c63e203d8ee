/*
 * Wraps the about-us screen layout in a view binding that exposes its text view, app bar, toolbar
 * and included connection-state block as typed fields. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, and then hand the root to bind, which also works on a
 * view inflated elsewhere. bind looks the views up by ID one after another and builds the instance
 * only once all four are found. The first missing view ends the search with a NullPointerException
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView aboutUsTv;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding of the included connection-state layout rather than its root view, so
   * callers reach that block's children through this object.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAboutUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView aboutUsTv, @NonNull AppBarLayout appbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root instead of the parent,
    // which is what bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutUsTv;
      AppCompatTextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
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
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout whose root is another type would throw
      // ClassCastException here.
      return new ActivityAboutUsBinding((CoordinatorLayout) rootView, aboutUsTv, appbar,
          binding_connectionInclude, toolbar);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
