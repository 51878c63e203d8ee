/*
 * Binds the item_vac_event layout, whose root is a CardView, to typed fields so callers can fill
 * an event row directly. inflate creates the layout detached, adds it to the parent only on
 * request, and then delegates to bind. bind checks each required child in a fixed order and throws
 * on the first one not found. The root CardView is exposed both by getRoot and as eventCardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

public final class ItemVacEventBinding implements ViewBinding {
  /**
   * Same instance as eventCardView; both come from casting the root in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView assumptionDueTv;

  @NonNull
  public final CardView eventCardView;

  @NonNull
  public final AppCompatTextView eventDateTv;

  @NonNull
  public final AppCompatTextView eventIdTv;

  @NonNull
  public final AppCompatImageView forwardIV;

  @NonNull
  public final LinearLayout vacLinear;

  private ItemVacEventBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView assumptionDueTv, @NonNull CardView eventCardView,
      @NonNull AppCompatTextView eventDateTv, @NonNull AppCompatTextView eventIdTv,
      @NonNull AppCompatImageView forwardIV, @NonNull LinearLayout vacLinear) {
    this.rootView = rootView;
    this.assumptionDueTv = assumptionDueTv;
    this.eventCardView = eventCardView;
    this.eventDateTv = eventDateTv;
    this.eventIdTv = eventIdTv;
    this.forwardIV = forwardIV;
    this.vacLinear = vacLinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is returned unattached and its root layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the card itself; the optional
    // attach happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vac_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacEventBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits this labeled block by break, and id still holds that lookup's
    // ID for the code after the block. Lookups run in the order assumptionDueTv, eventDateTv,
    // eventIdTv, forwardIV, vacLinear, so only the first missing one is reported.
    missingId: {
      id = R.id.assumptionDueTv;
      AppCompatTextView assumptionDueTv = ViewBindings.findChildViewById(rootView, id);
      if (assumptionDueTv == null) {
        break missingId;
      }

      // The card is the root view, so it is cast instead of searched for; a root that is not a
      // CardView fails here with ClassCastException.
      CardView eventCardView = (CardView) rootView;

      id = R.id.eventDateTv;
      AppCompatTextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.eventIdTv;
      AppCompatTextView eventIdTv = ViewBindings.findChildViewById(rootView, id);
      if (eventIdTv == null) {
        break missingId;
      }

      id = R.id.forwardIV;
      AppCompatImageView forwardIV = ViewBindings.findChildViewById(rootView, id);
      if (forwardIV == null) {
        break missingId;
      }

      id = R.id.vacLinear;
      LinearLayout vacLinear = ViewBindings.findChildViewById(rootView, id);
      if (vacLinear == null) {
        break missingId;
      }

      return new ItemVacEventBinding((CardView) rootView, assumptionDueTv, eventCardView,
          eventDateTv, eventIdTv, forwardIV, vacLinear);
    }
    // Example: if only forwardIV is missing, id is R.id.forwardIV and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
