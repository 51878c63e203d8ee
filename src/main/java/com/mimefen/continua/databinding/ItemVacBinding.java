/*
 * Holds typed references to the views of the item_vac layout so callers avoid repeated lookups.
 * The inflate overloads inflate that layout without attaching it, add it to the parent afterwards
 * if asked, and hand the root to bind. bind resolves each required child by ID and throws if one
 * is absent. The root LinearLayout is exposed both through getRoot and as topRelative, because
 * bind reuses the root for that field instead of searching for it.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

public final class ItemVacBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in topRelative.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView completeImageView;

  @NonNull
  public final AppCompatTextView dosageTv;

  @NonNull
  public final LinearLayout topRelative;

  @NonNull
  public final AppCompatTextView vacIdTv;

  @NonNull
  public final AppCompatTextView vacNameShortTv;

  private ItemVacBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView completeImageView, @NonNull AppCompatTextView dosageTv,
      @NonNull LinearLayout topRelative, @NonNull AppCompatTextView vacIdTv,
      @NonNull AppCompatTextView vacNameShortTv) {
    this.rootView = rootView;
    this.completeImageView = completeImageView;
    this.dosageTv = dosageTv;
    this.topRelative = topRelative;
    this.vacIdTv = vacIdTv;
    this.vacNameShortTv = vacNameShortTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the returned view is the inflated root
    // itself while the parent still supplies layout params; attachment, when requested, happens by
    // addView below.
    View root = inflater.inflate(R.layout.item_vac, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view for the error path below.
    missingId: {
      id = R.id.completeImageView;
      AppCompatImageView completeImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeImageView == null) {
        break missingId;
      }

      id = R.id.dosageTv;
      AppCompatTextView dosageTv = ViewBindings.findChildViewById(rootView, id);
      if (dosageTv == null) {
        break missingId;
      }

      // topRelative is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout topRelative = (LinearLayout) rootView;

      id = R.id.vacIdTv;
      AppCompatTextView vacIdTv = ViewBindings.findChildViewById(rootView, id);
      if (vacIdTv == null) {
        break missingId;
      }

      id = R.id.vacNameShortTv;
      AppCompatTextView vacNameShortTv = ViewBindings.findChildViewById(rootView, id);
      if (vacNameShortTv == null) {
        break missingId;
      }

      return new ItemVacBinding((LinearLayout) rootView, completeImageView, dosageTv, topRelative,
          vacIdTv, vacNameShortTv);
    }
    // Reached only by break; getResourceName turns the numeric ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
