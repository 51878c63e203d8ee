package com.mimefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;

import com.mimefen.base.ResultCallback;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

/**
 * Starts the backend stand-in with a fresh store for each test, empties Realm and runs tasks to
 * completion under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class BackendTestBase {
    protected Activity activity;

    /** Keeps what a task hands to its ResultHandler. */
    public static class Result<T> extends ResultCallback<T> {
        public int code = -1;
        public T data;

        @Override
        public void onCompletion(int errorCode) {
            code = errorCode;
        }

        @Override
        public void onDataReceived(T data) {
            this.data = data;
        }
    }

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        Realm.init(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.deleteAll());
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Waits until the started task has finished, its onPostExecute included. */
    protected static void await(AsyncTask<?, ?, ?> task) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as a seed patient through the API and keeps the session as LogInTask does. */
    protected void signIn(String mobile, String password) throws Exception {
        JSONObject reply = new JSONObject(AppConstants.getApiServiceHandle().patLogin()
                .setMobile(mobile).setPassword(password).executeUnparsed().parseAsString());
        JSONObject user = reply.getJSONObject("user");
        Preference.saveToPreferences(activity, user.getString("email"), user.getString("mobile"),
                reply.getString("session_key"));
        Preference.saveUserId(activity, user.getInt("user_id"));
    }

    protected static Realm realm() {
        return Realm.getDefaultInstance();
    }
}
