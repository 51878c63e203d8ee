/*
 * Holds typed references to the views of the doctor profile layout, so callers look each view up
 * only once. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind finds each required child by id, wraps the included connection layout in its own
 * binding, and hands everything to the private constructor. The root CoordinatorLayout is exposed
 * both through getRoot and as topLayout, which are the same object.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public final class ActivityDocProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView aboutTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout availabilityLinear;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView docNameTv;

  @NonNull
  public final AppCompatTextView feeTv;

  @NonNull
  public final AppCompatTextView feedTv;

  @NonNull
  public final AppCompatTextView fromTimeTv;

  @NonNull
  public final AppCompatTextView practiceTv;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final AppCompatTextView specialityTv;

  @NonNull
  public final AppCompatTextView toTimeTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a child found by id but the root itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout topLayout;

  @NonNull
  public final SegmentedControl weekDaysSegment;

  /**
   * Private, so instances come only from bind; it does no checks of its own and relies on bind
   * having found every view.
   */
  private ActivityDocProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView aboutTv, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout availabilityLinear, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatTextView docNameTv, @NonNull AppCompatTextView feeTv,
      @NonNull AppCompatTextView feedTv, @NonNull AppCompatTextView fromTimeTv,
      @NonNull AppCompatTextView practiceTv, @NonNull ShapeableImageView profileImageView,
      @NonNull AppCompatTextView specialityTv, @NonNull AppCompatTextView toTimeTv,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topLayout,
      @NonNull SegmentedControl weekDaysSegment) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.appbar = appbar;
    this.availabilityLinear = availabilityLinear;
    this.connectionInclude = connectionInclude;
    this.docNameTv = docNameTv;
    this.feeTv = feeTv;
    this.feedTv = feedTv;
    this.fromTimeTv = fromTimeTv;
    this.practiceTv = practiceTv;
    this.profileImageView = profileImageView;
    this.specialityTv = specialityTv;
    this.toTimeTv = toTimeTv;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.weekDaysSegment = weekDaysSegment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout parameters have no parent to be applied
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here, because inflating with attach set to true returns the
    // parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_doc_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocProfileBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first miss, report its resource name.
    int id;
    // A break leaves this labeled block and skips the return, so control falls through to the
    // exception below.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was missing; for
      // example, an absent toolbar leaves R.id.toolbar in id.
      id = R.id.aboutTv;
      AppCompatTextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.availabilityLinear;
      LinearLayout availabilityLinear = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLinear == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // If a required view inside the included layout is missing, the nested bind throws its own
      // exception instead of this method's.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.docNameTv;
      AppCompatTextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.feeTv;
      AppCompatTextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.feedTv;
      AppCompatTextView feedTv = ViewBindings.findChildViewById(rootView, id);
      if (feedTv == null) {
        break missingId;
      }

      id = R.id.fromTimeTv;
      AppCompatTextView fromTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeTv == null) {
        break missingId;
      }

      id = R.id.practiceTv;
      AppCompatTextView practiceTv = ViewBindings.findChildViewById(rootView, id);
      if (practiceTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.specialityTv;
      AppCompatTextView specialityTv = ViewBindings.findChildViewById(rootView, id);
      if (specialityTv == null) {
        break missingId;
      }

      id = R.id.toTimeTv;
      AppCompatTextView toTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (toTimeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException here, before weekDaysSegment is checked.
      CoordinatorLayout topLayout = (CoordinatorLayout) rootView;

      id = R.id.weekDaysSegment;
      SegmentedControl weekDaysSegment = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysSegment == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new ActivityDocProfileBinding((CoordinatorLayout) rootView, aboutTv, appbar,
          availabilityLinear, binding_connectionInclude, docNameTv, feeTv, feedTv, fromTimeTv,
          practiceTv, profileImageView, specialityTv, toTimeTv, toolbar, topLayout,
          weekDaysSegment);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException keeps failures in line with the @NonNull guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
