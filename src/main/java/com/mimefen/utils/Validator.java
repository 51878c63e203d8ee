/*
 * Provides static, stateless checks for user input: regular-expression tests for email, phone and
 * name, password confirmation, and null-or-empty guards that pass dates to DateFormater or compare
 * epoch milliseconds with the current clock.
 */
package com.mimefen.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {

    /**
     * The pattern is compiled on every call. The domain must be either a bracketed group of four
     * 1-to-3-digit numbers or dot-separated labels ending in two or more letters. A null target
     * throws NullPointerException.
     */
    public static boolean isValidEmail(String target) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$");
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    public static boolean isValidEmailOrMobile(String emailOrMobile) {
        // The non-short-circuit | runs both checks every time, and each check throws on null.
        return isValidEmail(emailOrMobile) | isValidPhone(emailOrMobile);
    }

    public static boolean isValidName(String name) {
        // The name must start with a letter and then hold only letters and whitespace, so "Ann
        // Lee" passes while " Ann" and "O'Neil" fail.
        return name.matches("[a-zA-Z][a-zA-Z\\s]*");
    }

    public static boolean isValidPhone(String mobile) {
        // matches() tests the whole string, so only exactly ten ASCII digits pass, with no plus
        // sign, spaces or dashes.
        return mobile.matches("[0-9]{10}$");
    }

    public static boolean isPasswordMatch(String password, String confirmPassword) {
        return password != null && !password.equalsIgnoreCase("") &&
                confirmPassword != null && !confirmPassword.equalsIgnoreCase("") &&
                password.equals(confirmPassword);
    }

    public static boolean isValidDOB(final String dob) {
        if (dob != null && !dob.equalsIgnoreCase("")) {
            return DateFormater.isValidDOB(dob);
        }
        return false;
    }

    public static boolean isFutureTime(final String time) {
        if (time != null && !time.equalsIgnoreCase("")) {
            // The string must hold epoch milliseconds. Non-numeric text throws
            // NumberFormatException.
            Long value = Long.valueOf(time);
            Long now = Calendar.getInstance().getTimeInMillis();
            if (value > now) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFutureTime(final long time) {
        Long now = Calendar.getInstance().getTimeInMillis();
        if (time > now) {
            return true;
        }
        return false;
    }

    public static boolean isFutureDOB(final String dob) {
        if (dob != null && !dob.equalsIgnoreCase("")) {
            return DateFormater.isFutureDate(dob);
        }
        return false;
    }
}
