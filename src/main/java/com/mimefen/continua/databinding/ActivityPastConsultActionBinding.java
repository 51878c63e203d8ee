/*
 * Binds the views of the activity_past_consult_action layout to typed final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each required child by id in
 * a fixed order. At the first one that is absent it throws a NullPointerException naming that id's
 * resource name, and only when every lookup succeeds does it call the private constructor. The
 * included connection-state layout gets its own ConnectionStateBinding, and getRoot hands back the
 * CoordinatorLayout root.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continua.R;
import com.mimefen.custom.FlowLayout;

/**
 * Holds one final reference per required view. The private constructor sets each field once, and
 * bind only calls it after every lookup passed its null check.
 */
public final class ActivityPastConsultActionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView cF;

  @NonNull
  public final AppCompatImageView cP;

  @NonNull
  public final ExtendedFloatingActionButton chatBtn;

  /**
   * A nested binding rather than a raw View, so the included layout's own children are reached
   * through connectionInclude's fields.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final FlowLayout consultFl;

  @NonNull
  public final LinearLayout consultLinear;

  @NonNull
  public final AppCompatImageView fL;

  @NonNull
  public final AppCompatImageView fP;

  @NonNull
  public final AppCompatImageView fPre;

  @NonNull
  public final AppCompatImageView fR;

  @NonNull
  public final AppCompatImageView fV;

  @NonNull
  public final LinearLayout followUpLinear;

  @NonNull
  public final LinearLayout labLinear;

  @NonNull
  public final AppCompatTextView labTv;

  @NonNull
  public final AppCompatTextView postPrecautionTv;

  @NonNull
  public final LinearLayout precautionLinear;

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

  /**
   * Not found by id; bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final FlowLayout vitalFl;

  @NonNull
  public final LinearLayout vitalLinear;

  /**
   * Private so that bind is the only caller, which means every argument has already been checked
   * for null before it is stored.
   */
  private ActivityPastConsultActionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView cF, @NonNull AppCompatImageView cP,
      @NonNull ExtendedFloatingActionButton chatBtn,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull FlowLayout consultFl,
      @NonNull LinearLayout consultLinear, @NonNull AppCompatImageView fL,
      @NonNull AppCompatImageView fP, @NonNull AppCompatImageView fPre,
      @NonNull AppCompatImageView fR, @NonNull AppCompatImageView fV,
      @NonNull LinearLayout followUpLinear, @NonNull LinearLayout labLinear,
      @NonNull AppCompatTextView labTv, @NonNull AppCompatTextView postPrecautionTv,
      @NonNull LinearLayout precautionLinear, @NonNull FlowLayout profileFl,
      @NonNull LinearLayout profileLinear, @NonNull LinearLayout rxLinear,
      @NonNull AppCompatTextView rxTv, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topView, @NonNull FlowLayout vitalFl,
      @NonNull LinearLayout vitalLinear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cF = cF;
    this.cP = cP;
    this.chatBtn = chatBtn;
    this.connectionInclude = connectionInclude;
    this.consultFl = consultFl;
    this.consultLinear = consultLinear;
    this.fL = fL;
    this.fP = fP;
    this.fPre = fPre;
    this.fR = fR;
    this.fV = fV;
    this.followUpLinear = followUpLinear;
    this.labLinear = labLinear;
    this.labTv = labTv;
    this.postPrecautionTv = postPrecautionTv;
    this.precautionLinear = precautionLinear;
    this.profileFl = profileFl;
    this.profileLinear = profileLinear;
    this.rxLinear = rxLinear;
    this.rxTv = rxTv;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.vitalFl = vitalFl;
    this.vitalLinear = vitalLinear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastConsultActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached anywhere nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastConsultActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. When a
    // parent is given, its layout params are still applied to the root, while the attach decision
    // stays with attachToParent.
    View root = inflater.inflate(R.layout.activity_past_consult_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends freshly inflated roots through the same lookups and checks as roots passed straight to
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityPastConsultActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report exactly which view
      // was absent. For example, if appbar and cF are found but cP is not, id still holds R.id.cP
      // when the break happens.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cF;
      AppCompatImageView cF = ViewBindings.findChildViewById(rootView, id);
      if (cF == null) {
        break missingId;
      }

      id = R.id.cP;
      AppCompatImageView cP = ViewBindings.findChildViewById(rootView, id);
      if (cP == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      ExtendedFloatingActionButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      // Looked up as a plain View because only the include's root is needed here;
      // ConnectionStateBinding.bind then resolves that layout's own children.
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Built only after the null check, so ConnectionStateBinding.bind never receives a null
      // include root.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.consultFl;
      FlowLayout consultFl = ViewBindings.findChildViewById(rootView, id);
      if (consultFl == null) {
        break missingId;
      }

      id = R.id.consultLinear;
      LinearLayout consultLinear = ViewBindings.findChildViewById(rootView, id);
      if (consultLinear == null) {
        break missingId;
      }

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

      id = R.id.fPre;
      AppCompatImageView fPre = ViewBindings.findChildViewById(rootView, id);
      if (fPre == null) {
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

      id = R.id.followUpLinear;
      LinearLayout followUpLinear = ViewBindings.findChildViewById(rootView, id);
      if (followUpLinear == null) {
        break missingId;
      }

      id = R.id.labLinear;
      LinearLayout labLinear = ViewBindings.findChildViewById(rootView, id);
      if (labLinear == null) {
        break missingId;
      }

      id = R.id.labTv;
      AppCompatTextView labTv = ViewBindings.findChildViewById(rootView, id);
      if (labTv == null) {
        break missingId;
      }

      id = R.id.postPrecautionTv;
      AppCompatTextView postPrecautionTv = ViewBindings.findChildViewById(rootView, id);
      if (postPrecautionTv == null) {
        break missingId;
      }

      id = R.id.precautionLinear;
      LinearLayout precautionLinear = ViewBindings.findChildViewById(rootView, id);
      if (precautionLinear == null) {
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

      // topView takes no lookup and no null check: it is rootView cast to CoordinatorLayout, so it
      // can never be the view reported missing.
      CoordinatorLayout topView = (CoordinatorLayout) rootView;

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

      // Reached only when every lookup succeeded. The first argument and the topView argument are
      // the same object.
      return new ActivityPastConsultActionBinding((CoordinatorLayout) rootView, appbar, cF, cP,
          chatBtn, binding_connectionInclude, consultFl, consultLinear, fL, fP, fPre, fR, fV,
          followUpLinear, labLinear, labTv, postPrecautionTv, precautionLinear, profileFl,
          profileLinear, rxLinear, rxTv, scrollView, toolbar, topView, vitalFl, vitalLinear);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // that number into its package:type/entry form, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a successful call to bind or inflate always yields
    // a binding whose fields are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
