/*
 * Opens HealthChartActivity for members 1 and 2 with each chart type and checks the LineChart.
 * Member 2's growth charts carry at least five reference sets and show a description, and a new
 * reading becomes a sixth set. Member 1's charts have period buttons whose windows start empty and
 * later hold a saved reading. chart builds the screen from an intent with mem_id, user_id 1 and
 * the sku, then waits for it to load. New readings are entered on HealthDataActivity, and the
 * chart is rechecked only after receiveResult hands it RESULT_OK, so that call follows the save.
 */
package com.mimefen.healthrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mimefen.AccountScreenTestBase;
import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.model.Member;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The health charts of a child (WHO curves) and of an adult (period windows), and new readings. */
public class HealthChartJobsTest extends AccountScreenTestBase {

    /**
     * Every chart intent uses user_id 1; only the member and the chart type vary.
     */
    private static Intent chartIntent(int memId, ProductSKU sku) {
        return new Intent().putExtra("mem_id", memId).putExtra("user_id", 1).putExtra("product_sku", sku.toString());
    }

    private static HealthChartActivity chart(int memId, ProductSKU sku) throws InterruptedException {
        HealthChartActivity activity = Robolectric.buildActivity(HealthChartActivity.class, chartIntent(memId, sku)).setup().get();
        settle(800);
        return activity;
    }

