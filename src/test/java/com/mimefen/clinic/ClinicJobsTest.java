/*
 * Covers three routes into the clinic's content. The profile's visible text must hold each
 * expected field, and its logo placeholder must not use the header colour. The service list,
 * filtered by a department dialog, starts booking, consult and enquiry, and a sent enquiry must
 * appear in the backend's enquiries table. From the locations list, a service's enquiry asks for
 * log-in when no one is logged in.
 */
package com.mimefen.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimefen.ScreenTestBase;
import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.consultation.DoctorForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityLocationBinding;
import com.mimefen.continua.databinding.ActivityServiceListBinding;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** The clinic's profile, services by department, locations and the enquiry. */
public class ClinicJobsTest extends ScreenTestBase {

    @Test
    public void profileShowsAboutExpertiseAddressAndContacts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicProfileActivity.class);
        // The profile is opened and left once, then opened again with the same intent before its
        // text is read.
        openAndLeave(ClinicProfileActivity.class, intent);
        ClinicProfileActivity profile = open(ClinicProfileActivity.class, intent);
        // innerText joins all text under the decor view, so each expected part only has to appear
        // somewhere in it. The assertion message includes the whole text, which shows what is
        // missing on failure.
        String shown = shadowOf(profile.getWindow().getDecorView()).innerText();
        for (String part : new String[]{"Continua Child Care Clinic", "A paediatric and family clinic.",
                "Paediatrics, Nutrition, Child development", "12 Park Road", "+91 80 4000 1616",
                "clinic@clinic.example", "https://clinic.example"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        // The clinic has no logo: its placeholder is not of the header's colour.
        GradientDrawable logo = (GradientDrawable) ((ImageView) profile.findViewById(R.id.profileImageView)).getDrawable();
        // Compares the placeholder's fill colour with the resolved value of colorPrimary.
        assertNotEquals(profile.getColor(R.color.colorPrimary), logo.getColor().getDefaultColor());
    }

    @Test
    public void departmentMenuPicksServicesThatBookConsultAndEnquire() throws Exception {
        logIn();
        ServiceListActivity services = open(ServiceListActivity.class);
        ActivityServiceListBinding b = binding(services);
        assertEquals(2, b.getAdapter().getItemCount());

        // The department picker is the latest dialog once the list opens. Position 1 picks the
        // second department, which leaves one service out of two.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 1, 1);
        settle(800);
        assertEquals(1, b.getAdapter().getItemCount());

        View row = row(b.recyclerView, 0);
        row.findViewById(R.id.bookBtn).performClick();
        settle(300);
        // The booking intent carries the service's id as "ser_id", expected to be 3, with 0
        // returned if the extra is absent.
        assertEquals(3, next(services, FamilyForAppointmentActivity.class).getIntExtra("ser_id", 0));
        row.findViewById(R.id.consultBtn).performClick();
        settle(300);
        next(services, DoctorForConsultActivity.class);
        row.findViewById(R.id.enquireBtn).performClick();
        settle(300);
        ContactClinicActivity contact = follow(services, ContactClinicActivity.class);

        ((TextView) contact.findViewById(R.id.commentTIE)).setText("Which days?");
        contact.findViewById(R.id.sendMessageBtn).performClick();
        settle(1500);
        JSONArray enquiries = BackendServer.backend().table("enquiries");
        // The last entry of the enquiries table must join the service's name and the typed comment
        // with " - ".
        assertEquals("Diet counselling - Which days?", enquiries.getJSONObject(enquiries.length() - 1).getString("message"));
        // After the send, the latest dialog must be an AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void locationListsItsServicesAndAnEnquiryAsksLoginWhenLoggedOut() throws Exception {
        // There is no logIn here, unlike the department test, so the enquiry button shows the
        // "LogInDialog" fragment instead of opening the contact screen.
        LocationActivity locations = open(LocationActivity.class);
        ActivityLocationBinding b = binding(locations);
        assertEquals(2, b.getAdapter().getItemCount());
        clickRow(b.recyclerView, 1);
        LocationServiceListActivity services = follow(locations, LocationServiceListActivity.class);
        ActivityServiceListBinding sb = binding(services);
        assertEquals(1, sb.getAdapter().getItemCount());

        row(sb.recyclerView, 0).findViewById(R.id.enquireBtn).performClick();
        settle(300);
        assertNotNull(services.getSupportFragmentManager().findFragmentByTag("LogInDialog"));
    }
}
