/*
 * Binds the views of item_list_milestone, whose root is a SquareLinear, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up five children,
 * among them a CardView and three image views, and builds the instance once all are present.
 * getRoot returns SquareLinear directly, so callers need no cast.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;
import com.mimefen.custom.SquareLinear;

public final class ItemListMilestoneBinding implements ViewBinding {
  @NonNull
  private final SquareLinear rootView;

  @NonNull
  public final AppCompatImageView achieveImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView fileTypeImageView;

  @NonNull
  public final AppCompatImageView milestoneImageView;

  @NonNull
  public final AppCompatTextView milestoneNameTv;

  private ItemListMilestoneBinding(@NonNull SquareLinear rootView,
      @NonNull AppCompatImageView achieveImageView, @NonNull CardView cardView,
      @NonNull AppCompatImageView fileTypeImageView, @NonNull AppCompatImageView milestoneImageView,
      @NonNull AppCompatTextView milestoneNameTv) {
    this.rootView = rootView;
    this.achieveImageView = achieveImageView;
    this.cardView = cardView;
    this.fileTypeImageView = fileTypeImageView;
    this.milestoneImageView = milestoneImageView;
    this.milestoneNameTv = milestoneNameTv;
  }

  @Override
  @NonNull
  public SquareLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the inflater returns the root itself rather than the
    // parent, which is what bind needs. Attaching, when requested, follows with addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMilestoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break from any step leaves the failing
    // ID for the message after the block.
    missingId: {
      id = R.id.achieveImageView;
      AppCompatImageView achieveImageView = ViewBindings.findChildViewById(rootView, id);
      if (achieveImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      AppCompatImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.milestoneImageView;
      AppCompatImageView milestoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneImageView == null) {
        break missingId;
      }

      id = R.id.milestoneNameTv;
      AppCompatTextView milestoneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (milestoneNameTv == null) {
        break missingId;
      }

      // Casting to SquareLinear ties this binding to layouts whose root is that class; any other
      // root throws ClassCastException.
      return new ItemListMilestoneBinding((SquareLinear) rootView, achieveImageView, cardView,
          fileTypeImageView, milestoneImageView, milestoneNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
