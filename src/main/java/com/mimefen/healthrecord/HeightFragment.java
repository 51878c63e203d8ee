/*
 * Shows one member's height readings as a line chart. The member id comes from the arguments or
 * the saved state, and one Realm instance opened in onCreate and closed in onDestroy serves the
 * fragment. Once the view exists, loadDataFor picks one of two paths: a birth-to-five-years chart
 * that lays the readings over five reference curves read from XML resources, or a day, week, month
 * or year chart driven by the radio tabs. Both paths query height records in a Realm async
 * transaction and turn capture times into whole time units for the x axis. They then post back to
 * the main looper to rebuild the chart, and drop that step if the fragment has been detached.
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
import com.mimefen.continua.databinding.FragmentHeightBinding;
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
 * Registers itself for both tab changes and chart selections; the two selection callbacks below
 * are empty.
 */
public class HeightFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    final  String TAG = "Height";
    private FragmentHeightBinding binding;

    /**
     * The member whose readings are shown; onSaveInstanceState stores it under the same key that
     * onCreate reads back.
     */
    private int memId;
    /**
     * Owned by this fragment: opened in onCreate and closed in onDestroy, it runs the main-thread
     * member lookup and starts both async loads.
     */
    private Realm mRealm;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority, so a recreated fragment keeps its id. On first creation the
        // arguments must be present, or getArguments() returns null and this line throws.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
        } else {
            memId = getArguments().getInt("mem_id");
        }

        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field so the posted chart updates can still reach the chart,
        // tabs and progress bar after this method returns.
        binding = FragmentHeightBinding.inflate(inflater);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each tab change calls requestLoad directly, so every switch starts a fresh async query.
        binding.segmentedTab.setOnCheckedChangeListener(this);

        binding.lineChat.setOnChartValueSelectedListener(this);

        // no description text
        binding.lineChat.getDescription().setEnabled(false);

        binding.lineChat.setNoDataText("You need to provide data for the chart.");

        // enable touch gestures
        binding.lineChat.setTouchEnabled(true);

        binding.lineChat.setDragEnabled(true);
        binding.lineChat.setScaleEnabled(true);

        binding.lineChat.setDrawGridBackground(false);

        binding.lineChat.setHighlightPerDragEnabled(true);

        // enable pinch zoom to avoid scaling x- and y-axis separately
        binding.lineChat.setPinchZoom(true);

        // The marker is inflated from custom_marker_view and linked both ways: it gets the chart
        // as its view, and the chart gets it as its marker.
        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(binding.lineChat);
        binding.lineChat.setMarker(mv);

        XAxis x = binding.lineChat.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);

        x.setDrawGridLines(false);
        x.setEnabled(true);
        x.setTextSize(9f);
        x.setLabelRotationAngle(-45f);
        x.setDrawAxisLine(true);

        YAxis leftAxis = binding.lineChat.getAxisLeft();

        // The 0 to 250 range serves the tab chart; the reference chart narrows it to 0 to 200 when
        // it draws.
        leftAxis.setAxisMaximum(250f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1f, 1f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        binding.lineChat.getAxisRight().setEnabled(false);

        // hide the legend
        Legend l = binding.lineChat.getLegend();
        l.setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);
        x.setDrawLimitLinesBehindData(true);


        binding.whoDescTv.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.who_info))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
            .setIcon(android.R.drawable.ic_dialog_alert).show();
        });

        // Loading starts only after the chart is configured, because both load paths write into
        // the chart's axes and data.
        loadDataFor(memId);
    }

    private void loadDataFor(int memId) {
        // A synchronous lookup on the main thread through the fragment's Realm; the result is null
        // when no member has this id.
        Member item = mRealm.where(Member.class).equalTo("memId", memId).findFirst();
        // Members who pass the five-year check get the fixed birth-to-five-years chart with
        // reference curves. All others, and a member no longer stored, get the day, week, month or
        // year tabs.
        boolean is5Yr = item != null && Utils.is5YearsChild(item.getDob());
        if (is5Yr) {
            binding.whoDescTv.setVisibility(View.VISIBLE);
            binding.segmentedTab.setVisibility(View.GONE);
            // The bar is hidden here because displayGraphWithReference never makes it visible.
            binding.progressBar.setVisibility(View.GONE);
           displayGraphWithReference();
        } else {
            // Loads for whichever tab is checked now; an id that matches none of requestLoad's
            // cases loads nothing.
            requestLoad(binding.segmentedTab.getCheckedRadioButtonId());
            binding.whoDescTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Builds one reference curve from an XML resource. Each text node is parsed as a float and
     * placed at x = moveUnits, which then steps by 30, so on the day axis the points fall 30 days
     * apart from the birth day; for example, a start of 18000 with three values gives x = 18000,
     * 18030 and 18060. An XML or IO error is printed and the set keeps the points read so far,
     * while a text that is not a number throws NumberFormatException. A color name outside the
     * five handled keeps the data set's default color.
     */
    public LineDataSet getReferenceSet(int xmlRes, final String color, long moveUnits) {

        List<Entry> entries = new ArrayList<Entry>();

        try {


            XmlResourceParser parser = getResources().getXml(xmlRes);
            // Check for the end of the document
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        // Now just get the associated text
                        String temp = parser.getText();
                        float tmpFloat = Float.parseFloat(temp);

                        entries.add(new Entry(moveUnits, tmpFloat));
                        moveUnits += 30l;
                        break;
                    case XmlPullParser.END_TAG:
                        break;

                }
                // Get the next element
                eventType = parser.next();

            }
            parser.close();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LineDataSet set = new LineDataSet(entries, "Standard Height");
        set.setDrawCircles(false);
        switch (color) {
            case "RED" :
                set.setColor(getResources().getColor(R.color.pink));
                break;
            case "YELLOW" :
                set.setColor(getResources().getColor(R.color.wait_room));
                break;
            case "ORANGE" :
                set.setColor(getResources().getColor(R.color.blood_glucose));
                break;
            case "BLUE" :
                set.setColor(getResources().getColor(R.color.profile));
                break;
            case "GREEN" :
                set.setColor(getResources().getColor(R.color.patient));
                break;
        }

        return set;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate, so no load may be started through mRealm after this
        // point.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the key that onCreate checks first.
        outState.putInt("mem_id", memId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onReloadData() {
        // Re-runs the member lookup and the five-year check, so the chosen chart can change from
        // one reload to the next.
        loadDataFor(memId);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        requestLoad(checkedId);
    }

    /**
     * Maps a tab id to a time window. A group with nothing checked reports -1, which matches no
     * case, so nothing loads.
     */
    private void requestLoad(int checkedId) {
        switch (checkedId){
            case R.id.buttonDay :
                loadData(Selector.DAY);
                break;
            case R.id.buttonWeek :
                loadData(Selector.WEEK);
                break;
            case R.id.buttonMonth :
                loadData(Selector.MONTH);
                break;
            case R.id.buttonYear:
                loadData(Selector.YEAR);
                break;
        }
    }

    /**
     * Queries the member's height records in a window that ends now and draws them on the tab
     * chart. Capture times in milliseconds are divided by moveUnits, so the x axis counts whole
     * minutes for DAY, hours for WEEK and MONTH, and days for YEAR. For example, a reading at
     * 7,200,000 ms becomes x = 120 in minutes or x = 2 in hours. The query runs on Realm's
     * background thread, and the chart update is posted to the main looper.
     */
    private void loadData(final Selector selector) {
        // Shown before the async work starts; only the posted update hides it, so a detached
        // fragment leaves it untouched.
        binding.progressBar.setVisibility(View.VISIBLE);
        mRealm.executeTransactionAsync(realm -> {

            long toCaptureDate = System.currentTimeMillis();
            long backDate = 0l;
            long moveUnits = 60 * 1000l;
            switch (selector){
                case DAY :
                    // backTimeStamp is given a count of days, and the window starts that amount
                    // before now.
                    backDate = toCaptureDate - TimeFormater.backTimeStamp(1);
                    moveUnits = 60 * 1000l;
                    break;
                case WEEK :
                    backDate = toCaptureDate - TimeFormater.backTimeStamp(7);
                    moveUnits = 60 * 60 * 1000l;
                    break;
                case MONTH :
                    backDate = toCaptureDate - TimeFormater.backTimeStamp(30);
                    moveUnits = 60 * 60 * 1000l;
                    break;
                case YEAR :
                    backDate = toCaptureDate - TimeFormater.backTimeStamp(365);
                    moveUnits = 24 * 60 * 60 * 1000l;
                    break;
            }
            Log.i(TAG,"Last Date : " + TimeFormater.convertTimeStampToLocalDate(toCaptureDate)+" of "+selector.toString());

            // Integer division truncates, so the axis ends fall on whole units: in hours, now at
            // 90,061,000 ms gives 25.
            long lastUnits = toCaptureDate / moveUnits;
            long existingUnits = backDate / moveUnits;

            // Each findAll().where() narrows the previous result to the same member, the height
            // code string from ProductSKU, and a capture date inside the window with both ends
            // included, sorted oldest first.
            RealmResults<HealthTrendData> results = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where()
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString()).findAll()
                    .where()
                    .between("captureDate",backDate, toCaptureDate).findAll()
                    .sort("captureDate", Sort.ASCENDING);

            List<Entry> entries = new ArrayList<Entry>();
            for (int i = 0; i < results.size(); i++) {
                HealthTrendData trendData = results.get(i);
                long date = trendData.getCaptureDate() / moveUnits;
                // value1 is stored as text; a value that is not a valid float throws
                // NumberFormatException inside the transaction.
                entries.add(new Entry(date, Float.valueOf(trendData.getValue1())));
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                // The query can finish after the fragment has been removed, and getResources()
                // below would then throw, so the update is dropped.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis x = binding.lineChat.getXAxis();
                // Limits left by an earlier tab or by the reference chart are cleared before the
                // new window's unit bounds are set.
                x.resetAxisMaximum();
                x.resetAxisMinimum();
                x.setAxisMaximum(lastUnits);
                x.setAxisMinimum(existingUnits);
                // The formatter changes with the tab because the unit of the x values changes with
                // it.
                switch (selector) {
                    case DAY:
                        x.setValueFormatter(new HAxisXValueFormatter());
                        break;
                    case WEEK:
                        x.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case MONTH:
                        x.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case YEAR:
                        x.setValueFormatter(new MAxisXValueFormatter());
                        break;
                }

                // The tab chart keeps one data set at index 0 across tab switches; it is created
                // once and afterwards only given new values.
                LineData data = binding.lineChat.getData();
                if (data == null) {
                    data = new LineData();
                    binding.lineChat.setData(data);
                }

                ILineDataSet set = data.getDataSetByIndex(0);

                if (set == null) {
                    set = new LineDataSet(null, "Weight");
                    ((LineDataSet) set).setColor(getResources().getColor(R.color.colorPrimary));
                    ((LineDataSet) set).setLineWidth(2f);
                    ((LineDataSet) set).setCircleRadius(4.5f);
                    ((LineDataSet) set).setDrawCircleHole(true);
                    ((LineDataSet) set).setValueTextSize(9f);
                    ((LineDataSet) set).setFillAlpha(65);
                    ((LineDataSet) set).setFillColor(Color.BLACK);
                    ((LineDataSet) set).setDrawValues(false);
                    data.addDataSet(set);
                }
                if (entries.isEmpty()) {
                    // With no readings, clear() removes the chart's data altogether, so the next
                    // load finds getData() null and builds the data set again.
                    binding.lineChat.clear();
                } else {
                    ((LineDataSet) set).setValues(entries);
                    data.notifyDataChanged();
                }

                // The chart is notified after the data's own notifyDataChanged, so its axis ranges
                // and drawing use the new values.
                binding.lineChat.notifyDataSetChanged();
                binding.lineChat.moveViewTo(data.getEntryCount() - 7, 200f,
                        YAxis.AxisDependency.LEFT);
            });

        });
    }

    /** Inorder to show the graph for children */
    private void displayGraphWithReference() {
        // Builds the under-five chart: the readings from birth to the fifth birthday on a day
        // axis, under five reference curves chosen by the member's sex. As in loadData, querying
        // and parsing run in Realm's async transaction, and drawing is posted to the main looper.
        mRealm.executeTransactionAsync(realm -> {
            // The reference curves are read from the fragment's resources, which a left screen no
            // longer has.
            if (!isAdded()) return;
            // The member is read again from the background Realm, because Realm objects are bound
            // to the thread whose instance loaded them.
            Member item = realm.where(Member.class).equalTo("memId", memId).findFirst();

            String dob = "";

            if (item != null) {
                dob = item.getDob();
            }

            // An empty or missing birth date starts the window now; a date that cannot be parsed
            // makes milliForDate return 0, which places the window at the epoch.
            long dobMillis = 0l;
            if(!TextUtils.isEmpty(dob))
             dobMillis = milliForDate(dob);
             else dobMillis = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(dobMillis);
            // Example: a birth date of 03-10-2021 gives a window ending at 03-10-2026 in the
            // default time zone.
            calendar.add(Calendar.YEAR, 5);

            long futureMillis = calendar.getTimeInMillis();
            long moveUnits = 24 * 60 * 60 * 1000l;

            RealmResults<HealthTrendData> results = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where()
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString()).findAll()
                    .where()
                    .between("captureDate",dobMillis, futureMillis).findAll()
                    .sort("captureDate", Sort.ASCENDING);

            List<Entry> entries = new ArrayList<Entry>();
            for (int i = 0; i < results.size(); i++) {
                HealthTrendData trendData = results.get(i);
                long date = trendData.getCaptureDate() / moveUnits;
                Entry entry = new Entry(date, Float.parseFloat(trendData.getValue1()));
                entries.add(entry);
            }

            // Both bounds are day counts since the epoch; the reference curves start at
            // firstUnits, so their first point lines up with the birth day.
            long lastUnits = futureMillis / moveUnits;
            long firstUnits = dobMillis / moveUnits;

            List<ILineDataSet> referenceSets = new ArrayList<ILineDataSet>();

            // Members who are not stored or not female get the boys' curves. The five sets are
            // added in this order and take indexes 0 to 4.
            if(item != null && item.isFemale()){
                referenceSets.add(getReferenceSet(R.xml.standard_height_girls_03, "RED", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_girls_15, "GREEN", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_girls_50, "BLUE", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_girls_85, "YELLOW", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_girls_97, "ORANGE", firstUnits));
            } else {
                referenceSets.add(getReferenceSet(R.xml.standard_height_boys_03, "RED", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_boys_15, "GREEN", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_boys_50, "BLUE", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_boys_85, "YELLOW", firstUnits));
                referenceSets.add(getReferenceSet(R.xml.standard_height_boys_97, "ORANGE", firstUnits));
            }


            // Copied into an effectively final local, because dobMillis is reassigned above and
            // the posted lambda can capture only effectively final variables.
            long finalDobMillis = dobMillis;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Dropped if the fragment was removed while the query ran, since getResources()
                // below needs it attached.
                if (!isAdded()) return;

                XAxis x = binding.lineChat.getXAxis();
                x.resetAxisMaximum();
                x.resetAxisMinimum();
                x.setAxisMaximum(lastUnits);
                x.setAxisMinimum(firstUnits);
                x.setValueFormatter(new RMAxisXValueFormatter(finalDobMillis));

                YAxis leftAxis = binding.lineChat.getAxisLeft();

                // This narrower range stays in effect afterwards, because onViewCreated sets 250
                // only once per view.
                leftAxis.setAxisMaximum(200f);
                leftAxis.setAxisMinimum(0f);

                // Each load adds the five curves anew, so the old data sets go first and the
                // readings stay at index 5.
                binding.lineChat.clear();
                LineData data = binding.lineChat.getData();
                if (data == null) {
                    data = new LineData();
                    binding.lineChat.setData(data);
                }

                /** Add reference sets*/
                for (int i = 0; i < referenceSets.size(); i++) {
                    data.addDataSet(referenceSets.get(i));
                }

                // With no readings, only the five curves are drawn.
                if(!entries.isEmpty()) {
                    ILineDataSet set = data.getDataSetByIndex(5);

                    if (set == null) {
                        set = new LineDataSet(null, "Height");
                        ((LineDataSet) set).setColor(getResources().getColor(R.color.colorPrimary));
                        ((LineDataSet) set).setLineWidth(2f);
                        ((LineDataSet) set).setCircleRadius(4.5f);
                        ((LineDataSet) set).setDrawCircleHole(true);
                        ((LineDataSet) set).setValueTextSize(9f);
                        ((LineDataSet) set).setFillAlpha(65);
                        ((LineDataSet) set).setFillColor(Color.BLACK);
                        ((LineDataSet) set).setDrawValues(false);
                        data.addDataSet(set);
                    }

                    ((LineDataSet) set).setValues(entries);
                    data.notifyDataChanged();
                }

                Description description = new Description();
                description.setText("Months");
                binding.lineChat.setDescription(description);
                binding.lineChat.notifyDataSetChanged();
                binding.lineChat.moveViewTo(data.getEntryCount() - 7, 200f,
                        YAxis.AxisDependency.LEFT);

            });

        });
    }

    /**
     * Parses a month-day-year string such as 03-10-2021 in the default time zone and returns its
     * epoch milliseconds. A string in any other layout is printed as an error and yields 0. A new
     * SimpleDateFormat is made on each call, so no formatter is shared between threads.
     */
    private long milliForDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        long millis = 0l;
        try {
            Date mDate = sdf.parse(date);
            millis = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

}
