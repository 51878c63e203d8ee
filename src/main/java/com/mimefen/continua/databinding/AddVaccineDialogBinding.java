/*
 * Gives typed access to the views of the add_vaccine_dialog layout: a cancel and a save button
 * plus two text fields, each a TextInputLayout around a TextInputEditText, under a LinearLayout
 * root. Callers either inflate the layout through an inflate overload, which always ends in bind,
 * or pass an already inflated view straight to bind. bind looks up all six children by id and
 * builds an instance only when every one is found, so an instance never holds a null view field.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

public final class AddVaccineDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextInputEditText vacDescTIE;

  @NonNull
  public final TextInputLayout vacDescTIL;

  @NonNull
  public final TextInputEditText vacNameTIE;

  @NonNull
  public final TextInputLayout vacNameTIL;

  /**
   * Private so the only way to get an instance is through bind, after all views were found.
   */
  private AddVaccineDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton saveBtn,
      @NonNull TextInputEditText vacDescTIE, @NonNull TextInputLayout vacDescTIL,
      @NonNull TextInputEditText vacNameTIE, @NonNull TextInputLayout vacNameTIL) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.saveBtn = saveBtn;
    this.vacDescTIE = vacDescTIE;
    this.vacDescTIL = vacDescTIL;
    this.vacNameTIE = vacNameTIE;
    this.vacNameTIL = vacNameTIL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVaccineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view is returned detached for the caller to place, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVaccineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_vaccine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVaccineDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first id not found is the one reported, even if
      // later ones are also absent.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.vacDescTIE;
      TextInputEditText vacDescTIE = ViewBindings.findChildViewById(rootView, id);
      if (vacDescTIE == null) {
        break missingId;
      }

      id = R.id.vacDescTIL;
      TextInputLayout vacDescTIL = ViewBindings.findChildViewById(rootView, id);
      if (vacDescTIL == null) {
        break missingId;
      }

      id = R.id.vacNameTIE;
      TextInputEditText vacNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (vacNameTIE == null) {
        break missingId;
      }

      id = R.id.vacNameTIL;
      TextInputLayout vacNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (vacNameTIL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddVaccineDialogBinding((LinearLayout) rootView, cancelBtn, saveBtn, vacDescTIE,
          vacDescTIL, vacNameTIE, vacNameTIL);
    }
    // Reached only by a break, so id holds the id that was not found; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
