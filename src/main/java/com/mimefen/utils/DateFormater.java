/*
 * Converts dates between three text shapes and epoch milliseconds or Calendar values, and answers
 * age and elapsed-time questions against the device clock. The shapes are month-day-year with
 * dashes (which the existing comments call the server format), day with short month name and year
 * (the display format), and a year-first timestamp. The age helpers getAgeWithMonth, formatGenDob
 * and getAge all start from the month-day-year form, through getDiffMonths, getDiffYears or their
 * own copy of that logic. There are no fields and every formatter is created inside its call, so
 * methods share no state and can be called in any order. Most parse failures are logged and turned
 * into an empty string, null, zero or false, while dateObjForLocal, dateInMilli and
 * dateForServer(String) pass ParseException to the caller.
 */
package com.mimefen.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFormater {

    /**
     * True when the display-format date is at least 18 years before now. The parsed date sits at
     * midnight while the cutoff keeps the current time of day, so a date exactly 18 years back
     * counts as valid. Unparseable text returns false, and any other exception is caught and also
     * gives false.
     */
    public static boolean isValidDOB (String date) {
        try {
            Calendar userAge = Calendar.getInstance();
          userAge.setTime(new SimpleDateFormat("dd MMM yyyy").parse(date)) ;
            Calendar minAge = Calendar.getInstance();
            minAge.add(Calendar.YEAR, -18);

            if (userAge.before(minAge)|| userAge.equals(minAge)) {
                return true;
            } else if (userAge.after(minAge)) {
                return false;
            }

        }catch (ParseException e){
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Same 18-year cutoff as the String overload, but compared with the caller's Calendar
     * including its own time of day, so on the eighteenth birthday the result depends on whether
     * that time is at or before the current moment.
     */
    public static boolean isValidDOB (Calendar calendar) {
        Calendar minAge = Calendar.getInstance();
        minAge.add(Calendar.YEAR, -18);

        if (calendar.before(minAge)|| calendar.equals(minAge)) {
            return true;
        } else if (calendar.after(minAge)) {
            return false;
        }
        return true;
    }

    /*Convert server dob into user display format */
    public static String dateForLocal(String date) {
        // Null, empty and the literal text "null" all map to an empty string before parsing; text
        // that fails the month-day-year parse also ends as an empty string.
        if(date == null || date.equalsIgnoreCase("") || "null".equalsIgnoreCase(date) ){
            return "";
        }
        try {
             // Input is trimmed so surrounding spaces do not break the parse; the output month
             // name comes from the device's default locale.
             Date date1= new SimpleDateFormat("MM-dd-yyyy").parse(date.trim());
             return new SimpleDateFormat("dd MMM yyyy").format(date1);
        }catch (ParseException e){
            e.printStackTrace();
        }
         return "";
    }

    /**
     * Same input rules as dateForLocal, but returns a Calendar at midnight of the parsed day in
     * the device time zone, or null for null, empty, "null" or unparseable text.
     */
    public static Calendar parseServerDate (String date) {
        if(date == null || date.equalsIgnoreCase("") || "null".equalsIgnoreCase(date) ){
            return null;
        }
        try {
            Date date1= new SimpleDateFormat("MM-dd-yyyy").parse(date.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);

            return calendar;
        }catch (ParseException e){
            e.printStackTrace();
        }
        return null;
    }
    /*Parse user display date into a Date */
    public static Date dateObjForLocal(String date) throws ParseException {
        // Null or empty gives null; any other unparseable text throws ParseException to the caller
        // instead of being swallowed.
        if(date == null || date.equalsIgnoreCase("")){
            return null;
        }
        Date date1= new SimpleDateFormat("dd MMM yyyy").parse(date);
        return date1;
    }
    /*Parse user display date into millis */
    public static long dateInMilli(String date) throws ParseException {
        // Null or empty input yields the current time rather than zero, so callers always get an
        // instant; bad text throws ParseException.
        if(date == null || date.equalsIgnoreCase("")){
            return System.currentTimeMillis();
        }
        Date date1= new SimpleDateFormat("dd MMM yyyy").parse(date);
        return date1.getTime();
    }
    /*Convert millis into server dob format */
    public static String dateForServer(long date) {
        // Negative millis give an empty string; zero is allowed and formats the epoch in the
        // device time zone.
        if(date < 0){
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        Date date1 = cal.getTime();
        return new SimpleDateFormat("MM-dd-yyyy").format(date1);
    }

    /*Convert user display date into server format */
    public static String dateForServer(String date) throws ParseException {
        // Unlike most converters here, null or empty returns null, not an empty string. Text is
        // trimmed, parsed as the display format and re-emitted as month-day-year, so a parse
        // failure surfaces as ParseException.
        if(date == null || date.equalsIgnoreCase("")){
            return null;
        }
        Date d =new SimpleDateFormat("dd MMM yyyy").parse(date.trim());
        return  new SimpleDateFormat("MM-dd-yyyy").format(d);
    }

    /**
     * Returns the instant exactly 18 years before now, keeping the current time of day; this is
     * the same cutoff isValidDOB compares against.
     */
    public static Date getMinDob() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");

        Calendar cal = Calendar.getInstance();
        cal.setTime(cal.getTime());
        cal.add(Calendar.YEAR, -18);

        return cal.getTime();
    }

    /**
     * Same calculation as getMinDob with a 30-year offset; as an instance method it needs a
     * DateFormater object to be called.
     */
    public Date get30YearBack() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cal.getTime());
        cal.add(Calendar.YEAR, -30);

        return cal.getTime();
    }

    /**
     * Same conversion as dateForLocal, but the literal text "null" is not screened first; it
     * simply fails the parse and also yields an empty string.
     */
    public static String dateForLocalWithH(String date) {
        String result="";
        if(date == null || date.equalsIgnoreCase("") ){
            return result;
        }
        try {
            Date date1= new SimpleDateFormat("MM-dd-yyyy").parse(date.trim());
            result= new SimpleDateFormat("dd MMM yyyy").format(date1);

        }catch (ParseException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Whole years from a month-day-year birth date to today; null, empty, "null" or unparseable
     * input gives 0.
     */
    public static int getDiffYears(String birthDate) {
        if (birthDate == null || birthDate.equalsIgnoreCase("")||birthDate.equalsIgnoreCase("null")) {
            return 0;
        }
        Log.i("DateFormater", birthDate);
        try {
            Date date= new SimpleDateFormat("MM-dd-yyyy").parse(birthDate.trim());
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);

            Calendar today = Calendar.getInstance();
            // Starts from the difference of calendar years and drops one if this year's birthday
            // is still ahead. Example: years differ by 30 and the birth month-day falls later in
            // the year than today, so the result is 29; on the birthday itself nothing is
            // subtracted.
            int diff = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (birth.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                    (birth.get(Calendar.MONTH) == today.get(Calendar.MONTH) && birth.get(Calendar.DATE) > today.get(Calendar.DATE))) {
                diff--;
            }
            return diff;

        }catch (ParseException e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Formats the month total from getDiffMonths as years and months. Only counts above 12 are
     * split: 12 stays "12 mos", 14 becomes "1 Yr. 2 mos", 25 becomes "2 Yrs. 1 mos". Null, "null"
     * or empty returns "0 Yr." without calling getDiffMonths.
     */
    public static String getAgeWithMonth(String birthDate){
        if (birthDate == null || birthDate.equalsIgnoreCase("null") ||(birthDate.isEmpty())) {
            return "0 Yr.";
        }
        int month = getDiffMonths(birthDate);

        String str = "";
        if (month>12){
            int year = month/12;
            month = month%12;

            if (year > 1)
                str += year+" Yrs. ";
            else str += year+" Yr. ";

            str = str+month+" mos";
        }
        else {
            str = month + " mos";
        }
        return str;
    }

    /**
     * Months between a month-day-year birth date and today, with a base that depends on whether
     * today's day of month has reached the birth day; invalid input gives 0.
     */
    public static int getDiffMonths(String birthDate) {
        if (birthDate == null || birthDate.equalsIgnoreCase("")||birthDate.equalsIgnoreCase("null")) {
            return 0;
        }
        Log.i("DateFormater", birthDate);
        try {
            Date date= new SimpleDateFormat("MM-dd-yyyy").parse(birthDate.trim());
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);

            Calendar today = Calendar.getInstance();
            int diff = 0;
            // The base is 1 when today's day is not before the birth day, otherwise -1, raised
            // back to 0 when days is positive; month and year differences are then added. Example:
            // birth day 20, today day 10 in a 31-day month gives days = 31 - 10 = 21 and base 0;
            // birth month 3 of last year and today month 5 give 0 + 2 + 12 = 14.
            if((today.get(Calendar.DATE) - birth.get(Calendar.DATE)) < 0) {
                int days = today.getActualMaximum(Calendar.DATE) + (today.get(Calendar.DATE) - birth.get(Calendar.DATE));
                diff = -1;
                if (days > 0)
                    diff++;
            } else {
                diff++;
            }
            diff += (today.get(Calendar.MONTH) - birth.get(Calendar.MONTH));
            diff += (today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12;
            Log.i("DateFormater", "Total month difference: "+diff);
            return diff;
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * True only when the display-format date is after the current moment. Because the parsed date
     * is at midnight, today's date already lies in the past and returns false, so only tomorrow or
     * later counts. Parse errors or other exceptions give false.
     */
    public static boolean isFutureDate (String date) {
        try {
            Calendar userAge = Calendar.getInstance();
            userAge.setTime(new SimpleDateFormat("dd MMM yyyy").parse(date)) ;
            Calendar todayZero = Calendar.getInstance();

            if (userAge.before(todayZero)) {
                return false;
            } else if (userAge.after(todayZero)) {
                return true;
            } else if (userAge.equals(todayZero)) {
                return false;
            }

        }catch (ParseException e){
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Compares the caller's Calendar, including its time of day, with now; anything not strictly
     * later is false.
     */
    public static boolean isFutureDate (Calendar userAge) {
        try {
            Calendar todayZero = Calendar.getInstance();

            if (userAge.before(todayZero)) {
                return false;
            } else if (userAge.after(todayZero)) {
                return true;
            } else if (userAge.equals(todayZero)) {
                return false;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses a year-first timestamp, adds 30 minutes and returns true only when now is strictly
     * past that point. Null, empty or unparseable text gives false.
     */
    public static boolean hasPassed30Min(String date) {
        if (TextUtils.isEmpty(date))
            return false;
        try {
            Calendar userAge = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            // The text is read as UTC rather than device-local time; the later comparison uses
            // absolute millis, so the device zone does not change the result.
            sdf.setTimeZone(TimeZone.getTimeZone("utc"));
            Date  date1= sdf.parse(date);
            userAge.setTime(date1);
            userAge.add(Calendar.MINUTE, 30);

            Calendar todayZero = Calendar.getInstance();
            if (todayZero.getTimeInMillis() > userAge.getTimeInMillis()) {
                return true;
            }

        }catch (ParseException e){
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return false;
    }

    /*Date in milliseconds*/
    public static boolean hasPassed(long date, int min) {

        // Zero or negative millis means no timestamp and returns false. Otherwise min minutes are
        // added and the result is true when now is strictly later; a negative min moves the
        // deadline earlier.
        if (date <=0)
            return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Date  date1= calendar.getTime();
        calendar.setTime(date1);
        calendar.add(Calendar.MINUTE, min);

        Calendar todayZero = Calendar.getInstance();
        if (todayZero.getTimeInMillis() > calendar.getTimeInMillis()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same UTC parse as hasPassed30Min but with a window in days: true once now is strictly later
     * than the timestamp plus days. Empty input gives false, the opposite default from
     * needFollowUpPayment.
     */
    public static boolean canDisplayFollowUp(String date, int days) {
        if (TextUtils.isEmpty(date))
            return false;
        try {
            Calendar userAge = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            sdf.setTimeZone(TimeZone.getTimeZone("utc"));
            Date  date1= sdf.parse(date);
            userAge.setTime(date1);
            Log.i("Date", userAge.toString());
            // DAY_OF_MONTH addition rolls over into later months, e.g. adding 7 days to the 28th
            // of a 30-day month lands on the 5th of the next month.
            userAge.add(Calendar.DAY_OF_MONTH, days);
            Log.i("Date", "After Addition: "+days+"days "+userAge.toString());
            Calendar todayZero = Calendar.getInstance();

            if (userAge.before(todayZero)) {
                return true;
            } else if (userAge.after(todayZero)) {
                return false;
            } else if (userAge.equals(todayZero)) {
                return false;
            }

        }catch (ParseException e){
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Builds an age label from getDiffYears and, when gender is non-empty, a comma plus
     * ageString's result. Ages 0 and 1 use "Yr", larger ones "Yrs", so an unparseable birth date
     * shows "0 Yr"; a gender of "null" leaves a trailing ", ".
     */
    public static String formatGenDob(String dob, String gender) {

        int age = getDiffYears(dob);

        String str = "";
        str += age;
        if (age > 1){
            str += " Yrs";
        }else {
            str += " Yr";
        }
        if (!(gender == null || gender.isEmpty())){
            str += ", ";
            str += ageString(gender);
        }
        return str;
    }

    /**
     * Returns the first character of gender; null, empty or the text "null" give an empty string.
     */
    public static String ageString(String gender) {
        if (gender == null || gender.equalsIgnoreCase("null")|| gender.equalsIgnoreCase(""))
            return "";
        return gender.substring(0,1);
    }

    /**
     * Current time in the device time zone as a year-first timestamp with milliseconds.
     */
    public static String localCreatedDate(){
        Calendar cal = Calendar.getInstance();
        Date date1 = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date1);
    }
     /*Convert server date into local date only */
    public static String localCreatedDate(String date) {
        // Null, empty and "null" give an empty string. With no zone set, the timestamp is parsed
        // in the device time zone and reduced to the display format; unparseable text also gives
        // an empty string.
        if(TextUtils.isEmpty(date)){
            return "";
        }else if("null".equalsIgnoreCase(date)){
            return "";
        }
        try {
            Date date1= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(date);
            return new SimpleDateFormat("dd MMM yyyy").format(date1);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return "";
    }

    /*Convert server date into local date only */
    public static String localCreatedDate(long time) {
        // Zero or negative millis give an empty string; otherwise the day is formatted in the
        // device time zone.
        if(time <=0)
            return "";

        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            Date date1 = cal.getTime();
            return  new SimpleDateFormat("dd MMM yyyy").format(date1);
        } catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }
    /*Convert server date into local date only */
    public static String localCreatedDateWithTimeStamp(String date) {
        // After empty and "null" are screened, the text goes through ParseUtils.parseLong into
        // localCreatedDate(long), which turns any non-positive result into an empty string.
        if(TextUtils.isEmpty(date)) {
            return "";
        } else if ("null".equalsIgnoreCase(date)){
            return "";
        }
        return localCreatedDate(ParseUtils.parseLong(date));
    }

    /*Convert server date into local date published date with time */
    public static String localPublishedDate(String date) {
        // Like localCreatedDate(String) but keeps the time, on a 12-hour clock with an AM/PM
        // marker.
        if(TextUtils.isEmpty(date)) {
            return "";
        }else if("null".equalsIgnoreCase(date)){
            return "";
        }
        try {
            Date date1= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(date);
            return new SimpleDateFormat("dd MMM yyyy hh:mm a").format(date1);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same pattern string the UTC parsers above read, but formats in the device time
     * zone; non-positive millis give an empty string.
     */
    public static String localCreatedDateTime(long millis) {
        if (millis <=0)
            return "";
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(millis);
            Date date1= cal.getTime();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss").format(date1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Same output as localCreatedDateTime: device time zone, same pattern, empty for non-positive
     * millis.
     */
    public static String serverScheduleDate(long millis) {
        if (millis <=0)
            return "";
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(millis);
            Date date1= cal.getTime();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss").format(date1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /*Convert server date into local date only */
    public static String formatDate(String date) {
        // Expects epoch millis as decimal text. Long.valueOf sits outside any try, so non-numeric
        // text throws NumberFormatException to the caller.
        if(TextUtils.isEmpty(date)){
            return "";
        }else if("null".equalsIgnoreCase(date)){
            return "";
        }
        long millis = Long.valueOf(date);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        Date date1 = cal.getTime();
         return new SimpleDateFormat("dd MMM yyyy").format(date1);
    }
    /**
     * No range check here: zero or negative millis are formatted as ordinary dates.
     */
    public static String formatDate(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        Date date1 = cal.getTime();
        return new SimpleDateFormat("dd MMM yyyy").format(date1);
    }
    /**
     * Uses the Calendar's instant, formatted in the device default zone rather than the Calendar's
     * own zone.
     */
    public static String formatDate(Calendar cal) {
        Date date = cal.getTime();
        return new SimpleDateFormat("dd MMM yyyy").format(date);
    }
    /**
     * Whole years with the same birthday adjustment as getDiffYears; 0 and 1 read "Yr", 2 and up
     * "Yrs". Null, "null" or empty return "0 Yr." with a period, while unparseable text returns "0
     * Yr" without one.
     */
    public static String getAge(String birthDate){
        if (birthDate == null || birthDate.equalsIgnoreCase("null") ||(birthDate.isEmpty())) {
            return "0 Yr.";
        }

        Date date= null;
        try {
            date = new SimpleDateFormat("MM-dd-yyyy").parse(birthDate.trim());
            Date today = Calendar.getInstance().getTime();
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            Calendar t = Calendar.getInstance();

            int diff = t.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (birth.get(Calendar.MONTH) > t.get(Calendar.MONTH) || (birth.get(Calendar.MONTH) == t.get(Calendar.MONTH) && birth.get(Calendar.DATE) > t.get(Calendar.DATE))) {
                diff--;
            }
            String str = "";
            if (diff<2){
                str += diff+" Yr";
            }else {
                str += diff+" Yrs";
            }
            return str;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "0 Yr";

    }

    public static String localConsultDate(String date) {
        try {
            // Null or empty returns null, while unparseable month-day-year text returns an empty
            // string, so callers see two different empty results.
            if(date == null || date.equalsIgnoreCase("")){
                return null;
            }
            Date date1= new SimpleDateFormat("MM-dd-yyyy").parse(date.trim());
            return new SimpleDateFormat("dd MMM yyyy").format(date1);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats millis as a year-first timestamp in UTC, the zone the parsers in this class read
     * back; non-positive millis give an empty string.
     */
    public static String utcStartDateTime(long millis) {

        if (millis <=0) {
            return  "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            sdf.setTimeZone(TimeZone.getTimeZone("utc"));
            String utcTime = sdf.format(new Date(millis));
            return utcTime;
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Same check as canDisplayFollowUp, except that null or empty input returns true; unparseable
     * text still returns false.
     */
    public static boolean needFollowUpPayment (String date, int days) {
        if (TextUtils.isEmpty(date))
            return true;
        try {
            Calendar userAge = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            sdf.setTimeZone(TimeZone.getTimeZone("utc"));
            Date  date1= sdf.parse(date);
            userAge.setTime(date1);
            Log.i("Date", userAge.toString());
            userAge.add(Calendar.DAY_OF_MONTH, days);
            Log.i("Date", "After Addition: "+days+"days "+userAge.toString());
            Calendar todayZero = Calendar.getInstance();

            if (userAge.before(todayZero)) {
                return true;
            } else if (userAge.after(todayZero)) {
                return false;
            } else if (userAge.equals(todayZero)) {
                return false;
            }

        }catch (ParseException e){
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Milliseconds left until 30 minutes after a UTC timestamp; the value turns negative once that
     * point has passed. Empty input or a parse failure gives 0, the same value as a deadline
     * reached exactly now.
     */
    public static long endInMillis(String date) {
        if (TextUtils.isEmpty(date))
            return 0;

        long diff = 0;
        try {
            Calendar userAge = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
            sdf.setTimeZone(TimeZone.getTimeZone("utc"));
            Date  date1= sdf.parse(date);
            userAge.setTime(date1);
            userAge.add(Calendar.MINUTE, 30);

            Calendar todayZero = Calendar.getInstance();
            long endTime = userAge.getTimeInMillis();
            long currentTime = todayZero.getTimeInMillis();
            diff= endTime - currentTime;

        }catch (ParseException e){
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return diff;
    }

    /**
     * Same countdown from epoch millis with a caller-chosen number of minutes; non-positive time
     * gives 0. Example: time one minute ago with minute 30 returns about 29 minutes, 1,740,000
     * millis.
     */
    public static long endInMillis(long time, int minute) {

        long diff = 0;
        if (time <= 0)
            return diff;
        Calendar userAge = Calendar.getInstance();
       userAge.setTimeInMillis(time);
        userAge.add(Calendar.MINUTE, minute);

        Calendar todayZero = Calendar.getInstance();
        long endTime = userAge.getTimeInMillis();
        long currentTime = todayZero.getTimeInMillis();
        diff= endTime - currentTime;
        return diff;
    }


}
