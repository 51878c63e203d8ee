/*
 * Gives typed access to the content_video layout: a FrameLayout root that holds a primary and a
 * thumbnail video view. Inflating always ends in bind, which looks up both video views by id,
 * primary first, and builds an instance only when both are found. The root is also exposed as
 * videoContainer, so that field and getRoot return the same FrameLayout.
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

import com.twilio.video.VideoView;
import com.mimefen.continua.R;

public final class ContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final VideoView thumbnailVideoView;

  @NonNull
  public final FrameLayout videoContainer;

  private ContentVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView primaryVideoView,
      @NonNull VideoView thumbnailVideoView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.primaryVideoView = primaryVideoView;
    this.thumbnailVideoView = thumbnailVideoView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Primary is looked up first, so if both are absent the primary id is the one reported.
      id = R.id.primary_video_view;
      VideoView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_view;
      VideoView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      // The container is the root itself, not a child found by id, so it needs no lookup or null
      // check.
      FrameLayout videoContainer = (FrameLayout) rootView;

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ContentVideoBinding((FrameLayout) rootView, primaryVideoView, thumbnailVideoView,
          videoContainer);
    }
    // Reached only through a break, so id is the first video view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
