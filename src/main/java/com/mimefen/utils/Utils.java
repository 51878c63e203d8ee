/*
 * Gathers app-wide constants and static helpers used across screens: URL templates filled by
 * String.format, sender and device labels, name and string cleanup, month arithmetic on MM-dd-yyyy
 * dates, toasts for incoming consult events, country and state lookups from string-array
 * resources, and a numbered color palette. The methods hold no state of their own. The ones taking
 * a Context read resources through it, and showToast moves to that Context's main thread. The date
 * helpers work together: is5YearsChild builds today's date with getCurrentDatemmDDyyy, so both
 * strings share the one pattern that getMonthDifference parses.
 */
package com.mimefen.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.mimefen.continua.R;
import com.mimefen.model.ConsultChat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Months;

public class Utils {

    public static final String APP_DIR = "Continua";

    /**
     * Two positional placeholders, filled in order by String.format into the const_id and otp
     * query values.
     */
    public static final String OPEN_PDF_URL = "https://healthapi.example/prescriptionPDF?const_id=%1$s&otp=%2$s";
    /**
     * Four placeholders, filled in order into const_id, hcp_id, user_id and mem_id. Reordering the
     * format arguments swaps the query values.
     */
    public static final String PAST_PDF_URL = "https://healthapi.example/prescriptionPDF?const_id=%1$s&hcp_id=%2$s&user_id=%3$s&mem_id=%4$s";
    /**
     * Uses the same four-argument scheme as PAST_PDF_URL, here for const_id, hco_id, inv_id and
     * serv_id.
     */
    public static final String PAST_INVOICE_URL = "https://healthapi.example/hcogenerateinvoice?const_id=%1$s&hco_id=%2$s&inv_id=%3$s&serv_id=%4$s";

    public static final String FAQ_WEB_VIEW = "https://www.healthportal.example/continua/faqs.html";
    public static final String POLICY_WEB_VIEW = "https://www.healthportal.example/continua/privacy-policy.html";
    public static final String TERMS_WEB_VIEW = "https://www.healthportal.example/continua/terms.html";

    /**
     * Both placeholders are path segments rather than query values. String.format inserts the
     * arguments as given, with no URL encoding.
     */
    public static final String CHILD_DEV_URL = "https://healthportal.example/tools/ckdevscreening/%1$s/%2$s";
    public static final String ARTICLE_URL = "https://healthportal.example/viewarticles.html#/viewarticles?art_id=%s";

    /**
     * Each takes a single blob key through a plain %s. URL_FORM_PDF differs only in the endpoint
     * path.
     */
    public static final String URL_FORM = "https://healthapi.example/servefiles?blob_key=%s";
    public static final String URL_FORM_PDF = "https://healthapi.example/servefilespdf?blob_key=%s";

    public static final String SENDER = "patient";
    public static final String SENDER_DOC = "hcp";

    public static final String DEVICE_TYPE = "android";

    public static final int HCO_ID = 1616;

    /**
     * Unlike the constants above, this is not final, so any class can reassign it and every reader
     * sees the change.
     */
    public static int DRAFT_CONSULT_ID = 9999;

