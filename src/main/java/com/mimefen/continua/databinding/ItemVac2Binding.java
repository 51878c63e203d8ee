/*
 * View binding (without data binding) for the item_vac_2 layout. It holds typed references to the
 * root LinearLayout and to its checkbox, checkbox container, dosage, new-date and short-name
 * views. inflate inflates the layout without attaching it, adds it to the parent only if asked,
 * then calls bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find. topRelative is the root itself, so it and getRoot return the
 * same view.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

public final class ItemVac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLinear;

  @NonNull
  public final AppCompatTextView dosageTv;

  @NonNull
  public final AppCompatTextView newDateTv;

  @NonNull
  public final LinearLayout topRelative;

  @NonNull
  public final AppCompatTextView vacNameShortTv;

  private ItemVac2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull LinearLayout checkBoxLinear, @NonNull AppCompatTextView dosageTv,
      @NonNull AppCompatTextView newDateTv, @NonNull LinearLayout topRelative,
      @NonNull AppCompatTextView vacNameShortTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLinear = checkBoxLinear;
    this.dosageTv = dosageTv;
    this.newDateTv = newDateTv;
    this.topRelative = topRelative;
    this.vacNameShortTv = vacNameShortTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVac2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVac2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, and the
    // root is then added by hand. Because of this, attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vac_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVac2Binding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, reported if it is missing
    int id;
    // Each missing view breaks out of this labeled block with id holding the id that failed. The
    // return inside the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLinear;
      LinearLayout checkBoxLinear = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLinear == null) {
        break missingId;
      }

      id = R.id.dosageTv;
      AppCompatTextView dosageTv = ViewBindings.findChildViewById(rootView, id);
      if (dosageTv == null) {
        break missingId;
      }

      id = R.id.newDateTv;
      AppCompatTextView newDateTv = ViewBindings.findChildViewById(rootView, id);
      if (newDateTv == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. rootView must therefore be a
      // LinearLayout, or the cast throws ClassCastException.
      LinearLayout topRelative = (LinearLayout) rootView;

      id = R.id.vacNameShortTv;
      AppCompatTextView vacNameShortTv = ViewBindings.findChildViewById(rootView, id);
      if (vacNameShortTv == null) {
        break missingId;
      }

      return new ItemVac2Binding((LinearLayout) rootView, checkBox, checkBoxLinear, dosageTv,
          newDateTv, topRelative, vacNameShortTv);
    }
    // getResourceName converts the failed id into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
