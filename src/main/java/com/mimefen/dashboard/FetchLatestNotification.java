/*
 * Background task that asks the server for notifications newer than a given id, stores them in the
 * default Realm, and passes a status code to an optional handler on the main thread.
 * doInBackground builds the request with the saved credentials, reads the reply, and saves
 * notifications only when ErrorCode reports no error. onPostExecute then delivers the code.
 * withCompleteHandler must be called before execute for the handler to get the result.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Notification;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetch latest notification from server from last id.
 */
public class FetchLatestNotification extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "FetchLatestNotification";

    private final Context context;
    private final int lastNotificationId;
    private ResultHandler resultHandler;

    FetchLatestNotification(Context context, int lastNotificationId) {
        this.context = context;
        this.lastNotificationId = lastNotificationId;
    }

    FetchLatestNotification withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 on a non-200 reply or on an exception raised before the reply is read. A body
        // without error_code gives 0.
        int status = 1;
        try {
            LoginSnS.PatFetchNewNotification patNewNotification = AppConstants.getApiServiceHandle()
                    .patFetchNewNotification();
            patNewNotification
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setNtfId(String.valueOf(lastNotificationId))
                    .setHcoId(String.valueOf(Utils.HCO_ID));

            HttpResponse response = patNewNotification.executeUnparsed();

            // Any status code other than 200 leaves the body unread and the status at 1.
            if (response.getStatusCode() == 200) {
                String _response = response.parseAsString();
                JSONObject jsonObject = new JSONObject(_response);
                Log.i(TAG, jsonObject.toString());
                // For example, a body with error_code 5 gives 5, and ErrorCode.hasError then
                // decides whether its notifications are saved.
                status = jsonObject.has("error_code") ?
                        jsonObject.getInt("error_code") : 0;

                if (!ErrorCode.hasError(status)) {
                    parseJson(jsonObject);
                }
            }
        } catch (Exception e) {
            // Every exception is caught here. If parseJson fails after status was set to 0, the
            // task still returns 0, even though some notifications were not saved.
            e.printStackTrace();
        }

        return status;
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        // The Realm instance is opened on this background thread and closed in finally, even when
        // parsing throws.
        Realm realm = Realm.getDefaultInstance();
        try {
        JSONArray notificationArray = jsonObject.has("notification") ?
                jsonObject.getJSONArray("notification") : null;

        if (notificationArray != null) {
            // Each notification is saved in its own transaction, so a failure partway keeps the
            // ones already written.
            for (int i = 0; i < notificationArray.length(); i++) {
                JSONObject emp = notificationArray.getJSONObject(i);
                Notification notification = new Notification(emp);
                // copyToRealmOrUpdate replaces a stored object with the same primary key, so
                // fetching a notification again does not duplicate it.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(notification));
            }
        }
        } finally {
            realm.close();
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Runs on the main thread. With no handler set, the result is dropped.
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }
}
