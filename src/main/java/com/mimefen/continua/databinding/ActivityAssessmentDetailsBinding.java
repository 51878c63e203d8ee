/*
 * Plain view binding for the assessment details screen. It has no bindable variables, only final
 * references to the root CoordinatorLayout and its child views, all resolved when bind runs.
 * inflate builds the layout and delegates to bind, which looks up each required view by id and
 * throws if one is missing, so a binding that is returned has every field filled. The included
 * connection state layout is wrapped in its own ConnectionStateBinding.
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
 * Final and built only through bind, so the fields cannot be swapped after lookup.
 */
public final class ActivityAssessmentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView disclaimerTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final MaterialButton testBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAssessmentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatTextView descTv, @NonNull AppCompatTextView disclaimerTv,
      @NonNull AppCompatTextView nameTv, @NonNull MaterialButton testBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.descTv = descTv;
    this.disclaimerTv = disclaimerTv;
    this.nameTv = nameTv;
    this.testBtn = testBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent supplies only layout params, then
    // adds the view separately. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_assessment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with id
    // still set. For example, if descTv is missing, id holds R.id.descTv and the message names
    // that resource.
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
      // The nested binding is created before the later lookups, so it is built even when a later
      // view turns out to be missing.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.disclaimerTv;
      AppCompatTextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.testBtn;
      MaterialButton testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityAssessmentDetailsBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, descTv, disclaimerTv, nameTv, testBtn, toolbar);
    }
    // getResourceName returns the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
