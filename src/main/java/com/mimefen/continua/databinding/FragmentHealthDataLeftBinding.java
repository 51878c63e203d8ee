/*
 * Binds a layout whose root is a CoordinatorLayout to thirty-three typed references: an app bar
 * and collapsing toolbar, text views and an image view, eight TextInputLayout and
 * TextInputEditText pairs, unit labels, a button and an included layout. inflate creates the view
 * tree and always hands it to bind. bind resolves each id in the order the fields are declared and
 * builds the instance only when all of them are found; a missing view raises an exception naming
 * its id. The included layout is exposed as its own ConnectionStateBinding rather than as a raw
 * view, so its inner views are reached through that object.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continua.R;

public final class FragmentHealthDataLeftBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind fills it by casting the view it receives, so
   * the layout's root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView ageGenderTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bloodGlucoseLinear;

  @NonNull
  public final TextInputEditText bpDTIE;

  @NonNull
  public final TextInputLayout bpDTIL;

  @NonNull
  public final TextInputEditText bpSTIE;

  @NonNull
  public final TextInputLayout bpSTIL;

  /**
   * The Java name differs from the layout id bp_unit; collapsingToolbar, headSizeUnit, heartUnit,
   * heightUnit and weightUnit are converted the same way from underscored ids, so search the
   * layout for the underscored form.
   */
  @NonNull
  public final AppCompatTextView bpUnit;

  @NonNull
  public final AppCompatTextView changeTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a binding rather than a view: bind builds it by passing the view found under
   * R.id.connectionInclude to ConnectionStateBinding.bind.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText dateTIE;

  @NonNull
  public final TextInputLayout dateTIL;

  @NonNull
  public final LinearLayout descLinear;

  @NonNull
  public final AppCompatTextView fullNameTv;

  @NonNull
  public final AppCompatTextView headSizeUnit;

  @NonNull
  public final AppCompatTextView heartUnit;

  @NonNull
  public final TextInputEditText heightTIE;

  @NonNull
  public final TextInputLayout heightTIL;

  @NonNull
  public final AppCompatTextView heightUnit;

  @NonNull
  public final TextInputEditText hrTIE;

  @NonNull
  public final TextInputLayout hrTIL;

  @NonNull
  public final TextInputEditText hsTIE;

  @NonNull
  public final TextInputLayout hsTIL;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextInputEditText timeTIE;

  @NonNull
  public final TextInputLayout timeTIL;

  /**
   * This is the AppCompat Toolbar class, so the view under R.id.toolbar in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView wayuIdTv;

  @NonNull
  public final TextInputEditText weightTIE;

  @NonNull
  public final TextInputLayout weightTIL;

  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * Private, so bind, after confirming every view and the nested binding exist, is the only way to
   * create an instance.
   */
  private FragmentHealthDataLeftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView ageGenderTv, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bloodGlucoseLinear, @NonNull TextInputEditText bpDTIE,
      @NonNull TextInputLayout bpDTIL, @NonNull TextInputEditText bpSTIE,
      @NonNull TextInputLayout bpSTIL, @NonNull AppCompatTextView bpUnit,
      @NonNull AppCompatTextView changeTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText dateTIE,
      @NonNull TextInputLayout dateTIL, @NonNull LinearLayout descLinear,
      @NonNull AppCompatTextView fullNameTv, @NonNull AppCompatTextView headSizeUnit,
      @NonNull AppCompatTextView heartUnit, @NonNull TextInputEditText heightTIE,
      @NonNull TextInputLayout heightTIL, @NonNull AppCompatTextView heightUnit,
      @NonNull TextInputEditText hrTIE, @NonNull TextInputLayout hrTIL,
      @NonNull TextInputEditText hsTIE, @NonNull TextInputLayout hsTIL,
      @NonNull CircleImageView profileImageView, @NonNull MaterialButton saveBtn,
      @NonNull TextInputEditText timeTIE, @NonNull TextInputLayout timeTIL,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView wayuIdTv,
      @NonNull TextInputEditText weightTIE, @NonNull TextInputLayout weightTIL,
      @NonNull AppCompatTextView weightUnit) {
    this.rootView = rootView;
    this.ageGenderTv = ageGenderTv;
    this.appbar = appbar;
    this.bloodGlucoseLinear = bloodGlucoseLinear;
    this.bpDTIE = bpDTIE;
    this.bpDTIL = bpDTIL;
    this.bpSTIE = bpSTIE;
    this.bpSTIL = bpSTIL;
    this.bpUnit = bpUnit;
    this.changeTv = changeTv;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.dateTIE = dateTIE;
    this.dateTIL = dateTIL;
    this.descLinear = descLinear;
    this.fullNameTv = fullNameTv;
    this.headSizeUnit = headSizeUnit;
    this.heartUnit = heartUnit;
    this.heightTIE = heightTIE;
    this.heightTIL = heightTIL;
    this.heightUnit = heightUnit;
    this.hrTIE = hrTIE;
    this.hrTIL = hrTIL;
    this.hsTIE = hsTIE;
    this.hsTIL = hsTIL;
    this.profileImageView = profileImageView;
    this.saveBtn = saveBtn;
    this.timeTIE = timeTIE;
    this.timeTIL = timeTIL;
    this.toolbar = toolbar;
    this.wayuIdTv = wayuIdTv;
    this.weightTIE = weightTIE;
    this.weightTIL = weightTIL;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDataLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDataLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; when
    // attachToParent is true the view is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_health_data_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDataLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // A break from this labelled block skips the return and falls through to the error below, with
    // id still holding the lookup that failed.
    missingId: {
      // The lookups follow field declaration order, so when several views are absent the reported
      // id is the first one in that order.
      id = R.id.ageGenderTv;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type; a view of another class under the same id throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView ageGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bloodGlucoseLinear;
      LinearLayout bloodGlucoseLinear = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseLinear == null) {
        break missingId;
      }

      id = R.id.bpDTIE;
      TextInputEditText bpDTIE = ViewBindings.findChildViewById(rootView, id);
      if (bpDTIE == null) {
        break missingId;
      }

      id = R.id.bpDTIL;
      TextInputLayout bpDTIL = ViewBindings.findChildViewById(rootView, id);
      if (bpDTIL == null) {
        break missingId;
      }

      id = R.id.bpSTIE;
      TextInputEditText bpSTIE = ViewBindings.findChildViewById(rootView, id);
      if (bpSTIE == null) {
        break missingId;
      }

      id = R.id.bpSTIL;
      TextInputLayout bpSTIL = ViewBindings.findChildViewById(rootView, id);
      if (bpSTIL == null) {
        break missingId;
      }

      id = R.id.bp_unit;
      AppCompatTextView bpUnit = ViewBindings.findChildViewById(rootView, id);
      if (bpUnit == null) {
        break missingId;
      }

      id = R.id.changeTv;
      AppCompatTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      // The include is fetched as a plain View because its contents are bound separately on the
      // next line.
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked, and it replaces
      // the raw view in the constructor call.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.dateTIE;
      TextInputEditText dateTIE = ViewBindings.findChildViewById(rootView, id);
      if (dateTIE == null) {
        break missingId;
      }

      id = R.id.dateTIL;
      TextInputLayout dateTIL = ViewBindings.findChildViewById(rootView, id);
      if (dateTIL == null) {
        break missingId;
      }

      id = R.id.descLinear;
      LinearLayout descLinear = ViewBindings.findChildViewById(rootView, id);
      if (descLinear == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      AppCompatTextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.head_size_unit;
      AppCompatTextView headSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (headSizeUnit == null) {
        break missingId;
      }

      id = R.id.heart_unit;
      AppCompatTextView heartUnit = ViewBindings.findChildViewById(rootView, id);
      if (heartUnit == null) {
        break missingId;
      }

      id = R.id.heightTIE;
      TextInputEditText heightTIE = ViewBindings.findChildViewById(rootView, id);
      if (heightTIE == null) {
        break missingId;
      }

      id = R.id.heightTIL;
      TextInputLayout heightTIL = ViewBindings.findChildViewById(rootView, id);
      if (heightTIL == null) {
        break missingId;
      }

      id = R.id.height_unit;
      AppCompatTextView heightUnit = ViewBindings.findChildViewById(rootView, id);
      if (heightUnit == null) {
        break missingId;
      }

      id = R.id.hrTIE;
      TextInputEditText hrTIE = ViewBindings.findChildViewById(rootView, id);
      if (hrTIE == null) {
        break missingId;
      }

      id = R.id.hrTIL;
      TextInputLayout hrTIL = ViewBindings.findChildViewById(rootView, id);
      if (hrTIL == null) {
        break missingId;
      }

      id = R.id.hsTIE;
      TextInputEditText hsTIE = ViewBindings.findChildViewById(rootView, id);
      if (hsTIE == null) {
        break missingId;
      }

      id = R.id.hsTIL;
      TextInputLayout hsTIL = ViewBindings.findChildViewById(rootView, id);
      if (hsTIL == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.timeTIE;
      TextInputEditText timeTIE = ViewBindings.findChildViewById(rootView, id);
      if (timeTIE == null) {
        break missingId;
      }

      id = R.id.timeTIL;
      TextInputLayout timeTIL = ViewBindings.findChildViewById(rootView, id);
      if (timeTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wayuIdTv;
      AppCompatTextView wayuIdTv = ViewBindings.findChildViewById(rootView, id);
      if (wayuIdTv == null) {
        break missingId;
      }

      id = R.id.weightTIE;
      TextInputEditText weightTIE = ViewBindings.findChildViewById(rootView, id);
      if (weightTIE == null) {
        break missingId;
      }

      id = R.id.weightTIL;
      TextInputLayout weightTIL = ViewBindings.findChildViewById(rootView, id);
      if (weightTIL == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      AppCompatTextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's CoordinatorLayout root.
      return new FragmentHealthDataLeftBinding((CoordinatorLayout) rootView, ageGenderTv, appbar,
          bloodGlucoseLinear, bpDTIE, bpDTIL, bpSTIE, bpSTIL, bpUnit, changeTv, collapsingToolbar,
          binding_connectionInclude, dateTIE, dateTIL, descLinear, fullNameTv, headSizeUnit,
          heartUnit, heightTIE, heightTIL, heightUnit, hrTIE, hrTIL, hsTIE, hsTIL, profileImageView,
          saveBtn, timeTIE, timeTIL, toolbar, wayuIdTv, weightTIE, weightTIL, weightUnit);
    }
    // The message uses the layout id, not the field name: if every lookup up to changeTv succeeds
    // but the collapsing toolbar is missing, id is R.id.collapsing_toolbar and the message ends
    // with id/collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
