/*
 * Checks small helpers: error codes, lenient number and text parsing with its fallbacks, fee
 * currency chosen from the stored mobile number, paisa conversion and rounding, and stripping a
 * doctor's title.
 */
package com.mimefen.utils;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own application class, so these helpers run without its
 * startup work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void errorCodeVerdict() {
        // Only 0 is success; positive and negative codes all count as errors.
        assertFalse(ErrorCode.hasError(0));
        assertTrue(ErrorCode.hasError(1));
        // BackProcessTask: -1 ("already stored") must count as an error.
        assertTrue(ErrorCode.hasError(-1));
        assertTrue(ErrorCode.hasError(7));
    }

    @Test
    public void parseUtilsOnBadInput() {
        // Text that is not a number and null both fall back to 0 instead of throwing.
        assertEquals(0, ParseUtils.parseInt("abc"));
        assertEquals(0, ParseUtils.parseInt(null));
        assertEquals(42, ParseUtils.parseInt("42"));
        assertEquals(0L, ParseUtils.parseLong(""));
        assertEquals(1700000000000L, ParseUtils.parseLong("1700000000000"));
        assertEquals(7.5f, ParseUtils.parseFloat("7.5"), 0f);
        assertEquals(0f, ParseUtils.parseFloat("seven"), 0f);
        // Null and the literal text "null" both become "", while parseStringWithNA turns the same
        // cases into "NA" and keeps real text.
        assertEquals("", ParseUtils.parseString(null));
        assertEquals("", ParseUtils.parseString("null"));
        assertEquals("NA", ParseUtils.parseStringWithNA(""));
        assertEquals("NA", ParseUtils.parseStringWithNA("null"));
        assertEquals("Pune", ParseUtils.parseStringWithNA("Pune"));
    }

    @Test
    public void feeCurrencyAndPaymentAmount() {
        Application context = RuntimeEnvironment.getApplication();
        // Login stores the mobile number; its country code picks INR or USD fees.
        Preference.saveToPreferences(context, "a@example.com", "+919845012345", "token");
        // The check reads the number saved in preferences, so each saveToPreferences call switches
        // the verdict: +91 gives INR, +1 does not.
        assertTrue(PhoneUtils.isNumberFromIndia(context));
        // The +91 prefix and the spaces are removed, leaving the ten local digits.
        assertEquals("9845012345", PhoneUtils.parseMobileNumber("+91 98450 12345"));
        Preference.saveToPreferences(context, "b@example.com", "+15551234567", "token");
        assertFalse(PhoneUtils.isNumberFromIndia(context));
        // The gateway takes the smallest currency unit.
        assertEquals(15010L, MathUtils.toPaisa(150.1));
        // 100/3 is 33.333..., kept to two decimals as 33.33.
        assertEquals(33.33, MathUtils.round(100.0 / 3), 0.0);
    }

    @Test
    public void doctorNameLosesOnlyItsLeadingTitle() {
        // Only the leading "Dr " is removed; the "Dr" at the start of "Drake" stays.
        assertEquals("Andrew Drake", Utils.removeDrFormName("Dr Andrew Drake"));
    }
}
