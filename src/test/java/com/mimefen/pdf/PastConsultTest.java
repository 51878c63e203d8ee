/*
 * Runs PastConsultDetailsTask and FollowUpTask against the backend through BackendTestBase and
 * checks what they leave in Realm. Each task reports through one shared Result handler, whose code
 * the test reads after the task finishes.
 */
package com.mimefen.pdf;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;
import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Diet;

import io.realm.Realm;

import org.junit.Test;

/** A past consult's details, and a free follow-up that reopens it with its own doctor only. */
public class PastConsultTest extends BackendTestBase {

    /**
     * Shared by every task run in the test; each run overwrites code, so run reads the code of the
     * task it just awaited.
     */
    private final Result<Object> result = new Result<>();

    /**
     * execute starts the task, and await blocks until its completion handler has filled in result,
     * so the code is never read too early.
     */
    private int run(AsyncTask<Void, ?, ?> task) throws Exception {
        task.execute();
        await(task);
        return result.code;
    }

    private int followUp(int hcpId) throws Exception {
        Bundle b = new Bundle();
        b.putInt("const_id", 1);
        b.putInt("hcp_id", hcpId);
        return run(new FollowUpTask(activity, b).withCompleteHandler(result));
    }

    @Test
    public void detailsAreStoredAndFollowUpReopensTheConsult() throws Exception {
        signIn("+919845012345", "secret123");
        // Code 0 means the details arrived; the consult, one note, one diet and one service are
        // then stored under constId 1.
        assertEquals(0, run(new PastConsultDetailsTask(activity, 1).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertEquals("COMPLETED", realm.where(Consult.class).equalTo("constId", 1).findFirst().getStatus());
            assertEquals(1, realm.where(ConsultNote.class).equalTo("constId", 1).count());
            assertEquals(1, realm.where(Diet.class).equalTo("constId", 1).count());
            assertEquals(1, realm.where(ConsultService.class).equalTo("constId", 1).count());
        }

        // Doctor 102 did not take consult 1, so the follow-up returns 3 and nothing changes; only
        // doctor 101 reopens it, after which the stored status is IN_PROGRESS.
        assertEquals(3, followUp(102));
        assertEquals(0, followUp(101));
        try (Realm realm = realm()) {
            assertEquals("IN_PROGRESS", realm.where(Consult.class).equalTo("constId", 1).findFirst().getStatus());
        }
    }
}
