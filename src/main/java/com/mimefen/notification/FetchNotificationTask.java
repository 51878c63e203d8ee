/*
 * Downloads the user's notification list from the LoginSnS API in the background, stores each
 * entry in the default Realm and reports an error code to an optional ResultHandler on the main
 * thread. It works like FetchLatestNotificationTask but takes no starting notification id, so the
 * request is built from stored preferences and fixed values alone. Attach a handler with
 * withCompleteHandler before execute.
 */
package com.mimefen.notification;

import android.content.Context;
import android.os.AsyncTask;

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

public class FetchNotificationTask extends AsyncTask<Void, Integer, Integer> {

    private final Context context;
    private ResultHandler resultHandler;

    public FetchNotificationTask(Context context) {
        this.context = context;
    }

    public FetchNotificationTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 1 when the status is not 200; a 200 body lacking error_code gives 0.
        int errorCode = 1;
        // The Realm is closed when this block ends, after parseJson has finished writing.
        try (Realm realm = Realm.getDefaultInstance()) {

            LoginSnS.PatFetchNotification notificationQuery = AppConstants.getApiServiceHandle().patFetchNotification();
            notificationQuery.setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setArtId("")
                    .setHcoId(String.valueOf(Utils.HCO_ID));

            HttpResponse httpResponse = notificationQuery.executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {

                String response = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(response);
                int pErrorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                errorCode = pErrorCode;
                if (!ErrorCode.hasError(pErrorCode)) {
                    // Entries are stored only when ErrorCode.hasError reports no error for the
                    // server code.
                    parseJson(jsonObject, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception, including a storage failure after a server code was read, ends with
            // 1.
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
                // One transaction per entry: a parse failure part way leaves earlier entries
                // saved, and an entry whose primary key already exists is updated, not duplicated.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(notification));
            }
        }
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // Called on the main thread; nothing happens if no handler was attached.
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }
}
