/*
 * Opens the settings screen and follows its invoice, credit and package entries, reading list rows
 * through text and rows. Credits and package sessions are each opened twice from the same intent.
 * The first time the screen is entered and left at once through openAndLeave, and its binding's
 * adapter must still be empty. The second time it opens normally and holds one row. The invoice
 * check follows the view button to a chooser whose wrapped intent is a PDF view for invoice 1.
 */
package com.mimefen.overflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.ScreenTestBase;
import com.mimefen.SettingActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityCreditBinding;
import com.mimefen.continua.databinding.ActivityPackageDetailBinding;

import org.junit.Test;

/** The settings' invoices (and an invoice's PDF), credits, packages and a package's sessions. */
public class AccountJobsTest extends ConsultScreenTestBase {

    /**
     * Reads the TextView with the given id inside the row at the given position.
     */
    private static String text(Activity activity, int position, int id) {
        return String.valueOf(((TextView) row(activity, R.id.recyclerView, position, id)).getText());
    }

    /**
     * Counts adapter items, not laid-out children.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void invoicesCreditsPackagesAndSessionsAreListed() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.invoices).performClick();
        InvoiceActivity invoices = next(settings, InvoiceActivity.class);
        assertEquals(1, rows(invoices));
        assertEquals("INV-1", text(invoices, 0, R.id.invoiceNoTv));
        // The view button starts a chooser whose EXTRA_INTENT carries the actual intent, typed
        // application/pdf with inv_id=1 in its query.
        row(invoices, R.id.recyclerView, 0, R.id.viewBtn).performClick();
        Intent chooser = shadowOf(invoices).getNextStartedActivity();
        Intent pdf = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdf.getType());
        assertEquals("1", pdf.getData().getQueryParameter("inv_id"));

        // Left while loading, a screen's list stays empty; opened again, it fills.
        settings.findViewById(R.id.credit).performClick();
        Intent toCredits = shadowOf(settings).getNextStartedActivity();
        ActivityCreditBinding leftCredits = ScreenTestBase.binding(ScreenTestBase.openAndLeave(CreditsActivity.class, toCredits));
        assertEquals(0, leftCredits.getAdapter().getItemCount());
        CreditsActivity credits = open(CreditsActivity.class, toCredits);
        assertEquals(1, rows(credits));
        assertEquals("Account credit", text(credits, 0, R.id.serviceNameTv));

        settings.findViewById(R.id.packages).performClick();
        PackageActivity packages = next(settings, PackageActivity.class);
        // The package row shows its totals as "Sessions: 6" and "Taken: 1".
        assertEquals("Well-baby package", text(packages, 0, R.id.packageNameTv));
        assertEquals("Sessions: 6", text(packages, 0, R.id.sessionTotalTv));
        assertEquals("Taken: 1", text(packages, 0, R.id.sessionTakenTv));
        // Clicking row 0 starts the session list for that package; the started intent is reused
        // for both opens below.
        row(packages, R.id.recyclerView, 0, 0).performClick();
        Intent toSessions = shadowOf(packages).getNextStartedActivity();
        ActivityPackageDetailBinding leftSessions = ScreenTestBase.binding(ScreenTestBase.openAndLeave(PackageDetailActivity.class, toSessions));
        assertEquals(0, leftSessions.getAdapter().getItemCount());
        PackageDetailActivity sessions = open(PackageDetailActivity.class, toSessions);
        assertEquals(1, rows(sessions));
        assertEquals("Consultation", text(sessions, 0, R.id.serviceNameTv));
    }
}
