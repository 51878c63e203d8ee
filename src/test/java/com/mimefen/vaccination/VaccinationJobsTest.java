/*
 * Drives the vaccination screens in Robolectric through the AccountScreenTestBase helpers (logIn,
 * settle, type, next, row, pickDate, confirm). The first test opens each child tile on the
 * dashboard and follows it to its screen. The second goes from a member's profile through the
 * country and state form to the schedule. It then completes, reschedules and adds vaccines on one
 * event, checking each against the backend's vac_plan rows. The settle calls wait for background
 * jobs and main-thread work before anything is read.
 */
package com.mimefen.vaccination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.AccountScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.family.PatShortProfileActivity;
import com.mimefen.model.Member;
import com.mimefen.healthrecord.HealthChartActivity;
import com.mimefen.milestone.MilestoneGridActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The vaccination schedule from a member's profile: complete profile, complete, reschedule, add. */
public class VaccinationJobsTest extends AccountScreenTestBase {

    /** Picks a date in the picker shown last, then confirms it. */
    private static void pickAndConfirm(int year, int month, int day) throws InterruptedException {
        pickDate(year, month, day);
        confirm();
        // Gives the job the confirmation starts time to reach the backend before the caller reads
        // vac_plan.
        settle(1000);
    }

    /**
     * Rows are the direct children of vacLinear in list order, so row 0 is the event's first
     * vaccine.
     */
    private static void check(CompleteVacActivity screen, int row) {
        ViewGroup rows = screen.findViewById(R.id.vacLinear);
        ((CheckBox) rows.getChildAt(row).findViewById(R.id.checkBox)).setChecked(true);
    }

    @Test
    public void aChildsTilesOnTheDashboardOpenItsScreens() throws Exception {
        logIn("+919845012345", "secret123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle(500);
        // Tiles and screens pair by index; the vaccine tile has no activity but opens the
        // PickerDialog instead.
        int[] tiles = {R.id.weightTv, R.id.milestonesTv, R.id.vaccineTv};
        Class<?>[] screens = {HealthChartActivity.class, MilestoneGridActivity.class, null};
        for (int i = 0; i < tiles.length; i++) {
            dashboard.findViewById(tiles[i]).performClick();
            settle(500);
            RecyclerView members = dashboard.findViewById(R.id.memberRecyclerView);
            // The signed-in account has one member, so each tile lists one row and clicking row 0
            // picks it.
            assertEquals(1, members.getAdapter().getItemCount());
            clickRow(members, 0);
            settle(500);
            if (screens[i] != null) assertEquals(screens[i].getName(), started(dashboard));
        }
        // Only the vaccine tile leaves a fragment behind, which is why the check comes after the
        // loop.
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentByTag("PickerDialog"));
    }

    @Test
    public void scheduleFromTheCompletedProfileThenCompleteRescheduleAndAdd() throws Exception {
        logIn("+919845012345", "secret123");
        Intent intent = new Intent().putExtra("mem_id", 2).putExtra("user_id", 1);
        PatShortProfileActivity profile = Robolectric.buildActivity(PatShortProfileActivity.class, intent).setup().get();
        settle(300);
        profile.findViewById(R.id.vaccineTv).performClick();
        settle(300);
        // The stored member already has a state, so the form opens filled in with Karnataka.
        DialogFragment stored = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("PickerDialog");
        assertEquals("Karnataka", String.valueOf(((TextView) stored.getView().findViewById(R.id.stateATV)).getText()));
        stored.dismiss();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Changing the member's country in Realm makes the next opening of the form show the
            // notice for a country without a schedule.
            realm.executeTransaction(r -> r.where(Member.class).equalTo("memId", 2).findFirst().setCountry("Nepal"));
        }
        settle(300);
        profile.findViewById(R.id.vaccineTv).performClick();
        settle(300);
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("PickerDialog");
        View form = dialog.getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.notAVacCountryTv).getVisibility());
        form.findViewById(R.id.saveBtn).performClick();
        // Saving with no state sets "*" as the state field's error and does not go on to the
        // schedule.
        assertEquals("*", String.valueOf(((TextInputLayout) form.findViewById(R.id.stateTIL)).getError()));
        type(form, R.id.countryATV, "India");
        type(form, R.id.stateATV, "Karnataka");
        form.findViewById(R.id.saveBtn).performClick();
        settle(1000);
        // After a valid save the schedule opens with the member's date of birth in MM-dd-yyyy.
        VaccinationActivity schedule = next(profile);
        assertEquals("02-20-2026", schedule.getIntent().getStringExtra("dob"));
        settle(1500);
        ViewGroup events = schedule.findViewById(R.id.vacContainerLinear);
        assertEquals(6, events.getChildCount());

        // The second event card holds three vaccines.
        events.getChildAt(1).findViewById(R.id.eventCardView).performClick();
        CompleteVacActivity event = next(schedule);
        settle(500);
        assertEquals(3, ((ViewGroup) event.findViewById(R.id.vacLinear)).getChildCount());
        check(event, 0);
        event.findViewById(R.id.completeBtn).performClick();
        // The first checked vaccine is vp_id 4; completing asks for a date before anything is
        // saved.
        pickAndConfirm(2026, 3, 5);
        assertTrue(row("vac_plan", "vp_id", 4).optBoolean("completed"));

        check(event, 1);
        event.findViewById(R.id.dateBtn).performClick();
        // The month argument counts from zero: 4 is May, so 10 May 2026 is stored as "05-10-2026".
        pickAndConfirm(2026, 4, 10);
        assertEquals("05-10-2026", row("vac_plan", "vp_id", 5).optString("reminder_due_date"));
        // Row 1 (vp_id 5) is checked again so the completion applies to the vaccine that was just
        // rescheduled.
        check(event, 1);
        event.findViewById(R.id.completeBtn).performClick();
        pickAndConfirm(2026, 4, 12);
        assertTrue(row("vac_plan", "vp_id", 5).optBoolean("completed"));

        event.findViewById(R.id.addBtn).performClick();
        settle(300);
        // The add form is found by its tag on the event screen's fragment manager.
        View add = ((DialogFragment) event.getSupportFragmentManager().findFragmentByTag(AddVaccineDialog.TAG)).getView();
        type(add, R.id.vacNameTIE, "Typhoid");
        type(add, R.id.vacDescTIE, "Typhoid conjugate vaccine");
        add.findViewById(R.id.saveBtn).performClick();
        settle(1000);
        assertEquals("Typhoid conjugate vaccine", row("vac_plan", "vac_name_short", "Typhoid").optString("description"));
        // The new vaccine joins the event, so its rows grow from three to four.
        assertEquals(4, ((ViewGroup) event.findViewById(R.id.vacLinear)).getChildCount());
    }
}
