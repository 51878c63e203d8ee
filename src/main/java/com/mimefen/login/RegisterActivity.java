/*
 * Validates the sign-up form and sends it with RegisterTask. If that succeeds, it logs in through
 * LogInTask with the same bundle and opens VerifyMobileActivity. Checks run in a fixed order
 * (fields, policy box, network), and the first one that fails shows its dialog and stops.
 */
package com.mimefen.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityRegisterBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

/**
 * Signs a new patient up, then logs in with the same mobile and password; the server sends an SMS
 * code and the mobile verification screen follows.
 */
public class RegisterActivity extends BaseActivity {

    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The action bar is set from the toolbar on the line above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.registerBtn.setOnClickListener(view -> register());
        // The bottom text hands off to the base class's login flow with a null argument.
        binding.bottomTv.setOnClickListener(view -> logInWithNavigationTo(null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void register() {
        KeyboardManger.hideKeyBoard(this, getCurrentFocus());
        String name = binding.fullNameTIE.getText().toString().trim();
        String email = binding.emailTIE.getText().toString().trim();
        String mobile = binding.mobileTIE.getText().toString().trim();
        String password = binding.passwordTIE.getText().toString();
        // The email must match Patterns.EMAIL_ADDRESS, so an empty email fails as well. The
        // password is checked untrimmed.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)
                || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            DialogUtils.singleBtnDialog(this, getString(R.string.register_validation));
            return;
        }
        if (!binding.policyChecked.isChecked()) {
            DialogUtils.singleBtnDialog(this, getString(R.string.accept_policy));
            return;
        }
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("email", email);
        // The mobile is stored with the country code in front, the same joined form LogInDialog
        // sends under the same key.
        bundle.putString("mobile", binding.codeTIE.getText().toString().trim() + mobile);
        bundle.putString("password", password);
        bundle.putString("resource", binding.resourceATV.getText().toString());
        new RegisterTask(bundle).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)) {
                    onError(errorCode);
                    return;
                }
                // The bundle already holds the "mobile" and "password" keys that LogInDialog also
                // passes to LogInTask, so it serves for the login without changes.
                new LogInTask(RegisterActivity.this, bundle).withCompleteHandler(new ResultCallback<Boolean>() {
                    @Override
                    public void onCompletion(int errorCode) {
                        if (ErrorCode.hasError(errorCode)) {
                            onError(errorCode);
                            return;
                        }
                        // CLEAR_TOP together with finish() takes the registration screen off the
                        // back stack.
                        startActivity(new Intent(RegisterActivity.this, VerifyMobileActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                }).execute();
            }
        }).execute();
    }
}
