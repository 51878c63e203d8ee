/*
 * Fetches one page of health feed articles from the API on a background thread, saves each article
 * to the default Realm, and reports an error code on the main thread. Callers chain
 * withCompleteHandler before execute. doInBackground calls the service, decodes the JSON and
 * passes results without an error to parseJson. onPostExecute then hands the code to the handler,
 * if one is set.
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

public class NextPagePullerTask extends AsyncTask<Void, Integer ,Integer> {

    final String TAG = "WHFeedPullerTask";
    private final Context context;
    /**
     * The constructor always overwrites this default of 2 with the caller's page number.
     */
    private int pageNumber = 2;
    private ResultHandler resultHandler;

    NextPagePullerTask(Context context, int pageNumber)
    {
        this.context = context;
        this.pageNumber = pageNumber;
    }

    NextPagePullerTask withCompleteHandler(ResultHandler handler)
    {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Starts at 1 so that a non-200 status, which skips the body, still reports failure; the
        // catch block also sets it back to 1.
        int errorCode = 1;
        try
        {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().patHealthFeed()
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setPage(pageNumber)
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200)
            {
                String response = httpResponse.parseAsString();
                Log.e(TAG, response);
                JSONObject jsonResult = new JSONObject(response);
                // A body with no "error_code" key is treated as code 0; ErrorCode.hasError decides
                // whether the articles get stored.
                errorCode = jsonResult.has("error_code") ? jsonResult.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode))
                {
                    parseJson(jsonResult);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The handler receives the code on the main thread; with no handler the result is dropped.
        if(this.resultHandler != null) this.resultHandler.onCompletion(result);
    }

    private void parseJson(JSONObject object) throws JSONException
    {
        // Realm instances are tied to the thread that opens them, so this one is opened on the
        // worker thread. The finally block closes it even when reading the JSON throws.
        Realm mRealm = Realm.getDefaultInstance();
        try {

        JSONArray array = object.has("articles") ? object.getJSONArray("articles") : null;

        if(array != null) {
            for(int i=0; i<array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                // Update data of record
                final HealthFeed feed = new HealthFeed(json);
                // Each article gets its own transaction, so a failure partway through keeps the
                // articles already saved. copyToRealmOrUpdate matches on the primary key, so
                // fetching a page again updates rows instead of adding duplicates.
                mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(feed));
            }
        }
        } finally {
            mRealm.close();
        }
    }
}
