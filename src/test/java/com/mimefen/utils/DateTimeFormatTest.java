package com.mimefen.utils;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date and time texts the screens show, from the server formats (MM-dd-yyyy dates, HH:mm
 * hours, epoch milliseconds, UTC timestamps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimeFormatTest {

    @Test
    public void serverDatesAndHoursForDisplay() {
        assertEquals("15 Mar 2024", DateFormater.dateForLocal("03-15-2024"));
        assertEquals("", DateFormater.dateForLocal("null"));
        assertEquals("15 Mar 2024", DateFormater.localConsultDate("03-15-2024"));
        assertNull(DateFormater.localConsultDate(""));
        // Business hours on the doctor's profile.
        assertEquals("02:05 PM", TimeFormater.getLocalTime("14:05"));
        assertEquals("", TimeFormater.getLocalTime("null"));
        assertEquals("14:05", TimeFormater.getServerTime("02:05 PM"));
        // The fraction of a server timestamp is milliseconds, so a time just before midnight
        // stays on its day.
        assertEquals("15 Mar 2024", TimeFormater.getCreatedAtDate("2024-03-15 23:59:59.900"));
        assertEquals("15 Mar 2024", DateFormater.localCreatedDate("2024-03-15 23:59:59.900"));
    }

    @Test
    public void scheduleTimes() {
        assertEquals("-- --- -- | --:--", TimeFormater.getLocalScheduleDateTime(0));
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 10);
        today.set(Calendar.MINUTE, 30);
        String day = String.format("%02d", today.get(Calendar.DAY_OF_MONTH));
        assertTrue(TimeFormater.getLocalScheduleDateTime(today.getTimeInMillis()).matches(day + " \\w{3}, 10:30 AM"));
        assertEquals("10:30 AM", TimeFormater.getLocalScheduleTime(today.getTimeInMillis()));
    }

    @Test
    public void followUpWindowFromConsultStart() {
        // A consult's start time is stored with utcStartDateTime (BackProcessTask, START_CONSULT).
        long day = 24L * 60 * 60 * 1000;
        String startedTenDaysAgo = DateFormater.utcStartDateTime(System.currentTimeMillis() - 10 * day);
        String startedYesterday = DateFormater.utcStartDateTime(System.currentTimeMillis() - day);
        assertTrue(DateFormater.needFollowUpPayment(startedTenDaysAgo, 7));
        assertFalse(DateFormater.needFollowUpPayment(startedYesterday, 7));
        assertTrue(DateFormater.needFollowUpPayment("", 7));
    }
}
