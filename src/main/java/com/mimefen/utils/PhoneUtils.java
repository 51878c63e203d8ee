package com.mimefen.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Country calling code of the user's mobile number (stored as "+<code><10-digit number>"), which
 * decides INR or USD fees.
 */
public class PhoneUtils {

    private static final String INDIA_CODE = "91";
    private static final int NATIONAL_LENGTH = 10;

    public static boolean isNumberFromIndia(Context context) {
        return INDIA_CODE.equals(Preference.getISOCode(context));
    }

    /**
     * The digits before the 10-digit national number, e.g. "91" for "+91 98450 12345"; a bare
     * 10-digit number is taken as Indian; "" when there is no code.
     */
    public static String getISOCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return "";
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        if (digits.startsWith("00")) digits = digits.substring(2);
        if (digits.length() == NATIONAL_LENGTH && !phoneNumber.trim().startsWith("+")) return INDIA_CODE;
        if (digits.length() <= NATIONAL_LENGTH) return "";
        return digits.substring(0, digits.length() - NATIONAL_LENGTH);
    }

    /**
     * The national number: digits only, without the country code.
     */
    public static String parseMobileNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() > NATIONAL_LENGTH) return digits.substring(digits.length() - NATIONAL_LENGTH);
        return digits;
    }
}
