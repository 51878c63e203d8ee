/*
 * Wraps an inflated item_row_care_team row in typed references to its fee, name, speciality and
 * picture views, so callers can fill a care-team entry without repeated lookups. A caller either
 * calls inflate, which hands the new view to bind, or passes an existing row straight to bind.
 * bind looks each view up once and fails at once if any is absent. The binding holds no data of
 * its own; it keeps only the root and the four child views.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

/**
 * View binding for item_row_care_team, included as careTeamInclude: the chosen doctor with fee.
 */
public final class ItemRowCareTeamBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; when a binding is made with attachToParent false, the
   * caller shows it by adding getRoot to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView consultationFeeTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView specialityTv;

  private ItemRowCareTeamBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView consultationFeeTv, @NonNull AppCompatTextView drNameTv,
      @NonNull AppCompatImageView profileImageView, @NonNull AppCompatTextView specialityTv) {
    this.rootView = rootView;
    this.consultationFeeTv = consultationFeeTv;
    this.drNameTv = drNameTv;
    this.profileImageView = profileImageView;
    this.specialityTv = specialityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view, so bind always receives the row's own root rather than the parent; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_row_care_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowCareTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id on the
    // first view not found; e.g. with drNameTv absent, consultationFeeTv is found and the
    // exception below names drNameTv.
    missingId: {
      id = R.id.consultationFeeTv;
      AppCompatTextView consultationFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeTv == null) {
        break missingId;
      }

      id = R.id.drNameTv;
      AppCompatTextView drNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drNameTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.specialityTv;
      AppCompatTextView specialityTv = ViewBindings.findChildViewById(rootView, id);
      if (specialityTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new ItemRowCareTeamBinding((LinearLayout) rootView, consultationFeeTv, drNameTv,
      profileImageView, specialityTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
