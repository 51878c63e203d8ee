/*
 * Gives typed access to the views of the item_list_care_team layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds each required child by ID and hands
 * them to the private constructor. bind can also be used alone on a view inflated elsewhere. The
 * instance keeps only final references, so it stays tied to the one view tree it was built from.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continua.R;

public final class ItemListCareTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView consultationFeeTv;

  @NonNull
  public final CircleImageView docProfileImageView;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final LinearLayout infoLinear;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final LinearLayout itemRelative;

  @NonNull
  public final AppCompatTextView specialityTv;

  private ItemListCareTeamBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView consultationFeeTv, @NonNull CircleImageView docProfileImageView,
      @NonNull AppCompatTextView drNameTv, @NonNull LinearLayout infoLinear,
      @NonNull LinearLayout itemRelative, @NonNull AppCompatTextView specialityTv) {
    this.rootView = rootView;
    this.consultationFeeTv = consultationFeeTv;
    this.docProfileImageView = docProfileImageView;
    this.drNameTv = drNameTv;
    this.infoLinear = infoLinear;
    this.itemRelative = itemRelative;
    this.specialityTv = specialityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, while parent
    // still lets the root's layout attributes become layout parameters. Asking to attach requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_care_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCareTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a failed lookup the break leaves id holding the ID just tried, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.consultationFeeTv;
      AppCompatTextView consultationFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeTv == null) {
        break missingId;
      }

      id = R.id.docProfileImageView;
      CircleImageView docProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (docProfileImageView == null) {
        break missingId;
      }

      id = R.id.drNameTv;
      AppCompatTextView drNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drNameTv == null) {
        break missingId;
      }

      id = R.id.infoLinear;
      LinearLayout infoLinear = ViewBindings.findChildViewById(rootView, id);
      if (infoLinear == null) {
        break missingId;
      }

      // This cast and the one below assume the layout root is a LinearLayout; another root type
      // fails with ClassCastException, not the missing-view error.
      LinearLayout itemRelative = (LinearLayout) rootView;

      id = R.id.specialityTv;
      AppCompatTextView specialityTv = ViewBindings.findChildViewById(rootView, id);
      if (specialityTv == null) {
        break missingId;
      }

      return new ItemListCareTeamBinding((LinearLayout) rootView, consultationFeeTv,
          docProfileImageView, drNameTv, infoLinear, itemRelative, specialityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
