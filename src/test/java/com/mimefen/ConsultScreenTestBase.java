package com.mimefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenix.monitor.DataMonitor;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.SetUpTask;
import com.mimefen.login.LogInTask;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.Queue;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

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
public abstract class ConsultScreenTestBase {

    @Before
    public void logIn() throws Exception {
        BackendServer.start();
        ScreenTestBase.checkActivities();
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

    /**
     * The chat monitor's pooled tasks keep the application (and so the login) of the test that made
     * them: a later test in this process starts from an empty pool.
     */
    @After
    public void stopBackend() throws Exception {
        settle(300);
        Field instance = DataMonitor.class.getDeclaredField("sInstance");
        Field pool = DataMonitor.class.getDeclaredField("mMonitorTaskWorkQueue");
        instance.setAccessible(true);
        pool.setAccessible(true);
        ((Queue<?>) pool.get(instance.get(null))).clear();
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

    /** Doctor 101 on the chat server; the messages with a body that reach him land in the list. */
    protected static XMPPTCPConnection doctor(List<Message> received) throws Exception {
        XMPPTCPConnection doctor = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain("chat.example").setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword("doc_101", "doc_101_pass").build());
        doctor.connect().login();
        doctor.addAsyncStanzaListener(s -> received.add((Message) s),
                s -> s instanceof Message && ((Message) s).getBody() != null);
        return doctor;
    }

    /** Picks a new image in the gallery through the screen's picker (its button already clicked). */
    protected static void pickImage(FragmentActivity activity) throws Exception {
        settle(300);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PickerDialog"))
                .getDialog().findViewById(R.id.galleryBtn).performClick();
        File file = new File(activity.getCacheDir(), "rash.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
