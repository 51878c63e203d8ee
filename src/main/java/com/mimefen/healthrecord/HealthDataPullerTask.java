/*
 * Pulls a member's health trend records from the backend into the local Realm database while a
 * blocking progress dialog is shown. onPreExecute shows the dialog on the UI thread.
 * doInBackground finds the newest stored captureDate for the member and sends it as the
 * last-updated marker along with the stored user credentials. On HTTP 200 with no error reported
 * by ErrorCode.hasError, it hands the JSON to parseJSON. onPostExecute dismisses the dialog and
 * passes the result code to the ResultHandler, which must be set through withCompleteHandler
 * before execute to be notified.
 */
package com.mimefen.healthrecord;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.TimeFormater;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthDataPullerTask extends AsyncTask<Void, Integer, Integer> {

  private final String TAG = "HealthDataPullerTask";

  private final Context context;
  private final int memId;
  /**
   * Created in onPreExecute and set back to null by dismissDialog.
   */
  private ProgressDialog mProgressDialog;

  // Handler notified with the response code when the task completes
  private ResultHandler resultHandler;

  HealthDataPullerTask(Context context, int memId) {
    this.context = context;
    this.memId = memId;
  }

  /**
   * Returns this so the handler can be chained right after the constructor and before execute.
   */
  HealthDataPullerTask withCompleteHandler(ResultHandler r) {
    this.resultHandler = r;
    return this;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    mProgressDialog = ProgressDialog.show(context, "",
        "Please wait..");
  }

  @Override
  protected Integer doInBackground(Void... params) {
    // Initiate response code with 1 (Fail)
    Integer responseCode = 1;
    // perform the HTTP request and retrieve the result
    // as a JSONObject.
    try (Realm realm = Realm.getDefaultInstance()) {
      LoginSnS apiServiceHandle = AppConstants.getApiServiceHandle();

      // Sorted newest first so that first() below yields the latest capture date held for this
      // member.
      RealmResults<HealthTrendData> list = realm
              .where(HealthTrendData.class)
              .equalTo("memId", memId)
              .findAll()
              .sort("captureDate", Sort.DESCENDING);

      // Stays 0 when the member has no local records, and is then sent to the server as "0".
      long lastUpdatedDate = 0;
      if (list != null && list.size() > 0) lastUpdatedDate = list.first().getCaptureDate();

      Log.i(TAG, "Last Updated Date: " + TimeFormater.convertTimeStampToLocalDate(lastUpdatedDate));

      HttpResponse response = apiServiceHandle.patGetHTData()
              .setEmail(Preference.userMobile(context))
              .setSessionKey(Preference.userToken(context))
              .setMemId(String.valueOf(memId))
              .setLastUpdated(lastUpdatedDate + "")
              .executeUnparsed();

      // Any status other than 200 leaves responseCode at 1, the failure value set above.
      if (response.getStatusCode() == 200) {
        String htDataString = response.parseAsString();
        Log.e(TAG, htDataString);

        // A response without an error_code field is treated as code 0.
        JSONObject jsonResponse = new JSONObject(htDataString);
        // Get the error code from server. Initialize 0 for no error
        responseCode = jsonResponse.has("error_code") ? jsonResponse.getInt("error_code") : 0;
        // String.valueOf of a long never yields an empty string, so from this call parseJSON keeps
        // existing rows and only merges the new ones.
        if (!ErrorCode.hasError(responseCode)) parseJSON(jsonResponse, String.valueOf(lastUpdatedDate), realm);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception, whether network, JSON or Realm, is reported as 1. Records already written
      // by parseJSON before the failure stay stored, since each was committed in its own
      // transaction.
      responseCode = 1;
    }
    return responseCode;
  }

  @Override
  protected void onPostExecute(Integer result) {
    super.onPostExecute(result);

    dismissDialog();

    // The handler is optional; without one, the result is only used to close the dialog.
    if (resultHandler != null) resultHandler.onCompletion(result);
  }


  /***
   * Cleanup dialog if any
   */
  private void dismissDialog() {
    // Setting the field to null below makes any later call return here.
    if (mProgressDialog == null) return;
    if (mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
    mProgressDialog = null;
  }

  /**
   * Reads the ht_data array and upserts each element as a HealthTrendData. When the array is
   * missing or empty it returns before touching stored data, so an empty reply never clears local
   * records.
   */
  private void parseJSON(JSONObject jsonObject, String lastUpdatedDate, Realm mRealm) throws JSONException {
    // HT Data
    JSONArray htDataArray = jsonObject.has("ht_data") ? jsonObject.getJSONArray("ht_data") : null;

    Log.i(TAG, "htDataString: " + (htDataArray == null ? "" : htDataArray.toString()));

    if (htDataArray == null || htDataArray.length() <= 0) return;

    // If last updated date is empty then delete all records for current member id
    if (TextUtils.isEmpty(lastUpdatedDate)) {
      mRealm.executeTransaction(realm -> realm
              .where(HealthTrendData.class)
              .equalTo("memId", memId)
              .findAll()
              .deleteAllFromRealm());
    }
    JSONObject objects;
    for (int i = 0; i < htDataArray.length(); i++) {
      objects = htDataArray.getJSONObject(i);
      HealthTrendData mHealthTrendData = new HealthTrendData(objects);
      // One transaction per record. copyToRealmOrUpdate overwrites a row whose primary key already
      // exists instead of adding a duplicate.
      mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(mHealthTrendData));
    }
  }
}
