/*
 * Holds the views of the fragment_blood_pressure layout. It has the same ids and types as
 * FragmentBloodGlucoseBinding: four period radio buttons, a segmented group, a line chart and a
 * progress bar. The inflate overloads create the layout and call bind. bind collects each required
 * view by id in order and either returns the holder with its LinearLayout root or throws for the
 * first view not found.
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

public final class FragmentBloodPressureBinding implements ViewBinding {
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

    private FragmentBloodPressureBinding(@NonNull LinearLayout rootView,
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
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; callers add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params and attaches afterwards if asked. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a lookup returns null the break carries the right
        // id down to the error message.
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
            // A view with this id that is not a LineChart throws ClassCastException at this
            // assignment instead of reaching the missing-view error.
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

            // Casting the root to LinearLayout fails with ClassCastException for a layout with a
            // different root type.
            return new FragmentBloodPressureBinding((LinearLayout) rootView, buttonDay, buttonMonth,
                    buttonWeek, buttonYear, lineChat, progressBar, segmentedTab);
        }
        // getResourceName converts the numeric id to a package:type/name string so the exception
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
