/*
 * Opens the condition list and taps its only row. It checks that the details screen shows the
 * condition's name and symptom, then that the book, consult and enquire buttons start the
 * appointment, consultation and contact screens in turn.
 */
package com.mimefen.disorder;

import static org.junit.Assert.assertEquals;

import com.mimefen.ScreenTestBase;
import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.clinic.ContactClinicActivity;
import com.mimefen.consultation.DoctorForConsultActivity;
import com.mimefen.continua.databinding.ActivityDisorderDetailsBinding;
import com.mimefen.continua.databinding.ActivityDisorderListBinding;

import org.junit.Test;

/** Conditions: the list, a condition's details, and book / consult / enquire from it. */
public class ConditionJobsTest extends ScreenTestBase {

    @Test
    public void conditionDetailsBookConsultAndEnquire() throws Exception {
        DisorderListActivity list = open(DisorderListActivity.class);
        ActivityDisorderListBinding b = binding(list);
        assertEquals(1, b.getAdapter().getItemCount());
        clickRow(b.recyclerView, 0);

        // follow hands back the started details screen as an activity, whereas next is used here
        // to read the started intent.
        DisorderDetailsActivity details = follow(list, DisorderDetailsActivity.class);
        ActivityDisorderDetailsBinding d = binding(details);
        assertEquals("Fever", d.nameTv.getText().toString());
        assertEquals("High temperature", d.symptomTv.getText().toString());
        d.bookBtn.performClick();
        next(details, FamilyForAppointmentActivity.class);
        d.consultBtn.performClick();
        next(details, DoctorForConsultActivity.class);
        d.enquireBtn.performClick();
        // The enquiry passes the condition's name as service_name, so the contact screen receives
        // the subject of the question.
        assertEquals("Fever", next(details, ContactClinicActivity.class).getStringExtra("service_name"));
    }
}
