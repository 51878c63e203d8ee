/*
 * Opens the development screen and follows each of its three tiles to the screen it starts. On
 * each screen it counts the list rows shown for one age group. rowsFor finds the age in the
 * toolbar spinner's adapter, calls the spinner's selection listener directly, then waits and reads
 * the recycler's item count.
 */
package com.mimefen.development;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDevelopmentBinding;
import com.mimefen.model.MilestoneMaster;

import org.junit.Test;

/** Development: milestones by age, act early, and the tips screens. */
public class DevelopmentJobsTest extends ScreenTestBase {

    /** Picks the age in the toolbar's spinner and returns the rows the list then shows. */
    static int rowsFor(Activity screen, String age) throws Exception {
        // The spinner is the action view of a toolbar menu item, so the screen's menu must already
        // be inflated when this runs.
        Spinner spinner = (Spinner) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_spinner).getActionView();
        // Every item whose age category matches is selected; if none matches, no listener fires
        // and the count is whatever the list already showed.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (age.equals(((MilestoneMaster) spinner.getAdapter().getItem(i)).getAgeCategory())) {
                // Calling the listener directly runs the screen's handler at once, with the
                // matched index passed as both position and id.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
            }
        }
        settle(500);
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void milestonesByAgeActEarlyAndTips() throws Exception {
        DevelopmentActivity development = open(DevelopmentActivity.class);
        ActivityDevelopmentBinding b = binding(development);

        b.milestoneTv.performClick();
        // The milestone and act-early lists both expect 2 rows for 4-6 months, while the tips list
        // is checked with 6-7 months and expects 1.
        assertEquals(2, rowsFor(follow(development, MilestoneListActivity.class), "4-6 months"));
        b.actTv.performClick();
        assertEquals(2, rowsFor(follow(development, ActEarlyActivity.class), "4-6 months"));
        b.nutritionTv.performClick();
        assertEquals(1, rowsFor(follow(development, TipsActivity.class), "6-7 months"));
    }
}
