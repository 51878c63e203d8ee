/*
 * Gives typed access to the test result screen's views: two text views, the appointment button,
 * the app bar parts and the nested connection-state binding. bind finds each of the six required
 * children by id, stops at the first that is absent, and throws with its resource name. inflate
 * builds the layout, optionally adds it to a parent, and passes the new root to bind.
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
import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;

/**
 * Holds direct references to the views of R.layout.activity_test_result.
 */
public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton appointmentBtn;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView resultTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes in.
   */
  private ActivityTestResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actionTv,
      @NonNull AppBarLayout appbar,
      @NonNull MaterialButton appointmentBtn,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatTextView resultTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.appbar = appbar;
    this.appointmentBtn = appointmentBtn;
    this.connectionInclude = connectionInclude;
    this.resultTv = resultTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so a true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break out of this block, id names the first
    // view that was not found.
    missingId: {
      id = R.id.actionTv;
      AppCompatTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appointmentBtn;
      MaterialButton appointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBtn == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is wrapped before resultTv and toolbar are checked, so this runs even when a
      // later view turns out to be missing.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.resultTv;
      AppCompatTextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTestResultBinding((CoordinatorLayout) rootView, actionTv, appbar, appointmentBtn, binding_connectionInclude, resultTv, toolbar);
    }
    // Example: if appointmentBtn is absent, id still holds R.id.appointmentBtn here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
