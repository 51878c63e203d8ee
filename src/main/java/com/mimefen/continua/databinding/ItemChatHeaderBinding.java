/*
 * View binding for item_chat_header that holds the root LinearLayout, the description and quick
 * info texts, the FileLinearLayout and the FlowLayout. Both inflate overloads end in bind, which
 * checks the four children in a fixed order and builds the binding only when all are present. The
 * first missing child stops the checks, and the thrown NullPointerException carries that child's
 * resource name.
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

import com.mimefen.consultation.FileLinearLayout;
import com.mimefen.continua.R;
import com.mimefen.custom.FlowLayout;

/**
 * View binding for item_chat_header: the consult summary, its attached files, the vitals chips
 * (hidden until filled) and the quick consult note (hidden unless set visible).
 */
public final class ItemChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final FileLinearLayout fileLinear;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView quickInfoTv;

  private ItemChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView descTv,
      @NonNull FileLinearLayout fileLinear, @NonNull FlowLayout flowLayout,
      @NonNull AppCompatTextView quickInfoTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.fileLinear = fileLinear;
    this.flowLayout = flowLayout;
    this.quickInfoTv = quickInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the header root, which bind expects;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: descTv, fileLinear, flowLayout, then quickInfoTv. With
    // several missing, only the first in this order is reported.
    missingId: {
      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The found view must be a FileLinearLayout; a view of another type under this id fails with
      // ClassCastException.
      id = R.id.fileLinear;
      FileLinearLayout fileLinear = ViewBindings.findChildViewById(rootView, id);
      if (fileLinear == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.quickInfoTv;
      AppCompatTextView quickInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (quickInfoTv == null) {
        break missingId;
      }

      return new ItemChatHeaderBinding((LinearLayout) rootView, descTv, fileLinear, flowLayout,
      quickInfoTv);
    }
    // Example: if only flowLayout is absent, id holds the flowLayout id and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
