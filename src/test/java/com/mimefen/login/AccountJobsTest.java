/*
 * Drives login, password reset, sign-up with verification and logout through the screens. The
 * first three tests start from openLogIn, which builds the dashboard and taps the family tile so
 * the login dialog appears. dialogView fetches the dialog's view afresh after each step, because
 * the dialog's content changes between the login and reset forms. Server-made codes are read back
 * from the users table with row. The logout test subscribes to the chat bridge, waits for the
 * connection to authenticate, then logs out and waits for it to disconnect.
 */
package com.mimefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.mimefen.AccountScreenTestBase;
import com.mimefen.SettingActivity;
import com.mimefen.continua.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.family.FamilyListActivity;
import com.mimefen.utils.Preference;
import com.xmpp.Bridge;
import com.xmpp.connection.IRemoteCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in, password reset, sign-up with SMS verification and log out, through the screens. */
public class AccountJobsTest extends AccountScreenTestBase {

    /**
     * A public factory, so tests outside this package can build a LogInTask from a context and a
     * bundle.
     */
    public static LogInTask logInTask(android.content.Context context, android.os.Bundle bundle) {
        return new LogInTask(context, bundle);
    }

    /** The dashboard with the login dialog its family tile opens when nobody is logged in. */
    private static DashboardActivity openLogIn() throws InterruptedException {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle(500);
        dashboard.findViewById(R.id.familyTv).performClick();
        settle(300);
        return dashboard;
    }

    private static View dialogView(DashboardActivity dashboard) {
        DialogFragment dialog = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("LogInDialog");
        // Returns null when the dialog is absent or not attached, so callers treat a closed dialog
        // as having no view.
        return dialog == null || !dialog.isAdded() ? null : dialog.getView();
    }

    @Test
    public void logInFromATileShowsTheServersErrorThenOpensThePendingScreen() throws Exception {
        DashboardActivity dashboard = openLogIn();
        View login = dialogView(dashboard);
        type(login, R.id.mobileTIE, "9845012345");
        type(login, R.id.passwordTIE, "wrong");
        login.findViewById(R.id.loginBtn).performClick();
        settle(1000);
        // A wrong password must show the error_code_4 text and start no screen.
        assertEquals(dashboard.getString(R.string.error_code_4), dialogMessage());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        type(login, R.id.passwordTIE, "secret123");
        login.findViewById(R.id.loginBtn).performClick();
        settle(1000);
        // The right password opens the family list that the tapped tile asked for, and stores
        // valid credentials.
        assertEquals(FamilyListActivity.class.getName(), started(dashboard));
        assertTrue(Preference.hasValidCredentials(dashboard));
    }

    @Test
    public void passwordIsResetWithTheSmsCode() throws Exception {
        DashboardActivity dashboard = openLogIn();
        dialogView(dashboard).findViewById(R.id.forgetPasswordTv).performClick();
        View reset = dialogView(dashboard);
        type(reset, R.id.mobileTIE, "9845012345");
        reset.findViewById(R.id.sendOTPBtn).performClick();
        settle(800);
        // The reset code is read from the users row and must have four characters.
        String code = row("users", "mobile", "+919845012345").optString("reset_code");
        assertEquals(4, code.length());
        type(reset, R.id.secureCodeTIE, code);
        type(reset, R.id.passwordTIE, "newpass1");
        reset.findViewById(R.id.resetBtn).performClick();
        settle(800);
        assertEquals("newpass1", row("users", "mobile", "+919845012345").optString("password"));
        // After the reset, the dialog shows the login form again.
        assertNotNull(dialogView(dashboard).findViewById(R.id.loginBtn));
    }

    @Test
    public void signUpThenVerifyTheMobile() throws Exception {
        DashboardActivity dashboard = openLogIn();
        dialogView(dashboard).findViewById(R.id.registerBtn).performClick();
        RegisterActivity register = next(dashboard);
        type(register, R.id.fullNameTIE, "Meera Rao");
        type(register, R.id.emailTIE, "meera@mail.example");
        type(register, R.id.mobileTIE, "9900011122");
        type(register, R.id.passwordTIE, "meera789");
        register.findViewById(R.id.registerBtn).performClick();
        settle(300);
        // Registering before the policy is accepted stops with the accept_policy message; ticking
        // the box lets the second tap go on.
        assertEquals(register.getString(R.string.accept_policy), dialogMessage());
        register.findViewById(R.id.policyChecked).performClick();
        register.findViewById(R.id.registerBtn).performClick();
        // Polls up to 100 settles of 100 ms for the verify screen to start, instead of one fixed
        // wait.
        for (int i = 0; i < 100 && shadowOf(register).peekNextStartedActivity() == null; i++) settle(100);
        VerifyMobileActivity verify = next(register);
        // The account stays unverified until the sms_code from the users row is entered.
        assertFalse(Preference.verifiedInfo(verify));
        type(verify, R.id.secureCodeTIE, row("users", "mobile", "+919900011122").optString("sms_code"));
        verify.findViewById(R.id.verifyBtn).performClick();
        for (int i = 0; i < 50 && !Preference.verifiedInfo(verify); i++) settle(100);
        assertTrue(Preference.verifiedInfo(verify));
        assertEquals(DashboardActivity.class.getName(), started(verify));
    }

    @Test
    public void logOutClosesTheChatAndClearsThePreferences() throws Exception {
        logIn("+919845012345", "secret123");
        // Binder callbacks can arrive off the test thread, so the list allows adding and reading
        // at the same time.
        List<String> states = new CopyOnWriteArrayList<>();
        // Only connection states are recorded; the other callbacks do nothing.
        IRemoteCallback.Stub subscriber = new IRemoteCallback.Stub() {
            @Override public void onConnectionStateChanged(String state) { states.add(state); }
            @Override public void onReloadConsult(int constId) { }
            @Override public void onNewMessage(String payload) { }
            @Override public void onNetworkStateChange(String state) { }
            @Override public void onMessageStatus(String msgId, String status) { }
            @Override public void onErrorReport(int errorCode) { }
        };
        Bridge.getInstance().logOut(); // the chat session of an earlier test in this JVM, if any
        settle(500);
        // Subscribing before tryConnect ensures the AUTHENTICATED state is not missed.
        Bridge.getInstance().subscribe(subscriber);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.tryConnect();
        for (int i = 0; i < 300 && !states.contains("AUTHENTICATED"); i++) settle(100);
        assertTrue(states.toString(), states.contains("AUTHENTICATED"));
        settings.findViewById(R.id.logoutBtn).performClick();
        confirm();
        // states.get(size - 1) needs at least one state, which the assertion above ensures, and
        // the latest state, not any earlier one, must be DISCONNECTED.
        for (int i = 0; i < 30 && !"DISCONNECTED".equals(states.get(states.size() - 1)); i++) settle(100);
        // Unsubscribing before the assertions keeps a failing assertion from leaving the callback
        // registered in the shared bridge.
        Bridge.getInstance().unSubscribe(subscriber);
        assertEquals("DISCONNECTED", states.get(states.size() - 1));
        // After logout the stored credentials are no longer valid, and the settings screen starts
        // the dashboard.
        assertFalse(Preference.hasValidCredentials(settings));
        assertEquals(DashboardActivity.class.getName(), started(settings));
    }
}