    private static int points(HealthChartActivity activity) {
        LineChart chart = activity.findViewById(R.id.lineChat);
        // A chart with no data yet counts as 0 points instead of failing on the null data.
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    @Test
    public void aChildsGrowthChartsCarryTheWhoCurves() throws Exception {
        logIn("+919845012345", "secret123");
        for (ProductSKU sku : new ProductSKU[]{ProductSKU.WMD_HT_WT_1614, ProductSKU.WMD_HT_HT_1615, ProductSKU.WMD_HT_HC_1616}) {
            HealthChartActivity activity = chart(2, sku);
            LineChart chart = activity.findViewById(R.id.lineChat);
            // Each growth chart must hold at least five sets, and its first set more than 50
            // points.
            assertTrue(sku.toString(), chart.getData().getDataSetCount() >= 5);
            assertTrue(sku.toString(), chart.getData().getDataSetByIndex(0).getEntryCount() > 50);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.whoDescTv).getVisibility());
        }
    }

    @Test
    public void aChildsNewReadingShowsAsItsOwnSetAfterTheCurves() throws Exception {
        logIn("+919845012345", "secret123");
        ProductSKU[] skus = {ProductSKU.WMD_HT_WT_1614, ProductSKU.WMD_HT_HT_1615, ProductSKU.WMD_HT_HC_1616};
        int[] fields = {R.id.weightTIE, R.id.heightTIE, R.id.hsTIE};
        for (int i = 0; i < skus.length; i++) {
            HealthChartActivity activity = chart(2, skus[i]);
            activity.findViewById(R.id.addBtn).performClick();
            Intent entry = shadowOf(activity).getNextStartedActivity();
            HealthDataActivity data = Robolectric.buildActivity(HealthDataActivity.class, entry).setup().get();
            settle(500);
            // The same value, 6.5, goes into the weight, height or head size field that matches
            // the chart in turn.
            type(data, fields[i], "6.5");
            data.findViewById(R.id.saveBtn).performClick();
            confirm();
            settle(1500);
            // The chart is handed the data screen's RESULT_OK as if that screen had returned, and
            // is then checked again.
            shadowOf(activity).receiveResult(entry, Activity.RESULT_OK, null);
            settle(500);
            LineData lines = ((LineChart) activity.findViewById(R.id.lineChat)).getData();
            // Five reference sets plus the readings make six, and the last entry of the readings
            // set at index 5 must be the 6.5 just saved.
            assertEquals(skus[i].toString(), 6, lines.getDataSetCount());
            ILineDataSet readings = lines.getDataSetByIndex(5);
            assertEquals(6.5f, readings.getEntryForIndex(readings.getEntryCount() - 1).getY(), 0f);
        }
    }

    @Test
    public void chartsAndTheDataScreenLeftBeforeTheyLoad() throws Exception {
        logIn("+919845012345", "secret123");
        // An adult's period window in every chart, and a child's WHO curves.
        for (ProductSKU sku : new ProductSKU[]{ProductSKU.WMD_HT_BP_1612, ProductSKU.WMD_HT_BG_1613, ProductSKU.WMD_HT_WT_1614,
                ProductSKU.WMD_HT_HT_1615, ProductSKU.WMD_HT_HC_1616, ProductSKU.WMD_HT_HR_1617}) {
            // Member 1 is opened with every chart type and member 2 with the growth types, and
            // each screen is left before it loads.
            ScreenTestBase.openAndLeave(HealthChartActivity.class, chartIntent(1, sku));
        }
        for (ProductSKU sku : new ProductSKU[]{ProductSKU.WMD_HT_WT_1614, ProductSKU.WMD_HT_HT_1615, ProductSKU.WMD_HT_HC_1616}) {
            ScreenTestBase.openAndLeave(HealthChartActivity.class, chartIntent(2, sku));
        }
        // Blood glucose loads on a tab: the user picks one and leaves at once.
        ActivityController<HealthChartActivity> glucose = Robolectric.buildActivity(HealthChartActivity.class,
                chartIntent(1, ProductSKU.WMD_HT_BG_1613)).setup();
        settle(800);
        // The tab is picked after the first load and the screen is destroyed right away, so any
        // load the tab starts ends after the activity is gone.
        glucose.get().findViewById(R.id.buttonWeek).performClick();
        glucose.pause().stop().destroy();
        settle(500);
        HealthChartActivity activity = chart(1, ProductSKU.WMD_HT_WT_1614);
        activity.findViewById(R.id.addBtn).performClick();
        ScreenTestBase.openAndLeave(HealthDataActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aMemberNoLongerStoredGetsThePeriodTabsAndAnEmptyHeader() throws Exception {
        logIn("+919845012345", "secret123");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Only member 2's Realm copy is deleted; the growth charts must then show the period
            // tabs instead.
            realm.executeTransaction(r -> r.where(Member.class).equalTo("memId", 2).findAll().deleteAllFromRealm());
        }
        for (ProductSKU sku : new ProductSKU[]{ProductSKU.WMD_HT_WT_1614, ProductSKU.WMD_HT_HT_1615, ProductSKU.WMD_HT_HC_1616}) {
            HealthChartActivity activity = chart(2, sku);
            assertEquals(sku.toString(), View.VISIBLE, activity.findViewById(R.id.segmentedTab).getVisibility());
        }
        HealthChartActivity activity = chart(2, ProductSKU.WMD_HT_WT_1614);
        activity.findViewById(R.id.addBtn).performClick();
        HealthDataActivity data = Robolectric.buildActivity(HealthDataActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        settle(500);
        // With no stored member, the data screen's name header must be empty text.
        assertEquals("", ((TextView) data.findViewById(R.id.fullNameTv)).getText().toString());
    }

    @Test
    public void readingsAddedOnTheDataScreenShowInTheWindows() throws Exception {
        logIn("+919845012345", "secret123");
        for (ProductSKU sku : new ProductSKU[]{ProductSKU.WMD_HT_BP_1612, ProductSKU.WMD_HT_BG_1613, ProductSKU.WMD_HT_WT_1614,
                ProductSKU.WMD_HT_HT_1615, ProductSKU.WMD_HT_HC_1616, ProductSKU.WMD_HT_HR_1617}) {
            HealthChartActivity activity = chart(1, sku);
            // For member 1, every chart type starts with all four windows empty, so any later
            // point comes only from the save below.
            for (int button : new int[]{R.id.buttonWeek, R.id.buttonMonth, R.id.buttonYear, R.id.buttonDay}) {
                activity.findViewById(button).performClick();
                settle(200);
                assertEquals(sku.toString(), 0, points(activity));
            }
        }

        HealthChartActivity weight = chart(1, ProductSKU.WMD_HT_WT_1614);
        weight.findViewById(R.id.addBtn).performClick();
        Intent entry = shadowOf(weight).getNextStartedActivity();
        HealthDataActivity data = Robolectric.buildActivity(HealthDataActivity.class, entry).setup().get();
        settle(500);
        type(data, R.id.bpSTIE, "120");
        // Only the systolic value is filled in, and that click must raise no dialog; reset clears
        // earlier dialogs so the null check sees this click alone.
        ShadowDialog.reset();
        data.findViewById(R.id.saveBtn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // With the weight and both pressure values filled in, the save goes through once it is
        // confirmed.
        type(data, R.id.weightTIE, "61.5");
        type(data, R.id.bpDTIE, "80");
        data.findViewById(R.id.saveBtn).performClick();
        confirm();
        settle(1500);
        assertTrue(data.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(data).getResultCode());
        shadowOf(weight).receiveResult(entry, Activity.RESULT_OK, null);
        settle(500);
        // The weight reading shows as one point in the default window and still as one in the year
        // window.
        assertEquals(1, points(weight));
        weight.findViewById(R.id.buttonYear).performClick();
        settle(300);
        assertEquals(1, points(weight));
        // The same save also stored both pressure values, so the blood pressure chart shows 2
        // points.
        assertEquals(2, points(chart(1, ProductSKU.WMD_HT_BP_1612)));
    }
}
