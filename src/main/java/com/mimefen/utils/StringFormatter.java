package com.mimefen.utils;

import android.text.TextUtils;

public class StringFormatter {

    /**
     * The trimmed text, or "NA" when it is null, blank or "null".
     */
    public static String trimStringWithNA(String value) {
        if (value == null) return "NA";
        String trimmed = value.trim();
        if (TextUtils.isEmpty(trimmed) || "null".equalsIgnoreCase(trimmed)) return "NA";
        return trimmed;
    }
}
