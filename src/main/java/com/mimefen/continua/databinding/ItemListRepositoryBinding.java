/*
 * Binds the five views of item_list_repository, four text views and an image view, to typed
 * fields. inflate creates the layout, optionally adds it to the parent, and delegates to bind.
 * bind finds each child by ID in a fixed order and throws NullPointerException naming the first
 * one it cannot find. On success the views go to the private constructor, so instances exist only
 * for complete view trees.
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

public final class ItemListRepositoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView docTypeTv;

  @NonNull
  public final AppCompatImageView filePreview;

  @NonNull
  public final AppCompatTextView title;

  private ItemListRepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatTextView descTv,
      @NonNull AppCompatTextView docTypeTv, @NonNull AppCompatImageView filePreview,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.docTypeTv = docTypeTv;
    this.filePreview = filePreview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.item_list_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRepositoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With dateTv and descTv present but docTypeTv absent, the first two lookups pass and the
    // third breaks out with id set to R.id.docTypeTv.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.docTypeTv;
      AppCompatTextView docTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (docTypeTv == null) {
        break missingId;
      }

      id = R.id.filePreview;
      AppCompatImageView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast requires a LinearLayout root.
      return new ItemListRepositoryBinding((LinearLayout) rootView, dateTv, descTv, docTypeTv,
          filePreview, title);
    }
    // Turns the stored int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
