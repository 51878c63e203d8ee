/*
 * Wraps the l_file_list_item row, a FrameLayout root with a ShapeableImageView and a
 * ChatStatusLayout, in a binding with typed fields. inflate creates the view unattached,
 * optionally adds it to the parent, and calls bind. bind looks up the image first and the status
 * view second, and throws on the first one absent.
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

public final class LFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView fileImageView;

  /**
   * This is the root FrameLayout, the same instance getRoot returns, even though the field is
   * named linearLayout.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private LFileListItemBinding(@NonNull FrameLayout rootView,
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
  public static LFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned root is always the inflated FrameLayout.
    View root = inflater.inflate(R.layout.l_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.fileImageView;
      ShapeableImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      // Taken from the root by cast, so this field has no missing-view case.
      FrameLayout linearLayout = (FrameLayout) rootView;

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new LFileListItemBinding((FrameLayout) rootView, fileImageView, linearLayout, statusLayout);
    }
    // Builds the message from the full resource name of the missing ID; getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
