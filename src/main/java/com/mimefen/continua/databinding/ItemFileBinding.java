/*
 * View binding for item_file, whose root is a FrameLayout holding two frame layouts, a shaped
 * image, a progress bar and a remove icon. inflate never lets the inflater attach the view; it
 * adds the root to the parent itself when asked, then calls bind. bind looks up each child by id
 * in a fixed order. The first missing id stops the lookup with a NullPointerException naming that
 * resource, so a layout lacking any of the five views yields no binding.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;

/**
 * View binding for item_file: a file thumbnail tile with remove icon and progress, or the "add"
 * tile in its place.
 */
public final class ItemFileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as required by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addItemFrameLayout;

  @NonNull
  public final ShapeableImageView fileImageView;

  @NonNull
  public final FrameLayout itemFrameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView removeImageView;

  private ItemFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addItemFrameLayout,
      @NonNull ShapeableImageView fileImageView, @NonNull FrameLayout itemFrameLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView removeImageView) {
    this.rootView = rootView;
    this.addItemFrameLayout = addItemFrameLayout;
    this.fileImageView = fileImageView;
    this.itemFrameLayout = itemFrameLayout;
    this.progressBar = progressBar;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the exact view that was not
    // found.
    int id;
    // Each break jumps past the return to the throw below; the return is reached only when all
    // five lookups succeed.
    missingId: {
      id = R.id.addItemFrameLayout;
      FrameLayout addItemFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addItemFrameLayout == null) {
        break missingId;
      }

      id = R.id.fileImageView;
      ShapeableImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.itemFrameLayout;
      FrameLayout itemFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFrameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemFileBinding((FrameLayout) rootView, addItemFrameLayout, fileImageView,
      itemFrameLayout, progressBar, removeImageView);
    }
    // getResourceName gives the full package:id/name form. For example, if only progressBar is
    // absent, the first three lookups pass, id is R.id.progressBar and the message ends in
    // "id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
