/*
 * Holds typed references to the root LinearLayout of item_package and its four text views. bind
 * checks the ids in the order dateTv, packageNameTv, sessionTakenTv, sessionTotalTv and returns a
 * binding only when all four are found. The first id that fails becomes its resource name in the
 * thrown exception. Both inflate overloads end in bind, so a layout without any of these views
 * fails as soon as it is inflated.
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
 * View binding for item_package: a bought package with its sessions and start date.
 */
public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView packageNameTv;

  @NonNull
  public final AppCompatTextView sessionTakenTv;

  @NonNull
  public final AppCompatTextView sessionTotalTv;

  private ItemPackageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView packageNameTv, @NonNull AppCompatTextView sessionTakenTv,
      @NonNull AppCompatTextView sessionTotalTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.packageNameTv = packageNameTv;
    this.sessionTakenTv = sessionTakenTv;
    this.sessionTotalTv = sessionTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching. Attaching happens below only when asked for,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out to the throw, while a full run returns
    // from inside the block. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.packageNameTv;
      AppCompatTextView packageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTv == null) {
        break missingId;
      }

      id = R.id.sessionTakenTv;
      AppCompatTextView sessionTakenTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTakenTv == null) {
        break missingId;
      }

      id = R.id.sessionTotalTv;
      AppCompatTextView sessionTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTotalTv == null) {
        break missingId;
      }

      // Only the root needs a cast here; the children were typed when findChildViewById's generic
      // result was assigned. A child of another type would already have thrown at that assignment.
      return new ItemPackageBinding((LinearLayout) rootView, dateTv, packageNameTv, sessionTakenTv,
      sessionTotalTv);
    }
    // getResourceName gives the id's name in package:type/entry form, so the message points at the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
