/*
 * Binds the dialog_complete_profile layout: a LinearLayout root holding eleven required child
 * views. These are two MaterialButtons, three AppCompatAutoCompleteTextViews with their
 * TextInputLayouts, dobTIE with dobTIL, and notAVacCountryTv. Callers reach bind through either
 * inflate overload or directly with an inflated root. bind resolves every view by id in a fixed
 * order and either returns a binding holding all eleven or throws naming the first id it could not
 * find.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

public final class DialogCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView countryATV;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout countryTIL;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText dobTIE;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dobTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView genderATV;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout genderTIL;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView notAVacCountryTv;

  @NonNull
  public final com.google.android.material.button.MaterialButton saveBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView stateATV;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout stateTIL;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the public fields is null.
   */
  private DialogCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton cancelBtn,
      @NonNull AppCompatAutoCompleteTextView countryATV,
      @NonNull com.google.android.material.textfield.TextInputLayout countryTIL,
      @NonNull com.google.android.material.textfield.TextInputEditText dobTIE,
      @NonNull com.google.android.material.textfield.TextInputLayout dobTIL,
      @NonNull AppCompatAutoCompleteTextView genderATV,
      @NonNull com.google.android.material.textfield.TextInputLayout genderTIL,
      @NonNull androidx.appcompat.widget.AppCompatTextView notAVacCountryTv,
      @NonNull com.google.android.material.button.MaterialButton saveBtn,
      @NonNull AppCompatAutoCompleteTextView stateATV,
      @NonNull com.google.android.material.textfield.TextInputLayout stateTIL) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.countryATV = countryATV;
    this.countryTIL = countryTIL;
    this.dobTIE = dobTIE;
    this.dobTIL = dobTIL;
    this.genderATV = genderATV;
    this.genderTIL = genderTIL;
    this.notAVacCountryTv = notAVacCountryTv;
    this.saveBtn = saveBtn;
    this.stateATV = stateATV;
    this.stateTIL = stateTIL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root; attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path after it still sees the last id
    // assigned, which is the one whose lookup returned null.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. Example: if dobTIE is absent,
      // cancelBtn, countryATV and countryTIL are found, id becomes R.id.dobTIE, the null check
      // breaks out, and the exception names dobTIE while the remaining seven ids are never
      // searched.
      id = R.id.cancelBtn;
      com.google.android.material.button.MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.countryATV;
      AppCompatAutoCompleteTextView countryATV = ViewBindings.findChildViewById(rootView, id);
      if (countryATV == null) {
        break missingId;
      }

      id = R.id.countryTIL;
      com.google.android.material.textfield.TextInputLayout countryTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryTIL == null) {
        break missingId;
      }

      id = R.id.dobTIE;
      com.google.android.material.textfield.TextInputEditText dobTIE = ViewBindings.findChildViewById(rootView, id);
      if (dobTIE == null) {
        break missingId;
      }

      id = R.id.dobTIL;
      com.google.android.material.textfield.TextInputLayout dobTIL = ViewBindings.findChildViewById(rootView, id);
      if (dobTIL == null) {
        break missingId;
      }

      id = R.id.genderATV;
      AppCompatAutoCompleteTextView genderATV = ViewBindings.findChildViewById(rootView, id);
      if (genderATV == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      com.google.android.material.textfield.TextInputLayout genderTIL = ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.notAVacCountryTv;
      androidx.appcompat.widget.AppCompatTextView notAVacCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (notAVacCountryTv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      com.google.android.material.button.MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.stateATV;
      AppCompatAutoCompleteTextView stateATV = ViewBindings.findChildViewById(rootView, id);
      if (stateATV == null) {
        break missingId;
      }

      id = R.id.stateTIL;
      com.google.android.material.textfield.TextInputLayout stateTIL = ViewBindings.findChildViewById(rootView, id);
      if (stateTIL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a type check, so another root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new DialogCompleteProfileBinding((LinearLayout) rootView, cancelBtn, countryATV,
          countryTIL, dobTIE, dobTIL, genderATV, genderTIL, notAVacCountryTv, saveBtn, stateATV,
          stateTIL);
    }
    // getResourceName turns the numeric id into its resource name for the message. The thrown type
    // is NullPointerException even though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
