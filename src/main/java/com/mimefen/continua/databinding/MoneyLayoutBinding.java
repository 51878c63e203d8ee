/*
 * Binds the money_layout view, a LinearLayout root holding a FeeTextView amountTv and a currencyTv
 * text view, to typed fields. inflate creates the layout unattached, optionally adds it to the
 * parent, and passes it to bind. bind requires both children and throws, naming whichever is
 * missing first.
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
import com.mimefen.custom.FeeTextView;

public final class MoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeeTextView amountTv;

  @NonNull
  public final AppCompatTextView currencyTv;

  private MoneyLayoutBinding(@NonNull LinearLayout rootView, @NonNull FeeTextView amountTv,
      @NonNull AppCompatTextView currencyTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.currencyTv = currencyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view whose root layout attributes from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind receives the inflated LinearLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.money_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amountTv first, then currencyTv; each sets id beforehand so the failure path can
    // name the missing view.
    missingId: {
      id = R.id.amountTv;
      FeeTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      AppCompatTextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if money_layout's root is not a LinearLayout.
      return new MoneyLayoutBinding((LinearLayout) rootView, amountTv, currencyTv);
    }
    // Example: if only currencyTv is absent, amountTv is found, the second lookup breaks, and the
    // message names currencyTv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
