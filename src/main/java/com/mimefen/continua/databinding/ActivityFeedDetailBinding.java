/*
 * Holds typed references to the views of the feed detail layout, so callers avoid repeated id
 * lookups. A binding is built only through inflate or bind. inflate creates the layout and hands
 * its root to bind, which finds each required child and throws if one is absent. The included
 * connection view is exposed as its own nested binding rather than as a bare View.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;
import com.mimefen.custom.CTextView;

@SuppressWarnings("unchecked")
public final class ActivityFeedDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final CTextView descTv;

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

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityFeedDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull CTextView descTv, @NonNull ContentLoadingProgressBar feedImageProgressBar,
      @NonNull FrameLayout feedImageRelative, @NonNull AppCompatImageView imageViewFeed,
      @NonNull AppCompatRadioButton likeRadio, @NonNull AppCompatTextView postOnTv,
      @NonNull AppCompatRadioButton shareRadio, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.descTv = descTv;
    this.feedImageProgressBar = feedImageProgressBar;
    this.feedImageRelative = feedImageRelative;
    this.imageViewFeed = imageViewFeed;
    this.likeRadio = likeRadio;
    this.postOnTv = postOnTv;
    this.shareRadio = shareRadio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout root itself rather than the
    // parent, while the parent still supplies layout params; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound, so the nested binding looks up its
      // own children inside it.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded; a missing view jumps past this return
      // to the throw below.
      return new ActivityFeedDetailBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, descTv, feedImageProgressBar, feedImageRelative,
          imageViewFeed, likeRadio, postOnTv, shareRadio, toolbar);
    }
    // Turns the id into its full resource name for the message, e.g.
    // "com.mimefen.continua:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
