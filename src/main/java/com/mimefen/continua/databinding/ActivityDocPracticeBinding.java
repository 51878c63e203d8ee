/*
 * Gives typed access to the views of the doctor practice layout: a header with name, speciality,
 * fee and profile image, plus TextInputEditText fields for clinic, hospital, address, location,
 * fee and landline. Both inflate overloads inflate R.layout.activity_doc_practice and pass the
 * root to bind. bind finds each required child by id, wraps the included connection layout in a
 * ConnectionStateBinding, and only after every lookup succeeds calls the private constructor. A
 * missing child makes bind throw, so a returned instance never has an unset field. The class holds
 * no state beyond these references.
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

public final class ActivityDocPracticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CoordinatorLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText addressTIE;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText cityTIE;

  @NonNull
  public final TextInputEditText clinicNameTIE;

  /**
   * Holds a nested binding for the included connection layout, built from that layout's root while
   * bind runs.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  /**
   * Like the other TIE fields, this is an editable text input, so its content is read through
   * getText rather than set once like the header text views.
   */
  @NonNull
  public final TextInputEditText consultFeeTIE;

  @NonNull
  public final TextInputEditText countryTIE;

  @NonNull
  public final AppCompatTextView docNameTv;

  @NonNull
  public final AppCompatTextView feeTv;

  @NonNull
  public final TextInputEditText hospitalTIE;

  @NonNull
  public final TextInputEditText landLineTIE;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final AppCompatTextView specialityTv;

  @NonNull
  public final TextInputEditText stateTIE;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText zipTIE;

  /**
   * Private so that instances come only from bind, after all sixteen child views have been found.
   */
  private ActivityDocPracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressTIE, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText cityTIE, @NonNull TextInputEditText clinicNameTIE,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText consultFeeTIE,
      @NonNull TextInputEditText countryTIE, @NonNull AppCompatTextView docNameTv,
      @NonNull AppCompatTextView feeTv, @NonNull TextInputEditText hospitalTIE,
      @NonNull TextInputEditText landLineTIE, @NonNull ShapeableImageView profileImageView,
      @NonNull AppCompatTextView specialityTv, @NonNull TextInputEditText stateTIE,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText zipTIE) {
    this.rootView = rootView;
    this.addressTIE = addressTIE;
    this.appbar = appbar;
    this.cityTIE = cityTIE;
    this.clinicNameTIE = clinicNameTIE;
    this.connectionInclude = connectionInclude;
    this.consultFeeTIE = consultFeeTIE;
    this.countryTIE = countryTIE;
    this.docNameTv = docNameTv;
    this.feeTv = feeTv;
    this.hospitalTIE = hospitalTIE;
    this.landLineTIE = landLineTIE;
    this.profileImageView = profileImageView;
    this.specialityTv = specialityTv;
    this.stateTIE = stateTIE;
    this.toolbar = toolbar;
    this.zipTIE = zipTIE;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params until the
    // caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; with true it would return
    // the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_doc_practice, parent, false);
    // Attaching is done by hand; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing child throws after the parent has
    // been changed.
    return bind(root);
  }

  @NonNull
  public static ActivityDocPracticeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Checks run in alphabetical order of id name and stop at the first miss, so with both
    // addressTIE and zipTIE missing only addressTIE is reported.
    missingId: {
      id = R.id.addressTIE;
      TextInputEditText addressTIE = ViewBindings.findChildViewById(rootView, id);
      if (addressTIE == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cityTIE;
      TextInputEditText cityTIE = ViewBindings.findChildViewById(rootView, id);
      if (cityTIE == null) {
        break missingId;
      }

      id = R.id.clinicNameTIE;
      TextInputEditText clinicNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTIE == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Any exception from ConnectionStateBinding.bind leaves this method before consultFeeTIE and
      // the later ids are checked.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.consultFeeTIE;
      TextInputEditText consultFeeTIE = ViewBindings.findChildViewById(rootView, id);
      if (consultFeeTIE == null) {
        break missingId;
      }

      id = R.id.countryTIE;
      TextInputEditText countryTIE = ViewBindings.findChildViewById(rootView, id);
      if (countryTIE == null) {
        break missingId;
      }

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

      id = R.id.hospitalTIE;
      TextInputEditText hospitalTIE = ViewBindings.findChildViewById(rootView, id);
      if (hospitalTIE == null) {
        break missingId;
      }

      id = R.id.landLineTIE;
      TextInputEditText landLineTIE = ViewBindings.findChildViewById(rootView, id);
      if (landLineTIE == null) {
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

      id = R.id.stateTIE;
      TextInputEditText stateTIE = ViewBindings.findChildViewById(rootView, id);
      if (stateTIE == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zipTIE;
      TextInputEditText zipTIE = ViewBindings.findChildViewById(rootView, id);
      if (zipTIE == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityDocPracticeBinding((CoordinatorLayout) rootView, addressTIE, appbar,
          cityTIE, clinicNameTIE, binding_connectionInclude, consultFeeTIE, countryTIE, docNameTv,
          feeTv, hospitalTIE, landLineTIE, profileImageView, specialityTv, stateTIE, toolbar,
          zipTIE);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into its
    // "package:type/entry" name, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type a caller would see from using a missing view
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
