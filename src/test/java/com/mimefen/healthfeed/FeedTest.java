/*
 * Runs the feed tasks against the backend in order and checks the Realm store after each one. The
 * first pull stores nine articles, and the next page brings the total to twelve. A like on article
 * 12 shows up after a fresh pull, and a doctor's feed leaves only that doctor's six articles.
 * Every task reports into one shared Result whose code 0 means success, so run has to await each
 * task before it reads the code.
 */
package com.mimefen.healthfeed;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import com.mimefen.BackendTestBase;
import com.mimefen.model.HealthFeed;

import io.realm.Realm;

import org.junit.Test;

/** The feed is paged, a like is kept by the server, and a doctor's feed holds only their articles. */
public class FeedTest extends BackendTestBase {

    /**
     * Shared by every task in the test; run reads its code after each one, so tasks must not
     * overlap.
     */
    private final Result<Object> result = new Result<>();

    private int run(AsyncTask<Void, ?, ?> task) throws Exception {
        // execute followed by await makes each task finish before its code is read; reading it
        // earlier could return the previous task's code.
        task.execute();
        await(task);
        return result.code;
    }

    private static HealthFeed article(Realm realm, int artId) {
        return realm.where(HealthFeed.class).equalTo("artId", artId).findFirst();
    }

    @Test
    public void pagesLikesAndDoctorFeed() throws Exception {
        signIn("+919845012345", "secret123");
        assertEquals(0, run(new HealthFeedPullerTask(activity).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertEquals(9, realm.where(HealthFeed.class).count());
            // The like flag is a string: "0" before the like and "1" after it.
            assertEquals("0", article(realm, 12).getUserLike());
        }
        assertEquals(0, run(new NextPagePullerTask(activity, 2).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertEquals(12, realm.where(HealthFeed.class).count());
        }

        // The like task's own success is not enough; the pull that follows must bring back the
        // server's flag and a like count of 1.
        assertEquals(0, run(new WHFeedLikeTask(activity, 12).withCompleteHandler(result)));
        assertEquals(0, run(new HealthFeedPullerTask(activity).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertEquals("1", article(realm, 12).getUserLike());
            assertEquals(1, article(realm, 12).getArtLikes());
        }

        assertEquals(0, run(new DocFeedPullerTask(activity, 102).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            // The total falls from 12 to 6, all with docHcpId 102, so the doctor's pull replaces
            // the stored feed rather than adding to it.
            assertEquals(6, realm.where(HealthFeed.class).count());
            assertEquals(6, realm.where(HealthFeed.class).equalTo("docHcpId", 102).count());
        }
    }
}
