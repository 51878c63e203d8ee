/*
 * Holds typed references to the root LinearLayout of item_package_detail and its four text views.
 * bind looks up drNameTv, scheduleTv, serviceNameTv and sessionTakenTv in that order and returns a
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first id
 * not found. The inflate overloads always create the view first and then call bind, so getRoot
 * returns the view that was inflated.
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
 * View binding for item_package_detail: one session of a package.
 */
public final class ItemPackageDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final AppCompatTextView scheduleTv;

  @NonNull
  public final AppCompatTextView serviceNameTv;

  @NonNull
  public final AppCompatTextView sessionTakenTv;

  private ItemPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView drNameTv, @NonNull AppCompatTextView scheduleTv,
      @NonNull AppCompatTextView serviceNameTv, @NonNull AppCompatTextView sessionTakenTv) {
    this.rootView = rootView;
    this.drNameTv = drNameTv;
    this.scheduleTv = scheduleTv;
    this.serviceNameTv = serviceNameTv;
    this.sessionTakenTv = sessionTakenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout params from parent.
    // The addView below is the only place where the root gets attached.
    View root = inflater.inflate(R.layout.item_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reassigned before each lookup, so if a break happens, id holds the id that failed.
      id = R.id.drNameTv;
      AppCompatTextView drNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drNameTv == null) {
        break missingId;
      }

      id = R.id.scheduleTv;
      AppCompatTextView scheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTv == null) {
        break missingId;
      }

      id = R.id.serviceNameTv;
      AppCompatTextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.sessionTakenTv;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException at this
      // assignment, not with the message below.
      AppCompatTextView sessionTakenTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTakenTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ItemPackageDetailBinding((LinearLayout) rootView, drNameTv, scheduleTv,
      serviceNameTv, sessionTakenTv);
    }
    // Turns the int id into its resource name for a readable message. This runs only after a break
    // from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
