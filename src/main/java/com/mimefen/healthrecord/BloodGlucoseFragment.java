/*
 * Shows one member's blood glucose readings from Realm as a line chart over a day, week, month or
 * year, picked with a segmented radio group. onViewCreated configures the chart once. Each radio
 * change or onReloadData call maps the checked button to a Selector. loadData then queries
 * readings in an async Realm transaction and converts them to chart entries. It posts them to the
 * main thread to set the axis range, the label formatter and the single data set. The member id
 * comes from the arguments and survives recreation through the saved state. The Realm opened in
 * onCreate is closed in onDestroy.
 */
package com.mimefen.healthrecord;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.FragmentBloodGlucoseBinding;
import com.mimefen.healthrecord.custom.DAxisXValueFormatter;
import com.mimefen.healthrecord.custom.HAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MMarker;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.utils.TimeFormater;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class BloodGlucoseFragment extends BaseFragment
        implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    final String TAG = "BloodGlucose";

    /**
     * Member whose readings are charted; read from the "mem_id" argument or from the saved state.
     */
    private int memId;
    private FragmentBloodGlucoseBinding binding;
    /**
     * Owned by the fragment from onCreate to onDestroy and used only to start async transactions.
     */
    private Realm mRealm;

    public BloodGlucoseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the arguments must hold "mem_id"; after recreation the value saved in
        // onSaveInstanceState is used instead.
        if(savedInstanceState == null)
        {
            this.memId = this.getArguments().getInt("mem_id");
        } else {
            this.memId = savedInstanceState.getInt("mem_id");
        }
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodGlucoseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here means checking a range button triggers requestLoad through
        // onCheckedChanged.
        binding.segmentedTab.setOnCheckedChangeListener(this);
        binding.lineChat.setOnChartValueSelectedListener(this);

        binding.lineChat.getDescription().setEnabled(false);
        binding.lineChat.setNoDataText("You need to provide data for the chart.");

        binding.lineChat.setTouchEnabled(true);
        binding.lineChat.setDragEnabled(true);
        binding.lineChat.setScaleEnabled(true);
        binding.lineChat.setDrawGridBackground(false);
        binding.lineChat.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        binding.lineChat.setPinchZoom(true);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MMarker mv = new MMarker(this.getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.lineChat); // For bounds control
        binding.lineChat.setMarker(mv); // Set the marker to the chart
        XAxis xAxis = binding.lineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setDrawAxisLine(true);

        YAxis yAxis = binding.lineChat.getAxisLeft();
        // The left axis is fixed at 0 to 300 whatever the data holds.
        yAxis.setAxisMaximum(300f);
        yAxis.setAxisMinimum(0f);
        yAxis.enableGridDashedLine(1f, 1f, 0f);
        yAxis.setDrawLimitLinesBehindData(true);
        // Only the left axis and no legend are shown, because the chart carries a single data set.
        binding.lineChat.getAxisRight().setEnabled(false);
        binding.lineChat.getLegend().setEnabled(false);

        yAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the member id so the restore branch in onCreate can read it back.
        outState.putInt("mem_id", this.memId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // RadioGroup returns -1 when no button is checked; requestLoad then falls into its default
        // case and loads nothing.
        int buttonIndex = binding.segmentedTab.getCheckedRadioButtonId();
        requestLoad(buttonIndex);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        requestLoad(i);
    }

    private void requestLoad(int id)
    {
        // Any id other than the four range buttons is ignored, leaving the chart unchanged.
        switch (id)
        {
            case R.id.buttonDay:
                loadData(Selector.DAY);
                break;
            case R.id.buttonWeek:
                loadData(Selector.WEEK);
                break;
            case R.id.buttonMonth:
                loadData(Selector.MONTH);
                break;
            case R.id.buttonYear:
                loadData(Selector.YEAR);
                break;
            default:
                break;
        }
    }

    private void loadData(Selector selector)
    {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The query runs off the main thread. Realm objects can't leave that thread, so readings
        // are copied into plain Entry objects before anything is posted.
        mRealm.executeTransactionAsync(r-> {
            long currentDate = System.currentTimeMillis(); // Current Date Time
            long startDate = 0;
            // The divider sets the x unit. Each entry's x is captureDate / divider, so a capture
            // at 7,200,000 ms becomes x = 120 in DAY (minutes) and x = 2 in WEEK or MONTH (hours).
            long divider = 60 * 1000L; // Default Minute
            switch (selector)
            {
                case DAY:
                    startDate = currentDate - TimeFormater.backTimeStamp(1);
                    break;
                case WEEK:
                    startDate = currentDate - TimeFormater.backTimeStamp(7);
                    divider = 60 * 60 * 1000L; // Hour
                    break;
                case MONTH:
                    startDate = currentDate - TimeFormater.backTimeStamp(30);
                    divider = 60 * 60 * 1000L; // Hour
                    break;
                case YEAR:
                    startDate = currentDate - TimeFormater.backTimeStamp(365);
                    divider = 24 * 60 * 60 * 1000L; // Day
                    break;
            }

            Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(currentDate) + " of " + selector.toString());
            // X axis bounds in divider units
            long lastX = currentDate / divider;
            long firstX = startDate / divider;

            // Filters by member, then by the glucose product code, then by capture time between
            // the range start and now. Sorting by capture date ascending lets the line run left to
            // right in time order.
            RealmResults<HealthTrendData> healthTrendData = r.where(HealthTrendData.class)
            .equalTo("memId", memId).findAll()
            .where().equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString()).findAll()
            .where().between("captureDate", startDate, currentDate).findAll()
            .sort("captureDate", Sort.ASCENDING);

            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < healthTrendData.size(); i++) {
                HealthTrendData val = healthTrendData.get(i);
                long mod = val.getCaptureDate() / divider;
                // value1 is parsed as a float. A non-numeric value throws out of the transaction,
                // so nothing is posted and the progress bar stays visible.
                entries.add(new Entry(mod, Float.parseFloat(val.getValue1())));
            }

            // Chart views may only be touched on the main thread. The isAdded check skips the
            // update once the fragment has detached, where getResources would throw.
            new Handler(Looper.getMainLooper()).post(()->{
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.lineChat.getXAxis();
                // Clears the previous range's bounds before applying the new ones in the current
                // divider units.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();

                xAxis.setAxisMaximum(lastX);
                xAxis.setAxisMinimum(firstX);
                // Each range gets its own label formatter; WEEK and MONTH share one because both
                // use hour units.
                switch (selector)
                {
                    case DAY:
                        xAxis.setValueFormatter(new HAxisXValueFormatter());
                        break;
                    case WEEK:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case MONTH:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case YEAR:
                        xAxis.setValueFormatter(new MAxisXValueFormatter());
                        break;
                }

                // The LineData and its single set at index 0 are created on the first load and
                // reused afterwards, so later loads only swap the values.
                LineData data = binding.lineChat.getData();
                if (data == null) {
                    data = new LineData();
                    binding.lineChat.setData(data);
                }
                LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                if(set == null){
                    set = new LineDataSet(null, "Blood Glucose");
                    set.setColor(getResources().getColor(R.color.colorPrimary));
                    set.setLineWidth(2f);
                    set.setCircleRadius(4.5f);
                    set.setDrawCircleHole(true);
                    set.setValueTextSize(9f);
                    set.setFillAlpha(65);
                    set.setFillColor(Color.BLACK);
                    set.setDrawValues(false);
                    data.addDataSet(set);
                }

                // With no readings in range the chart is cleared and shows its no-data text.
                // clear() drops the LineData, so the next load builds data and set again.
                if (entries.isEmpty())binding.lineChat.clear();
                else {
                    set.setValues(entries);
                    data.notifyDataChanged();
                }
                binding.lineChat.notifyDataSetChanged();
                // Moves the left edge of the view to x equal to the entry count minus 7, centred
                // on 300 on the left axis; 10 entries give x = 3.
                binding.lineChat.moveViewTo(data.getEntryCount() - 7, 300f, YAxis.AxisDependency.LEFT);
            });
        });
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }
}
