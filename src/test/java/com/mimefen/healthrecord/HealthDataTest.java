/*
 * Pulls member 2's readings, saves two new ones with SaveHealthDataTask, then deletes the saved
 * rows locally and pulls again so they must come back from the backend. Each task reports through
 * a Result whose code 0 means success, read after the task is awaited.
 */
package com.mimefen.healthrecord;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.healthrecord.model.HealthTrendData;

import io.realm.Realm;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** Readings saved with SaveHealthDataTask come back to HealthDataPullerTask after the newest local one. */
public class HealthDataTest extends BackendTestBase {

    private static HealthTrendData reading(String code, long date, String v1, String v2) throws Exception {
        return new HealthTrendData(new JSONObject().put("ht_code", code).put("capture_date", date)
                .put("value1", v1).put("value2", v2).put("notes", ""));
    }

    private int pull() throws Exception {
        // A new Result is made on each call, so one pull's code cannot be mistaken for another's.
        Result<Object> result = new Result<>();
        HealthDataPullerTask task = new HealthDataPullerTask(activity, 2).withCompleteHandler(result);
        task.execute();
        await(task);
        return result.code;
    }

    @Test
    public void savedReadingsAreStoredAndPulledAfterTheNewestLocalOne() throws Exception {
        signIn("+919845012345", "secret123");
        assertEquals(0, pull());
        try (Realm realm = realm()) {
            assertEquals("4.2", realm.where(HealthTrendData.class).equalTo("htdId", 1).findFirst().getValue1());
        }

        // The member id travels in the Bundle, since each reading's JSON carries only the code,
        // date, values and notes.
        Bundle args = new Bundle();
        args.putInt("mem_id", 2);
        Result<Object> saved = new Result<>();
        SaveHealthDataTask save = new SaveHealthDataTask(activity, Arrays.asList(
                reading("WMD_HT_BP_1612", 1790000000000L, "110", "70"),
                reading("WMD_HT_WT_1614", 1790000100000L, "6.8", "")), args).withCompleteHandler(saved);
        save.execute();
        await(save);
        assertEquals(0, saved.code);
        try (Realm realm = realm()) {
            // The save stores both readings as htdId 2 and 3, with the pressure's second value in
            // value2, making three rows for member 2.
            assertEquals("70", realm.where(HealthTrendData.class).equalTo("htdId", 2).findFirst().getValue2());
            assertEquals(3, realm.where(HealthTrendData.class).equalTo("memId", 2).count());
            // Every row after htdId 1 is deleted, so the next pull must fetch them again, with
            // htdId 1 left as the newest local reading.
            realm.executeTransaction(r -> r.where(HealthTrendData.class).greaterThan("htdId", 1).findAll().deleteAllFromRealm());
        }

        assertEquals(0, pull());
        try (Realm realm = realm()) {
            assertEquals(3, realm.where(HealthTrendData.class).equalTo("memId", 2).count());
            // htdId 3 is the weight reading, recognised by its capture date of 1790000100000.
            assertEquals(1790000100000L, realm.where(HealthTrendData.class).equalTo("htdId", 3).findFirst().getCaptureDate());
        }
    }
}
