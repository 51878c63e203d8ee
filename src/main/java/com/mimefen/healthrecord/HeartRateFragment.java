/*
 * Plots one member's heart-rate readings from Realm as a line chart over a day, week, month or
 * year window chosen in a segmented radio group. memId comes from the fragment arguments or from
 * saved state. A Realm instance opened in onCreate and closed in onDestroy starts the queries.
 * Changing the tab, the initial view setup and onReloadData all go through requestLoad to
 * loadData. loadData runs the query in an asynchronous Realm transaction and turns capture
 * timestamps into minute, hour or day units. It then posts to the main thread to set the axis
 * range and label formatter and to fill the chart's single LineDataSet.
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
import com.mimefen.continua.databinding.FragmentHeartRateBinding;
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

public class HeartRateFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {
  final String TAG = "HeartRate";
  private int memId;
  /**
   * Lives from onCreate to onDestroy; executeTransactionAsync on it is called from the UI thread
   * in loadData.
   */
  private Realm mRealm;

  private FragmentHeartRateBinding binding;

  public HeartRateFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On first creation the arguments must exist and carry mem_id. After a restore, the value
    // saved in onSaveInstanceState is used instead.
    if (savedInstanceState != null) {
      memId = savedInstanceState.getInt("mem_id");
    } else {
      memId = getArguments().getInt("mem_id");
    }

    mRealm = Realm.getDefaultInstance();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentHeartRateBinding.inflate(inflater);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Registered before the initial load, so every later tab change triggers requestLoad.
    binding.segmentedTab.setOnCheckedChangeListener(this);

    binding.lineChat.setOnChartValueSelectedListener(this);

    // no description text
    binding.lineChat.getDescription().setEnabled(false);

    binding.lineChat.setNoDataText("You need to provide data for the chart.");

    // enable touch gestures
    binding.lineChat.setTouchEnabled(true);

    // enable scaling and dragging
    binding.lineChat.setDragEnabled(true);
    binding.lineChat.setScaleEnabled(true);

    binding.lineChat.setDrawGridBackground(false);
    binding.lineChat.setHighlightPerDragEnabled(true);

    // force pinch zoom along both axis
    binding.lineChat.setPinchZoom(true);

    // The marker view is drawn by the chart when a point is highlighted; setChartView lets it keep
    // within the chart's bounds.
    MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
    mv.setChartView(binding.lineChat); // For bounds control
    binding.lineChat.setMarker(mv); // Set the marker to the chart

    XAxis xAxis = binding.lineChat.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    xAxis.setEnabled(true);
    xAxis.setTextSize(9f);
    xAxis.setLabelRotationAngle(-45f);
    xAxis.setDrawAxisLine(true);

    YAxis leftAxis = binding.lineChat.getAxisLeft();
    // The y range is fixed at 0 to 150 for every window, so readings above 150 fall outside the
    // visible area.
    leftAxis.setAxisMaximum(150f);
    leftAxis.setAxisMinimum(0f);
    leftAxis.enableGridDashedLine(1f, 1f, 0f);
    leftAxis.setDrawLimitLinesBehindData(true);

    YAxis rightAxis = binding.lineChat.getAxisRight();
    rightAxis.setEnabled(false);

    binding.lineChat.getLegend().setEnabled(false);

    leftAxis.setDrawLimitLinesBehindData(true);
    xAxis.setDrawLimitLinesBehindData(true);

    // Loads using whichever tab is currently checked; if none is checked, the id is -1, no case in
    // requestLoad matches, and nothing loads.
    requestLoad(binding.segmentedTab.getCheckedRadioButtonId());
  }

  @Override
  public void onDestroy() {
    mRealm.close();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Saved so onCreate can restore the member after recreation.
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
   * Maps the checked radio button to a time window. Unknown ids are ignored, and the chart keeps
   * its previous content.
   */
  private void requestLoad(int checkedId) {
    switch (checkedId) {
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
    // Show progress
    binding.progressBar.setVisibility(View.VISIBLE);

    // The lambda runs on a background thread with its own Realm passed as realm; only memId and
    // selector are read from outside.
    mRealm.executeTransactionAsync(realm -> {
      long currentDateTime = System.currentTimeMillis();
      long endDate = currentDateTime;
      long startDate = 0L;
      // Each x value is a count of these units since the epoch: minutes for DAY, hours for WEEK
      // and MONTH, days for YEAR.
      long singleUnit = 60 * 1000L;
      switch (selector) {
        case DAY:
          startDate = currentDateTime - TimeFormater.backTimeStamp(1);
          break;
        case WEEK:
          startDate = currentDateTime - TimeFormater.backTimeStamp(7);
          singleUnit = 60 * 60 * 1000L;
          break;
        case MONTH:
          startDate = currentDateTime - TimeFormater.backTimeStamp(30);
          singleUnit = 60 * 60 * 1000L;
          break;
        case YEAR:
          startDate = currentDateTime - TimeFormater.backTimeStamp(365);
          singleUnit = 60 * 60 * 24 * 1000L;
          break;
      }

      Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(currentDateTime) + " of " + selector.toString());

      // Integer division truncates. For example, with hour units a timestamp of 7,200,000 ms maps
      // to x = 2, so points from the same unit share one x value.
      final long maxXaxis = endDate / singleUnit;
      final long minXaxis = startDate / singleUnit;

      // Filters on member, then on the heart-rate product code, then on captureDate within the
      // inclusive start and end range. Results are sorted ascending because a LineDataSet expects
      // entries ordered by x.
      RealmResults<HealthTrendData> records = realm.where(HealthTrendData.class)
              .equalTo("memId", memId)
              .findAll()
              .where()
              .equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString())
              .findAll()
              .where()
              .between("captureDate", startDate, endDate)
              .findAll()
              .sort("captureDate", Sort.ASCENDING);

      List<Entry> values = new ArrayList<>();
      for (int i = 0; i < records.size(); i++) {
        HealthTrendData data = records.get(i);
        long captureDate = data.getCaptureDate() / singleUnit;
        values.add(new Entry(captureDate, Float.valueOf(data.getValue1())));
      }

      // Chart and view updates must run on the main thread. The isAdded check drops the result if
      // the fragment was detached while the query ran.
      new Handler(Looper.getMainLooper()).post(() -> {
        if (!isAdded()) return;
        // Hide progress
        binding.progressBar.setVisibility(View.GONE);

        XAxis xAxis = binding.lineChat.getXAxis();
        // The old bounds are reset before the new window's minimum and maximum, in the same units
        // as the entries, are applied.
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        xAxis.setAxisMaximum(maxXaxis);
        xAxis.setAxisMinimum(minXaxis);

        // WEEK and MONTH share the day-label formatter; DAY uses the hour-label formatter and YEAR
        // the month-label formatter.
        switch (selector) {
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

        // The LineData and its data set at index 0 are created and styled once, then reused by
        // later loads.
        LineData data = binding.lineChat.getData();

        if (data == null) {
          data = new LineData();
          binding.lineChat.setData(data);
        }

        LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);

        if (set == null) {
          set = new LineDataSet(null, "Heart Rate");

          set.setColor(getResources().getColor(R.color.colorPrimary));
          set.setLineWidth(2f);
          set.setCircleRadius(4.5f);
          set.setDrawCircleHole(true);
          set.setValueTextSize(9f);
          set.setFillAlpha(65);
          set.setFillColor(Color.BLACK);
          set.setDrawValues(false);

          // add the set to the data object
          data.addDataSet(set);
        }

        if (values.isEmpty()) {
          // clear() drops the chart's data, so the next non-empty load rebuilds the LineData and
          // restyles the set through the null branches above.
          binding.lineChat.clear();
        } else {
          set.setValues(values);
          data.notifyDataChanged();
        }


        binding.lineChat.notifyDataSetChanged();

        binding.lineChat.moveViewTo(data.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
      });
    });
  }

  /**
   * Selection needs no extra handling here; the marker set in onViewCreated shows the highlighted
   * entry.
   */
  @Override
  public void onValueSelected(Entry e, Highlight h) {

  }

  @Override
  public void onNothingSelected() {

  }


}
