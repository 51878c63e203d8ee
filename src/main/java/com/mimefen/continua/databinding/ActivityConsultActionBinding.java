/*
 * Holds typed references to the views of the activity_consult_action layout, including two
 * FlowLayout containers and a nested connection binding. inflate builds the layout and passes its
 * root to bind. bind finds each required view by id in a fixed order, then either returns a
 * binding holding all of them or throws a NullPointerException that names the first missing id.
 * The fields are final and set only by the private constructor.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;
import com.mimefen.custom.FlowLayout;

/**
 * Every field is required, and construction happens only after bind has found each view.
 */
public final class ActivityConsultActionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a ConnectionStateBinding for the included view, created by bind, rather than the view
   * itself.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatImageView fL;

  @NonNull
  public final AppCompatImageView fP;

  @NonNull
  public final AppCompatImageView fR;

  @NonNull
  public final AppCompatImageView fV;

  @NonNull
  public final LinearLayout labLinear;

  @NonNull
  public final TextView labTv;

  /**
   * profileFl and vitalFl have the FlowLayout type, so the layout must declare views of that class
   * under these ids, or the lookup's implicit cast will fail.
   */
  @NonNull
  public final FlowLayout profileFl;

  @NonNull
  public final LinearLayout profileLinear;

  @NonNull
  public final LinearLayout rxLinear;

  @NonNull
  public final AppCompatTextView rxTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FlowLayout vitalFl;

  @NonNull
  public final LinearLayout vitalLinear;

  private ActivityConsultActionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatImageView fL, @NonNull AppCompatImageView fP,
      @NonNull AppCompatImageView fR, @NonNull AppCompatImageView fV,
      @NonNull LinearLayout labLinear, @NonNull TextView labTv, @NonNull FlowLayout profileFl,
      @NonNull LinearLayout profileLinear, @NonNull LinearLayout rxLinear,
      @NonNull AppCompatTextView rxTv, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull FlowLayout vitalFl, @NonNull LinearLayout vitalLinear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.fL = fL;
    this.fP = fP;
    this.fR = fR;
    this.fV = fV;
    this.labLinear = labLinear;
    this.labTv = labTv;
    this.profileFl = profileFl;
    this.profileLinear = profileLinear;
    this.rxLinear = rxLinear;
    this.rxTv = rxTv;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.vitalFl = vitalFl;
    this.vitalLinear = vitalLinear;
  }

  /**
   * Returns the root that bind cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityConsultActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The parent is used only
    // to resolve layout parameters, and the view is added by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_consult_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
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
      // Binds the include's root right away, before the remaining lookups.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.fL;
      AppCompatImageView fL = ViewBindings.findChildViewById(rootView, id);
      if (fL == null) {
        break missingId;
      }

      id = R.id.fP;
      AppCompatImageView fP = ViewBindings.findChildViewById(rootView, id);
      if (fP == null) {
        break missingId;
      }

      id = R.id.fR;
      AppCompatImageView fR = ViewBindings.findChildViewById(rootView, id);
      if (fR == null) {
        break missingId;
      }

      id = R.id.fV;
      AppCompatImageView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }

      id = R.id.labLinear;
      LinearLayout labLinear = ViewBindings.findChildViewById(rootView, id);
      if (labLinear == null) {
        break missingId;
      }

      id = R.id.labTv;
      TextView labTv = ViewBindings.findChildViewById(rootView, id);
      if (labTv == null) {
        break missingId;
      }

      id = R.id.profileFl;
      FlowLayout profileFl = ViewBindings.findChildViewById(rootView, id);
      if (profileFl == null) {
        break missingId;
      }

      id = R.id.profileLinear;
      LinearLayout profileLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLinear == null) {
        break missingId;
      }

      id = R.id.rxLinear;
      LinearLayout rxLinear = ViewBindings.findChildViewById(rootView, id);
      if (rxLinear == null) {
        break missingId;
      }

      id = R.id.rxTv;
      AppCompatTextView rxTv = ViewBindings.findChildViewById(rootView, id);
      if (rxTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vitalFl;
      FlowLayout vitalFl = ViewBindings.findChildViewById(rootView, id);
      if (vitalFl == null) {
        break missingId;
      }

      id = R.id.vitalLinear;
      LinearLayout vitalLinear = ViewBindings.findChildViewById(rootView, id);
      if (vitalLinear == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout, which assumes the layout's root element has that
      // type; anything else throws ClassCastException.
      return new ActivityConsultActionBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, fL, fP, fR, fV, labLinear, labTv, profileFl, profileLinear,
          rxLinear, rxTv, scrollView, toolbar, vitalFl, vitalLinear);
    }
    // Runs only after a break. The numeric id becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
