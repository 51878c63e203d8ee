/*
 * Binds the views of the activity_pat_short_profile layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and so does handing bind an
 * already inflated tree. bind finds each child by id, wraps the connection include in its own
 * ConnectionStateBinding, and only then calls the private constructor. A binding therefore always
 * holds every view: any absent id ends in an exception instead of a half-filled object.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;

/**
 * Instances are fixed holders: every field is final, set once by the constructor, and points into
 * the tree whose root getRoot returns.
 */
public final class ActivityPatShortProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView ageNdobTv;

  @NonNull
  public final AppCompatTextView allergyTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView bloodGroupTv;

  @NonNull
  public final AppCompatTextView bloodPressureTv;

  /**
   * Nested binding for the included connection-state layout, built from the include's root view
   * rather than from a single widget.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView documentTv;

  @NonNull
  public final AppCompatTextView examinationHistoryTv;

  @NonNull
  public final AppCompatTextView headSizeTv;

  @NonNull
  public final AppCompatTextView heartRateTv;

  @NonNull
  public final AppCompatTextView heightTv;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AppCompatTextView medInfoTv;

  @NonNull
  public final AppCompatTextView medicalHistoryTv;

  @NonNull
  public final AppCompatTextView milestoneTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final LinearLayout profileLinear;

  @NonNull
  public final AppCompatTextView sessionProgressTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView vaccineTv;

  @NonNull
  public final AppCompatTextView weightTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPatShortProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView ageNdobTv, @NonNull AppCompatTextView allergyTv,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView bloodGroupTv,
      @NonNull AppCompatTextView bloodPressureTv, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatTextView documentTv, @NonNull AppCompatTextView examinationHistoryTv,
      @NonNull AppCompatTextView headSizeTv, @NonNull AppCompatTextView heartRateTv,
      @NonNull AppCompatTextView heightTv, @NonNull LinearLayout mainContent,
      @NonNull AppCompatTextView medInfoTv, @NonNull AppCompatTextView medicalHistoryTv,
      @NonNull AppCompatTextView milestoneTv, @NonNull AppCompatTextView nameTv,
      @NonNull ShapeableImageView profileImageView, @NonNull LinearLayout profileLinear,
      @NonNull AppCompatTextView sessionProgressTv, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView vaccineTv, @NonNull AppCompatTextView weightTv) {
    this.rootView = rootView;
    this.ageNdobTv = ageNdobTv;
    this.allergyTv = allergyTv;
    this.appbar = appbar;
    this.bloodGroupTv = bloodGroupTv;
    this.bloodPressureTv = bloodPressureTv;
    this.connectionInclude = connectionInclude;
    this.documentTv = documentTv;
    this.examinationHistoryTv = examinationHistoryTv;
    this.headSizeTv = headSizeTv;
    this.heartRateTv = heartRateTv;
    this.heightTv = heightTv;
    this.mainContent = mainContent;
    this.medInfoTv = medInfoTv;
    this.medicalHistoryTv = medicalHistoryTv;
    this.milestoneTv = milestoneTv;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
    this.profileLinear = profileLinear;
    this.sessionProgressTv = sessionProgressTv;
    this.toolbar = toolbar;
    this.vaccineTv = vaccineTv;
    this.weightTv = weightTv;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can use
   * coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout_ attributes into
   * layout parameters until the view is added somewhere.
   */
  @NonNull
  public static ActivityPatShortProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatShortProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout's own root. A given parent still supplies layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pat_short_profile, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatShortProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the view that was not found.
    int id;
    // Each step stores the next id, looks the view up within rootView and breaks out on null. The
    // checks run in this fixed order, so when several views are absent only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.ageNdobTv;
      AppCompatTextView ageNdobTv = ViewBindings.findChildViewById(rootView, id);
      if (ageNdobTv == null) {
        break missingId;
      }

      id = R.id.allergyTv;
      AppCompatTextView allergyTv = ViewBindings.findChildViewById(rootView, id);
      if (allergyTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bloodGroupTv;
      AppCompatTextView bloodGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupTv == null) {
        break missingId;
      }

      id = R.id.bloodPressureTv;
      AppCompatTextView bloodPressureTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTv == null) {
        break missingId;
      }

      // The include is fetched as a plain View, and its inner views are resolved by
      // ConnectionStateBinding.bind rather than here.
      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.documentTv;
      AppCompatTextView documentTv = ViewBindings.findChildViewById(rootView, id);
      if (documentTv == null) {
        break missingId;
      }

      id = R.id.examinationHistoryTv;
      AppCompatTextView examinationHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (examinationHistoryTv == null) {
        break missingId;
      }

      id = R.id.headSizeTv;
      AppCompatTextView headSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (headSizeTv == null) {
        break missingId;
      }

      id = R.id.heartRateTv;
      AppCompatTextView heartRateTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTv == null) {
        break missingId;
      }

      id = R.id.heightTv;
      AppCompatTextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      // The id is main_content while the field is mainContent, so a search by field name will not
      // find this id.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.medInfoTv;
      AppCompatTextView medInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (medInfoTv == null) {
        break missingId;
      }

      id = R.id.medicalHistoryTv;
      AppCompatTextView medicalHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryTv == null) {
        break missingId;
      }

      id = R.id.milestoneTv;
      AppCompatTextView milestoneTv = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileLinear;
      LinearLayout profileLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLinear == null) {
        break missingId;
      }

      id = R.id.sessionProgressTv;
      AppCompatTextView sessionProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionProgressTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vaccineTv;
      AppCompatTextView vaccineTv = ViewBindings.findChildViewById(rootView, id);
      if (vaccineTv == null) {
        break missingId;
      }

      id = R.id.weightTv;
      AppCompatTextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityPatShortProfileBinding((CoordinatorLayout) rootView, ageNdobTv, allergyTv,
          appbar, bloodGroupTv, bloodPressureTv, binding_connectionInclude, documentTv,
          examinationHistoryTv, headSizeTv, heartRateTv, heightTv, mainContent, medInfoTv,
          medicalHistoryTv, milestoneTv, nameTv, profileImageView, profileLinear, sessionProgressTv,
          toolbar, vaccineTv, weightTv);
    }
    // Only reached through a break. For example, a missing name view gives "Missing required view
    // with ID: com.mimefen.continua:id/nameTv".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause and a layout
    // mismatch fails at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
