/*
 * Shows a member's weight readings as a line chart, built from Realm HealthTrendData rows with the
 * weight code. After the chart is configured, loadDataFor picks one of two paths. A member that
 * Utils.is5YearsChild accepts gets displayGraphWithReference, which plots readings from birth to
 * five years against five reference curves read by getReferenceSet from XML resources. Any other
 * member gets the segmented tabs, which drive requestLoad and loadData over a day, week, month or
 * year window. Both paths query inside an asynchronous Realm transaction and post the built
 * entries to the main looper, and the fragment's Realm instance lives from onCreate to onDestroy.
 */
package com.mimefen.healthrecord;

import android.content.DialogInterface;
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

import androidx.annotation.Nullable;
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
import com.mimefen.continua.databinding.FragmentWeightBinding;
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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Acts as its own listener for the period tabs and for chart value selection; the selection
 * callbacks are empty, so only tab changes have an effect.
 */
public class WeightFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    /**
     * Log tag used by loadData.
     */
    final String TAG = "Weight";

    /**
     * Opened in onCreate and closed in onDestroy; used on the main thread for the member lookup
     * and to start both async transactions.
     */
    private Realm mRealm;

    /**
     * Member whose readings are charted; restored in onCreate and written back in
     * onSaveInstanceState under the same mem_id key.
     */
    private int memId;

    /**
     * Set in onCreateView; the chart, tabs, progress bar and info text are all reached through it.
     */
    private FragmentWeightBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment takes memId from the saved bundle; a fresh one needs arguments
        // holding mem_id, since getArguments returns null when none were set.
        if(savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
        } else {
            memId = getArguments().getInt("mem_id");
        }
        // Paired with the close in onDestroy, so each created fragment holds exactly one Realm
        // instance.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWeightBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tab changes reach onCheckedChanged, which reloads the chart for the newly picked period.
        binding.segmentedTab.setOnCheckedChangeListener(this);

        binding.lineChat.setOnChartValueSelectedListener(this);
        binding.lineChat.getDescription().setEnabled(false);
        // Shown whenever the chart has no data, such as after loadData clears it for a period
        // without readings.
        binding.lineChat.setNoDataText("You need to provide data for the chart.");

        binding.lineChat.setTouchEnabled(true);
        binding.lineChat.setDragEnabled(true);
        binding.lineChat.setScaleEnabled(true);
        binding.lineChat.setDrawGridBackground(false);
        binding.lineChat.setHighlightPerDragEnabled(true);
        binding.lineChat.setPinchZoom(true);

        // Marker
        MMarker mv = new MMarker(this.getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.lineChat);
        binding.lineChat.setMarker(mv);

        XAxis xAxis = binding.lineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = binding.lineChat.getAxisLeft();
        // A 0 to 200 range for the period charts; displayGraphWithReference narrows it to 0 to 30
        // for the child chart, and loadData never sets it, so only these two places decide the
        // range.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1f, 1f, 0f);

        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = binding.lineChat.getAxisRight();
        // Only the left axis is drawn, and every data set here keeps the library's default left
        // dependency.
        rightAxis.setEnabled(false);

        Legend l = binding.lineChat.getLegend();
        // With the legend off, reference curves and readings are told apart by color alone.
        l.setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Opens an info dialog with the who_info string; its positive button does nothing beyond
        // dismissing it.
        binding.whoDescTv.setOnClickListener((e) -> {
            new AlertDialog.Builder(getContext())
                    .setMessage(getResources().getString(R.string.who_info))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        });

        // Runs the first load only after the chart is set up, so both load paths work on
        // configured axes.
        loadDataFor(memId);
    }

    /**
     * findFirst can return null: a member no longer stored gets the period tabs.
     */
    private void loadDataFor(int memId) {
        // Looked up on the main thread through the fragment's own Realm, unlike the async queries.
        Member member = mRealm.where(Member.class).equalTo("memId", memId).findFirst();
        // Only a stored member passing the age check gets the reference chart; the tabs are hidden
        // because that chart has no period to choose.
        if(member != null && Utils.is5YearsChild(member.getDob())) {
            binding.whoDescTv.setVisibility(View.VISIBLE);
            binding.segmentedTab.setVisibility(View.GONE);

            // The reference path never shows the progress bar, unlike loadData, which shows it
            // until its post runs.
            binding.progressBar.setVisibility(View.GONE);
            displayGraphWithReference();
        } else {
            // Uses whichever tab is already checked; with none checked, requestLoad matches no
            // case and the chart stays as it was.
            requestLoad(binding.segmentedTab.getCheckedRadioButtonId());
            binding.whoDescTv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one reference curve from an XML resource: each text node becomes a point, starting at
     * milliStart on the x-axis and moving 30 x-units per point. displayGraphWithReference passes a
     * day index here, so five values starting at 18000 land at 18000, 18030, 18060, 18090 and
     * 18120. The color string picks one of five resource colors; any other string leaves the data
     * set's default color.
     */
    public LineDataSet getReferenceSet(int refId, String color, long milliStart) {
        ArrayList<Entry> values = new ArrayList<>();

        long milliInterval = 30;

        try {
            // Start and end tags are skipped; only text content counts, so the element names in
            // the file don't matter.
            XmlResourceParser xmlParser = getResources().getXml(refId);
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        // A text that isn't a number throws NumberFormatException, which the catch
                        // below does not cover, so it reaches the caller.
                        float value = Float.parseFloat(xmlParser.getText());
                        values.add(new Entry(milliStart, value));
                        milliStart = milliStart + milliInterval; // Adding 30 Days
                        break;
                }
                eventType = xmlParser.next();
            }
            xmlParser.close();
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        LineDataSet set1 = new LineDataSet(values, "Standard Weight");
        // Reference curves are drawn as plain lines, with no circles at their points.
        set1.setDrawCircles(false);
        switch (color) {
            case "RED":
                set1.setColor(getResources().getColor(R.color.pink));
                break;
            case "GREEN":
                set1.setColor(getResources().getColor(R.color.patient));
                break;
            case "BLUE":
                set1.setColor(getResources().getColor(R.color.profile));
                break;
            case "YELLOW":
                set1.setColor(getResources().getColor(R.color.wait_room));
                break;
            case "ORANGE":
                set1.setColor(getResources().getColor(R.color.blood_glucose));
                break;
        }
        return set1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the Realm opened in onCreate before the fragment is torn down.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back by onCreate when the fragment is recreated.
        outState.putInt("mem_id", memId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onReloadData() {
        // Reruns the child-or-period choice for the current memId.
        loadDataFor(memId);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the new checked id is used; the group argument is ignored.
        requestLoad(checkedId);
    }

    /**
     * Maps a tab button id to a period; any id outside the four buttons loads nothing.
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

    /**
     * Shows the progress bar, then in an async transaction queries the member's weight readings
     * from the window start up to now and turns each into an entry whose x is its capture time
     * divided by the period's bucket size. Buckets are a minute for DAY, an hour for WEEK and
     * MONTH and a day for YEAR; with hourly buckets a capture at 7,200,000 ms gets x = 2.
     */
    private void loadData(final Selector selector) {

        binding.progressBar.setVisibility(View.VISIBLE);

        // The lambda runs off the main thread with its own Realm; results reach the views only
        // through the Handler post below.
        mRealm.executeTransactionAsync(realm -> {
            long currentTime = System.currentTimeMillis();
            long timeIntervalMilli = 60000;
            long startTime = 0;

            switch (selector) {
                case DAY:
                    // The window start is now minus backTimeStamp for the period's day count, and
                    // each case except DAY overrides the minute bucket.
                    startTime = currentTime - TimeFormater.backTimeStamp(1);
                    break;
                case WEEK:
                    startTime = currentTime - TimeFormater.backTimeStamp(7);
                    timeIntervalMilli = 3600000;
                    break;
                case MONTH:
                    startTime = currentTime - TimeFormater.backTimeStamp(30);
                    timeIntervalMilli = 3600000;
                    break;
                case YEAR:
                    startTime = currentTime - TimeFormater.backTimeStamp(365);
                    timeIntervalMilli = 86400000;
                    break;
            }

            Log.i(TAG , "Last Date : " + TimeFormater.convertTimeStampToLocalDate(currentTime) + " of " + selector.toString());

            // The axis bounds use the same division as the entries, so readings at the window's
            // edges sit at the axis ends.
            long xEndIndex = currentTime / timeIntervalMilli;
            long xStartIndex = startTime / timeIntervalMilli;


            // Each where().findAll() narrows the previous results: member, then weight code, then
            // capture time within the window, sorted oldest first.
            RealmResults<HealthTrendData> healthTrendDataDayQuery = realm.where(HealthTrendData.class).equalTo("memId", memId).findAll().
                    where().equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString()).findAll().
                    where().between("captureDate", startTime, currentTime).findAll().sort("captureDate", Sort.ASCENDING);

            final ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < healthTrendDataDayQuery.size(); i++) {
                HealthTrendData healthTrendData = healthTrendDataDayQuery.get(i);
                long xIndex = healthTrendData.getCaptureDate() / timeIntervalMilli;
                // value1 is stored as text; a value that isn't a number throws here, and then
                // nothing is posted.
                yVals.add(new Entry(xIndex, Float.valueOf(healthTrendData.getValue1())));
            }
            // Posted to the main looper because the chart and other views may only be changed
            // there.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Skips the update if the fragment was detached while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.lineChat.getXAxis();
                // Reset before setting, so the new window replaces any earlier fixed bounds.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum((float)xEndIndex);
                xAxis.setAxisMinimum((float)xStartIndex);

                // The formatter follows the selector, with WEEK and MONTH sharing one.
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

                // Reuses the chart's data and its first data set across loads, creating and
                // styling them only when absent.
                LineData lineData = binding.lineChat.getData();
                if (lineData == null) {
                    lineData = new LineData();
                    binding.lineChat.setData(lineData);
                }
                LineDataSet set = (LineDataSet) lineData.getDataSetByIndex(0);
                if (set == null) {
                    set = new LineDataSet(null, "Weight");

                    set.setColor(getResources().getColor(R.color.colorPrimary));
                    set.setLineWidth(2f);
                    set.setCircleRadius(4.5f);
                    set.setDrawCircleHole(true);
                    set.setValueTextSize(9f);
                    set.setFillAlpha(65);
                    set.setFillColor(Color.BLACK);

                    set.setDrawValues(false);

                    lineData.addDataSet(set);
                }
                // An empty period clears the chart so the no-data text shows; otherwise the set
                // takes the new entries and the data recomputes its bounds.
                if (yVals.isEmpty()) {
                    binding.lineChat.clear();
                } else {
                    set.setValues(yVals);
                    lineData.notifyDataChanged();
                }
                binding.lineChat.notifyDataSetChanged();
                // With fewer than seven entries, the x value passed here is negative.
                binding.lineChat.moveViewTo(lineData.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
            });
        });
    }


    /**
     * Charts a child's readings from date of birth to five years later over five reference curves
     * chosen by the member's sex, with x as whole days since the epoch. A missing date of birth
     * starts the window at the current time instead.
     */
    private void displayGraphWithReference() {
        mRealm.executeTransactionAsync(realm -> {
            // The reference curves are read from the fragment's resources, which a left screen no
            // longer has.
            if (!isAdded()) return;
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            String dob = "";
            if(member != null) {
                dob = member.getDob();
            }

            long milliStart;
            if(!TextUtils.isEmpty(dob)) {
                // A date of birth that fails to parse gives 0, so the window then starts at the
                // epoch.
                milliStart = milliForDate(dob);
            } else {
                milliStart = System.currentTimeMillis();
            }

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(milliStart);
            // Calendar adds five calendar years, so the window counts the actual leap days,
            // roughly 1826 days in all.
            c.add(Calendar.YEAR, 5);  // 5 years
            long milliEnd = c.getTimeInMillis();

            // Days since the epoch by integer division; the readings below use the same division,
            // so they line up with the reference curves.
            long xStartIndex = milliStart / 86400000L;
            long xEndIndex = milliEnd / 86400000L;

            // Same narrowing as in loadData, but the window runs from birth to five years later.
            RealmResults<HealthTrendData> healthTrendDataDayQuery = realm.where(HealthTrendData.class).equalTo("memId", memId).findAll().
                    where().equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString()).findAll().
                    where().between("captureDate", milliStart, milliEnd).findAll().sort("captureDate", Sort.ASCENDING);

            final ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < healthTrendDataDayQuery.size(); i++) {
                HealthTrendData healthTrendData = healthTrendDataDayQuery.get(i);
                long xIndex = healthTrendData.getCaptureDate() / 86400000L;
                yVals.add(new Entry(xIndex,  Float.parseFloat(healthTrendData.getValue1())));
            }

            // Holds the five reference curves, which take indexes 0 to 4 in the order added below.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            // Girls' or boys' resources are chosen by isFemale; both branches give the same color
            // to each position.
            if (member.isFemale()) {
                /** Girls data set */
                LineDataSet girlsRed03 = getReferenceSet(R.xml.standard_weight_girls_03, "RED", xStartIndex);
                LineDataSet girlsGreen15 = getReferenceSet(R.xml.standard_weight_girls_15, "GREEN", xStartIndex);
                LineDataSet girlsBlue50 = getReferenceSet(R.xml.standard_weight_girls_50, "BLUE", xStartIndex);
                LineDataSet girlsYellow85 = getReferenceSet(R.xml.standard_weight_girls_85, "YELLOW", xStartIndex);
                LineDataSet girlsOrange97 = getReferenceSet(R.xml.standard_weight_girls_97, "ORANGE", xStartIndex);

                dataSets.add(girlsRed03);
                dataSets.add(girlsGreen15);
                dataSets.add(girlsBlue50);
                dataSets.add(girlsYellow85);
                dataSets.add(girlsOrange97);
            } else {
                /** Boy's data set */
                LineDataSet boysRed03 = getReferenceSet(R.xml.standard_weight_boys_03, "RED", xStartIndex);
                LineDataSet boysGreen15 = getReferenceSet(R.xml.standard_weight_boys_15, "GREEN", xStartIndex);
                LineDataSet boysBlue50 = getReferenceSet(R.xml.standard_weight_boys_50, "BLUE", xStartIndex);
                LineDataSet boysYellow85 = getReferenceSet(R.xml.standard_weight_boys_85, "YELLOW", xStartIndex);
                LineDataSet boysOrange97 = getReferenceSet(R.xml.standard_weight_boys_97, "ORANGE", xStartIndex);

                dataSets.add(boysRed03);
                dataSets.add(boysGreen15);
                dataSets.add(boysBlue50);
                dataSets.add(boysYellow85);
                dataSets.add(boysOrange97);
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isAdded()) return;
                XAxis xAxis = binding.lineChat.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum((float)xEndIndex);
                xAxis.setAxisMinimum((float)xStartIndex);
                // The formatter gets the window start in milliseconds, while the axis values
                // themselves are day indexes.
                xAxis.setValueFormatter(new RMAxisXValueFormatter(milliStart));

                YAxis leftAxis = binding.lineChat.getAxisLeft();
                // Narrows the left axis from the 0 to 200 set in onViewCreated.
                leftAxis.setAxisMaximum(30f);
                leftAxis.setAxisMinimum(0f);

                // Each load adds the five curves anew, so the old data sets go first and the
                // readings stay at index 5.
                binding.lineChat.clear();
                LineData lineData = binding.lineChat.getData();
                if (lineData == null) {
                    lineData = new LineData();
                    binding.lineChat.setData(lineData);
                }

                // Adding to the freshly cleared data puts the reference curves at indexes 0 to 4.
                for(int i=0; i< dataSets.size() ; i++) {
                    lineData.addDataSet(dataSets.get(i));
                }

                // With no readings, only the reference curves are drawn.
                if (!yVals.isEmpty()) {
                    // After the clear the data holds just the five curves, so index 5 is empty and
                    // a new readings set is built on every load.
                    LineDataSet set = (LineDataSet) lineData.getDataSetByIndex(5);
                    if (set == null) {
                        set = new LineDataSet(null, "Weight");

                        set.setColor(getResources().getColor(R.color.colorPrimary));
                        set.setLineWidth(2f);
                        set.setCircleRadius(4.5f);
                        set.setDrawCircleHole(true);
                        set.setValueTextSize(9f);
                        set.setFillAlpha(65);
                        set.setFillColor(Color.BLACK);

                        set.setDrawValues(false);

                        lineData.addDataSet(set);
                    }
                    set.setValues(yVals);
                    lineData.notifyDataChanged();
                }

                Description desc = new Description();
                // A new Description replaces the one disabled in onViewCreated, so this text is
                // drawn.
                desc.setText("Months");
                binding.lineChat.setDescription(desc);

                binding.lineChat.notifyDataSetChanged();
                binding.lineChat.moveViewTo(lineData.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
            });
        });
    }

    /**
     * Parses a date of birth in month-day-year form with dashes, in the default time zone, and
     * returns its epoch milliseconds; unparseable text prints the stack trace and returns 0.
     */
    private long milliForDate(String dob) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        Date mDate = null;
        try {
            mDate = sdf.parse(dob);
            long timeInMilliseconds = mDate.getTime();
            return timeInMilliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }
}
