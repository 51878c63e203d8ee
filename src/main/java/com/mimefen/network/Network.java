/*
 * Two static helpers. isNetworkAvailable reports whether the device has a connected active
 * network, and it returns false instead of failing when the context or system service is absent.
 * noInternetDialog shows an alert that the OK button dismisses.
 */
package com.mimefen.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

/**
 * Connectivity check done before each server call, and the dialog shown when there is none.
 */
public class Network {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // When there is no active network this is null, which counts as offline, the same as a
        // network that exists but is not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void noInternetDialog(Context context) {
        // A null context cannot host a dialog, so the call does nothing.
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle("No Internet!")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
