/*
 * Lets the user send a free-text message to the clinic about a named service. The service name
 * arrives as the "service_name" intent extra, is kept across recreation through the saved-state
 * bundle and is bound to the layout. Tapping the send button checks the message and connectivity,
 * then runs ContactClinicTask. On success a confirmation dialog appears and the text field is
 * cleared; errors are passed to BaseActivity's onError.
 */
package com.mimefen.clinic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityContactClinicBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

import io.realm.Realm;

public class ContactClinicActivity extends BaseActivity implements View.OnClickListener {

    final String TAG = "ContactClinicActivity";

    private ActivityContactClinicBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    private Realm mRealm;
    private String serviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityContactClinicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // On a first launch the name comes from the intent, where a missing extra gives null.
        // After recreation it comes from the bundle, where a missing key gives "".
        if (savedInstanceState == null) {
            serviceName = getIntent().getStringExtra("service_name");
        } else {
            serviceName = savedInstanceState.getString("service_name", "");
        }
        binding.setServiceName(serviceName);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The listener is attached in onPostCreate, after onCreate has inflated the binding.
        binding.sendMessageBtn.setOnClickListener(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreate reads back, so the service name survives a rotation.
        outState.putString("service_name", serviceName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.sendMessageBtn) {
            // The keyboard is hidden before any check runs, whatever the outcome.
            KeyboardManger.hideKeyBoard(this, binding.commentTIE);
            String message = binding.commentTIE.getText().toString();

            // TextUtils.isEmpty rejects only a zero-length message. A message of two spaces passes
            // and is sent.
            if (TextUtils.isEmpty(message)) {
                // The field_validation string is formatted with "Message" as the field name.
                DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Message"));
                binding.commentTIE.requestFocus();
                return;
            }
            // Connectivity is checked after validation, so an empty message is flagged even while
            // offline.
            if (!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }

            // These keys must match the ones ContactClinicTask's constructor reads.
            Bundle args = new Bundle();
            args.putString("service_name", serviceName);
            args.putString("message", message);
            new ContactClinicTask(this, args)
                    .withCompleteHandler(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            // Returning here means the confirmation dialog and the clearing of the
                            // field happen only on success.
                            if (ErrorCode.hasError(errorCode)) {
                                ContactClinicActivity.this.onError(errorCode);
                                return;
                            }

                            ContactClinicActivity.this.showConfirmationDialog();
                        }
                    })
                    .execute();

        }
    }

    /**
     * Clearing the field when OK is tapped means a second tap on send meets the empty-message
     * check instead of sending the same text again.
     */
    private void showConfirmationDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.contact))
                .setMessage(getString(R.string.contact_confirmation_msg))
                .setPositiveButton("OK", (dialog1, which) -> {
                    dialog1.dismiss();
                    binding.commentTIE.setText("");

                }).show();
    }
}
