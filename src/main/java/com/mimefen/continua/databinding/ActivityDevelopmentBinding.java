/*
 * Holds typed references to the views of the activity_development layout. inflate inflates that
 * layout, adds it to the parent if asked, and hands the root to bind. bind looks up every required
 * child by id, wraps the included connection layout in its own ConnectionStateBinding, and throws
 * with the resource name of the first view it cannot find. The root must be a CoordinatorLayout,
 * because bind casts it to one.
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

public final class ActivityDevelopmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView fitnessTv;

  @NonNull
  public final AppCompatTextView milestoneTv;

  @NonNull
  public final AppCompatTextView nutritionTv;

  @NonNull
  public final AppCompatTextView safetyTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDevelopmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actTv, @NonNull AppBarLayout appbar,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatTextView fitnessTv, @NonNull AppCompatTextView milestoneTv,
      @NonNull AppCompatTextView nutritionTv, @NonNull AppCompatTextView safetyTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actTv = actTv;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.fitnessTv = fitnessTv;
    this.milestoneTv = milestoneTv;
    this.nutritionTv = nutritionTv;
    this.safetyTv = safetyTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout parameters are applied when the root is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and it is added by hand only when attachToParent
    // is true. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.actTv;
      AppCompatTextView actTv = ViewBindings.findChildViewById(rootView, id);
      if (actTv == null) {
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
      // The include's root is found by id and then wrapped; ConnectionStateBinding.bind runs its
      // own lookups inside that view.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.fitnessTv;
      AppCompatTextView fitnessTv = ViewBindings.findChildViewById(rootView, id);
      if (fitnessTv == null) {
        break missingId;
      }

      id = R.id.milestoneTv;
      AppCompatTextView milestoneTv = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTv == null) {
        break missingId;
      }

      id = R.id.nutritionTv;
      AppCompatTextView nutritionTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTv == null) {
        break missingId;
      }

      id = R.id.safetyTv;
      AppCompatTextView safetyTv = ViewBindings.findChildViewById(rootView, id);
      if (safetyTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDevelopmentBinding((CoordinatorLayout) rootView, actTv, appbar,
          binding_connectionInclude, fitnessTv, milestoneTv, nutritionTv, safetyTv, toolbar);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
