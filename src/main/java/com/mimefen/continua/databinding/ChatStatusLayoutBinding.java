/*
 * Gives typed access to chat_status_layout, whose root is itself the single text view, so getRoot
 * and statusTv return the same AppCompatTextView. Inflating always ends in bind, which only checks
 * and casts the root, since there are no children to look up.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continua.R;

public final class ChatStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView statusTv;

  private ChatStatusLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView statusTv) {
    this.rootView = rootView;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStatusLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup exists that would otherwise fail first;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as statusTv; a root of any other type throws ClassCastException.
    AppCompatTextView statusTv = (AppCompatTextView) rootView;

    return new ChatStatusLayoutBinding((AppCompatTextView) rootView, statusTv);
  }
}
