/*
 * Provides typed fields for the ten required views of the fragment_login layout: two text views,
 * two buttons, three text input edit texts, two text input layouts and a progress bar. Inflating
 * goes through an inflate overload to bind. bind checks each view by id in a fixed order, stopping
 * at the first one it cannot find and throwing NullPointerException with that view's resource
 * name. When all ten are found, the private constructor stores them with the root, and getRoot
 * returns that root.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null and final, because bind passes only views it has checked.
   */
  @NonNull
  public final AppCompatTextView bottomTv;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final AppCompatTextView forgetPasswordTv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputEditText passwordTIE;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton registerBtn;

  /**
   * Private, so instances come only from bind, with the root as the first argument and the views
   * in lookup order.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bottomTv,
      @NonNull TextInputEditText codeTIE, @NonNull AppCompatTextView forgetPasswordTv,
      @NonNull MaterialButton loginBtn, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull TextInputEditText passwordTIE,
      @NonNull TextInputLayout passwordTIL, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton registerBtn) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.codeTIE = codeTIE;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passwordTIE = passwordTIE;
    this.passwordTIL = passwordTIL;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. Passing the parent only shapes the layout
    // parameters, and attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves it pointing at the failing view.
      // With bottomTv and codeTIE found but forgetPasswordTv missing, id is R.id.forgetPasswordTv
      // and nothing from loginBtn onward is searched.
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

      id = R.id.forgetPasswordTv;
      AppCompatTextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.passwordTIE;
      TextInputEditText passwordTIE = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIE == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The cast requires the root to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, bottomTv, codeTIE, forgetPasswordTv,
          loginBtn, mobileTIE, mobileTIL, passwordTIE, passwordTIL, progressBar, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing view in lookup order. getResourceName yields the
    // "package:type/entry" form, e.g. "com.mimefen.continua:id/loginBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
