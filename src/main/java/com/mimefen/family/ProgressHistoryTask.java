/*
 * Fetches a member's history report for one section type from the API and turns it into styled
 * text. Construction copies the ids and section type out of a bundle, and withResultHandler
 * attaches the callback before execute. A progress dialog is shown during the request. For each
 * section, the JSON response becomes a title, a created-on line and bulleted label/value pairs.
 * onDataReceived receives the text only when the response has no error, and onCompletion always
 * receives the final error code after the dialog is dismissed.
 */
package com.mimefen.family;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.continua.R;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgressHistoryTask extends AsyncTask<Void, Integer, Integer> {


    final String TAG = "AddFileTask";
    private final Context context;
    private final int memId, userId;
    private final String sectionType;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    /**
     * Missing int keys in the bundle read as 0, and a missing section_type reads as null.
     */
    ProgressHistoryTask(Context context, @NonNull Bundle parameters) {
        this.context = context;
        memId = parameters.getInt("mem_id");
        userId = parameters.getInt("user_id");
        sectionType = parameters.getString("section_type");
    }

    /**
     * This returns the task itself so the caller can chain execute.
     */
    ProgressHistoryTask withResultHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is indeterminate and created on the UI thread before doInBackground starts.
        // dismissDialog in onPostExecute removes it.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..", true);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle().patMemberHistoryReport()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .setInfoType(sectionType)
                    .executeUnparsed();

            // Only a 200 response is parsed. Any other status returns the initial code without
            // calling onDataReceived.
            if(response.getStatusCode() == 200) {
                String repsonseStr = response.parseAsString();
                Log.e(TAG, repsonseStr);
                JSONObject jsonObject = new JSONObject(repsonseStr);
                // A body without error_code is treated as 0.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    SpanBuilder builder = new SpanBuilder();
                    // A missing report_data or fields array is replaced by an empty one, and a
                    // missing label or date becomes an empty string. An incomplete response
                    // therefore yields less text instead of an exception.
                    JSONArray sectionsArray = jsonObject.has("report_data") ? jsonObject.getJSONArray("report_data") : new JSONArray();
                    for (int i = 0; i < sectionsArray.length(); i++) {
                        JSONObject sectionObject = sectionsArray.getJSONObject(i);
                        String sectionTitle = sectionObject.has("section_label") ? sectionObject.getString("section_label") : "";
                        // For example, one section with two fields produces a bold title line, an
                        // italic small "Created On :" line, a blank line, and then for each field
                        // a label line, a value line and a blank line.
                        builder.append(sectionTitle, new TextAppearanceSpan(context, R.style.TextAppearance_Title_Bold))
                                .append("\n");
                        String createdDate = sectionObject.has("created_at") ? sectionObject.getString("created_at") : "";
                        builder.append("Created On : " + DateFormater.localCreatedDate(createdDate), new StyleSpan(Typeface.ITALIC), new TextAppearanceSpan(context, R.style.TextAppearance_Secondary_Small))
                                .append("\n\n");
                        JSONArray fieldsArray = sectionObject.has("fields") ? sectionObject.getJSONArray("fields") : new JSONArray();
                        for (int j = 0; j < fieldsArray.length(); j++) {
                            JSONObject fieldObject = fieldsArray.getJSONObject(j);
                            String field = fieldObject.has("field_label") ? fieldObject.getString("field_label") : "";
                            String value = fieldObject.has("field_value") ? fieldObject.getString("field_value") : "";
                            // Labels get a visible bullet with a 2-pixel gap in the primary text
                            // color.
                            builder.append(field, new StyleSpan(Typeface.BOLD_ITALIC), new BulletSpan(2, context.getResources().getColor(R.color.textColorPrimary))).append("\n");
                            // Values get the same bullet geometry in the transparent color, so
                            // they line up under the labels without a visible bullet.
                            builder.append(value, new StyleSpan(Typeface.BOLD), new BulletSpan(2, context.getResources().getColor(R.color.transparent)),
                                    new ForegroundColorSpan(Color.BLACK)).append("\n");
                            builder.append("\n");
                        }
                    }
                    // This runs on the background thread, before onPostExecute calls onCompletion.
                    if (resultHandler != null) {
                        resultHandler.onDataReceived(builder.build());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse errors and network errors are caught above, so the caller always gets a code
        // instead of an exception.
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();
        // onCompletion comes after the dialog is gone, so the handler can show its own error or
        // update the UI.
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    /**
     * The reference is cleared after dismissing, so a second call returns early.
     */
    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
