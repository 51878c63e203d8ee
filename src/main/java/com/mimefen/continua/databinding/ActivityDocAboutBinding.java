/*
 * Gives typed access to the views of the doctor "about" layout: a header with name, speciality,
 * fee and profile image, plus several TextInputEditText fields. Both inflate overloads inflate
 * R.layout.activity_doc_about and pass the root to bind. bind finds each required child by id,
 * wraps the included connection layout in a ConnectionStateBinding, and only then builds the
 * object through the private constructor. A missing child makes bind throw, so every field of a
 * returned instance is set. No other state is held.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continua.R;

public final class ActivityDocAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CoordinatorLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Each field ending in TIE is a TextInputEditText, so callers read and write its text through
   * the usual EditText methods.
   */
  @NonNull
  public final TextInputEditText awardTIE;

  /**
   * Holds a nested binding for the included connection layout, not a plain view, built while bind
   * runs.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText degreeTIE;

  @NonNull
  public final AppCompatTextView docNameTv;

  @NonNull
  public final TextInputEditText expertiseTIE;

  @NonNull
  public final AppCompatTextView feeTv;

  @NonNull
  public final TextInputEditText languageTIE;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final TextInputEditText registrationTIE;

  @NonNull
  public final TextInputEditText sinceTIE;

  @NonNull
  public final AppCompatTextView specialityTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind, which has checked every view, can create an instance.
   */
  private ActivityDocAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText awardTIE,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText degreeTIE,
      @NonNull AppCompatTextView docNameTv, @NonNull TextInputEditText expertiseTIE,
      @NonNull AppCompatTextView feeTv, @NonNull TextInputEditText languageTIE,
      @NonNull ShapeableImageView profileImageView, @NonNull TextInputEditText registrationTIE,
      @NonNull TextInputEditText sinceTIE, @NonNull AppCompatTextView specialityTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.awardTIE = awardTIE;
    this.connectionInclude = connectionInclude;
    this.degreeTIE = degreeTIE;
    this.docNameTv = docNameTv;
    this.expertiseTIE = expertiseTIE;
    this.feeTv = feeTv;
    this.languageTIE = languageTIE;
    this.profileImageView = profileImageView;
    this.registrationTIE = registrationTIE;
    this.sinceTIE = sinceTIE;
    this.specialityTv = specialityTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params; the caller
    // attaches it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_doc_about, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a missing child throws after the view
    // tree has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityDocAboutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Checks stop at the first absent view, so when several are missing only the first in this
    // order, starting from appbar, is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.awardTIE;
      TextInputEditText awardTIE = ViewBindings.findChildViewById(rootView, id);
      if (awardTIE == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Any exception from ConnectionStateBinding.bind leaves this method before the later ids are
      // checked.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.degreeTIE;
      TextInputEditText degreeTIE = ViewBindings.findChildViewById(rootView, id);
      if (degreeTIE == null) {
        break missingId;
      }

      id = R.id.docNameTv;
      AppCompatTextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.expertiseTIE;
      TextInputEditText expertiseTIE = ViewBindings.findChildViewById(rootView, id);
      if (expertiseTIE == null) {
        break missingId;
      }

      id = R.id.feeTv;
      AppCompatTextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.languageTIE;
      TextInputEditText languageTIE = ViewBindings.findChildViewById(rootView, id);
      if (languageTIE == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.registrationTIE;
      TextInputEditText registrationTIE = ViewBindings.findChildViewById(rootView, id);
      if (registrationTIE == null) {
        break missingId;
      }

      id = R.id.sinceTIE;
      TextInputEditText sinceTIE = ViewBindings.findChildViewById(rootView, id);
      if (sinceTIE == null) {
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

      // Reached only when all thirteen child lookups succeeded; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityDocAboutBinding((CoordinatorLayout) rootView, appbar, awardTIE,
          binding_connectionInclude, degreeTIE, docNameTv, expertiseTIE, feeTv, languageTIE,
          profileImageView, registrationTIE, sinceTIE, specialityTv, toolbar);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching that type also catch a layout missing
    // one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
