/*
 * Shows the launch screen and decides where the app goes next. onCreate fetches and stores a
 * Firebase registration token if none is saved yet. onPostCreate either runs SetUpTask when setup
 * is still needed, opening the dashboard only after it succeeds, or opens the dashboard after a
 * three-second delay. tryConnect is called in both cases.
 */
package com.mimefen.continua;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.databinding.ActivitySplashBinding;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

public class SplashActivity extends BaseActivity {
    final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The token is requested only when no registration id is stored, so later launches skip
        // the request.
        if (TextUtils.isEmpty(Preference.getRegistrationId(this))) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // On failure nothing is saved, so the stored id stays empty and the next
                        // launch asks again.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        Log.d(TAG, "Token: " + token);

                        Preference.saveRegistrationId(SplashActivity.this, token);
                    });
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Handler handler;
        // When setup is needed, leaving the splash screen depends entirely on SetUpTask finishing
        // without an error.
        if (Preference.needSetup(SplashActivity.this)) {
            loadAllDataFromServer();
        } else {
            handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper, so the dashboard opens on the UI thread 3000 ms later.
            handler.postDelayed(() -> {
                Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
                // The flags clear the existing task, so the splash screen is not left on the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }, 3000);
        }


        // Runs after either branch starts, without waiting for setup or the delay.
        tryConnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadAllDataFromServer() {
        // With no network, only the dialog is shown: no setup runs and the screen does not move
        // on.
        if (!Network.isNetworkAvailable(SplashActivity.this)) {
            Network.noInternetDialog(SplashActivity.this);
            return;
        }

        SetUpTask setUpTask = new SetUpTask(SplashActivity.this).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // On error, setUpDone is skipped, so the app stays on this screen and no completed
                // setup is recorded.
                if (ErrorCode.hasError(errorCode)) {
                    SplashActivity.this.onError(errorCode);
                    return;
                }

                // Setup is marked done only after a successful run, before the dashboard opens.
                Preference.setUpDone(SplashActivity.this);

                Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Starts the background work; onCompletion above runs later on the main thread.
        setUpTask.execute();
    }

}
