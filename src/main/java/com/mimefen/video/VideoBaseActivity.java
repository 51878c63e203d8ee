/*
 * Base activity for call screens. It connects to CallBridge on create and disconnects on destroy,
 * and receives its message, connection-state and error callbacks. Those callbacks touch views, so
 * state and error handling are posted to the UI thread. Subclasses call setBannerView to get a
 * connection banner updated, and use the protected helpers to send messages, log out, or move the
 * shared Call to a new status through CallBuilder.
 */
package com.mimefen.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.continua.R;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;
import com.xmpp.connection.Connection;

import org.jivesoftware.smack.packet.Message;

public class VideoBaseActivity extends AppCompatActivity implements ICommunicateListener {

    private final String TAG = "VideoBaseActivity" + VideoBaseActivity.class.hashCode();
    private View bannerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes this activity as the listener. The matching unPlug in onDestroy runs before
        // the superclass teardown.
        CallBridge.getInstance().plugWith(this).subscribe(this);
    }

    @Override
    protected void onDestroy() {
        CallBridge.getInstance().unPlug();
        super.onDestroy();
    }

    /**
     * Optional; without a banner, onConnectionStateChanged returns without doing anything.
     */
    protected void setBannerView(View bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onNewMessage(Message message) {
        ConsultChat consultChat = new ConsultChat(message);
        Utils.showToast(consultChat, this);
    }

    @Override
    public void onConnectionStateChanged(Connection.State state) {
        // The banner text shows the state's toString. CONNECTED hides the banner, and the four
        // listed transitional or offline states show it. Any other state updates the text but
        // leaves visibility as it was.
        runOnUiThread(() -> {

            if (bannerView == null) {
                return;
            }

            TextView textView = bannerView.findViewById(R.id.connectionTv);
            textView.setText(state.toString());

            switch (state) {
                case CONNECTED:
                    bannerView.setVisibility(View.GONE);
                    break;

                case CONNECTING:
                case AUTHENTICATED:
                case DISCONNECTED:
                case DISCONNECTING:
                    bannerView.setVisibility(View.VISIBLE);
                    break;

            }
        });
    }

    @Override
    public void onError(int errorCode) {
        // Only the listed codes produce a dialog; any other value, such as 0 or 2, is silently
        // ignored. Code 4 offers login and code 7 forces a session reset. Codes 20 and 21 share
        // one message.
        runOnUiThread(() -> {
            switch (errorCode) {
                default:
                    break;
                case 1: {
                    DialogUtils.singleBtnDialog(this, getResources().getString(R.string.error_code_1));
                    break;
                }
                case 3: {
                    DialogUtils.singleBtnDialog(this, getResources().getString(R.string.error_code_3));
                    break;
                }
                case 4: {
                    logInDialog(getResources().getString(R.string.error_code_4));
                    break;
                }
                case 5: {
                    DialogUtils.signUpDialog(this, getResources().getString(R.string.error_code_5));
                    break;
                }
                case 6: {
                    DialogUtils.singleBtnDialog(this, getString(R.string.alert_title_error), getResources().getString(R.string.error_code_6_AA));
                    break;
                }
                case 7: {
                    sessionExDialog(getResources().getString(R.string.error_code_7));
                    break;
                }
                case 8: {
                    DialogUtils.singleBtnDialog(this, getString(R.string.alert_title_error), getResources().getString(R.string.error_code_8));
                    break;
                }
                case 9: {
                    DialogUtils.singleBtnDialog(this, getResources().getString(R.string.error_code_9));
                    break;
                }
                case 10: {
                    DialogUtils.singleBtnDialog(this, getResources().getString(R.string.not_enough_balance_msg));
                    break;
                }
                case 13: {
                    DialogUtils.singleBtnDialog(this, getResources().getString(R.string.error_code_13));
                    break;
                }
                case 20:
                case 21: {
                    DialogUtils.singleBtnDialog(this, getResources().getString(R.string.error_code_20_21));
                    break;
                }
            }
        });
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    public void logInDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle("Error!")
                .setMessage(message)
                .setPositiveButton("Login", (dialog, which) -> {
                    dialog.dismiss();

                })
                .setNegativeButton("Dismiss", (dialog, which) -> {
                    dialog.dismiss();

                })
                .show();
    }

    /**
     * Non-cancelable, so the only way out is the Login button. That button clears stored
     * preferences, then logs out through CallBridge.
     */
    public void sessionExDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Error!")
                .setMessage(message)

                .setPositiveButton("Login", (dialog, which) -> {

                    Preference.resetPreferences(this);
                    logOff();
                    dialog.dismiss();

                });
        builder.setCancelable(false);
        builder.show();
    }

    protected final void logOff() {
        CallBridge.getInstance().logOut();
    }

    protected final void sendMessage(Message message) {
        CallBridge.getInstance().sendMessage(message);
    }

    /**
     * The built Call is not kept here, so any effect of the status change comes from build()
     * itself. The guard skips the ACCEPT transition unless canAcceptCall passes.
     */
    protected final void callAccept() {
        if (canAcceptCall()) {
            Call.CallBuilder.newBuilder()
                    .setStatus(Call.Status.ACCEPT)
                    .build();
        }
    }

    /**
     * fromUser is recorded through setDoctorEnd to mark who ended the call.
     */
    protected final void callEnd(boolean fromUser) {
        Call.CallBuilder.newBuilder()
                .setStatus(Call.Status.END)
                .setDoctorEnd(fromUser)
                .build();
    }

    protected final void callCancel() {
        Call.CallBuilder.newBuilder()
                .setStatus(Call.Status.CANCEL)
                .build();
    }

    protected final void callDecline() {
        Call.CallBuilder.newBuilder()
                .setStatus(Call.Status.DECLINE)
                .build();
    }

    protected final void callEngaged() {
        Call.CallBuilder.newBuilder()
                .setStatus(Call.Status.ENGAGE)
                .build();
    }

    /**
     * Accepting is allowed only while the shared call is RINGING, START or NONE. For example, a
     * call already in ENGAGE or END makes callAccept do nothing.
     */
    private boolean canAcceptCall() {
        return Call.Status.RINGING == Call.getInstance().getStatus()
                || Call.Status.START == Call.getInstance().getStatus()
                || Call.Status.NONE == Call.getInstance().getStatus();
    }


}
