package com.mimefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.base.ResultCallback;
import com.mimefen.continua.SetUpTask;
import com.mimefen.login.LogInTask;

import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/**
 * Screens under the Continua application: the backend stand-in, the clinic downloaded and the
 * seed patient logged in as SetUpTask and LogInTask leave them; helpers to follow the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    @Before
    public void logIn() throws Exception {
        BackendServer.start();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.deleteAll());
        }
        run(new SetUpTask(RuntimeEnvironment.getApplication()).withCompleteHandler(new ResultCallback() { }));
        Bundle bundle = new Bundle();
        bundle.putString("mobile", "+919845012345");
        bundle.putString("password", "secret123");
        Constructor<LogInTask> logIn = LogInTask.class.getDeclaredConstructor(Context.class, Bundle.class);
        logIn.setAccessible(true);
        run(logIn.newInstance(RuntimeEnvironment.getApplication(), bundle));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static void run(AsyncTask<Void, ?, ?> task) throws InterruptedException {
        task.execute();
        for (int i = 0; i < 400 && task.getStatus() != AsyncTask.Status.FINISHED; i++)
            settle(50);
        settle(50);
    }

    /** Runs the main looper (and the tasks' background threads) for a while. */
    protected static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Opens the screen that the given one started last, which must be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** A view of the list's row at the position. */
    protected static View row(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    protected static void clickDialog(int which) throws InterruptedException {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle(1500);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
