/*
 * Binds the fragment_height layout to typed, final view fields. An inflate overload inflates the
 * layout and calls bind, which looks up eight required views in declaration order, ending with the
 * whoDescTv text view. If all are present, bind passes them with the root to the private
 * constructor; otherwise it throws before any instance is made. getRoot then returns that same
 * root LinearLayout for the caller to display.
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

public final class FragmentHeightBinding implements ViewBinding {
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

  /**
   * Looked up last, so its absence is reported only after the seven views before it have all been
   * found.
   */
  @NonNull
  public final AppCompatTextView whoDescTv;

  /**
   * Private. bind is the only place in this class that creates an instance, and it passes only
   * views it has already checked for null.
   */
  private FragmentHeightBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonDay,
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
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and the inflater has no parent to
    // build its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater build layout parameters
    // for the parent without adding the root; the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup overwrites id first, so the value left when the block is exited is the id
      // that failed. With all seven earlier views present and whoDescTv absent, id ends as
      // R.id.whoDescTv.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHeightBinding((LinearLayout) rootView, buttonDay, buttonMonth, buttonWeek,
          buttonYear, lineChat, progressBar, segmentedTab, whoDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first view that could not be found, as a full resource name such as
    // "com.mimefen.continua:id/whoDescTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
