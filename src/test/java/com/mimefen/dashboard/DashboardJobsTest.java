/*
 * Drives the dashboard through two journeys. Logged out, the blog row and the seven public tiles
 * each start their own screen, while the personal tiles start nothing and bring up the login
 * dialog instead. Logged in, a chart tile lists family members and the labels and message button
 * are checked for contrast. An error callback then hides the personal data again. Each tile click
 * is followed at once by next for the class it must start, so clicks and started screens pair one
 * to one and the order of the pairs matters.
 */
package com.mimefen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.mimefen.ScreenTestBase;
import com.mimefen.blog.BlogDetailActivity;
import com.mimefen.careteam.CareTeamActivity;
import com.mimefen.clinic.ClinicProfileActivity;
import com.mimefen.clinic.ContactClinicActivity;
import com.mimefen.clinic.LocationActivity;
import com.mimefen.clinic.ServiceListActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDashboardBinding;
import com.mimefen.development.DevelopmentActivity;
import com.mimefen.disorder.DisorderListActivity;
import com.mimefen.healthrecord.HealthChartActivity;

import org.junit.Test;

/** The dashboard: tiles, the latest blog item, and the personal tiles behind the login. */
public class DashboardJobsTest extends ScreenTestBase {

    @Test
    public void loggedOutShowsTheLatestBlogOpensClinicTilesAndAsksLoginForPersonalOnes() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class);
        ActivityDashboardBinding b = binding(dashboard);

        // The blog section is flagged only once an article is present, and the first article's
        // title is what the detail screen must receive as its title extra.
        assertTrue(b.getHasBlog());
        assertEquals("Sleep routines for toddlers", b.getBlogAdapter().getArticleList().get(0).getTitle());
        clickRow(b.blogInclude.blogRecyclerView, 0);
        assertEquals("Sleep routines for toddlers", next(dashboard, BlogDetailActivity.class).getStringExtra("title"));

        // Each pair is a tile view and the screen its click must start, so a new tile needs only a
        // new pair here.
        Object[][] tiles = {{b.serviceTv, ServiceListActivity.class}, {b.careTeamTv, CareTeamActivity.class},
                {b.conditionTv, DisorderListActivity.class}, {b.developmentTv, DevelopmentActivity.class},
                {b.clinicTv, ClinicProfileActivity.class}, {b.contactTv, ContactClinicActivity.class},
                {b.locationTv, LocationActivity.class}};
        for (Object[] tile : tiles) {
            ((View) tile[0]).performClick();
            next(dashboard, (Class<?>) tile[1]);
        }

        // Both personal tiles are tapped with nobody logged in; neither may start a screen, and
        // the dialog is found by its fragment tag.
        b.familyTv.performClick();
        b.heightTv.performClick();
        settle(300);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentByTag("LogInDialog"));
    }

    @Test
    public void chartTileListsChildrenAndSessionExpiryHidesUserData() throws Exception {
        // With a login, the notification include is visible as soon as the dashboard opens.
        logIn();
        DashboardActivity dashboard = open(DashboardActivity.class);
        ActivityDashboardBinding b = binding(dashboard);
        assertTrue(b.notificationInclude.getIsVisible());

        // Tapping the height tile loads the member list, so the wait has to come before the
        // hasMember check.
        b.heightTv.performClick();
        settle(500);
        assertTrue(b.getHasMember());
        // The chart tiles' labels read on white, the selected one too; the messages button shows on the toolbar.
        for (TextView label : new TextView[]{b.heightTv, b.weightTv, b.headSizeTv, b.vaccineTv, b.milestonesTv})
            assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), Color.WHITE) >= 4.5);
        // The button's icon is a GradientDrawable inside its first child, and its fill colour must
        // reach a 3:1 ratio against the primary colour the toolbar uses.
        int message = ((GradientDrawable) ((ImageView) b.messageBtn.getChildAt(0)).getDrawable()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(message, dashboard.getColor(R.color.colorPrimary)) >= 3);
        assertEquals(1, b.getMemberAdapter().getItemCount());
        clickRow(b.memberRecyclerView, 0);
        Intent chart = next(dashboard, HealthChartActivity.class);
        // The one listed member carries mem_id 2 into the chart screen; the 0 here is only the
        // fallback for a missing extra.
        assertEquals(2, chart.getIntExtra("mem_id", 0));

        // After onError is called with code 7, both the member list flag and the notification
        // include must turn off.
        dashboard.onError(7);
        settle(300);
        assertFalse(b.getHasMember());
        assertFalse(b.notificationInclude.getIsVisible());
    }
}
