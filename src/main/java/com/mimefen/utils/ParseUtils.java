/*
 * The methods share no state and each stands alone. Text methods compare with "null" ignoring
 * case. Number methods catch every exception, so null, blank, malformed and out-of-range input all
 * end in zero.
 */
package com.mimefen.utils;

import android.text.TextUtils;

/**
 * Lenient parsing of server values: a null, "null" or malformed value gives "" (or "NA") for text
 * and 0 for numbers, never an exception.
 */
public class ParseUtils {

    public static String parseString(String value) {
        // An empty string passes through unchanged here, unlike parseStringWithNA.
        if (value == null || "null".equalsIgnoreCase(value)) return "";
        return value;
    }

    public static String parseStringWithNA(String value) {
        // TextUtils.isEmpty covers null and ""; a blank "  " is not trimmed and comes back as it
        // is.
        if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) return "NA";
        return value;
    }

    public static int parseInt(String value) {
        try {
            // For example "2147483648" overflows and gives 0, as do "12.5" and " 7".
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInteger(String value) {
        try {
            // Integer.valueOf boxes the same result, which is unboxed on return, so this behaves
            // like parseInt.
            return Integer.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }
}
