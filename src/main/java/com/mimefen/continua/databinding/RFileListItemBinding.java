/*
 * Gives typed access to one file message row: the file's picture, the container around it and the
 * status view. inflate creates r_file_list_item and hands it to bind, which finds each child by id
 * in a fixed order and throws with the resource name of the first missing one. Although it is
 * named linearLayout, the container field is a FrameLayout, and its lookup yields that type.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;
import com.mimefen.custom.ChatStatusLayout;

/**
 * View binding for r_file_list_item: a file bubble (linearLayout) at the end of a full-width row.
 */
public final class RFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView fileImageView;

  /**
   * Typed as a FrameLayout despite its name, so code using it must treat it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private RFileListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView fileImageView, @NonNull FrameLayout linearLayout,
      @NonNull ChatStatusLayout statusLayout) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.linearLayout = linearLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.r_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fileImageView, then linearLayout, then statusLayout, and id holds the one being
    // searched, so the exception names the first absent view.
    missingId: {
      id = R.id.fileImageView;
      ShapeableImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new RFileListItemBinding((FrameLayout) rootView, fileImageView, linearLayout,
      statusLayout);
    }
    // getResourceName gives the full resource name of the absent view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
