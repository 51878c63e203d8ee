/*
 * Sends the code the patient typed, together with the mobile saved in Preference, to VerifyTask.
 * On success it calls the base class's tryConnect and then replaces the whole task with the
 * dashboard. On failure it hands the code to the base class's onError and stays on this screen.
 */
package com.mimefen.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;


import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.Preference;

/**
 * Verifies the logged-in patient's mobile with the SMS code the server sent. On success the chat
 * connects and the dashboard opens with the account's data.
 */
public class VerifyMobileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_mobile);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        EditText codeTIE = findViewById(R.id.secureCodeTIE);
        findViewById(R.id.verifyBtn).setOnClickListener(view -> {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            String code = codeTIE.getText().toString().trim();
            // The code is trimmed, and a blank code shows a dialog without sending any request.
            if (TextUtils.isEmpty(code)) {
                DialogUtils.singleBtnDialog(this, getString(R.string.verify_code_empty));
                return;
            }
            // The mobile comes from Preference, not from this screen.
            new VerifyTask(this, Preference.userMobile(this), code).withCompleteHandler(new ResultCallback() {
                @Override
                public void onCompletion(int errorCode) {
                    if (ErrorCode.hasError(errorCode)) {
                        onError(errorCode);
                        return;
                    }
                    // tryConnect runs before the dashboard is started.
                    tryConnect();
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the dashboard
                    // can't return to verification or login.
                    startActivity(new Intent(VerifyMobileActivity.this, DashboardActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }).execute();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
