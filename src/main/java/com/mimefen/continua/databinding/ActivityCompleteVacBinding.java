/*
 * Holds typed references to the views of the activity_complete_vac layout. inflate builds the
 * layout and hands its root to bind. bind looks up each required view by id in a fixed order and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * it could not find. The included connection view is wrapped in its own ConnectionStateBinding.
 * Every field is final, so nothing changes after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;

/**
 * Each public field is a required view, and the private constructor runs only after bind has found
 * every one of them.
 */
public final class ActivityCompleteVacBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView addBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView assumptionDueTv;

  @NonNull
  public final MaterialButton completeBtn;

  /**
   * Holds a ConnectionStateBinding built around the included view, not the raw view itself.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final MaterialButton dateBtn;

  @NonNull
  public final CardView dateChangeCardView;

  @NonNull
  public final CardView eventCardView;

  @NonNull
  public final AppCompatTextView eventDateTv;

  @NonNull
  public final AppCompatTextView eventIdTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vacLinear;

  private ActivityCompleteVacBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView addBtn, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView assumptionDueTv, @NonNull MaterialButton completeBtn,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull MaterialButton dateBtn,
      @NonNull CardView dateChangeCardView, @NonNull CardView eventCardView,
      @NonNull AppCompatTextView eventDateTv, @NonNull AppCompatTextView eventIdTv,
      @NonNull Toolbar toolbar, @NonNull LinearLayout vacLinear) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.appbar = appbar;
    this.assumptionDueTv = assumptionDueTv;
    this.completeBtn = completeBtn;
    this.connectionInclude = connectionInclude;
    this.dateBtn = dateBtn;
    this.dateChangeCardView = dateChangeCardView;
    this.eventCardView = eventCardView;
    this.eventDateTv = eventDateTv;
    this.eventIdTv = eventIdTv;
    this.toolbar = toolbar;
    this.vacLinear = vacLinear;
  }

  /**
   * Returns the root that bind cast to CoordinatorLayout, ready to pass to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityCompleteVacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteVacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view only when asked. This way bind always
    // gets the layout's own root, not the parent that LayoutInflater returns when it attaches the
    // view itself.
    View root = inflater.inflate(R.layout.activity_complete_vac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteVacBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so on any break the variable id names the view
    // that was missing.
    missingId: {
      id = R.id.addBtn;
      AppCompatImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.assumptionDueTv;
      AppCompatTextView assumptionDueTv = ViewBindings.findChildViewById(rootView, id);
      if (assumptionDueTv == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding before the remaining lookups go on.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.dateBtn;
      MaterialButton dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.dateChangeCardView;
      CardView dateChangeCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateChangeCardView == null) {
        break missingId;
      }

      id = R.id.eventCardView;
      CardView eventCardView = ViewBindings.findChildViewById(rootView, id);
      if (eventCardView == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vacLinear;
      LinearLayout vacLinear = ViewBindings.findChildViewById(rootView, id);
      if (vacLinear == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new ActivityCompleteVacBinding((CoordinatorLayout) rootView, addBtn, appbar,
          assumptionDueTv, completeBtn, binding_connectionInclude, dateBtn, dateChangeCardView,
          eventCardView, eventDateTv, eventIdTv, toolbar, vacLinear);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
