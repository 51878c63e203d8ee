/*
 * Shows one member's stored blood pressure readings as two line-chart series, systolic and
 * diastolic, over a period picked with a segmented radio group. View creation, a tab change and
 * onReloadData all go through requestLoad, which maps the checked button to a Selector and calls
 * loadData. loadData queries Realm in a background transaction and turns capture times into
 * granularity buckets. It then posts to the main thread to rescale the x axis, pick a label
 * formatter and fill two reused data sets. The Realm instance opened in onCreate and the member id
 * are shared by these steps, and the instance is closed in onDestroy.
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

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.FragmentBloodPressureBinding;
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

public class BloodPressureFragment extends BaseFragment
    implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    /**
     * Opened in onCreate and closed in onDestroy, so it outlives view recreation; loadData uses it
     * only to start the async transaction.
     */
    private Realm mRealm;
    /**
     * Member whose readings are charted; it is written back to the saved state so it survives
     * recreation.
     */
    private int memId;
    final String TAG = "BloodPressure";
    private FragmentBloodPressureBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved bundle wins over the arguments; on first creation the arguments must exist, and
        // if "mem_id" is absent getInt yields 0.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
        }
        else {
            memId = getArguments().getInt("mem_id");
        }

        mRealm = Realm.getDefaultInstance();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodPressureBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.segmentedTab.setOnCheckedChangeListener(this);

        binding.lineChat.setOnChartValueSelectedListener(this);

        binding.lineChat.getDescription().setEnabled(false);
        binding.lineChat.setNoDataText("You need to provide data for the chart.");

        // enable touch gestures
        binding.lineChat.setTouchEnabled(true);

        // enable scaling and dragging
        binding.lineChat.setDragEnabled(true);
        binding.lineChat.setScaleEnabled(true);

        binding.lineChat.setDrawGridBackground(false);

        // enable highlighting by dragging
        binding.lineChat.setHighlightPerDragEnabled(true);

        // enable pinch zoom to avoid scaling x and y separately
        binding.lineChat.setPinchZoom(true);

        // add a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(binding.lineChat);
        binding.lineChat.setMarker(mv);

        XAxis xAxis = binding.lineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = binding.lineChat.getAxisLeft();
        // The left axis is pinned to 0 through 200, so readings above 200 are not scaled into
        // view.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1f, 1f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = binding.lineChat.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = binding.lineChat.getLegend();
        legend.setEnabled(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Loads whichever period is already checked, so the chart fills on first display and not
        // only after a tab change.
        requestLoad(binding.segmentedTab.getCheckedRadioButtonId());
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
        // Same key that onCreate reads back, keeping the member across recreation.
        outState.putInt("mem_id", memId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onReloadData() {
        requestLoad(binding.segmentedTab.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        requestLoad(checkedId);
    }

    /**
     * An id that matches none of the four buttons, such as -1 when nothing is checked, loads
     * nothing and leaves the chart as it was.
     */
    private void requestLoad(int id) {
        switch (id) {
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
        }
    }

    private void loadData(final Selector selector) {

        binding.progressBar.setVisibility(View.VISIBLE);

        // The lambda runs on Realm's background thread, so no view is touched here; results reach
        // the UI through the main-thread Handler below.
        mRealm.executeTransactionAsync(realm -> {
            long last = System.currentTimeMillis();
            // Granularity starts at one minute in milliseconds (1000 × 60 = 60,000), which DAY
            // keeps.
            long first = 0, granularity = 1000 * 60l;

            // first is last minus the span that TimeFormater.backTimeStamp returns for 1, 7, 30 or
            // 365.
            switch (selector) {
                case DAY:
                    first = last - TimeFormater.backTimeStamp(1);
                    break;
                case WEEK:
                    first = last - TimeFormater.backTimeStamp(7);
                    // 60,000 × 60 = 3,600,000 ms, so WEEK and MONTH use hourly buckets.
                    granularity *= 60l;
                    break;
                case MONTH:
                    first = last - TimeFormater.backTimeStamp(30);
                    granularity *= 60l;
                    break;
                case YEAR:
                    first = last - TimeFormater.backTimeStamp(365);
                    // 60,000 × 1,440 = 86,400,000 ms, so YEAR uses daily buckets.
                    granularity *= 60 * 24l;
                    break;
            }

            Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(last) + " of " + selector.toString());

            // Axis bounds use the same bucket units as entry x values; integer division drops the
            // remainder, e.g. 7,250,000 ms with hourly granularity gives 2.
            final long granularityMax = last / granularity;
            final long granularityMin = first / granularity;

            // Narrows to this member, then to the blood pressure product code, then to capture
            // times from first to last inclusive; the ascending sort keeps entries in x order,
            // which the line chart expects.
            RealmResults<HealthTrendData> filter = realm.where(HealthTrendData.class)
                .equalTo("memId", memId)
                .findAll()
                .where()
                .equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString())
                .findAll()
                .where()
                .between("captureDate", first, last)
                .findAll()
                .sort("captureDate", Sort.ASCENDING);

            List<Entry> entriesSYS = new ArrayList<>();

            List<Entry> entriesDIA = new ArrayList<>();

            for (int i = 0; i < filter.size(); i++) {
                HealthTrendData data = filter.get(i);
                // E.g. a capture at 7,200,000 ms with hourly granularity lands at x = 2, and
                // readings in the same bucket share one x.
                long adjustedTimestamp = data.getCaptureDate() / granularity;
                // value1 feeds systolic and value2 diastolic; a non-numeric string makes
                // parseFloat throw, ending the lambda before anything is posted.
                entriesSYS.add(new Entry(adjustedTimestamp, Float.parseFloat(data.getValue1()))); // SYS
                entriesDIA.add(new Entry(adjustedTimestamp, Float.parseFloat(data.getValue2()))); // DIA
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // The query can finish after the fragment is detached; returning early keeps
                // binding and getResources from being used then.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.lineChat.getXAxis();
                // Bounds are reset before the new bucket range is applied, so a range from a
                // previous period does not carry over.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(granularityMax);
                xAxis.setAxisMinimum(granularityMin);

                switch (selector) {
                    case DAY:
                        xAxis.setValueFormatter(new HAxisXValueFormatter());
                        break;
                    case WEEK:
                    case MONTH:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case YEAR:
                        xAxis.setValueFormatter(new MAxisXValueFormatter());
                        break;
                }

                // The chart keeps its LineData between loads, so one is created only when none is
                // set yet.
                LineData lineData = binding.lineChat.getData();
                if (lineData == null) {
                    lineData = new LineData();
                    binding.lineChat.setData(lineData);
                }

                // Systolic sits at index 0 and diastolic at index 1; each is styled only when
                // first created, and later loads only replace its values.
                LineDataSet setSYS = (LineDataSet)lineData.getDataSetByIndex(0);

                if (setSYS == null) {
                    setSYS = new LineDataSet(null, "Blood Pressure: Systolic");
                    setSYS.setColor(getResources().getColor(R.color.colorPrimary));
                    setSYS.setCircleColor(getResources().getColor(R.color.colorPrimaryDark));
                    setSYS.setLineWidth(2f);
                    setSYS.setCircleRadius(4.5f);
                    setSYS.setDrawCircleHole(true);
                    setSYS.setValueTextSize(9f);
                    setSYS.setFillAlpha(65);
                    setSYS.setFillColor(Color.BLACK);
                    setSYS.setDrawValues(false);

                    lineData.addDataSet(setSYS);
                }

                if (!entriesSYS.isEmpty()) {
                    setSYS.setValues(entriesSYS);

                    lineData.notifyDataChanged();
                }
                else {
                    // With no systolic entries the chart's data is cleared, so the no-data text
                    // shows instead of stale points.
                    binding.lineChat.clear();
                }

                LineDataSet setDIA = (LineDataSet)lineData.getDataSetByIndex(1);
                if (setDIA == null) {
                    setDIA = new LineDataSet(null, "Blood Pressure: Diastolic");
                    setDIA.setColor(getResources().getColor(R.color.blood_glucose));
                    setDIA.setCircleColor(getResources().getColor(R.color.colorPrimaryDark));
                    setDIA.setLineWidth(2f);
                    setDIA.setCircleRadius(4.5f);
                    setDIA.setDrawCircleHole(true);
                    setDIA.setValueTextSize(9f);
                    setDIA.setFillAlpha(65);
                    setDIA.setFillColor(Color.BLACK);
                    setDIA.setDrawValues(false);

                    lineData.addDataSet(setDIA);
                }

                if (!entriesDIA.isEmpty()) {
                    setDIA.setValues(entriesDIA);
                    lineData.notifyDataChanged();
                }
                else
                    binding.lineChat.clear();

                // Makes the chart recompute its bounds from the changed data before it redraws.
                binding.lineChat.notifyDataSetChanged();

                /*default view*/
                binding.lineChat.moveViewTo(lineData.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
            });
        });
    }
    
    /**
     * Selection feedback comes from the marker set in onViewCreated, so nothing else happens here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {}

    @Override
    public void onNothingSelected() {

    }
}
