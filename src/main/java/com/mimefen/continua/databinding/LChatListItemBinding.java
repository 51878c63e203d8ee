/*
 * Provides typed access to the l_chat_list_item row: a LinearLayout root holding a CTextView
 * message view and a ChatStatusLayout. inflate builds the row detached, attaches it on request,
 * and passes it to bind. bind requires both children by ID and throws, naming the first one
 * missing. The root is exposed twice, through getRoot and the linearLayout field.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;
import com.mimefen.custom.CTextView;
import com.mimefen.custom.ChatStatusLayout;

public final class LChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CTextView msgTv;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private LChatListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull CTextView msgTv, @NonNull ChatStatusLayout statusLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.msgTv = msgTv;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; inflating with attach false keeps the inflated
    // row as the return value even when a parent is given.
    View root = inflater.inflate(R.layout.l_chat_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LChatListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both children exist.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.msgTv;
      // findChildViewById searches the root's descendants; a null result leaves the block with id
      // set to this view's ID.
      CTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new LChatListItemBinding((LinearLayout) rootView, linearLayout, msgTv, statusLayout);
    }
    // id names the lookup that failed, for example R.id.statusLayout when only the status view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
