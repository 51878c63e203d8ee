package com.mimefen.healthrecord.custom;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.Date;

public class RMAxisXValueFormatter implements IAxisValueFormatter {

    final String TAG = "AxisXValue";

    private final Calendar startCalender;
    String[] mMonth = {
            "Jan", "Feb", "Mar", "Apr",
            "May", "Jun", "Jul", "Aug",
            "Sep", "Oct", "Nov", "Dec"
    };


    /**
     * date is the chart's start instant in epoch milliseconds. Month labels are counted from it.
     */
    public RMAxisXValueFormatter(long date) {
        startCalender = Calendar.getInstance();
        startCalender.setTimeInMillis(date);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Calendar calender = Calendar.getInstance();
        // Here the axis value counts whole days since the epoch, cut to a whole number before
        // scaling.
        calender.setTimeInMillis((long) value * 24 * 60 * 60 * 1000);

        String displayValue = "" + monthsBetween(startCalender.getTime(), calender.getTime());
        Log.i(TAG, "value: " + displayValue + " Month ");
        return displayValue;
    }


    /**
     * Counts the whole months from the earlier date to the later one. Argument order does not
     * matter.
     */
    private int monthsBetween(Date earlierDate, Date laterDate) {
        Calendar cal = Calendar.getInstance();
        Date temp;
        if (earlierDate.before(laterDate)) {
            cal.setTime(earlierDate);
            temp = laterDate;
        } else {
            cal.setTime(laterDate);
            temp = earlierDate;
        }

        // Set months difference zero
        int monthsBetween = 0;

        // Add one month to the earlier date until it passes the later date,
        // counting each added month.
        while (!cal.getTime().after(temp)) {
            cal.add(Calendar.MONTH, 1);
            monthsBetween++;
        }

        // The loop stops on the first step past the later date, so one is taken off. Equal
        // dates give 0, and dates exactly one month apart give 1.
        return monthsBetween - 1;
    }

}
