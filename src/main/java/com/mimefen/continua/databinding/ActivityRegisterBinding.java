/*
 * Gives the registration screen typed access to its views: the app bar, toolbar, arc layout, the
 * full name, email, mobile and password fields, the resource picker, a code field, the policy
 * checkbox, the register button and two text views. bind looks up every required view under the
 * root in a fixed order. It builds the binding only when all lookups succeed; otherwise it throws
 * with the resource name of the first missing id. Both inflate overloads end in bind, so an
 * inflated layout goes through the same checks.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView bottomTv;

  /**
   * Unlike the email, full name, mobile and password inputs, codeTIE has no matching
   * TextInputLayout field in this binding.
   */
  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final ArcLayout diagonalLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText emailTIE;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText fullNameTIE;

  @NonNull
  public final TextInputLayout fullNameTIL;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  /**
   * Pairs with passwordTIE even though the two names differ in form.
   */
  @NonNull
  public final TextInputLayout passTIL;

  @NonNull
  public final TextInputEditText passwordTIE;

  @NonNull
  public final CheckBox policyChecked;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView resourceATV;

  @NonNull
  public final TextInputLayout resourceTIL;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   * Each public field is therefore set on any instance a caller receives.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView bottomTv,
      @NonNull TextInputEditText codeTIE, @NonNull ArcLayout diagonalLayout, @NonNull View divider,
      @NonNull TextInputEditText emailTIE, @NonNull TextInputLayout emailTIL,
      @NonNull TextInputEditText fullNameTIE, @NonNull TextInputLayout fullNameTIL,
      @NonNull TextView linkTv, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull TextInputLayout passTIL,
      @NonNull TextInputEditText passwordTIE, @NonNull CheckBox policyChecked,
      @NonNull MaterialButton registerBtn, @NonNull AppCompatAutoCompleteTextView resourceATV,
      @NonNull TextInputLayout resourceTIL, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomTv = bottomTv;
    this.codeTIE = codeTIE;
    this.diagonalLayout = diagonalLayout;
    this.divider = divider;
    this.emailTIE = emailTIE;
    this.emailTIL = emailTIL;
    this.fullNameTIE = fullNameTIE;
    this.fullNameTIL = fullNameTIL;
    this.linkTv = linkTv;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passTIL = passTIL;
    this.passwordTIE = passwordTIE;
    this.policyChecked = policyChecked;
    this.registerBtn = registerBtn;
    this.resourceATV = resourceATV;
    this.resourceTIL = resourceTIL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false and the view is added by hand.
    // With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labelled block leaves it
    // holding the first id that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in ascending order of id name. If several views are missing, the error names
      // the earliest one: with emailTIL and toolbar both absent, the message names emailTIL.
      id = R.id.bottomTv;
      AppCompatTextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.diagonalLayout;
      ArcLayout diagonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagonalLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailTIE;
      TextInputEditText emailTIE = ViewBindings.findChildViewById(rootView, id);
      if (emailTIE == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.fullNameTIE;
      TextInputEditText fullNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIE == null) {
        break missingId;
      }

      id = R.id.fullNameTIL;
      TextInputLayout fullNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIL == null) {
        break missingId;
      }

      id = R.id.linkTv;
      // findChildViewById's result is cast to the declared type on assignment. A view under linkTv
      // that is not a TextView throws ClassCastException here, not a missing-view error.
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.mobileTIE;
      TextInputEditText mobileTIE = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIE == null) {
        break missingId;
      }

      id = R.id.mobileTIL;
      TextInputLayout mobileTIL = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIL == null) {
        break missingId;
      }

      id = R.id.passTIL;
      // passTIL sorts before passwordTIE because uppercase T precedes lowercase w, which keeps the
      // ascending-name order.
      TextInputLayout passTIL = ViewBindings.findChildViewById(rootView, id);
      if (passTIL == null) {
        break missingId;
      }

      id = R.id.passwordTIE;
      TextInputEditText passwordTIE = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIE == null) {
        break missingId;
      }

      id = R.id.policyChecked;
      CheckBox policyChecked = ViewBindings.findChildViewById(rootView, id);
      if (policyChecked == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.resourceATV;
      AppCompatAutoCompleteTextView resourceATV = ViewBindings.findChildViewById(rootView, id);
      if (resourceATV == null) {
        break missingId;
      }

      id = R.id.resourceTIL;
      TextInputLayout resourceTIL = ViewBindings.findChildViewById(rootView, id);
      if (resourceTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded. The root cast is the last check
      // made.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, appbar, bottomTv, codeTIE,
          diagonalLayout, divider, emailTIE, emailTIL, fullNameTIE, fullNameTIL, linkTv, mobileTIE,
          mobileTIL, passTIL, passwordTIE, policyChecked, registerBtn, resourceATV, resourceTIL,
          toolbar);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
