/*
 * Gives typed access to the views of the fragment_heart_rate layout. Both inflate overloads build
 * the layout and pass its root to bind, which finds seven required views by id in a fixed order
 * and hands them, with the root, to the private constructor. All fields are final and are set only
 * there, so an instance exists only when every lookup succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.segmentedtab.SegmentedGroup;
import com.mimefen.continua.R;

public final class FragmentHeartRateBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to LinearLayout, so a root of any other
   * view type fails with ClassCastException.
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

  private FragmentHeartRateBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonDay,
      @NonNull RadioButton buttonMonth, @NonNull RadioButton buttonWeek,
      @NonNull RadioButton buttonYear, @NonNull LineChart lineChat,
      @NonNull ProgressBar progressBar, @NonNull SegmentedGroup segmentedTab) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.buttonYear = buttonYear;
    this.lineChat = lineChat;
    this.progressBar = progressBar;
    this.segmentedTab = segmentedTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the layout parameters suit that
    // parent; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it names the view that was not
      // found. If buttonDay is found but buttonMonth is not, id holds R.id.buttonMonth and the
      // later five views are never looked up.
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

      return new FragmentHeartRateBinding((LinearLayout) rootView, buttonDay, buttonMonth,
          buttonWeek, buttonYear, lineChat, progressBar, segmentedTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. The message holds the full resource
    // name, for example "Missing required view with ID: com.mimefen.continua:id/lineChat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
