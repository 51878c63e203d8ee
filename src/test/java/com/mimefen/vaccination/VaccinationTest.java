/*
 * Runs the vaccination tasks against the backend through BackendTestBase. VaccinationPullerTask
 * builds the plan from the birth date, and VacCompleteTask, NewDateTask and AddVacTask change
 * single events. The test then clears Realm and pulls the plan again to show that the backend kept
 * each change. Every task reports through one shared Result.
 */
package com.mimefen.vaccination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.os.Bundle;

import com.mimefen.BackendTestBase;

import io.realm.Realm;

import org.junit.Test;

/** The plan is built from the date of birth; completions, new dates and extra vaccines are kept. */
public class VaccinationTest extends BackendTestBase {

    /**
     * Overwritten by each task; run reads it only after the task has finished.
     */
    private final Result<Object> result = new Result<>();

    /**
     * Each task takes member 2 of user 1 and one event id; the puller uses id 0.
     */
    private Bundle event(int eventId) {
        Bundle b = new Bundle();
        b.putInt("mem_id", 2);
        b.putInt("user_id", 1);
        b.putInt("event_id", eventId);
        return b;
    }

    private int run(AsyncTask<Integer, ?, ?> task) throws Exception {
        task.execute();
        await(task);
        return result.code;
    }

    /**
     * The plan depends on the birth date, gender, country and state given here.
     */
    private int pull() throws Exception {
        Bundle b = event(0);
        b.putString("dob", "02-20-2026");
        b.putString("gender", "Female");
        b.putString("country", "India");
        b.putString("state", "Karnataka");
        return run(new VaccinationPullerTask(activity, b).withCompleteHandler(result));
    }

    /**
     * Looks up an event by member and event id; null if the pull did not store it.
     */
    private static EventModel stored(Realm realm, int eventId) {
        return realm.where(EventModel.class).equalTo("memId", 2).equalTo("vacEventId", eventId).findFirst();
    }

    @Test
    public void planFollowsTheDateOfBirthAndKeepsWhatTheAppChanges() throws Exception {
        signIn("+919845012345", "secret123");
        assertEquals(0, pull());
        try (Realm realm = realm()) {
            assertEquals(6, realm.where(EventModel.class).count());
            assertEquals(13, realm.where(VacModel.class).count());
            // Event 1 is due on the birth date; event 2 on 04-03-2026, 42 days (six weeks) later,
            // since February 2026 has 28 days.
            assertEquals("02-20-2026", stored(realm, 1).getOriginalDueDate());
            assertEquals("04-03-2026", stored(realm, 2).getOriginalDueDate());
            assertEquals(3, stored(realm, 2).getVacDetailsList().size());
        }

        Bundle done = event(2);
        done.putString("vac_ids", "4,5");
        // The completion date is given as dd MMM yyyy, while dates are stored as MM-dd-yyyy, as
        // the 04-03-2026 below shows.
        done.putString("completion_date", "03 Apr 2026");
        assertEquals(0, run(new VacCompleteTask(activity, done).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertTrue(realm.where(VacModel.class).equalTo("vpId", 4).findFirst().isCompleted());
            assertEquals("04-03-2026", realm.where(VacModel.class).equalTo("vpId", 5).findFirst().getActualDueDate());
            // vp_id 6 of event 2 is still open, so the event is not complete until it is completed
            // below.
            assertFalse(stored(realm, 2).isCompleted());
        }
        done.putString("vac_ids", "6");
        assertEquals(0, run(new VacCompleteTask(activity, done).withCompleteHandler(result)));

        Bundle later = event(3);
        later.putString("reminder_date", "10 May 2026");
        assertEquals(0, run(new NewDateTask(activity, later).withCompleteHandler(result)));

        Bundle extra = event(5);
        extra.putString("vac_name", "Typhoid");
        extra.putString("vac_desc", "Typhoid conjugate vaccine");
        assertEquals(0, run(new AddVacTask(activity, extra).withCompleteHandler(result)));

        try (Realm realm = realm()) {
            // With everything local deleted, the next pull can only return what the backend
            // stored.
            realm.executeTransaction(r -> r.deleteAll());
        }
        assertEquals(0, pull());
        try (Realm realm = realm()) {
            assertTrue(stored(realm, 2).isCompleted());
            assertEquals("05-10-2026", stored(realm, 3).getReminderDueDate());
            // The extra Typhoid vaccine brings event 5 to two vaccines and the plan from 13 to 14.
            assertEquals(2, stored(realm, 5).getVacDetailsList().size());
            assertEquals(14, realm.where(VacModel.class).count());
        }
    }
}
