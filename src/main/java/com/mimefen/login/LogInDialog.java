/*
 * Routes a patient through login. With stored credentials it calls the listener at once; without
 * them it shows a dialog that swaps between a login form and a password reset form in one
 * container. A successful login dismisses the dialog and picks the next screen from the verified
 * flag that LogInTask reports. The configuration is set through chained calls on one shared
 * instance before showDialog.
 */
package com.mimefen.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mimefen.base.ResultCallback;
import com.mimefen.base.ResultHandler;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.DialogLoginBinding;
import com.mimefen.continua.databinding.FragmentLoginBinding;
import com.mimefen.continua.databinding.FragmentResetBinding;
import com.mimefen.utils.ErrorCode;

/**
 * Asks for the patient's mobile and password, unless valid credentials are stored already. A
 * verified login goes on to the pending screen, an unverified one to mobile verification. The
 * complete handler hears whether the account is verified, then the result code.
 */
public class LogInDialog {
    /**
     * This is the only instance, so flags, listener and handler set by one caller stay in place
     * for the next caller unless that caller sets them again.
     */
    private static final LogInDialog ourInstance = new LogInDialog();
    private boolean hasCredentials, isVerified;
    private OnLogInCredentialsListener listener;
    private ResultHandler completeHandler;

    public static LogInDialog getInstance() {
        return ourInstance;
    }

    /**
     * This only stores the flag that showDialog reads; no check happens here.
     */
    public LogInDialog checkCredentials(boolean hasCredentials) {
        this.hasCredentials = hasCredentials;
        return this;
    }

    public LogInDialog isVerified(boolean isVerified) {
        this.isVerified = isVerified;
        return this;
    }

    public LogInDialog onLogInCredentialsListener(OnLogInCredentialsListener listener) {
        this.listener = listener;
        return this;
    }

    public LogInDialog withCompleteHandler(ResultHandler completeHandler) {
        this.completeHandler = completeHandler;
        return this;
    }

    /**
     * With stored credentials nothing is shown: the listener is told at once where to go.
     */
    public void showDialog(FragmentManager manager) {
        // The verified flag matters only together with hasCredentials; when no credentials are
        // stored, the server's answer decides the route instead.
        if (hasCredentials) {
            if (isVerified)
                listener.onNextActivity();
            else
                listener.needVerification();
            return;
        }
        // A new fragment is made on each call and is handed whatever listener and handler the
        // shared instance holds at that moment.
        InnerDialog dialog = new InnerDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
        dialog.listener = listener;
        dialog.completeHandler = completeHandler;
        dialog.show(manager, "LogInDialog");
    }

    public interface OnLogInCredentialsListener {
        void onNextActivity();

        void needVerification();
    }

    /**
     * The fragment is public and static, so the FragmentManager can recreate it through its
     * no-argument constructor. The listener and handler are plain fields, so they are not restored
     * when that happens.
     */
    public static class InnerDialog extends DialogFragment {
        private OnLogInCredentialsListener listener;
        private ResultHandler completeHandler;
        private DialogLoginBinding binding;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DialogLoginBinding.inflate(inflater, container, false);
            // The back button is shown only on the reset form (see showReset) and leads back to
            // the login form.
            binding.backFab.setOnClickListener(view -> showLogin());
            showLogin();
            return binding.getRoot();
        }

