/*
 * Wraps the views of the edit-member layout in typed final fields, so callers reach each widget
 * without repeated lookups. inflate builds the view tree from R.layout.activity_edit_member and
 * hands its root to bind. bind looks up each required child by ID in a fixed order, then passes
 * them all to the private constructor. The first child that cannot be found ends the lookup with a
 * NullPointerException naming that ID's resource, so a binding is never built with an empty field.
 * The included connection layout is held as its own ConnectionStateBinding rather than as a raw
 * view.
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
import com.mimefen.custom.PrefixEditText;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * a binding stays tied to the view tree it was built from.
 */
public final class ActivityEditMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to
   * CoordinatorLayout, so the layout's top view must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  @NonNull
  public final AppCompatAutoCompleteTextView bloodATV;

  @NonNull
  public final TextInputLayout bloodTIL;

  @NonNull
  public final TextInputEditText citiesTIE;

  @NonNull
  public final TextInputLayout cityTIL;

  @NonNull
  public final PrefixEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a nested binding around the included sub-layout found under this ID. Its child views are
   * reached through that binding, not through fields of this class.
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

  @NonNull
  public final TextInputEditText emailTIE;

  @NonNull
  public final TextInputLayout emailTIL;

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

  @NonNull
  public final TextInputEditText memberIdTIE;

  @NonNull
  public final TextInputLayout memberIdTIL;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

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
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found. The constructor only stores references and does no checking of its own.
   */
  private ActivityEditMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressTIE, @NonNull TextInputLayout addressTIL,
      @NonNull TextInputEditText allergyTIE, @NonNull TextInputLayout allergyTIL,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView bloodATV,
      @NonNull TextInputLayout bloodTIL, @NonNull TextInputEditText citiesTIE,
      @NonNull TextInputLayout cityTIL, @NonNull PrefixEditText codeTIE,
      @NonNull TextInputLayout codeTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText countryTIE,
      @NonNull TextInputLayout countryTIL, @NonNull ArcLayout diagonalLayout,
      @NonNull TextInputEditText dobTIE, @NonNull TextInputLayout dobTIL,
      @NonNull TextInputEditText emailTIE, @NonNull TextInputLayout emailTIL,
      @NonNull FloatingActionButton fabBtn, @NonNull TextInputEditText fullNameTIE,
      @NonNull TextInputLayout fullNameTIL, @NonNull AppCompatAutoCompleteTextView genderATV,
      @NonNull TextInputLayout genderTIL, @NonNull TextInputEditText medicalHistoryTIE,
      @NonNull TextInputLayout medicalHistoryTIL, @NonNull TextInputEditText memberIdTIE,
      @NonNull TextInputLayout memberIdTIL, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull TextInputEditText preLangTIE,
      @NonNull TextInputLayout preferredTIL, @NonNull TextInputEditText professionTIE,
      @NonNull TextInputLayout professionTIL, @NonNull AppCompatImageView profileImageView,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText stateTIE, @NonNull TextInputLayout stateTIL,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText zipTIE, @NonNull TextInputLayout zipTIL) {
    // Arguments arrive by position from the call in bind. A view added to the layout needs a
    // matching field, parameter, assignment and argument in the same slot, or references land in
    // the wrong fields of the same type.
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
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.countryTIE = countryTIE;
    this.countryTIL = countryTIL;
    this.diagonalLayout = diagonalLayout;
    this.dobTIE = dobTIE;
    this.dobTIL = dobTIL;
    this.emailTIE = emailTIE;
    this.emailTIL = emailTIL;
    this.fabBtn = fabBtn;
    this.fullNameTIE = fullNameTIE;
    this.fullNameTIL = fullNameTIL;
    this.genderATV = genderATV;
    this.genderTIL = genderTIL;
    this.medicalHistoryTIE = medicalHistoryTIE;
    this.medicalHistoryTIL = medicalHistoryTIL;
    this.memberIdTIE = memberIdTIE;
    this.memberIdTIL = memberIdTIL;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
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

  /**
   * Returns the same top view that bind received, typed as CoordinatorLayout to satisfy
   * ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the root are not resolved against
    // any container and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflater.inflate returns the layout's own root rather
    // than the parent; attaching is done by hand below. Passing parent still lets the inflater
    // build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.activity_edit_member, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing ID still throws here even though the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, not only on a freshly inflated
   * one. The root itself must be a CoordinatorLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditMemberBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error path knows exactly which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return at its end means every lookup succeeded. Lookups stop at the first null, so if both
    // appbar and toolbar were absent, only appbar would be reported, because it comes first.
    missingId: {
      id = R.id.addressTIE;
      // findChildViewById searches below rootView and yields null when no view has this ID. The
      // result is assigned through a generic cast, so a view of another class under this ID fails
      // with ClassCastException instead of taking the missing-ID path.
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

      id = R.id.codeTIE;
      PrefixEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.codeTIL;
      TextInputLayout codeTIL = ViewBindings.findChildViewById(rootView, id);
      if (codeTIL == null) {
        break missingId;
      }

      // The resource name uses an underscore while the field is camelCase. The layout must declare
      // this ID; the field name plays no part in the lookup.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      // Fetched as a plain View because it is the root of an included layout. It is then given to
      // ConnectionStateBinding.bind, which performs its own lookups.
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // No try surrounds this call, so anything ConnectionStateBinding.bind throws propagates as
      // is rather than through the missingId path of this block.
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

      id = R.id.memberIdTIE;
      TextInputEditText memberIdTIE = ViewBindings.findChildViewById(rootView, id);
      if (memberIdTIE == null) {
        break missingId;
      }

      id = R.id.memberIdTIL;
      TextInputLayout memberIdTIL = ViewBindings.findChildViewById(rootView, id);
      if (memberIdTIL == null) {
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

      id = R.id.zipTIL;
      TextInputLayout zipTIL = ViewBindings.findChildViewById(rootView, id);
      if (zipTIL == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // CoordinatorLayout happens here, after all the children have been found.
      return new ActivityEditMemberBinding((CoordinatorLayout) rootView, addressTIE, addressTIL,
          allergyTIE, allergyTIL, appbar, bloodATV, bloodTIL, citiesTIE, cityTIL, codeTIE, codeTIL,
          collapsingToolbar, binding_connectionInclude, countryTIE, countryTIL, diagonalLayout,
          dobTIE, dobTIL, emailTIE, emailTIL, fabBtn, fullNameTIE, fullNameTIL, genderATV,
          genderTIL, medicalHistoryTIE, medicalHistoryTIL, memberIdTIE, memberIdTIL, mobileTIE,
          mobileTIL, preLangTIE, preferredTIL, professionTIE, professionTIL, profileImageView,
          saveBtn, scrollView, stateTIE, stateTIL, toolbar, zipTIE, zipTIL);
    }
    // Runs only after a break, with id still holding the ID that failed. getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
