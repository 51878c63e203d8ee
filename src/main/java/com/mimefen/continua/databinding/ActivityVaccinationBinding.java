/*
 * Gives typed access to the vaccination screen's app bar, toolbar, row container and nested
 * connection-state binding. bind searches for the four required children by id in a fixed order
 * and builds the binding only if each one is found. The first absent child stops the search and is
 * named in the thrown NullPointerException. inflate creates the layout, optionally adds it to a
 * parent, and binds the new root.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;

/**
 * Holds direct references to the views of R.layout.activity_vaccination. vacContainerLinear receives the vaccination
 * event rows.
 */
public final class ActivityVaccinationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vacContainerLinear;

  /**
   * Private, so instances come only from bind, after its checks.
   */
  private ActivityVaccinationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout vacContainerLinear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.toolbar = toolbar;
    this.vacContainerLinear = vacContainerLinear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so a true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccinationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a null result breaks out of this block, id
    // still names the view that was missing.
    missingId: {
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
      // The include is wrapped before toolbar and vacContainerLinear are checked.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vacContainerLinear;
      LinearLayout vacContainerLinear = ViewBindings.findChildViewById(rootView, id);
      if (vacContainerLinear == null) {
        break missingId;
      }

      return new ActivityVaccinationBinding((CoordinatorLayout) rootView, appbar, binding_connectionInclude, toolbar, vacContainerLinear);
    }
    // Example: with vacContainerLinear absent, id still equals R.id.vacContainerLinear, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
