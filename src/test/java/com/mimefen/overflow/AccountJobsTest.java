package com.mimefen.overflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.SettingActivity;
import com.mimefen.continua.R;

import org.junit.Test;

/** The settings' invoices (and an invoice's PDF), credits, packages and a package's sessions. */
public class AccountJobsTest extends ConsultScreenTestBase {

    private static String text(Activity activity, int position, int id) {
        return String.valueOf(((TextView) row(activity, R.id.recyclerView, position, id)).getText());
    }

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
        row(invoices, R.id.recyclerView, 0, R.id.viewBtn).performClick();
        Intent chooser = shadowOf(invoices).getNextStartedActivity();
        Intent pdf = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdf.getType());
        assertEquals("1", pdf.getData().getQueryParameter("inv_id"));

        settings.findViewById(R.id.credit).performClick();
        CreditsActivity credits = next(settings, CreditsActivity.class);
        assertEquals(1, rows(credits));
        assertEquals("Account credit", text(credits, 0, R.id.serviceNameTv));

        settings.findViewById(R.id.packages).performClick();
        PackageActivity packages = next(settings, PackageActivity.class);
        assertEquals("Well-baby package", text(packages, 0, R.id.packageNameTv));
        row(packages, R.id.recyclerView, 0, 0).performClick();
        PackageDetailActivity sessions = next(packages, PackageDetailActivity.class);
        assertEquals(1, rows(sessions));
        assertEquals("Consultation", text(sessions, 0, R.id.serviceNameTv));
    }
}
