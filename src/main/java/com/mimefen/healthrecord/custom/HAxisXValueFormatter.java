package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;

public class HAxisXValueFormatter implements IAxisValueFormatter {

    final String TAG = "AxisXValue";

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Calendar calender = Calendar.getInstance();
        // The axis value counts whole minutes since the epoch, cut to a whole number before
        // scaling.
        calender.setTimeInMillis((long) value * 60 * 1000);

        // The label is the time of day, hours:minutes on the 24-hour clock in the device time
        // zone, e.g. "09:05".
        String displayValue = String.format("%02d:%02d", calender.get(Calendar.HOUR_OF_DAY), calender.get(Calendar.MINUTE));
        return displayValue;
    }
}
