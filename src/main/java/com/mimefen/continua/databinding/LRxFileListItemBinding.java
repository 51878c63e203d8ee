/*
 * Gives typed access to the l_rx_file_list_item row: a FrameLayout root with a ShapeableImageView
 * and a ChatStatusLayout. The two inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and end in bind. bind resolves the image view and then the
 * status view, and throws a NullPointerException that names the first ID it cannot find. The
 * FrameLayout root is returned by getRoot and also stored in the linearLayout field.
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

public final class LRxFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView fileImageView;

  /**
   * Holds the root FrameLayout, assigned by cast in bind; it is never looked up by ID.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private LRxFileListItemBinding(@NonNull FrameLayout rootView,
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
  public static LRxFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LRxFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so inflate returns the row itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.l_rx_file_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LRxFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // still holding the ID of the failed lookup.
    missingId: {
      id = R.id.fileImageView;
      ShapeableImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      FrameLayout linearLayout = (FrameLayout) rootView;

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new LRxFileListItemBinding((FrameLayout) rootView, fileImageView, linearLayout,
          statusLayout);
    }
    // Example: a layout lacking statusLayout passes the image check, breaks at the second lookup,
    // and reports statusLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
