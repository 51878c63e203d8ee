/*
 * Formats a chart X-axis value, read as whole hours since the epoch, as day and month in the
 * device time zone.
 */
package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;

public class DAxisXValueFormatter implements IAxisValueFormatter {

    final String TAG = "AxisXValue";

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Calendar calender = Calendar.getInstance();
        // The float is cut to whole hours before the long multiply, so 24 gives 86,400,000 ms.
        calender.setTimeInMillis((long) value * 60 * 60 * 1000);


        String displayValue = "" + calender.get(Calendar.DAY_OF_MONTH)+"\\"+(calender.get(Calendar.MONTH)+1);
        return displayValue;
    }
}
