/*
 * Wraps the inflated head-circumference layout, whose root is a LinearLayout, and exposes its
 * eight required child views as final fields. Both inflate overloads end in bind. bind resolves
 * every view by id and calls the private constructor only after all of them are found, so an
 * instance never holds a missing view: bind either returns a fully populated binding or throws.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.segmentedtab.SegmentedGroup;
import com.mimefen.continua.R;

public final class FragmentHeadCircumferencesBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonDay;

  @NonNull
  public final RadioButton buttonMonth;

  @NonNull
  public final RadioButton buttonWeek;

  @NonNull
  public final RadioButton buttonYear;

  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SegmentedGroup segmentedTab;

  @NonNull
  public final AppCompatTextView whoDescTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after checking
   * that every view exists.
   */
  private FragmentHeadCircumferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonDay, @NonNull RadioButton buttonMonth,
      @NonNull RadioButton buttonWeek, @NonNull RadioButton buttonYear,
      @NonNull LineChart lineChat, @NonNull ProgressBar progressBar,
      @NonNull SegmentedGroup segmentedTab, @NonNull AppCompatTextView whoDescTv) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.buttonYear = buttonYear;
    this.lineChat = lineChat;
    this.progressBar = progressBar;
    this.segmentedTab = segmentedTab;
    this.whoDescTv = whoDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadCircumferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadCircumferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the parent only supplies layout
    // parameters and the view is added by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_head_circumferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadCircumferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // A break from this labelled block skips the return and falls through to the error below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.buttonDay;
      RadioButton buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.buttonMonth;
      RadioButton buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      id = R.id.buttonWeek;
      RadioButton buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.buttonYear;
      RadioButton buttonYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonYear == null) {
        break missingId;
      }

      id = R.id.lineChat;
      LineChart lineChat = ViewBindings.findChildViewById(rootView, id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.segmentedTab;
      SegmentedGroup segmentedTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentedTab == null) {
        break missingId;
      }

      id = R.id.whoDescTv;
      AppCompatTextView whoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (whoDescTv == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's LinearLayout root; any other root
      // type fails here with a ClassCastException.
      return new FragmentHeadCircumferencesBinding((LinearLayout) rootView, buttonDay, buttonMonth,
          buttonWeek, buttonYear, lineChat, progressBar, segmentedTab, whoDescTv);
    }
    // getResourceName gives the id in package:type/entry form; for example, if buttonDay and
    // buttonMonth are found but buttonWeek is absent, id is R.id.buttonWeek and the message ends
    // with id/buttonWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
