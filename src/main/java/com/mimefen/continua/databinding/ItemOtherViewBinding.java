/*
 * Holds the root LinearLayout of item_other_view and its two text views. inflate creates the
 * layout and hands the root to bind. bind looks up each child by id in turn and builds the binding
 * only when both are found; otherwise it throws with the resource name of the first id that was
 * not found.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

/**
 * View binding for item_other_view: a chat action row; the message line starts hidden.
 */
public final class ItemOtherViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionMsgTv;

  @NonNull
  public final AppCompatTextView actionTv;

  private ItemOtherViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionMsgTv, @NonNull AppCompatTextView actionTv) {
    this.rootView = rootView;
    this.actionMsgTv = actionMsgTv;
    this.actionTv = actionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed at false, so parent only supplies layout params, and the view
    // is added by hand below. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_other_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.actionMsgTv;
      AppCompatTextView actionMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMsgTv == null) {
        break missingId;
      }

      id = R.id.actionTv;
      AppCompatTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOtherViewBinding((LinearLayout) rootView, actionMsgTv, actionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id still holding the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
