/*
 * Follows one in-clinic appointment through the screens, with the seed patient logged in by
 * ConsultScreenTestBase. Each screen is reached by next, which checks the intent the previous
 * click started and opens its target; rows are clicked through row, which lays out the list first.
 * Between screens the backend's consults table is edited to move the request from requested to
 * confirmed. The payment screens are then checked against the orders and mem_invoices tables.
 */
package com.mimefen.appointment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.clinic.ServiceListActivity;
import com.mimefen.continua.R;
import com.mimefen.custom.MoneyLayout;
import com.mimefen.dashboard.DashboardActivity;

import org.json.JSONObject;
import org.junit.Test;

import standin.backend.BackendServer;

/** An in-clinic appointment from the dashboard's "Book a session" to the list, details and payment. */
public class AppointmentJobsTest extends ConsultScreenTestBase {

    /**
     * Reads a TextView's text as a String for equality checks.
     */
    private static String text(android.app.Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void appointmentIsRequestedListedBookedAndLeftUnpaid() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        dashboard.findViewById(R.id.bookSessionBtn).performClick();
        ServiceListActivity services = next(dashboard, ServiceListActivity.class);
        row(services, R.id.recyclerView, 0, R.id.bookBtn).performClick();
        FamilyForAppointmentActivity family = next(services, FamilyForAppointmentActivity.class);
        // Row 1 of the family list is the member the appointment is for; the details screen later
        // shows that member's name.
        row(family, R.id.recyclerView, 1, 0).performClick();
        AppointmentActivity request = next(family, AppointmentActivity.class);
        request.findViewById(R.id.bookBtn).performClick();
        // The first click, with no date, only shows field_validation filled with "Date"; had it
        // started a screen, the next call to next would see that intent instead of the list.
        assertEquals(String.format(request.getString(R.string.field_validation), "Date"), dialogMessage());
        ((EditText) request.findViewById(R.id.dateTIE)).setText("21 Dec 2026");
        ((EditText) request.findViewById(R.id.commentTIE)).setText("Routine check");
        request.findViewById(R.id.bookBtn).performClick();
        settle(1500);
        AppointmentListActivity list = next(request, AppointmentListActivity.class);
        // After the request the list holds two consults.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        // Position 0 holds the new request, shown as Requested.
        assertEquals("Requested", String.valueOf(((TextView) row(list, R.id.recycleView, 0, R.id.statusTv)).getText()));
        // Without a doctor there is no fee yet: Pay records nothing.
        row(list, R.id.recycleView, 0, R.id.dataCardView).performClick();
        AppointmentDetailsActivity requested = next(list, AppointmentDetailsActivity.class);
        requested.findViewById(R.id.paymentLinear).performClick();
        next(requested, PaymentAppointmentActivity.class).findViewById(R.id.submitBtn).performClick();
        settle(1500);
        // With no doctor there is no fee, so submitting records no order.
        assertEquals(0, BackendServer.backend().table("orders").length());

        // Requested without a doctor, the clinic assigns one and books it for a time in Room 1: the
        // list gives it a date header.
        JSONObject visit = BackendServer.backend().table("consults").getJSONObject(1);
        // Row 1 of consults is the new request; an hcp_id of 0 shows it was made without a doctor.
        assertEquals(0, visit.getInt("hcp_id"));
        // Doctor 101, confirmed and scheduled statuses and room 1 are written straight into the
        // backend row, with a reporting time 86400000 ms (one day) ahead.
        visit.put("hcp_id", 101).put("appt_status", "CONFIRMED").put("status", "SCHEDULED").put("room_id", 1)
                .put("reporting_time", String.valueOf(System.currentTimeMillis() + 86400000L));
        // The list is opened afresh rather than followed, so it loads the edited consult.
        list = open(AppointmentListActivity.class, new Intent());
        // The consults are unchanged, so the third item is the date header, which moves the
        // confirmed visit to position 2.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        row(list, R.id.recycleView, 2, R.id.dataCardView).performClick();
        AppointmentDetailsActivity details = next(list, AppointmentDetailsActivity.class);
        assertEquals("Dr. Asha Rao", text(details, R.id.drNameTv));
        assertEquals("Anaya Sharma", text(details, R.id.nameTv));
        // The map entry for room 1 carries the room's floor as its tag.
        assertEquals("Ground floor", details.findViewById(R.id.viewMapLinear).getTag());
        details.findViewById(R.id.paymentLinear).performClick();
        PaymentAppointmentActivity payment = next(details, PaymentAppointmentActivity.class);
        // The fee shown once doctor 101 is assigned is 600.
        assertEquals(600.0, ((MoneyLayout) payment.findViewById(R.id.finalAmountML)).getAmount(), 0);
        payment.findViewById(R.id.submitBtn).performClick();
        settle(1500);
        // Submitting shows payment_failed, yet the backend has recorded one member invoice.
        assertEquals(payment.getString(R.string.payment_failed), dialogMessage());
        assertEquals(1, BackendServer.backend().table("mem_invoices").length());
    }
}
