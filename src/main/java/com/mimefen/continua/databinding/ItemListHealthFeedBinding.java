/*
 * Binds the views of the item_list_health_feed layout to typed fields: text views, an image view
 * inside a FrameLayout, a loading bar and two radio buttons. inflate inflates the layout without
 * attaching, optionally adds it to the parent, and passes the root to bind. bind fetches the seven
 * children in a fixed order and builds the instance only when all are found; otherwise it throws.
 * The fields are final, so a binding always points at the tree it was made from.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;
import com.mimefen.custom.CTextView;

public final class ItemListHealthFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTextView descTv;

  /**
   * Its show and hide calls follow the library's minimum-delay and minimum-display rules rather
   * than changing visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar feedImageProgressBar;

  @NonNull
  public final FrameLayout feedImageRelative;

  @NonNull
  public final AppCompatImageView imageViewFeed;

  @NonNull
  public final AppCompatRadioButton likeRadio;

  @NonNull
  public final AppCompatTextView postOnTv;

  @NonNull
  public final AppCompatRadioButton shareRadio;

  private ItemListHealthFeedBinding(@NonNull LinearLayout rootView, @NonNull CTextView descTv,
      @NonNull ContentLoadingProgressBar feedImageProgressBar,
      @NonNull FrameLayout feedImageRelative, @NonNull AppCompatImageView imageViewFeed,
      @NonNull AppCompatRadioButton likeRadio, @NonNull AppCompatTextView postOnTv,
      @NonNull AppCompatRadioButton shareRadio) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.feedImageProgressBar = feedImageProgressBar;
    this.feedImageRelative = feedImageRelative;
    this.imageViewFeed = imageViewFeed;
    this.likeRadio = likeRadio;
    this.postOnTv = postOnTv;
    this.shareRadio = shareRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHealthFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached, and the caller must add it to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHealthFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added below only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_list_health_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHealthFeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported. With both descTv and likeRadio absent, the message names descTv.
    missingId: {
      id = R.id.descTv;
      CTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.feedImageProgressBar;
      ContentLoadingProgressBar feedImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (feedImageProgressBar == null) {
        break missingId;
      }

      id = R.id.feedImageRelative;
      FrameLayout feedImageRelative = ViewBindings.findChildViewById(rootView, id);
      if (feedImageRelative == null) {
        break missingId;
      }

      id = R.id.imageViewFeed;
      AppCompatImageView imageViewFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeed == null) {
        break missingId;
      }

      id = R.id.likeRadio;
      AppCompatRadioButton likeRadio = ViewBindings.findChildViewById(rootView, id);
      if (likeRadio == null) {
        break missingId;
      }

      id = R.id.postOnTv;
      AppCompatTextView postOnTv = ViewBindings.findChildViewById(rootView, id);
      if (postOnTv == null) {
        break missingId;
      }

      id = R.id.shareRadio;
      AppCompatRadioButton shareRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareRadio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ItemListHealthFeedBinding((LinearLayout) rootView, descTv, feedImageProgressBar,
          feedImageRelative, imageViewFeed, likeRadio, postOnTv, shareRadio);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message names the
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
