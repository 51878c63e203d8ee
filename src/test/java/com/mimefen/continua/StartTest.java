package com.mimefen.continua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.Clinic;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** The start: SplashActivity after the Continua application, as the manifest launches them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // Any startActivity whose target the manifest does not declare fails at once, so every
        // intent asserted below resolves to a real activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Lets the app run for about the given real time: the main looper's clock moves on 100 ms
     * for every 20 ms of real time the tasks' background threads get.
     */
    static void settle(long millis) throws InterruptedException {
        // Runs by wall clock, so the number of passes is an upper bound: settle(3000) makes at
        // most 150 passes and moves the looper clock by at most 15 s while background threads get
        // 3 s of real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void firstLaunchDownloadsTheClinicAndOpensTheDashboard() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three real seconds let the setup download run on its background threads and its result
        // reach the main looper, which starts the dashboard.
        settle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(Clinic.class).equalTo("hcoId", 1616).count());
        }
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        settle(2000);
        assertTrue(dashboard.getWindow().getDecorView().isShown());
    }

    @Test
    public void laterLaunchOpensTheDashboardAfterTheSplashWithoutDownloading() throws Exception {
        Preference.setUpDone(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the looper clock moves here: nothing has started at 2.9 s and the dashboard has
        // started by 3.1 s, which puts the splash delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            // An empty Clinic table shows that the launch downloaded nothing once setup was
            // recorded as done.
            assertEquals(0, realm.where(Clinic.class).count());
        }
    }

    @Test
    public void withoutNetworkTheSplashSaysSoAndSetupStaysToDo() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection; after a second
        // nothing has started, a dialog is showing and Preference still reports that setup is
        // needed.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Preference.needSetup(splash));
    }
}
