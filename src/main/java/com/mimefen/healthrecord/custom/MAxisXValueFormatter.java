package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;

public class MAxisXValueFormatter implements IAxisValueFormatter {

    final String TAG = "AxisXValue";

    String[] mMonth = {
            "Jan", "Feb", "Mar", "Apr",
            "May", "Jun", "Jul", "Aug",
            "Sep", "Oct", "Nov", "Dec"
    };

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Calendar calender = Calendar.getInstance();
        // The axis value counts whole days since the epoch, cut to a whole number before
        // scaling.
        calender.setTimeInMillis((long) value * 24 * 60 * 60 * 1000);

        // The label is the short month name in the device time zone, e.g. "Mar".
        String displayValue = mMonth[calender.get(Calendar.MONTH)];
        return displayValue;
    }
}
