package com.mimefen.healthrecord.custom;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * The x labels of the health charts: minutes (day view), hours (week and month views), days
 * (year view) and months since birth (growth reference view).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AxisXValueFormatterTest {

    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void labelsEachPeriodInItsUnit() {
        // 28,500,006 minutes and 475,000 hours after the epoch: 2024-03-09 16:06 and 16:00 UTC.
        assertEquals("16:06", new HAxisXValueFormatter().getFormattedValue(28_500_006f, null));
        assertEquals("9\\3", new DAxisXValueFormatter().getFormattedValue(475_000f, null));
        // Day 19,797 is 2024-03-15.
        assertEquals("Mar", new MAxisXValueFormatter().getFormattedValue(19_797f, null));
    }

    @Test
    public void referenceChartCountsMonthsFromBirth() {
        long birth = 1_705_276_800_000L; // 2024-01-15 00:00 UTC
        RMAxisXValueFormatter formatter = new RMAxisXValueFormatter(birth);
        // Day 19,833 is 2024-04-20: three whole months after birth.
        assertEquals("3", formatter.getFormattedValue(19_833f, null));
        // Birth day itself (day 19,737) and 2024-02-15, exactly one month after.
        assertEquals("0", formatter.getFormattedValue(19_737f, null));
        assertEquals("1", formatter.getFormattedValue(19_768f, null));
    }
}
