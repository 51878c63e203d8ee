package com.mimefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continua.SetUpTask;
import com.mimefen.login.LogInTask;

import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import standin.backend.BackendServer;

/**
 * Screens against the backend stand-in: the clinic is downloaded as on a first launch, then a
 * test opens a screen and follows the intents its clicks start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        checkActivities();
        Realm.init(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.deleteAll());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new SetUpTask(host).execute();
        settle(1500);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * A screen that the manifest doesn't declare fails to start, as on a device; the device's own
     * chooser and gallery take the app's shares, document views and image picks.
     */
    public static void checkActivities() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(true);
        ShadowPackageManager device = shadowOf(application.getPackageManager());
        IntentFilter gallery = new IntentFilter(Intent.ACTION_PICK);
        gallery.addDataScheme("content");
        for (IntentFilter filter : new IntentFilter[] {new IntentFilter(Intent.ACTION_CHOOSER), gallery}) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            ComponentName component = new ComponentName("android", filter.getAction(0));
            device.addActivityIfNotPresent(component);
            device.addIntentFilterForActivity(component, filter);
        }
    }

    /** Runs the main looper (and the tasks' threads) for the given time. */
    protected static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Logs the seed patient in through the app's LogInTask, which stores the account. */
    protected static void logIn() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", "+919845012345");
        bundle.putString("password", "secret123");
        Constructor<LogInTask> login = LogInTask.class.getDeclaredConstructor(Context.class, Bundle.class);
        login.setAccessible(true);
        login.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), bundle).execute();
        settle(2500);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1500);
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> type) throws Exception {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The screen's private binding of its layout. */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Activity activity) throws Exception {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (ViewBinding.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return (B) field.get(activity);
            }
        }
        return null;
    }

    /** Lays out the list and returns the row at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        settle(500);
    }

    /** The intent the activity started last, checked to be for the given screen. */
    protected static Intent next(Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        if (to != null) assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the last started intent to its screen. */
    protected static <T extends Activity> T follow(Activity from, Class<T> to) throws Exception {
        return open(to, next(from, to));
    }

    /** Opens the screen as far as resumed, before the work it posted while opening has run. */
    public static <T extends Activity> ActivityController<T> opening(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
    }

    /** Opens the screen and leaves it at once; the work it posted while opening runs after that. */
    public static <T extends Activity> T openAndLeave(Class<T> type, Intent intent) throws InterruptedException {
        T activity = opening(type, intent).pause().stop().destroy().get();
        settle(1000);
        return activity;
    }
}
