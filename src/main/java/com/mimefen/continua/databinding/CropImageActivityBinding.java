/*
 * Binds the crop_image_activity layout, whose root is itself a CropImageView, so one view object
 * is held under both rootView and cropImageView. Either inflate overload ends in bind, and callers
 * can also pass an already inflated root to bind. bind only checks for null and casts; no child
 * lookup takes place.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continua.R;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final com.mimefen.image.cropper.CropImageView rootView;

  @NonNull
  public final com.mimefen.image.cropper.CropImageView cropImageView;

  private CropImageActivityBinding(@NonNull com.mimefen.image.cropper.CropImageView rootView,
      @NonNull com.mimefen.image.cropper.CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public com.mimefen.image.cropper.CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size the view from it
    // without adding it. Attaching is done separately below. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CropImageView throws ClassCastException here.
    com.mimefen.image.cropper.CropImageView cropImageView = (com.mimefen.image.cropper.CropImageView) rootView;

    return new CropImageActivityBinding((com.mimefen.image.cropper.CropImageView) rootView, cropImageView);
  }
}
