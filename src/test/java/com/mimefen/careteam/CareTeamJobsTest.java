package com.mimefen.careteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import org.junit.Test;

/** The care team with fees, and a doctor's profile, about, practice and feed screens. */
public class CareTeamJobsTest extends ScreenTestBase {

    @Test
    public void doctorFromTheCareTeamOpensProfileAboutPracticeAndFeed() throws Exception {
        CareTeamActivity team = open(CareTeamActivity.class);
        ActivityCareTeamBinding b = binding(team);
        assertEquals(2, b.getCareTeamAdapter().getItemCount());
        clickRow(b.recyclerView, 0);
        TextView fee = row(b.recyclerView, 0).findViewById(R.id.consultationFeeTv);
        assertEquals("10", fee.getText().toString());

        DocProfileActivity profile = follow(team, DocProfileActivity.class);
        ActivityDocProfileBinding pb = binding(profile);
        assertEquals("Paediatrician", pb.specialityTv.getText().toString());
        assertTrue(pb.feeTv.getText().toString().endsWith("INR 500"));

        pb.aboutTv.performClick();
        ActivityDocAboutBinding about = binding(follow(profile, DocAboutActivity.class));
        assertEquals("MBBS, MD", about.degreeTIE.getText().toString());
        pb.practiceTv.performClick();
        ActivityDocPracticeBinding practice = binding(follow(profile, DocPracticeActivity.class));
        assertEquals("Continua Child Care Clinic", practice.clinicNameTIE.getText().toString());
        logIn();
        pb.feedTv.performClick();
        ActivityHealthFeedBinding feed = binding(follow(profile, DocFeedListActivity.class));
        assertEquals(6, feed.getAdapter().getItemCount());
    }
}
