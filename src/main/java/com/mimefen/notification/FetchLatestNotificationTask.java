/*
 * Fetches notifications newer than a given id from the LoginSnS API on a background thread, stores
 * each one in the default Realm, and reports a numeric error code to an optional ResultHandler on
 * the main thread. The caller builds the task with a context and the last known notification id,
 * may attach a handler with withCompleteHandler before executing it, then doInBackground makes the
 * request and passes a successful body to parseJson, and onPostExecute hands the code on.
 */
package com.mimefen.notification;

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

public class FetchLatestNotificationTask extends AsyncTask<Void, Integer, Integer> {

    private static final String TAG = "FetchNotificationTask";
    /**
     * Sent to the server as text through setNtfId, so 15 becomes "15".
     */
    private int lastNotificationId;
    private Context context;
    private ResultHandler resultHandler;

    public FetchLatestNotificationTask(Context context, int lastNotificationId) {
        this.context = context;
        this.lastNotificationId = lastNotificationId;
    }

    public FetchLatestNotificationTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Starts at 1, so a reply with a status other than 200, whose body is never read, returns
        // 1; a 200 body without error_code yields 0.
        int errorCode = 1;
        // try-with-resources closes this Realm after parseJson returns or throws, so all writes
        // must happen inside this block.
        try (Realm realm = Realm.getDefaultInstance()) {
            LoginSnS.PatFetchNewNotification notificationQuery = AppConstants.getApiServiceHandle().patFetchNewNotification();
            notificationQuery.setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setNtfId(String.valueOf(lastNotificationId))
                    .setHcoId(String.valueOf(Utils.HCO_ID));

            HttpResponse httpResponse = notificationQuery.executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {

                String response = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(response);
                Log.i(TAG, response);
                int pErrorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                errorCode = pErrorCode;
                if (!ErrorCode.hasError(pErrorCode)) {
                    parseJson(jsonObject, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from the network, JSON parsing or storing, replaces a server code
            // already read with 1.
            errorCode = 1;
        }

        return errorCode;
    }


    private void parseJson(JSONObject jsonObject, Realm realm) throws JSONException {
        JSONArray notificationArray = null;
        if (jsonObject.has("notification")) {
            notificationArray = jsonObject.getJSONArray("notification");
        }

        if (notificationArray != null) {
            for (int i = 0; i < notificationArray.length(); i++) {
                JSONObject notificationObject = notificationArray.getJSONObject(i);
                Notification notification = new Notification(notificationObject);
                // Each element is written in its own transaction, so if a later element fails to
                // parse, the earlier ones stay stored while the task still returns 1;
                // copyToRealmOrUpdate replaces an object with the same primary key rather than
                // adding a second copy.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(notification));
            }
        }
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // Runs on the main thread; with no handler attached the result is dropped.
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }
}
