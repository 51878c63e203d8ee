/*
 * Runs the appointment tasks directly against the backend, with no screens: BackendTestBase signs
 * in through the API, and await drives each AsyncTask until it is FINISHED. The first test posts
 * an in-person request through AppointmentTask, empties Realm, and checks that
 * AppointmentPullerTask rebuilds the consults along with their lab tests, prescriptions and chats.
 * The second stores a session key the backend does not accept and checks that the puller reports
 * code 7 and leaves the stored consult in place.
 */
package com.mimefen.appointment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.model.UploadFileM;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;

/** The consult list and an in-person appointment request, and an expired session. */
public class ConsultsTest extends BackendTestBase {

    /**
     * Returns the code the handler received; Result starts at -1, so -1 means onCompletion did not
     * run within await's 20 seconds.
     */
    private int pull() throws Exception {
        Result<Object> result = new Result<>();
        AppointmentPullerTask task = new AppointmentPullerTask(activity).withCompleteHandler(result);
        task.execute();
        await(task);
        return result.code;
    }

    @Test
    public void requestedAppointmentIsStoredAndListedWithThePastConsult() throws Exception {
        // signIn stores the session key and user id in Preference, where the tasks read them.
        signIn("+919845012345", "secret123");
        Bundle bundle = new Bundle();
        // The bundle names user 1, member 2 and doctor 101, and passes an empty files list.
        bundle.putInt("user_id", 1);
        bundle.putInt("mem_id", 2);
        bundle.putInt("hcp_id", 101);
        bundle.putInt("dept_id", 1);
        bundle.putString("since", "12-21-2026");
        bundle.putString("comments", "Routine check");
        bundle.putString("service_name", "Consultation");
        bundle.putString("time_preference", "Morning");
        bundle.putParcelableArrayList("files", new ArrayList<UploadFileM>());
        Result<Object> result = new Result<>();
        AppointmentTask task = new AppointmentTask(activity, bundle).withCompleteHandler(result);
        task.execute();
        await(task);
        // Code 0 is what this request's completion handler receives.
        assertEquals(0, result.code);
        try (Realm realm = realm()) {
            // The new request is stored as constId 2 and keeps the since string as its date.
            Consult visit = realm.where(Consult.class).equalTo("constId", 2).findFirst();
            assertEquals("REQUESTED", visit.getApptStatus());
            assertEquals("IN_PERSON", visit.getVisitType());
            assertEquals("12-21-2026", visit.getDate());
        }

        try (Realm realm = realm()) {
            // With Realm emptied, every consult counted below comes from the pull, not from
            // AppointmentTask's local write.
            realm.executeTransaction(r -> r.deleteAll());
        }
        assertEquals(0, pull());
        try (Realm realm = realm()) {
            // The pull yields the new request and constId 1, plus one lab test, one prescription
            // and one chat.
            assertEquals(2, realm.where(Consult.class).count());
            assertEquals("REQUESTED", realm.where(Consult.class).equalTo("constId", 2).findFirst().getApptStatus());
            assertEquals("Viral upper respiratory infection",
                    realm.where(Consult.class).equalTo("constId", 1).findFirst().getProvisionalDiagnosis());
            assertEquals(1, realm.where(LabTest.class).count());
            assertEquals(1, realm.where(Prescription.class).count());
            assertEquals(1, realm.where(ConsultChat.class).count());
        }
    }

    @Test
    public void expiredSessionIsReportedAndLeavesTheStoreAlone() throws Exception {
        // The key saved here is one the backend rejects.
        Preference.saveToPreferences(activity, "priya@mail.example", "+919845012345",
                "expired0session0key0000000000000");
        // A consult built from const_id 9 alone serves as data already on the device.
        Consult stored = new Consult(new JSONObject().put("const_id", 9));
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(stored));
        }
        // The puller reports 7, and consult 9 is still stored, so this failed pull does not clear
        // Realm.
        assertEquals(7, pull());
        try (Realm realm = realm()) {
            assertEquals(1, realm.where(Consult.class).equalTo("constId", 9).count());
        }
    }
}
