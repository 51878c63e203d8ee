/*
 * Checks the care team list and one doctor's screens against the backend's data. From the team's
 * first row, the profile, about, practice and feed screens are each reached by a click, captured
 * as an intent and opened. On the feed, the test opens an article, shares it and likes it. A
 * second case first stores the team, then deletes one doctor's fee rows and goes offline, so the
 * stored team alone fills the list.
 */
package com.mimefen.careteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityCareTeamBinding;
import com.mimefen.continua.databinding.ActivityDocAboutBinding;
import com.mimefen.continua.databinding.ActivityDocPracticeBinding;
import com.mimefen.continua.databinding.ActivityDocProfileBinding;
import com.mimefen.continua.databinding.ActivityHealthFeedBinding;
import com.mimefen.doctor.DocAboutActivity;
import com.mimefen.doctor.DocPracticeActivity;
import com.mimefen.doctor.DocProfileActivity;
import com.mimefen.healthfeed.DocFeedListActivity;
import com.mimefen.healthfeed.HealthFeedDetailActivity;
import com.mimefen.model.HcpFee;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The care team with fees, and a doctor's profile, about, practice and feed screens (an article, share, like). */
public class CareTeamJobsTest extends ScreenTestBase {

    @Test
    public void doctorFromTheCareTeamOpensProfileAboutPracticeAndFeed() throws Exception {
        CareTeamActivity team = open(CareTeamActivity.class);
        ActivityCareTeamBinding b = binding(team);
        // Two doctors are expected, and the first row's consultation fee reads "10".
        assertEquals(2, b.getCareTeamAdapter().getItemCount());
        clickRow(b.recyclerView, 0);
        TextView fee = row(b.recyclerView, 0).findViewById(R.id.consultationFeeTv);
        assertEquals("10", fee.getText().toString());

        // Each of the doctor's screens is left once before its data shows, then opened again.
        Intent toProfile = next(team, DocProfileActivity.class);
        openAndLeave(DocProfileActivity.class, toProfile);
        DocProfileActivity profile = open(DocProfileActivity.class, toProfile);
        ActivityDocProfileBinding pb = binding(profile);
        assertEquals("Paediatrician", pb.specialityTv.getText().toString());
        // Only the end of the text is checked, so anything shown before "INR 500" may vary.
        assertTrue(pb.feeTv.getText().toString().endsWith("INR 500"));

        pb.aboutTv.performClick();
        Intent toAbout = next(profile, DocAboutActivity.class);
        openAndLeave(DocAboutActivity.class, toAbout);
        ActivityDocAboutBinding about = binding(open(DocAboutActivity.class, toAbout));
        assertEquals("MBBS, MD", about.degreeTIE.getText().toString());
        pb.practiceTv.performClick();
        Intent toPractice = next(profile, DocPracticeActivity.class);
        openAndLeave(DocPracticeActivity.class, toPractice);
        ActivityDocPracticeBinding practice = binding(open(DocPracticeActivity.class, toPractice));
        assertEquals("Continua Child Care Clinic", practice.clinicNameTIE.getText().toString());
        // The log-in happens before the feed opens, so the feed and the like below run while
        // logged in.
        logIn();
        pb.feedTv.performClick();
        DocFeedListActivity feedList = follow(profile, DocFeedListActivity.class);
        ActivityHealthFeedBinding feed = binding(feedList);
        // Six feed items are expected for this doctor, and row 0's article text is checked next.
        assertEquals(6, feed.getAdapter().getItemCount());

        // The feed's article, share and like.
        clickRow(feed.recyclerView, 0);
        HealthFeedDetailActivity detail = follow(feedList, HealthFeedDetailActivity.class);
        assertEquals("Health tip 11: Read aloud every day.", ((TextView) detail.findViewById(R.id.descTv)).getText().toString());
        row(feed.recyclerView, 0).findViewById(R.id.shareRadio).performClick();
        // The share starts an ACTION_CHOOSER intent, so no activity class is given to next and
        // only the action is compared.
        assertEquals(Intent.ACTION_CHOOSER, next(feedList, null).getAction());
        row(feed.recyclerView, 0).findViewById(R.id.likeRadio).performClick();
        // Waits for the like's request to finish before the row's radio is read back as checked.
        settle(1500);
        assertTrue(((CompoundButton) row(feed.recyclerView, 0).findViewById(R.id.likeRadio)).isChecked());
    }

    @Test
    public void offlineTheStoredTeamShowsADoctorWithoutAFeeRowAtNoFee() throws Exception {
        // This first open stores the team in Realm, which the offline open below reads.
        open(CareTeamActivity.class);
        try (Realm realm = Realm.getDefaultInstance()) {
            // Removes every fee row of doctor 101, who is the first row of the list.
            realm.executeTransaction(r -> r.where(HcpFee.class).equalTo("hcpId", 101).findAll().deleteAllFromRealm());
        }
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline, so the next open cannot fetch the
        // team.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityCareTeamBinding b = binding(open(CareTeamActivity.class));
        // The doctor without a fee row is still listed, keeping the count at 2.
        assertEquals(2, b.getCareTeamAdapter().getItemCount());
        TextView fee = row(b.recyclerView, 0).findViewById(R.id.consultationFeeTv);
        // A missing fee is shown as "00.00", not as an empty field.
        assertEquals("00.00", fee.getText().toString());
    }
}
