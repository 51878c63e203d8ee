/*
 * Downloads the child-development assessments from the API and replaces the locally stored
 * Assessment rows with them, showing a progress dialog meanwhile. onPreExecute shows the dialog on
 * the main thread. doInBackground makes the request, reads error_code and writes to Realm.
 * onPostExecute dismisses the dialog and passes the resulting code to the handler set by
 * withCompleteHandler.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Assessment;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentPullerTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "AssessmentPullerTask";
    private final Context context;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;

    AssessmentPullerTask(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the handler can be chained before execute. It must be set before the task
     * finishes, or the result is dropped.
     */
    AssessmentPullerTask withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1, the same value set when an exception is caught. A non-200 status therefore
        // returns 1 unchanged, while a body without error_code returns 0.
        int errorCode = 1;
        try {
            final HttpResponse response = AppConstants.getApiServiceHandle().patMedicalAssessments()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setAssessmentType(Assessment.Type.CHILD_DEVELOPMENT.toString())
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String jsonStr = response.parseAsString();
                Log.e(TAG, jsonStr);
                JSONObject jsonObject = new JSONObject(jsonStr);

                // The list is stored only when ErrorCode.hasError reports no error for the code,
                // so a reported error leaves the stored assessments as they were.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if(!ErrorCode.hasError(errorCode)) {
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
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        if (progressDialog == null) {
            return;
        }

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        JSONArray assessments = null;

        if (jsonObject.has("medical_assessments")) {
            assessments = jsonObject.getJSONArray("medical_assessments");
        }

        // A missing medical_assessments key leaves the stored rows untouched, whereas an empty
        // array deletes them all.
        if (assessments != null) {
            final Realm realm = Realm.getDefaultInstance();
            try {
                // The deletion and each insert run as separate transactions. A JSON error partway
                // through leaves the table holding only the items inserted before it, and the
                // exception reaches doInBackground, which returns 1.
                realm.executeTransaction(realm1 -> realm1.where(Assessment.class).findAll().deleteAllFromRealm());

                for (int i = 0; i < assessments.length(); i++) {
                    final JSONObject assessmentObj = assessments.getJSONObject(i);
                    final Assessment assessment = new Assessment(assessmentObj);

                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(assessment));
                }
            } finally {
                realm.close();
            }
        }
    }
}
