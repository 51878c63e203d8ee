/*
 * Runs FetchNotificationTask for two accounts in turn, then FetchLatestNotificationTask, counting
 * Notification rows in Realm after each run. Realm is cleared after each check, so every count
 * sees only what the task just before it stored.
 */
package com.mimefen.notification;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Notification;

import io.realm.Realm;

import org.junit.Test;

/** All of a user's notifications, then only those newer than the newest one kept. */
public class NotificationsTest extends BackendTestBase {

    /**
     * One Result is shared by every run, and run reads its code right after its own task has
     * finished.
     */
    private final Result<Object> result = new Result<>();

    private int run(AsyncTask<Void, ?, ?> task) throws Exception {
        task.execute();
        await(task);
        return result.code;
    }

    @Test
    public void fetchesTheUsersNotificationsAndThenOnlyNewerOnes() throws Exception {
        signIn("+919845067890", "rahul456");
        // The first account has exactly one notification.
        assertEquals(0, run(new FetchNotificationTask(activity).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertEquals(1, realm.where(Notification.class).count());
            realm.executeTransaction(r -> r.deleteAll());
        }

        signIn("+919845012345", "secret123");
        assertEquals(0, run(new FetchNotificationTask(activity).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            // The second account has three notifications, and id 2 is titled "Vaccine due".
            assertEquals(3, realm.where(Notification.class).count());
            assertEquals("Vaccine due", realm.where(Notification.class).equalTo("ntfId", 2).findFirst().getTitle());
            realm.executeTransaction(r -> r.deleteAll());
        }
        // With 2 given as the newest id kept, only one newer notification is fetched, of type
        // milestone.
        assertEquals(0, run(new FetchLatestNotificationTask(activity, 2).withCompleteHandler(result)));
        try (Realm realm = realm()) {
            assertEquals(1, realm.where(Notification.class).count());
            assertEquals("milestone", realm.where(Notification.class).findFirst().getType());
        }
    }
}
