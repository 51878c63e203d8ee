/*
 * Downloads the article list for one doctor id on a background thread and replaces the stored
 * HealthFeed rows in Realm with it. It then delivers an integer error code to the ResultHandler on
 * the UI thread. Unlike SubmitFeedTask it shows no progress dialog; DocFeedListActivity drives its
 * own refresh spinner around it.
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

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocFeedPullerTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "WHFeedPullerTask";
    private final Context context;

    private int hcpId = 0;

    private ResultHandler resultHandler;

    DocFeedPullerTask(Context context, int hcpId) {
        this.context = context;
        this.hcpId = hcpId;
    }

    DocFeedPullerTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... args) {
        // A non-200 status returns 1. Any exception, including a JSON or Realm failure inside
        // parseJson, resets the code to 1.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .patHCPContentList()
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcpId(String.valueOf(hcpId))
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String content = response.parseAsString();
                Log.e(TAG, content);
                JSONObject object = new JSONObject(content);

                // A missing error_code field counts as 0, and the articles are stored only when
                // the code shows no error.
                errorCode = object.has("error_code") ?
                        object.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void parseJson(JSONObject object) throws JSONException {
        // Opens its own Realm because this runs on the worker thread; the finally block closes it
        // even when parsing throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            JSONArray articleArray = object.has("articles") ? object.getJSONArray("articles") : null;
            if (articleArray != null) {
                // A reply without articles leaves Realm unchanged. With an articles array, even an
                // empty one, every HealthFeed row is deleted first, not only this doctor's.
                realm.executeTransaction(localRealm -> localRealm.where(HealthFeed.class).findAll().deleteAllFromRealm());

                for (int i = 0; i < articleArray.length(); i++) {
                    JSONObject articleObject = articleArray.getJSONObject(i);
                    HealthFeed feed = new HealthFeed(articleObject);

                    // Each article is written in its own transaction, and copyToRealmOrUpdate
                    // replaces a row with the same primary key. If article i fails to parse,
                    // articles 0 to i-1 stay stored.
                    realm.executeTransaction(localRealm -> localRealm.copyToRealmOrUpdate(feed));
                }
            }
        } finally {
            realm.close();
        }
    }
}