        /**
         * Clears any error message and the container before inflating the login form into it, so
         * only one form is ever attached at a time.
         */
        private void showLogin() {
            binding.setShowBack(false);
            binding.setErrorMsg(null);
            binding.container.removeAllViews();
            FragmentLoginBinding login = FragmentLoginBinding.inflate(getLayoutInflater(), binding.container, true);
            login.forgetPasswordTv.setOnClickListener(view -> showReset());
            login.registerBtn.setOnClickListener(view -> {
                startActivity(new Intent(getContext(), RegisterActivity.class));
                dismiss();
            });
            login.loginBtn.setOnClickListener(view -> {
                // The country code and number are each trimmed and then joined, e.g. "+91" and "
                // 98765 " give "+9198765".
                String mobile = mobile(login.codeTIE.getText(), login.mobileTIE.getText());
                String password = String.valueOf(login.passwordTIE.getText());
                // Only the number field is tested for emptiness, so a country code alone still
                // counts as empty. The password is not trimmed.
                if (TextUtils.isEmpty(login.mobileTIE.getText()) || TextUtils.isEmpty(password)) {
                    binding.setErrorMsg(getString(R.string.login_empty));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobile);
                bundle.putString("password", password);
                login.progressBar.setVisibility(View.VISIBLE);
                // verified starts false and keeps that value unless onDataReceived runs before
                // onCompletion.
                new LogInTask(getContext(), bundle).withCompleteHandler(new ResultCallback<Boolean>() {
                    boolean verified;

                    @Override
                    public void onDataReceived(Boolean data) {
                        verified = data;
                    }

                    @Override
                    public void onCompletion(int errorCode) {
                        login.progressBar.setVisibility(View.GONE);
                        if (!ErrorCode.hasError(errorCode)) {
                            // A listener passed to the dialog comes first; otherwise the host
                            // activity is used if it implements the interface, and otherwise
                            // nobody is routed.
                            OnLogInCredentialsListener target = listener != null ? listener
                                    : getActivity() instanceof OnLogInCredentialsListener
                                    ? (OnLogInCredentialsListener) getActivity() : null;
                            // dismissAllowingStateLoss avoids an IllegalStateException when the
                            // result arrives after the activity has saved its state.
                            dismissAllowingStateLoss();
                            if (target != null) {
                                if (verified)
                                    target.onNextActivity();
                                else
                                    target.needVerification();
                            }
                        }
                        // The handler is called on failure as well as on success, so callers can
                        // react to the error code.
                        if (completeHandler != null) {
                            completeHandler.onDataReceived(verified);
                            completeHandler.onCompletion(errorCode);
                        }
                    }
                }).execute();
            });
        }

        private void showReset() {
            binding.setShowBack(true);
            binding.setErrorMsg(null);
            binding.container.removeAllViews();
            FragmentResetBinding reset = FragmentResetBinding.inflate(getLayoutInflater(), binding.container, true);
            reset.sendOTPBtn.setOnClickListener(view -> {
                if (TextUtils.isEmpty(reset.mobileTIE.getText())) {
                    binding.setErrorMsg(getString(R.string.login_empty));
                    return;
                }
                // A null code makes ResetPasswordTask ask for an SMS code instead of setting a
                // password.
                runReset(reset, null, null);
            });
            reset.resetBtn.setOnClickListener(view -> {
                String code = String.valueOf(reset.secureCodeTIE.getText());
                String password = String.valueOf(reset.passwordTIE.getText());
                // Setting a new password needs the number, the received code and the password; the
                // send-code button needs only the number.
                if (TextUtils.isEmpty(reset.mobileTIE.getText()) || code.isEmpty() || password.isEmpty()) {
                    binding.setErrorMsg(getString(R.string.login_empty));
                    return;
                }
                runReset(reset, code, password);
            });
        }

        /**
         * Without a code the server sends one by SMS; with it the password is replaced and the
         * login form comes back.
         */
        private void runReset(FragmentResetBinding reset, String code, String password) {
            reset.progressBar.setVisibility(View.VISIBLE);
            new ResetPasswordTask(getContext(), mobile(reset.codeTIE.getText(), reset.mobileTIE.getText()), code, password)
                    .withCompleteHandler(new ResultCallback<Void>() {
                        @Override
                        public void onCompletion(int errorCode) {
                            reset.progressBar.setVisibility(View.GONE);
                            // The error slot carries both the failure text and the notice that a
                            // code was sent. Only a successful password change returns to the
                            // login form.
                            if (ErrorCode.hasError(errorCode))
                                binding.setErrorMsg(getString(R.string.reset_failed));
                            else if (code == null)
                                binding.setErrorMsg(getString(R.string.reset_code_sent));
                            else
                                showLogin();
                        }
                    }).execute();
        }

        /**
         * A null field counts as an empty string, so the result is never null.
         */
        private static String mobile(CharSequence code, CharSequence number) {
            return (code == null ? "" : code.toString().trim()) + (number == null ? "" : number.toString().trim());
        }
    }
}
