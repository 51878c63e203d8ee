/*
 * Draws a member's head circumference readings from Realm as a line chart, in one of two modes.
 * When the member's date of birth passes Utils.is5YearsChild, five reference curves read from XML
 * resources are drawn over five years from birth, with the readings on top. Otherwise the readings
 * for the period checked on the segmented radio tabs are drawn, with time scaled to suit that
 * period. Both paths query inside a Realm async transaction and post the chart update to the main
 * looper, guarded by isAdded. The Realm opened in onCreate serves both paths and is closed in
 * onDestroy, and onReloadData repeats the load.
 */
package com.mimefen.healthrecord;

import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.XmlRes;
import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.FragmentHeadCircumferencesBinding;
import com.mimefen.healthrecord.custom.DAxisXValueFormatter;
import com.mimefen.healthrecord.custom.HAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MMarker;
import com.mimefen.healthrecord.custom.RMAxisXValueFormatter;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Member;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Listens to the period tabs and to chart selection; the two selection callbacks do nothing.
 */
public class HeadCircumferenceFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    final String TAG = "HeadCircumference";
    private FragmentHeadCircumferencesBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy; the queries themselves run on the Realm the
     * async transaction passes in.
     */
    private Realm mRealm;
    /**
     * Member whose readings are shown; saved under mem_id so a recreated fragment keeps it.
     */
    private int memId;

    public HeadCircumferenceFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments; on a first creation the arguments must
        // carry mem_id, as HealthChartActivity supplies.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
        } else memId = getArguments().getInt("mem_id");

        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentHeadCircumferencesBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab changes reload through onCheckedChanged; the reference path hides the tabs, so this
        // fires only in the period path.
        binding.segmentedTab.setOnCheckedChangeListener(this);
        /**
         * graph initialization
         * **/
        binding.lineChat.setOnChartValueSelectedListener(this);
        binding.lineChat.getDescription().setEnabled(false);
        binding.lineChat.setNoDataText("You need to provide data for the chart.");
        // enable touch gestures
        binding.lineChat.setTouchEnabled(true);
        // enable scaling and dragging
        binding.lineChat.setDragEnabled(true);
        binding.lineChat.setScaleEnabled(true);
        binding.lineChat.setDrawGridBackground(false);
        binding.lineChat.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.lineChat.setPinchZoom(true);
        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.lineChat); // For bounds control
        binding.lineChat.setMarker(mv);

        XAxis xAxis = binding.lineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = binding.lineChat.getAxisLeft();
        // The 0 to 200 range serves the period path; displayGraphWithReference narrows it to 0 to
        // 60 when it draws.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1f, 1f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        binding.lineChat.getAxisRight().setEnabled(false);

        Legend l = binding.lineChat.getLegend();
        l.setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        binding.whoDescTv.setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getString(R.string.who_info))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        });
        // Runs only once the view exists, since both paths write to the binding.
        loadDataFor(memId);
    }

    private void loadDataFor(int mem_id) {
        // A member no longer stored gets the period tabs.
        Member member = mRealm.where(Member.class).equalTo("memId", mem_id).findFirst();
        boolean is5Year = member != null && Utils.is5YearsChild(member.getDob());
        if (is5Year) {
            binding.whoDescTv.setVisibility(View.VISIBLE);
            binding.segmentedTab.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            // The progress bar is hidden here because the reference path never shows or hides it.
            displayGraphWithReference();
        } else {
            // Loads whichever tab is checked; with none checked the id is -1, matches no case in
            // requestLoad, and nothing loads.
            requestLoad(binding.segmentedTab.getCheckedRadioButtonId());
            binding.whoDescTv.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one reference curve: each TEXT node of the XML resource becomes a point whose y is
     * the parsed float and whose x starts at startMillis and grows by 30 per point. With
     * startMillis in days, as displayGraphWithReference passes it, a start of 19000 gives points
     * at 19000, 19030 and 19060. Every text must parse as a float. A parser or I/O failure is
     * logged and the points read so far are kept.
     */
    public LineDataSet getReferenceSet( @XmlRes int resId, String color, long startMillis) {
        List<Entry> values = new ArrayList<>();
        try {
            XmlResourceParser res = getResources().getXml(resId);
            values.clear();
            int event = res.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        float val = Float.parseFloat(res.getText());
                        values.add(new Entry(startMillis, val));
                        startMillis += 30;
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = res.next();
            }
            res.close();
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        LineDataSet dataSet = new LineDataSet(values, "Standard Head Circumference");
        dataSet.setDrawCircles(false);

        // A color name not listed leaves the data set's default color.
        switch (color) {
            case "BLUE":
                dataSet.setColor(getResources().getColor(R.color.profile));
                break;
            case "ORANGE":
                dataSet.setColor(getResources().getColor(R.color.blood_glucose));
                break;
            case "RED":
                dataSet.setColor(getResources().getColor(R.color.pink));
                break;
            case "YELLOW":
                dataSet.setColor(getResources().getColor(R.color.wait_room));
                break;
            case "GREEN":
                dataSet.setColor(getResources().getColor(R.color.patient));
                break;
        }

        return dataSet;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Paired with the getDefaultInstance call in onCreate.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mem_id", memId);
    }

    @Override
    protected void onReloadData() {
        // Repeats the mode check, so a member who now passes or fails it switches mode.
        loadDataFor(memId);
        super.onReloadData();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /***
     * RadioButton Based
     */

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
        requestLoad(id);
    }

    /**
     * Maps a tab id to a period; an id not listed loads nothing.
     */
    private void requestLoad(@IdRes int id) {
        switch (id) {
            case R.id.buttonDay:
                loadData(Selector.DAY);
                break;
            case R.id.buttonMonth:
                loadData(Selector.MONTH);
                break;
            case R.id.buttonWeek:
                loadData(Selector.WEEK);
                break;
            case R.id.buttonYear:
                loadData(Selector.YEAR);
                break;
        }
    }

    /**
     * Queries this member's head circumference readings inside the chosen period, turns each
     * capture time into x = time / scale, and posts the chart update to the main thread.
     */
    private void loadData(Selector spinnerIndex) {
        binding.progressBar.setVisibility(View.VISIBLE);


        mRealm.executeTransactionAsync(realm -> {

            long startToMilli = 0;
            long lastDay = System.currentTimeMillis();
            long endToMilli = lastDay;
            // The scale turns milliseconds into chart x units: minutes for DAY, hours for WEEK and
            // MONTH, days for YEAR. Each product fits in an int, the largest being 86,400,000.
            long scale = 1000 * 60;

            /*
             * scale value for mechanism the Spinner Selection
             * */

            switch (spinnerIndex) {
                case DAY:
                    // The period starts at now minus the offset TimeFormater.backTimeStamp returns
                    // for the day count.
                    startToMilli = lastDay - TimeFormater.backTimeStamp(1);

                    break;
                case WEEK:
                    startToMilli = lastDay - TimeFormater.backTimeStamp(7);
                    scale = 1000 * 60 * 60;
                    break;
                case MONTH:
                    startToMilli = lastDay - TimeFormater.backTimeStamp(30);
                    scale = 1000 * 60 * 60;
                    break;
                case YEAR:
                    startToMilli = lastDay - TimeFormater.backTimeStamp(365);
                    scale = 1000 * 60 * 60 * 24;
                    break;
            }

            Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(endToMilli) + " of " + spinnerIndex.toString());

            // The bounds use the same scale as the points; with the hour scale an end of 7,200,000
            // ms gives x = 2.
            long endDate = (endToMilli / scale);
            long startDate = (startToMilli / scale);

            // Filters by member, then by the head circumference SKU, then by capture time within
            // the period, inclusive at both ends. The ascending sort hands the chart its entries
            // in x order.
            RealmResults<HealthTrendData> headCircumferenceReadings = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where().equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString()).findAll()
                    .where().between("captureDate", startToMilli, endToMilli).findAll()
                    .sort("captureDate", Sort.ASCENDING);

            /***
             * Adding Data Point
             * **/


            List<Entry> entryList = new ArrayList<>();
            for (int i = 0; i < headCircumferenceReadings.size(); i++) {
                HealthTrendData reading = headCircumferenceReadings.get(i);
                long date = (reading.getCaptureDate() / scale);
                // value1 must parse as a float. Integer division floors the time, so readings
                // within one scale unit share an x.
                entryList.add(new Entry(date, Float.parseFloat(reading.getValue1())));
            }


            // Chart views are touched only on the main thread, and by then the fragment may have
            // been removed, hence the isAdded check.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isAdded()) return;

                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.lineChat.getXAxis();
                // Clears earlier bounds before setting this period's bounds.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(endDate);
                xAxis.setAxisMinimum(startDate);
                /*
                 *XAxis Setter
                 * */
                switch (spinnerIndex) {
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
                /**LineData
                 * */
                LineData lineData = binding.lineChat.getData();
                // The LineData and its first set persist across tab switches, so later loads only
                // replace their values.
                if (lineData == null) {
                    lineData = new LineData();
                    binding.lineChat.setData(lineData);
                }
                /*
                 *DataSet
                 * */
                LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
                // if null, create one
                if (lineDataSet == null) {
                    lineDataSet = new LineDataSet(null, "Weight");
                    lineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
                    lineDataSet.setLineWidth(2f);
                    lineDataSet.setCircleRadius(4.5f);
                    lineDataSet.setDrawCircleHole(true);
                    lineDataSet.setValueTextSize(9f);
                    lineDataSet.setFillAlpha(65);
                    lineDataSet.setFillColor(Color.BLACK);
                    lineDataSet.setDrawValues(false);
                    lineData.addDataSet(lineDataSet);

                }

                // An empty period clears the chart and drops its data, so the next load recreates
                // both the LineData and the set above.
                if (entryList.isEmpty()) {
                    binding.lineChat.clear();
                } else {
                    lineDataSet.setValues(entryList);
                    lineData.notifyDataChanged();
                }
                binding.lineChat.notifyDataSetChanged();

                // Moves the view to x = entryCount - 7 at y = 200; with 10 entries that is x = 3,
                // and with fewer than 7 it is negative.
                int center = lineData.getEntryCount() - 7;
                binding.lineChat.moveViewTo(center, 200f, YAxis.AxisDependency.LEFT);

            });
        });
    }

    /**
     * Draws the five reference curves for the member's sex over five years from birth and adds the
     * readings from that span as a sixth set. Here x counts days since the epoch.
     */
    private void displayGraphWithReference() {

        mRealm.executeTransactionAsync(realm -> {
            // The reference curves are read from the fragment's resources, which a left screen no
            // longer has.
            if (!isAdded()) return;
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            // With no member or an empty date of birth, the span starts now.
            String bndate = "";
            if (member != null) {
                bndate = member.getDob();
            }
            long startDateMilli;
            if (!TextUtils.isEmpty(bndate)) {
                // A date that fails to parse gives 0, so the span starts at the epoch.
                startDateMilli = milliForDate(bndate);
            } else startDateMilli = System.currentTimeMillis();


            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(startDateMilli);
            // Calendar adds five calendar years, so leap days are counted.
            cal.add(Calendar.YEAR, 5);
            long endDateMilli = cal.getTimeInMillis();

            RealmResults<HealthTrendData> headCircumferenceReadings = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where().equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString()).findAll()
                    .where().between("captureDate", startDateMilli, endDateMilli).findAll()
                    .sort("captureDate", Sort.ASCENDING);

            /***
             * Adding Data Point
             * **/
            List<Entry> entryList = new ArrayList<>();
            for (int i = 0; i < headCircumferenceReadings.size(); i++) {
                HealthTrendData reading = headCircumferenceReadings.get(i);
                // Uses the same day scale as the bounds below, 86,400,000 ms per x unit; a capture
                // at 172,800,000 ms lands at x = 2.
                long date = (reading.getCaptureDate() / (1000 * 60 * 60 * 24));
                entryList.add(new Entry(date, Float.parseFloat(reading.getValue1())));
            }


            long endDate = (endDateMilli / (1000 * 60 * 60 * 24));
            long startDate = (startDateMilli / (1000 * 60 * 60 * 24));

            List<ILineDataSet> dataSetsLine = new ArrayList<>();

            // A gender of Female, in any letter case, picks the girls' curves, and any other value
            // picks the boys'. The curves are always added in the order red, green, blue, yellow,
            // orange.
            if(member.getGender().equalsIgnoreCase("Female")){
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_girls_03, "RED", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_girls_15, "GREEN", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_girls_50, "BLUE", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_girls_85, "YELLOW", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_girls_97, "ORANGE", startDate));
            }
            else {
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_boys_03, "RED", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_boys_15, "GREEN", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_boys_50, "BLUE", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_boys_85, "YELLOW", startDate));
                dataSetsLine.add(getReferenceSet( R.xml.standard_head_circu_boys_97, "ORANGE", startDate));
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isAdded()) return;

                XAxis xAxis = binding.lineChat.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(endDate);
                xAxis.setAxisMinimum(startDate);
                xAxis.setValueFormatter(new RMAxisXValueFormatter(startDateMilli));

                YAxis yAxis = binding.lineChat.getAxisLeft();
                // Narrower than the 0 to 200 range set in onViewCreated.
                yAxis.setAxisMaximum(60f);
                yAxis.setAxisMinimum(0f);

                /**LineData
                 * */
                // Each load adds the five curves anew, so the old data sets go first and the
                // readings stay at index 5.
                binding.lineChat.clear();
                LineData lineData = binding.lineChat.getData();
                if (lineData == null) {
                    lineData = new LineData();
                    binding.lineChat.setData(lineData);
                }

                for (int x = 0; x < dataSetsLine.size(); x++) {
                    lineData.addDataSet(dataSetsLine.get(x));
                }

                // With no readings, only the five curves are drawn.
                if (!entryList.isEmpty()) {
                    /*
                     *DataSet
                     * */
                    LineDataSet readingsDataSet = (LineDataSet) lineData.getDataSetByIndex(5);
                    // if null, create one
                    if (readingsDataSet == null) {
                        // After the clear above there is no sixth set, so it is created here and
                        // appended at index 5.
                        readingsDataSet = new LineDataSet(null, "Head Circumference");
                        readingsDataSet.setColor(getResources().getColor(R.color.colorPrimary));
                        readingsDataSet.setLineWidth(2f);
                        readingsDataSet.setCircleRadius(4.5f);
                        readingsDataSet.setDrawCircleHole(true);
                        readingsDataSet.setValueTextSize(9f);
                        readingsDataSet.setFillAlpha(65);
                        readingsDataSet.setFillColor(Color.BLACK);
                        readingsDataSet.setDrawValues(false);
                        lineData.addDataSet(readingsDataSet);
                    }
                    readingsDataSet.setValues(entryList);
                    lineData.notifyDataChanged();
                }


                Description description = new Description();
                description.setText("Months");
                binding.lineChat.setDescription(description);
                binding.lineChat.notifyDataSetChanged();

                // The count includes the curve points as well as the readings, so the target also
                // depends on the size of the resources.
                int center = lineData.getEntryCount() - 7;
                binding.lineChat.moveViewTo(center, 200f, YAxis.AxisDependency.LEFT);


            });
        });


    }


    /**
     * Parses a hyphenated month-day-year date, in the default time zone, to epoch milliseconds; a
     * parse failure is logged and yields 0.
     */
    private long milliForDate(String dob) {
        long millis = 0L;
        String dateFormatter = "MM-dd-yyyy";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormatter);
            Date d = sdf.parse(dob);
            millis = d.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }
}
