/*
 * Wraps the item_credit layout, whose root is a LinearLayout, in a ViewBinding with four text view
 * fields. inflate never lets the inflater attach; it adds the root to the parent itself when asked
 * and then hands the root to bind. bind looks up each required child in turn. It either builds the
 * binding or throws, naming the first id it could not find.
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

public final class ItemCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView invTypeTv;

  @NonNull
  public final AppCompatTextView serviceFeeTv;

  @NonNull
  public final AppCompatTextView serviceNameTv;

  private ItemCreditBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView invTypeTv, @NonNull AppCompatTextView serviceFeeTv,
      @NonNull AppCompatTextView serviceNameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.invTypeTv = invTypeTv;
    this.serviceFeeTv = serviceFeeTv;
    this.serviceNameTv = serviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view it returns is the item's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out on the first null while id still holds the id
    // that failed. For example, if invTypeTv is absent, id is R.id.invTypeTv when control leaves
    // the block.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.invTypeTv;
      AppCompatTextView invTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invTypeTv == null) {
        break missingId;
      }

      id = R.id.serviceFeeTv;
      AppCompatTextView serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      id = R.id.serviceNameTv;
      AppCompatTextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCreditBinding((LinearLayout) rootView, dateTv, invTypeTv, serviceFeeTv,
          serviceNameTv);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
