/*
 * Holds the views of the fragment_blood_glucose layout: day, week, month and year radio buttons, a
 * segmented group, a line chart and a progress bar, all required. inflate produces the layout and
 * hands it to bind. bind looks up each view by id in a fixed order and either returns a holder
 * with them and the LinearLayout root, or throws for the first one missing. Callers then use the
 * public fields directly.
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

public final class FragmentBloodGlucoseBinding implements ViewBinding {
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

    private FragmentBloodGlucoseBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton buttonDay, @NonNull RadioButton buttonMonth,
            @NonNull RadioButton buttonWeek, @NonNull RadioButton buttonYear,
            @NonNull LineChart lineChat, @NonNull ProgressBar progressBar,
            @NonNull SegmentedGroup segmentedTab) {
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
    public static FragmentBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; the caller is responsible for adding getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the parent supply layout params.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_blood_glucose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodGlucoseBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before looking up, so a break leaves id pointing at the view
        // that was not found. The lookups stop at the first failure.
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
            // LineChart is from the MPAndroidChart library. If the layout's view with this id is
            // of another class, this assignment throws ClassCastException.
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

            // The root must be a LinearLayout or this cast throws, even after all seven lookups
            // succeed.
            return new FragmentBloodGlucoseBinding((LinearLayout) rootView, buttonDay, buttonMonth,
                    buttonWeek, buttonYear, lineChat, progressBar, segmentedTab);
        }
        // The resource name gives a readable package:type/name form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