    /**
     * Strips a leading title by choosing which prefix to cut. "Dr" is tried first, "dr" replaces
     * it only if "Dr" is absent, and a dotted form wins when present, so "Dr. Smith" becomes
     * "Smith". If the trimmed remainder still starts with a dot, every dot in it is removed, so
     * "Dr .J.Smith" becomes "JSmith". Null or empty input gives an empty string.
     */
    public static String removeDrFormName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        String split = "Dr";
        if (!name.startsWith(split)) {
            split = "dr";
        }
        if (name.startsWith("Dr.")) {
            split = "Dr.";
        }
        if (name.startsWith("dr.")) {
            split = "dr.";
        }
        if (name.startsWith(split)) {
            name = name.substring(split.length()).trim();
            if (name.startsWith(".")) {
                name = name.replace(".", "");
            }
        }
        return name;
    }

    /**
     * Maps "N/A" in any case to an empty string and null or empty input to "dr.". Every other
     * value is returned unchanged.
     */
    public static String drProperTitle(String name) {
        if ("N/A".equalsIgnoreCase(name)) {
            return "";
        }
        if (TextUtils.isEmpty(name)) {
            name = "dr.";
        }
        return name;
    }

    /**
     * The literal text "null" in any case is treated like a missing value, so "NULL", "null", null
     * and "" all give an empty string.
     */
    public static String properString(String str) {
        if (TextUtils.isEmpty(str) || str.equalsIgnoreCase("null")) {
            return "";
        }
        return str;
    }

    /**
     * Formats the current time in the default time zone and locale as zero-padded month-day-year,
     * the same pattern getMonthDifference parses.
     */
    public static String getCurrentDatemmDDyyy() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * Expects dob as MM-dd-yyyy. Sixty months is five years, and the bound is inclusive, so a
     * child of exactly five years in whole months still passes. A future birth date gives a
     * negative count and an unparseable one gives 0, so both return true.
     */
    public static boolean is5YearsChild(final String dob) {
        if (TextUtils.isEmpty(dob)) return false;
        final String currentDate = getCurrentDatemmDDyyy();
        int months = Utils.getMonthDifference(dob, currentDate);
        if (months <= 60) {
            return true;
        }
        return false;
    }

    /**
     * Counts whole months from date1 to date2 with Joda's Months.monthsBetween. From the 15th of
     * one month to the 14th of the second month after gives 1, and to the 15th gives 2. The result
     * is negative when date2 is earlier.
     */
    public static int getMonthDifference(String date1, String date2) {
        int months = 0;
        SimpleDateFormat myFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date dateBefore;
        Date dateAfter;

        try {

            dateBefore = myFormat.parse(date1);
            dateAfter = myFormat.parse(date2);

            DateTime start = new DateTime(dateBefore.getTime());
            DateTime end = new DateTime(dateAfter.getTime());
            Months months1 = Months.monthsBetween(start, end);

            months = months1.getMonths();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return months;
    }

    public static void showToast(final ConsultChat chat, final Context context) {
        // A Toast needs a thread with a Looper, so the work is posted to the context's main
        // looper, which lets background code call this method. The switch reads chat when the post
        // runs, not when it is queued.
        new Handler(context.getMainLooper()).post(() -> {
            final String msg;
            // Each formatted message takes the consult id as its only argument. Actions without a
            // message show no toast.
            switch (chat.getAction()) {
                case CHAT:
                case NEW_MESSAGE:
                    msg = String.format(context.getString(R.string.new_msg_toast),
                            chat.getConstId());
                    break;
                case IN_PROGRESS:
                    msg = String.format(context.getString(R.string.in_progress_const_toast),
                            chat.getConstId());
                    break;
                case NEW_PRESCRIPTION:
                    msg = String.format(context.getString(R.string.new_rx_toast),
                            chat.getConstId());
                    break;
                case NEW_LABS:
                    msg = String.format(context.getString(R.string.new_labs_toast),
                            chat.getConstId());
                    break;
                case NEW_CONSULT_NOTE:
                    msg = String.format(context.getString(R.string.new_consult_note_toast),
                            chat.getConstId());
                    break;
                case APPOINTMENT_CANCEL:
                    msg = context.getString(R.string.appointment_cancel_msg);
                    break;
                case APPOINTMENT_SCHEDULED:
                    msg = context.getString(R.string.appointment_scheduled_msg);
                    break;
                case APPOINTMENT_CONFIRMED:
                    msg = context.getString(R.string.appointment_confirmed_msg);
                    break;
                case APPOINTMENT_DISCHARGE:
                    msg = context.getString(R.string.appointment_discharge_msg);
                    break;
                case END_CONST_USER:
                    msg = String.format(context.getString(R.string.end_const_msg_3),
                            String.valueOf(chat.getConstId()));
                    break;
                case IPV_EVENT:
                    msg = context.getString(R.string.receive_ipv);
                    break;
                case IPV_DEPRESSION:
                case IPV_ANXIETY:
                case DEVELOPMENTAL_SCREENING:
                default:
                    msg = "";
                    break;
            }
            if (!msg.isEmpty())
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Runs a linear, case-insensitive search of the vac_country string array. A null country
     * matches nothing, so the result is false.
     */
    public static boolean isCountryInVacList(Context context, final String country) {
        String[] list = context.getResources().getStringArray(R.array.vac_country);
        for (String s : list) {
            if (s.equalsIgnoreCase(country)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matching is case-insensitive. Countries not listed have no states: an empty array.
     */
    public static String[] getStateForCountry(Context context, final String countryName) {
        if ("india".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.india);
        } else if ("Australia".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.australia);
        } else if ("Bangladesh".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.bangladesh);
        } else if ("Canada".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.canada);
        } else if ("Pakistan".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.pakistan);
        } else if ("Sri Lanka".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.srilanka);
        } else if ("Singapore".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.singapore);
        } else if ("USA".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.usa);
        } else if ("UK".equalsIgnoreCase(countryName)) {
            return context.getResources().getStringArray(R.array.uk);
        }
        return new String[0];
    }

    /**
     * Maps ids 1 to 19 onto a fixed palette with one color each. Zero, negative and larger ids
     * fall to the default, which is the same blue gray as 19.
     */
    public static int getBackgroundColor(Context context, final int resId) {
        switch (resId) {
            case 1:
                return context.getResources().getColor(R.color.im_red);
            case 2:
                return context.getResources().getColor(R.color.im_pink);
            case 3:
                return context.getResources().getColor(R.color.im_purple);
            case 4:
                return context.getResources().getColor(R.color.im_deep_purple);
            case 5:
                return context.getResources().getColor(R.color.im_indigo);
            case 6:
                return context.getResources().getColor(R.color.im_blue);
            case 7:
                return context.getResources().getColor(R.color.im_light_blue);
            case 8:
                return context.getResources().getColor(R.color.im_cyan);
            case 9:
                return context.getResources().getColor(R.color.im_teal);
            case 10:
                return context.getResources().getColor(R.color.im_light_green);
            case 11:
                return context.getResources().getColor(R.color.im_green);
            case 12:
                return context.getResources().getColor(R.color.im_lime);
            case 13:
                return context.getResources().getColor(R.color.im_yellow);
            case 14:
                return context.getResources().getColor(R.color.im_amber);
            case 15:
                return context.getResources().getColor(R.color.im_orange);
            case 16:
                return context.getResources().getColor(R.color.im_deep_orange);
            case 17:
                return context.getResources().getColor(R.color.im_brown);
            case 18:
                return context.getResources().getColor(R.color.im_gray);
            case 19:
                return context.getResources().getColor(R.color.im_blue_gray);
            default:
                return context.getResources().getColor(R.color.im_blue_gray);
        }
    }
}
