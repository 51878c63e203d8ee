/*
 * Turns one inflated layout into a set of typed final fields, so callers reach each child view
 * without their own lookups. Both inflate overloads build the tree from
 * R.layout.activity_disorder_details and pass its root to bind. bind looks up every required child
 * by id, wraps the included connection layout in a ConnectionStateBinding, and only then calls the
 * private constructor. An instance therefore exists only if every child was found; otherwise bind
 * throws and nothing is built.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continua.R;

public final class ActivityDisorderDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts its argument to
   * CoordinatorLayout, so the layout must use that root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView bookBtn;

  /**
   * Holds a nested binding rather than a bare view, built from the included layout's root during
   * bind.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView consultBtn;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView enquireBtn;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final NestedScrollView recycleView;

  @NonNull
  public final AppCompatTextView symptomTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView treatmentTv;

  /**
   * Private, so bind is the only way in and every field is known to be non-null.
   */
  private ActivityDisorderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView bookBtn,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull AppCompatTextView consultBtn,
      @NonNull AppCompatTextView descTv, @NonNull AppCompatTextView enquireBtn,
      @NonNull AppCompatTextView nameTv, @NonNull NestedScrollView recycleView,
      @NonNull AppCompatTextView symptomTv, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView treatmentTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bookBtn = bookBtn;
    this.connectionInclude = connectionInclude;
    this.consultBtn = consultBtn;
    this.descTv = descTv;
    this.enquireBtn = enquireBtn;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
    this.symptomTv = symptomTv;
    this.toolbar = toolbar;
    this.treatmentTv = treatmentTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisorderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not the
    // parent, which bind needs; the manual addView then does the attaching, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_disorder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisorderDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
    // when several views are absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bookBtn;
      AppCompatTextView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Any exception from ConnectionStateBinding.bind leaves this method before the remaining ids
      // are checked.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.consultBtn;
      AppCompatTextView consultBtn = ViewBindings.findChildViewById(rootView, id);
      if (consultBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.enquireBtn;
      AppCompatTextView enquireBtn = ViewBindings.findChildViewById(rootView, id);
      if (enquireBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      NestedScrollView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.symptomTv;
      AppCompatTextView symptomTv = ViewBindings.findChildViewById(rootView, id);
      if (symptomTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treatmentTv;
      AppCompatTextView treatmentTv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityDisorderDetailsBinding((CoordinatorLayout) rootView, appbar, bookBtn,
          binding_connectionInclude, consultBtn, descTv, enquireBtn, nameTv, recycleView, symptomTv,
          toolbar, treatmentTv);
    }
    // Converts the numeric id into its full resource name, so the message names the view in
    // "package:type/entry" form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
