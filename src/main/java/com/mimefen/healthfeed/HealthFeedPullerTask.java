/*
 * Fetches the first page of articles on a background thread, replaces every stored HealthFeed with
 * the returned ones, and reports an error code on the main thread. doInBackground calls the API
 * with the stored user credentials and reads error_code from the JSON reply, treating a missing
 * key as 0. parseJson runs only when ErrorCode.hasError rejects that code. onPostExecute passes
 * the code to the handler from withCompleteHandler, so the handler should be set before execute.
 */
package com.mimefen.healthfeed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.HealthFeed;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask to Pull the Health Feed from the server.
 *
 */
public class HealthFeedPullerTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "WHFeedPullerTask";
    private final Context context;


    HealthFeedPullerTask(Context context) {
        this.context = context;
    }

    private ResultHandler resultHandler;

    HealthFeedPullerTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Returned unchanged when the status is not 200; any exception also sets it back to 1.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .patHealthFeed()
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setPage(1)
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String data = response.parseAsString();
                Log.e(TAG, data);

                final JSONObject jsonObject = new JSONObject(data);

                // A missing error_code counts as 0; otherwise the server's value decides whether
                // parsing runs.
                if (jsonObject.has("error_code")) {
                    errorCode = jsonObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }

                // When the server reports an error the store is left unchanged.
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {

        JSONArray jsonArray = null;
        // A reply without an articles key leaves the store unchanged, while an empty array still
        // clears it.
        if (jsonObject.has("articles")) {
            jsonArray = jsonObject.getJSONArray("articles");
        }

        if (jsonArray != null) {
            // Opened on this background thread and closed in finally, because a Realm instance is
            // tied to the thread that opened it.
            Realm realm = Realm.getDefaultInstance();
            try {

            // Existing feeds are deleted first in their own transaction, so feeds missing from the
            // reply disappear; each article is then written in a separate transaction.
            realm.executeTransaction(realmTrans -> realmTrans.where(HealthFeed.class).findAll().deleteAllFromRealm());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonItem = jsonArray.getJSONObject(i);

                // The HealthFeed constructor reads the JSON item, and copyToRealmOrUpdate writes
                // that unmanaged object into the store.
                HealthFeed healthFeed = new HealthFeed(jsonItem);

                realm.executeTransaction(realmTrans -> realmTrans.copyToRealmOrUpdate(healthFeed));
            }

            } finally {
                realm.close();
            }
        }
    }

}
