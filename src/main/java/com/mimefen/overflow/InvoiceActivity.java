/*
 * Shows invoices fetched from the server in a list and opens the chosen invoice as a PDF in
 * another app. onCreate sets up the toolbar, the banner view and an InvoiceAdapter held by the
 * layout binding, then starts one InvoiceTask load. The task feeds parsed invoices into a callback
 * that collects them. When the task finishes, the callback either reports the error code or hands
 * the whole list to the adapter and toggles the empty-state text. Tapping a row's view button
 * comes back through onInvoiceTouch, which chooses the PDF address.
 */
package com.mimefen.overflow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityInvoiceBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity implements InvoiceAdapter.OnInvoiceInteraction {

    final String TAG = "InvoiceActivity";
    private ActivityInvoiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // The adapter is stored in the data-binding layout and read back through
        // binding.getAdapter() when results arrive; this activity is its interaction listener.
        binding.setAdapter(new InvoiceAdapter(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        loadDataFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // For the Up arrow, the keyboard for the focused view is hidden before finishing, and
            // returning true stops the base class from handling the same item.
            case android.R.id.home:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInvoiceTouch(Invoice invoice) {

        String url;
        // TextUtils.isEmpty is true for both null and "". An invoice without a stored PDF key
        // therefore gets the generated-invoice address built from its four ids; otherwise the
        // stored file is served by its key.
        if (TextUtils.isEmpty(invoice.invPdfBlobKey)) {
            // The %1$s to %4$s indices tie each argument to its place, so the argument order here
            // must match the query parameters.
            url = String
                .format("https://billing.example/hcogenerateinvoice?const_id=%1$s&hco_id=%2$s&inv_id=%3$s&serv_id=%4$s",
                    invoice.constId, Utils.HCO_ID, invoice.invId, invoice.servId);
            Log.i(TAG, "Serving Url: " + url);

            // The PDF type is set together with the address so the chooser offers apps registered
            // for PDFs, and the chooser makes the user pick one each time.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            startActivity(Intent.createChooser(intent, "Choose"));
        } else {
            url = String.format("https://billing.example/servefilespdf?blob_key=%s", invoice.invPdfBlobKey);
            Log.i(TAG, "Serving Url: " + url);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            startActivity(Intent.createChooser(intent, "Choose"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadDataFromServer() {

        // With no connection, only the dialog is shown and no task runs, so the list stays as
        // created, with no rows.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        // The callback keeps its own list: onDataReceived adds each delivery to it, and
        // onCompletion reads it afterwards to update the views.
        new InvoiceTask(this).withCompleteHandler(new ResultCallback<List<Invoice>>() {

            final List<Invoice> invoices = new ArrayList<>();

            @Override
            public void onDataReceived(List<Invoice> data) {
                if (data != null) {
                    invoices.addAll(data);
                }
            }

            @Override
            public void onCompletion(int errorCode) {

                // An error code goes to the base activity's onError and leaves the adapter and the
                // empty text untouched.
                if (ErrorCode.hasError(errorCode)) {
                    InvoiceActivity.this.onError(errorCode);
                    return;
                }

                // Example: a successful reply without mem_invoices yields an empty list, so the
                // empty text shows and the adapter is cleared.
                binding.emptyTv.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
                binding.getAdapter().update(invoices);
            }
        }).execute();
    }
}
