/*
 * Binds the add-member screen layout to typed fields covering the form's text fields with their
 * input layouts, two drop-down fields, the profile image, the save and floating buttons, and the
 * collapsing app bar with its toolbar. inflate always inflates detached, optionally adds the root
 * to the given parent, and passes it to bind. bind looks up every required view by ID in a fixed
 * order and builds the binding only when all of them exist. The first missing view aborts with a
 * NullPointerException naming its resource, and the included connection-state layout is wrapped in
 * its own ConnectionStateBinding during that same pass.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; it is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Edit fields and input layouts are looked up independently by ID; nothing in this class links
   * an edit field to the input layout whose name resembles it.
   */
  @NonNull
  public final TextInputEditText addressTIE;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final TextInputEditText allergyTIE;

  @NonNull
  public final TextInputLayout allergyTIL;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Drop-down text field typed as AppCompatAutoCompleteTextView, unlike the TextInputEditText
   * fields around it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView bloodATV;

  @NonNull
  public final TextInputLayout bloodTIL;

  /**
   * citiesTIE and cityTIL are distinct IDs, and each must be present on its own.
   */
  @NonNull
  public final TextInputEditText citiesTIE;

  @NonNull
  public final TextInputLayout cityTIL;

  /**
   * The field name differs from its resource ID: bind finds it under R.id.collapsing_toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included connection-state layout, not a plain view.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText countryTIE;

  @NonNull
  public final TextInputLayout countryTIL;

  @NonNull
  public final ArcLayout diagonalLayout;

  @NonNull
  public final TextInputEditText dobTIE;

  @NonNull
  public final TextInputLayout dobTIL;

  /**
   * fabBtn and saveBtn are separate required buttons; this class attaches no listeners to either.
   */
  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final TextInputEditText fullNameTIE;

  @NonNull
  public final TextInputLayout fullNameTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView genderATV;

  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final TextInputEditText medicalHistoryTIE;

  @NonNull
  public final TextInputLayout medicalHistoryTIL;

  /**
   * preLangTIE and preferredTIL are looked up under their own IDs, which do not share a stem.
   */
  @NonNull
  public final TextInputEditText preLangTIE;

  @NonNull
  public final TextInputLayout preferredTIL;

  @NonNull
  public final TextInputEditText professionTIE;

  @NonNull
  public final TextInputLayout professionTIL;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText stateTIE;

  @NonNull
  public final TextInputLayout stateTIL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText zipTIE;

  @NonNull
  public final TextInputLayout zipTIL;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityAddMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressTIE, @NonNull TextInputLayout addressTIL,
      @NonNull TextInputEditText allergyTIE, @NonNull TextInputLayout allergyTIL,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView bloodATV,
      @NonNull TextInputLayout bloodTIL, @NonNull TextInputEditText citiesTIE,
      @NonNull TextInputLayout cityTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText countryTIE,
      @NonNull TextInputLayout countryTIL, @NonNull ArcLayout diagonalLayout,
      @NonNull TextInputEditText dobTIE, @NonNull TextInputLayout dobTIL,
      @NonNull FloatingActionButton fabBtn, @NonNull TextInputEditText fullNameTIE,
      @NonNull TextInputLayout fullNameTIL, @NonNull AppCompatAutoCompleteTextView genderATV,
      @NonNull TextInputLayout genderTIL, @NonNull TextInputEditText medicalHistoryTIE,
      @NonNull TextInputLayout medicalHistoryTIL, @NonNull TextInputEditText preLangTIE,
      @NonNull TextInputLayout preferredTIL, @NonNull TextInputEditText professionTIE,
      @NonNull TextInputLayout professionTIL, @NonNull AppCompatImageView profileImageView,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText stateTIE, @NonNull TextInputLayout stateTIL,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText zipTIE, @NonNull TextInputLayout zipTIL) {
    this.rootView = rootView;
    this.addressTIE = addressTIE;
    this.addressTIL = addressTIL;
    this.allergyTIE = allergyTIE;
    this.allergyTIL = allergyTIL;
    this.appbar = appbar;
    this.bloodATV = bloodATV;
    this.bloodTIL = bloodTIL;
    this.citiesTIE = citiesTIE;
    this.cityTIL = cityTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.countryTIE = countryTIE;
    this.countryTIL = countryTIL;
    this.diagonalLayout = diagonalLayout;
    this.dobTIE = dobTIE;
    this.dobTIL = dobTIL;
    this.fabBtn = fabBtn;
    this.fullNameTIE = fullNameTIE;
    this.fullNameTIL = fullNameTIL;
    this.genderATV = genderATV;
    this.genderTIL = genderTIL;
    this.medicalHistoryTIE = medicalHistoryTIE;
    this.medicalHistoryTIL = medicalHistoryTIL;
    this.preLangTIE = preLangTIE;
    this.preferredTIL = preferredTIL;
    this.professionTIE = professionTIE;
    this.professionTIL = professionTIL;
    this.profileImageView = profileImageView;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.stateTIE = stateTIE;
    this.stateTIL = stateTIL;
    this.toolbar = toolbar;
    this.zipTIE = zipTIE;
    this.zipTIL = zipTIL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; only a
    // complete set of views reaches the return.
    missingId: {
      // Lookups run in the order listed here, which decides the reported view: if both dobTIE and
      // zipTIL were missing, dobTIE is named because it is checked first.
      id = R.id.addressTIE;
      TextInputEditText addressTIE = ViewBindings.findChildViewById(rootView, id);
      if (addressTIE == null) {
        break missingId;
      }

      id = R.id.addressTIL;
      TextInputLayout addressTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.allergyTIE;
      TextInputEditText allergyTIE = ViewBindings.findChildViewById(rootView, id);
      if (allergyTIE == null) {
        break missingId;
      }

      id = R.id.allergyTIL;
      TextInputLayout allergyTIL = ViewBindings.findChildViewById(rootView, id);
      if (allergyTIL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bloodATV;
      AppCompatAutoCompleteTextView bloodATV = ViewBindings.findChildViewById(rootView, id);
      if (bloodATV == null) {
        break missingId;
      }

      id = R.id.bloodTIL;
      TextInputLayout bloodTIL = ViewBindings.findChildViewById(rootView, id);
      if (bloodTIL == null) {
        break missingId;
      }

      id = R.id.citiesTIE;
      TextInputEditText citiesTIE = ViewBindings.findChildViewById(rootView, id);
      if (citiesTIE == null) {
        break missingId;
      }

      id = R.id.cityTIL;
      TextInputLayout cityTIL = ViewBindings.findChildViewById(rootView, id);
      if (cityTIL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      // The include is fetched as a plain View because only its root is needed to build the nested
      // binding.
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // ConnectionStateBinding.bind runs before countryTIE and later views are checked, so a
      // failure inside the included layout surfaces ahead of any missing view further down this
      // list.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.countryTIE;
      TextInputEditText countryTIE = ViewBindings.findChildViewById(rootView, id);
      if (countryTIE == null) {
        break missingId;
      }

      id = R.id.countryTIL;
      TextInputLayout countryTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryTIL == null) {
        break missingId;
      }

      // Assigned to an ArcLayout variable; a view of another type under this ID would fail with a
      // ClassCastException here rather than with the missing-view error.
      id = R.id.diagonalLayout;
      ArcLayout diagonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagonalLayout == null) {
        break missingId;
      }

      id = R.id.dobTIE;
      TextInputEditText dobTIE = ViewBindings.findChildViewById(rootView, id);
      if (dobTIE == null) {
        break missingId;
      }

      id = R.id.dobTIL;
      TextInputLayout dobTIL = ViewBindings.findChildViewById(rootView, id);
      if (dobTIL == null) {
        break missingId;
      }

      id = R.id.fabBtn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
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

      id = R.id.genderATV;
      AppCompatAutoCompleteTextView genderATV = ViewBindings.findChildViewById(rootView, id);
      if (genderATV == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      TextInputLayout genderTIL = ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.medicalHistoryTIE;
      TextInputEditText medicalHistoryTIE = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryTIE == null) {
        break missingId;
      }

      id = R.id.medicalHistoryTIL;
      TextInputLayout medicalHistoryTIL = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryTIL == null) {
        break missingId;
      }

      id = R.id.preLangTIE;
      TextInputEditText preLangTIE = ViewBindings.findChildViewById(rootView, id);
      if (preLangTIE == null) {
        break missingId;
      }

      id = R.id.preferredTIL;
      TextInputLayout preferredTIL = ViewBindings.findChildViewById(rootView, id);
      if (preferredTIL == null) {
        break missingId;
      }

      id = R.id.professionTIE;
      TextInputEditText professionTIE = ViewBindings.findChildViewById(rootView, id);
      if (professionTIE == null) {
        break missingId;
      }

      id = R.id.professionTIL;
      TextInputLayout professionTIL = ViewBindings.findChildViewById(rootView, id);
      if (professionTIL == null) {
        break missingId;
      }

      // Only presence is checked; nothing is loaded into the image view here.
      id = R.id.profileImageView;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateTIE;
      TextInputEditText stateTIE = ViewBindings.findChildViewById(rootView, id);
      if (stateTIE == null) {
        break missingId;
      }

      id = R.id.stateTIL;
      TextInputLayout stateTIL = ViewBindings.findChildViewById(rootView, id);
      if (stateTIL == null) {
        break missingId;
      }

      // The toolbar comes after the form fields in the order, so a missing toolbar is reported
      // only when every earlier view exists.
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

      // zipTIL is the last check; getting past it means every required view was found.
      id = R.id.zipTIL;
      TextInputLayout zipTIL = ViewBindings.findChildViewById(rootView, id);
      if (zipTIL == null) {
        break missingId;
      }

      // Argument order must match the private constructor exactly, since many parameters share a
      // type and a swap would still compile.
      return new ActivityAddMemberBinding((CoordinatorLayout) rootView, addressTIE, addressTIL,
          allergyTIE, allergyTIL, appbar, bloodATV, bloodTIL, citiesTIE, cityTIL, collapsingToolbar,
          binding_connectionInclude, countryTIE, countryTIL, diagonalLayout, dobTIE, dobTIL, fabBtn,
          fullNameTIE, fullNameTIL, genderATV, genderTIL, medicalHistoryTIE, medicalHistoryTIL,
          preLangTIE, preferredTIL, professionTIE, professionTIL, profileImageView, saveBtn,
          scrollView, stateTIE, stateTIL, toolbar, zipTIE, zipTIL);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a missing required view shows up at inflate
    // or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
