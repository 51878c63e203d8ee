/*
 * Gives typed access to the fragment_weight layout: four radio buttons, a line chart, a progress
 * bar, a segmented group and a text view. inflate inflates the layout and passes its root to bind.
 * bind looks up the eight views by id in declaration order and, when all are found, passes them
 * with the root to the private constructor, which only stores them. A missing view stops the
 * lookups and makes bind throw, so no instance has an unset field.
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

public final class FragmentWeightBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the root handed to bind, cast to LinearLayout.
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

  private FragmentWeightBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonDay,
      @NonNull RadioButton buttonMonth, @NonNull RadioButton buttonWeek,
      @NonNull RadioButton buttonYear, @NonNull LineChart lineChat,
      @NonNull ProgressBar progressBar, @NonNull SegmentedGroup segmentedTab,
      @NonNull AppCompatTextView whoDescTv) {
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
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root whose layout
    // parameters were not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout parameters for that
    // parent, while the addition is left to the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup makes the break leave the failing view's id. With buttonDay
      // through lineChat found and progressBar missing, id is R.id.progressBar and the last two
      // views are not looked up.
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

      // Runs only when all eight lookups succeeded. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentWeightBinding((LinearLayout) rootView, buttonDay, buttonMonth, buttonWeek,
          buttonYear, lineChat, progressBar, segmentedTab, whoDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first view missing in lookup order, e.g.
    // "com.mimefen.continua:id/segmentedTab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
