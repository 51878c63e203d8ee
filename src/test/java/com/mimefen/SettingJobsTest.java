/*
 * Drives SettingActivity with the clinic set up but with no login unless a test calls logIn first.
 * The first test clicks the about entry, the three web-page entries and the login button, and for
 * the web pages checks only the started intents. The second gives the first member a profile
 * image, logs in, then opens the screen and destroys it at once. The third sends a support message
 * twice through ContactUsActivity and reads the backend's support_messages table.
 */
package com.mimefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mimefen.continua.databinding.ActivityContactUsBinding;
import com.mimefen.continua.databinding.ActivitySettingBinding;
import com.mimefen.overflow.AboutUsActivity;
import com.mimefen.overflow.ContactUsActivity;
import com.mimefen.overflow.WebLoaderActivity;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** Settings when logged out (about, the web pages, login) and contacting support. */
public class SettingJobsTest extends ScreenTestBase {

    @Test
    public void loggedOutSettingsOpenAboutPagesAndLogin() throws Exception {
        // No logIn call precedes this, so the screen shows its logged-out entries.
        SettingActivity setting = open(SettingActivity.class);
        ActivitySettingBinding b = binding(setting);
        b.about.performClick();
        // follow pops the about intent from the activity's started queue, so the next call to next
        // sees only the intent from the following click.
        follow(setting, AboutUsActivity.class);
        // Each click is checked with next, which pops that click's intent, so the three pages are
        // checked in turn without opening WebLoaderActivity.
        for (View page : new View[]{b.privacyPolicy, b.termsOfService, b.faqs}) {
            page.performClick();
            assertTrue(next(setting, WebLoaderActivity.class).getStringExtra("url").endsWith(".html"));
        }
        // The login button opens a dialog fragment tagged LogInDialog rather than a new screen;
        // settle lets the fragment transaction run before the lookup.
        b.loginBtn.performClick();
        settle(300);
        assertNotNull(setting.getSupportFragmentManager().findFragmentByTag("LogInDialog"));
    }

    @Test
    public void leavingBeforeTheProfileShowsIsSafe() throws Exception {
        // The first member row gets a serving_url before logIn stores the account, so
        // SettingActivity has a profile image to load while it opens.
        BackendServer.backend().table("members").getJSONObject(0).put("serving_url", "https://images.example/priya.png");
        logIn();
        // There is no assertion: the test passes if nothing throws while the work posted during
        // opening runs after the screen is destroyed.
        openAndLeave(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void supportMessageReachesTheServer() throws Exception {
        logIn();
        SettingActivity setting = open(SettingActivity.class);
        ((ActivitySettingBinding) binding(setting)).customerSupport.performClick();
        ContactUsActivity support = follow(setting, ContactUsActivity.class);
        ActivityContactUsBinding b = binding(support);
        b.sendBtn.performClick();
        settle(300);
        // With the comment field empty, the send stores nothing in support_messages.
        assertEquals(0, BackendServer.backend().table("support_messages").length());

        b.commentTIE.setText("The app shows no invoices");
        b.sendBtn.performClick();
        settle(1500);
        JSONArray sent = BackendServer.backend().table("support_messages");
        // Only the last row is read, so the check holds whatever rows the table held before.
        assertEquals("The app shows no invoices", sent.getJSONObject(sent.length() - 1).getString("message"));
        // Of the reply, only that the latest dialog is an AlertDialog is checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
