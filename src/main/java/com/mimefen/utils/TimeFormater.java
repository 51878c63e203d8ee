/*
 * Converts times and dates between server and display formats: 24-hour and 12-hour clock strings,
 * timestamps given as text or epoch milliseconds, and RFC 822 style date strings. On parse failure
 * the methods return an empty string, a dash placeholder or the raw input instead of throwing, and
 * print the ParseException. Several methods share one approach: dateForLocal2 truncates both now
 * and the target to local midnight, then a label is chosen by comparing days and years. Each
 * SimpleDateFormat is created per call, so no formatter state is shared. Most patterns use the
 * device's default locale and time zone.
 */
package com.mimefen.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormater {

    public static String getLocalTime(String time) {
        String finalTime = "";
        // Null, empty and the literal text "null" in any case are all treated as missing and give
        // an empty string.
        if (time != null && !time.equalsIgnoreCase("") && !time.equalsIgnoreCase("null")) {
            try {
                // Reads a 24-hour time and writes it in 12-hour form; for example "14:30" becomes
                // "02:30 PM", with the AM/PM text following the default locale. Input that does
                // not parse leaves the result empty.
                DateFormat readFormat = new SimpleDateFormat("HH:mm");
                Date date1 = readFormat.parse(time);
                DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                finalTime = dateFormat.format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return finalTime;
    }

    public static String getServerTime(String time) {
        String finalTime = "";
        if (time != null && !time.equalsIgnoreCase("") && !time.equalsIgnoreCase("null")) {
            try {
                // Reverses getLocalTime, so "02:30 PM" becomes "14:30". The AM/PM marker must
                // match the default locale's text, or parsing fails and "" is returned.
                DateFormat readFormat = new SimpleDateFormat("hh:mm a");
                Date date1 = readFormat.parse(time);
                DateFormat dateFormat = new SimpleDateFormat("HH:mm");
                finalTime = dateFormat.format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return finalTime;
    }


    public static String getCreatedAtDate(String dateInString) {

        String finalTime = "";
        if (dateInString != null && !dateInString.equalsIgnoreCase("") && !dateInString.equalsIgnoreCase("null")) {
            try {
                // Keeps only the day, month name and four-digit year of a
                // date-time-with-milliseconds string. No zone is set, so the text is read as
                // device-local time.
                DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                Date date1 = readFormat.parse(dateInString);
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                finalTime = dateFormat.format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return finalTime;
    }

    public static String getLocalCreatedTime(String dateInString) {

        String finalTime = "";
        // TextUtils.isEmpty treats null and "" alike, so both return early, as the literal "null"
        // does.
        if (TextUtils.isEmpty(dateInString) || dateInString.equalsIgnoreCase("null")) {
            return finalTime;
        }
        try {
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // The input is read as UTC, so the Date is the true instant, and every format below
            // shows it in the device's own zone.
            readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date myDate = readFormat.parse(dateInString);

            Calendar cal = Calendar.getInstance();

            int currentYear = cal.get(Calendar.YEAR);

            Date date = cal.getTime();
            // Now and the target are both cut to local midnight, so before() compares whole days
            // rather than times. For example, 23:59 yesterday counts as an earlier day than 00:01
            // today, though they are two minutes apart.
            Date currentDate = dateForLocal2(date);

            Date targetDate = dateForLocal2(myDate);
            cal = Calendar.getInstance();
            cal.setTimeInMillis(targetDate.getTime());
            // The target's year comes from its truncated date, read through a fresh Calendar in
            // the device's zone.
            int targetYear = cal.get(Calendar.YEAR);

            // A day earlier than today gets a date label, with a two-digit year only when it falls
            // in an earlier year. A day of today or later gets a 12-hour clock time.
            boolean lastDate = targetDate.before(currentDate);
            if (lastDate) {
                if (currentYear > targetYear) {
                    return dateForLocalWithYear(myDate);
                } else {
                    return dateForLocal(myDate);
                }
            } else { // then it is today
                DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                finalTime = dateFormat.format(myDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String dateTimeForLocal12(Date date) {
        SimpleDateFormat dt12 = new SimpleDateFormat("dd MMM, hh:mm a");
        return dt12.format(date);
    }

    public static String dateForLocal(Date date) {
        SimpleDateFormat dt12 = new SimpleDateFormat("dd MMM");
        return dt12.format(date);
    }

    public static String dateForLocalWithYear2(Date date) {
        SimpleDateFormat dt12 = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        return dt12.format(date);
    }

    public static String dateForLocalWithYear(Date date) {
        SimpleDateFormat dt12 = new SimpleDateFormat("dd MMM yy");
        return dt12.format(date);
    }

    // Strips the time of day by formatting and re-parsing the date only
    public static Date dateForLocal2(Date date) throws ParseException {
        // Formatting and parsing use the same default-locale pattern, so month names round-trip.
        // The result is local midnight of the input's day.
        SimpleDateFormat dt12 = new SimpleDateFormat("dd MMM yyyy");
        String myDate = dt12.format(date);
        return dt12.parse(myDate);
    }
    public static Long backTimeStamp(int days) {
        // The product 86,400,000 is computed in int and fits. Widening to long happens before the
        // multiply by days, so 30 days gives 2,592,000,000 without overflow.
        long oneDayInMillis = 24 * 60 * 60 * 1000 ;
        return oneDayInMillis * days;
    }
    public static String convertTimeStampToLocalDate(long timeStamp) {
        // Locale.ENGLISH sets the calendar's locale but not its zone, so the day shown is the one
        // in the device's default time zone.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timeStamp);
        String date = android.text.format.DateFormat.format("dd MMM yyyy", cal).toString();
        return date;
    }

    public static String getPostTime(long timeStamp) {
        String finalTime = "";

        // Zero and negative timestamps are treated as missing and give an empty string.
        if(timeStamp < 1) return finalTime;

        try {
            // Buckets days the same way as getLocalCreatedTime, but the instant comes straight
            // from epoch milliseconds. A ParseException can only come from the round-trip inside
            // dateForLocal2.
            Date myDate = new Date(timeStamp);

            Calendar cal = Calendar.getInstance();

            int currentYear = cal.get(Calendar.YEAR);

            Date date = cal.getTime();
            Date currentDate = dateForLocal2(date);

            Date targetDate = dateForLocal2(myDate);
            cal = Calendar.getInstance();
            cal.setTimeInMillis(targetDate.getTime());
            int targetYear = cal.get(Calendar.YEAR);

            boolean lastDate = targetDate.before(currentDate);
            if (lastDate) {
                if (currentYear >targetYear) {
                    return dateForLocalWithYear(myDate);
                } else {
                    return dateForLocal(myDate);
                }
            } else { // then it is today
                DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                finalTime = dateFormat.format(myDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String formatTime(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        // The Calendar only wraps the millis. The time is shown in the device's zone as a 12-hour
        // clock time.
        cal.setTimeInMillis(timeStamp);
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(date);
    }

    public static String formatTime(Calendar cal) {
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(date);
    }

    public static String getLocalScheduleDate(long timeStamp) {
        // This placeholder is returned both for non-positive timestamps and when parsing fails.
        String finalTime = "--:--";

        if(timeStamp < 1) return finalTime;
        try {
            // DateFormater.serverScheduleDate first turns the timestamp into text, which is then
            // parsed back with the pattern below in the default zone. If its output does not fit
            // that pattern, the ParseException leaves the placeholder.
            String dateInString = DateFormater.serverScheduleDate(timeStamp);
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            Date myDate = readFormat.parse(dateInString);

            Calendar cal = Calendar.getInstance();

            int currentYear = cal.get(Calendar.YEAR);

            Date date = cal.getTime();
            Date currentDate = dateForLocal2(date);

            Date targetDate = dateForLocal2(myDate);
            cal = Calendar.getInstance();
            cal.setTimeInMillis(targetDate.getTime());
            int targetYear = cal.get(Calendar.YEAR);

            // Unlike getLocalCreatedTime, today and later days get only "dd MMM". A past day from
            // another year gets the day, month, four-digit year and 12-hour time.
            boolean lastDate = targetDate.before(currentDate);
            if (lastDate) {
                if (currentYear == targetYear) { // past date, current year
                    return dateForLocal(myDate);
                } else {
                    return dateForLocalWithYear2(myDate);
                }
            } else { // then it is today
                return dateForLocal(myDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String reportingDate(long timeStamp) {
        String finalTime = "--:--";

        if(timeStamp < 1) return finalTime;
        try {
            String dateInString = DateFormater.serverScheduleDate(timeStamp);
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            Date myDate = readFormat.parse(dateInString);

            // Shows just the day and month name, with no comparison against today.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM");
            finalTime = dateFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String reportingYear(long timeStamp) {
        String finalTime = "--:--";

        if(timeStamp < 1) return finalTime;
        try {
            String dateInString = DateFormater.serverScheduleDate(timeStamp);
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            Date myDate = readFormat.parse(dateInString);

            // Gives only the four-digit year of the value read back from serverScheduleDate.
            DateFormat dateFormat = new SimpleDateFormat("yyyy");
            finalTime = dateFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String getReportingDate(long timeStamp) {
        String finalTime = "--:--";

        if(timeStamp < 1) return finalTime;
        try {
            String dateInString = DateFormater.serverScheduleDate(timeStamp);
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            Date myDate = readFormat.parse(dateInString);

            DateFormat dateFormat = new SimpleDateFormat("dd MMM yy");
            // Day, month name and two-digit year, again with no comparison against today.
            finalTime = dateFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String getLocalScheduleDateTime(long timeStamp) {
        // Placeholder shaped like a date with a time, returned for non-positive or unparseable
        // input.
        String finalTime = "-- --- -- | --:--";

        if(timeStamp < 1) return finalTime;
        try {
            String dateInString = DateFormater.serverScheduleDate(timeStamp);
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            Date myDate = readFormat.parse(dateInString);

            Calendar cal = Calendar.getInstance();

            int currentYear = cal.get(Calendar.YEAR);

            Date date = cal.getTime();
            Date currentDate = dateForLocal2(date);
            Date targetDate = dateForLocal2(myDate);
            cal = Calendar.getInstance();
            cal.setTimeInMillis(targetDate.getTime());
            int targetYear = cal.get(Calendar.YEAR);

            // Any day except a past one in another year gets "dd MMM, hh:mm a". That case gets the
            // four-digit-year form with time instead.
            boolean lastDate = targetDate.before(currentDate);
            if (lastDate) {
                if (currentYear == targetYear) { // past date, current year
                    return dateTimeForLocal12(myDate);
                } else {
                    return dateForLocalWithYear2(myDate);
                }
            } else { // then it is today
                return dateTimeForLocal12(myDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String getLocalScheduleTime(long timeStamp) {
        String finalTime = "--:--";

        if(timeStamp < 1) return finalTime;
        try {
            String dateInString = DateFormater.serverScheduleDate(timeStamp);
            Log.i("Time Format", dateInString);
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            Date myDate = readFormat.parse(dateInString);

            // Keeps only the 12-hour clock time of the parsed value.
            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            finalTime = dateFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String getLocalSentTime(long timeStamp) {
        String finalTime = "";

        if(timeStamp < 1) return finalTime;

        try {
            // Same steps and output as getPostTime for the same timestamp.
            Date myDate = new Date(timeStamp);

            Calendar cal = Calendar.getInstance();

            int currentYear = cal.get(Calendar.YEAR);

            Date date = cal.getTime();
            Date currentDate = dateForLocal2(date);

            Date targetDate = dateForLocal2(myDate);
            cal = Calendar.getInstance();
            cal.setTimeInMillis(targetDate.getTime());
            int targetYear = cal.get(Calendar.YEAR);

            boolean lastDate = targetDate.before(currentDate);
            if (lastDate) {
                if (currentYear >targetYear) {
                    return dateForLocalWithYear(myDate);
                } else {
                    return dateForLocal(myDate);
                }
            } else { // then it is today
                DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                finalTime = dateFormat.format(myDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String publishedDate(String dateInString) {

        try {
            if(!TextUtils.isEmpty(dateInString)){
                // Parses with English day and month names, independent of the device locale, then
                // writes the full day, month name and year in the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
                Date date = sdf.parse(dateInString);
                if(date != null) sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                if(date != null) dateInString = sdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null, empty or unparseable input comes back unchanged, so callers get the raw text
        // rather than an empty string.
        return dateInString;
    }

}
