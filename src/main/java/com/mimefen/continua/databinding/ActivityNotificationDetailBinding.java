/*
 * Binds the notification detail layout to typed fields. bind looks up each required child view by
 * id in a fixed order and builds the instance from them, and both inflate methods inflate the
 * layout and pass its root to bind. The included connection-state section is wrapped in its own
 * ConnectionStateBinding rather than kept as a plain View. A lookup that finds nothing stops the
 * whole bind with a NullPointerException naming the id, so an instance exists only when every view
 * was found. getRoot returns the view that bind received, cast to CoordinatorLayout.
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
import com.mimefen.custom.CTextView;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to CoordinatorLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding of the included connection-state layout rather than its View, so callers
   * reach that section's child views through it.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final CTextView descTv;

  @NonNull
  public final LinearLayout docLinear;

  @NonNull
  public final AppCompatTextView docNameTv;

  @NonNull
  public final AppCompatTextView notificationType;

  @NonNull
  public final LinearLayout notificationTypeLinear;

  @NonNull
  public final AppCompatTextView postOnTv;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final AppCompatTextView specialityTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityNotificationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull CTextView descTv, @NonNull LinearLayout docLinear,
      @NonNull AppCompatTextView docNameTv, @NonNull AppCompatTextView notificationType,
      @NonNull LinearLayout notificationTypeLinear, @NonNull AppCompatTextView postOnTv,
      @NonNull ShapeableImageView profileImageView, @NonNull AppCompatTextView specialityTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.descTv = descTv;
    this.docLinear = docLinear;
    this.docNameTv = docNameTv;
    this.notificationType = notificationType;
    this.notificationTypeLinear = notificationTypeLinear;
    this.postOnTv = postOnTv;
    this.profileImageView = profileImageView;
    this.specialityTv = specialityTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout root; the root is added by hand below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that was missing; the success path returns from inside the block.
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
      // The included view is bound right after it is found, before the later lookups run.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.descTv;
      CTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.docLinear;
      LinearLayout docLinear = ViewBindings.findChildViewById(rootView, id);
      if (docLinear == null) {
        break missingId;
      }

      id = R.id.docNameTv;
      AppCompatTextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.notificationType;
      AppCompatTextView notificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationType == null) {
        break missingId;
      }

      id = R.id.notificationTypeLinear;
      LinearLayout notificationTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeLinear == null) {
        break missingId;
      }

      id = R.id.postOnTv;
      AppCompatTextView postOnTv = ViewBindings.findChildViewById(rootView, id);
      if (postOnTv == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails if the root is not a
      // CoordinatorLayout.
      return new ActivityNotificationDetailBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, descTv, docLinear, docNameTv, notificationType,
          notificationTypeLinear, postOnTv, profileImageView, specialityTv, toolbar);
    }
    // Turns the id into its full resource name for the message. For example, if descTv were
    // absent, the lookups stop at the third step and the message ends with a name of the form
    // package:id/descTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
