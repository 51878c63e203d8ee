/*
 * Fetches the questionnaire for one assessment id from the cloud API on a background thread and
 * replaces the locally stored Question records with the received ones. The caller builds it with a
 * Bundle carrying "ma_id", can attach a ResultHandler, then executes it. A progress dialog covers
 * the request, and the handler gets the final error code on the UI thread.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Question;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestPullerTask extends AsyncTask<Void, Integer, Integer>
{
	final String TAG = "TestPullerTask";
	private final Context context;

	private ResultHandler resultHandler;
	private ProgressDialog progressDialog;
	/**
	 * Assessment id read once from the bundle and sent as a string parameter of the request.
	 */
	private final int maId;

	TestPullerTask(Context context, Bundle bundle)
	{
		// getInt returns 0 when "ma_id" is absent, so a bundle without the key requests id 0.
		maId = bundle.getInt("ma_id");
		this.context = context;
	}

	@NonNull TestPullerTask withCompleteHandler(ResultHandler resultHandler)
	{
		this.resultHandler = resultHandler;
		return TestPullerTask.this;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		progressDialog = ProgressDialog.show(context, "", "Please wait..");
	}

	@Override
	protected Integer doInBackground(Void... voids)
	{
		// Starts at 1, so a non-200 response or any thrown exception reports code 1 to the
		// handler.
		int errorCode = 1;
		try
		{
			LoginSnS loginSnS = AppConstants.getApiServiceHandle();
			HttpResponse httpResponse = loginSnS
					.patMAQuestionnaire()
					.setEmail(Preference.userMobile(context))
					.setSessionKey(Preference.userToken(context))
					.setMaId(String.valueOf(maId))
					.executeUnparsed();
			if(httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK)
			{
				final String payload = httpResponse.parseAsString();
				Log.e(TAG, payload);
				JSONObject jsonObject = new JSONObject(payload);
				// Check for errors
				final int code = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
				if(!ErrorCode.hasError(code))
					parseJson(jsonObject);
				errorCode = code;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return errorCode;
	}

	@Override
	protected void onPostExecute(Integer errorCode)
	{
		super.onPostExecute(errorCode);
		dismissDialog();

		if(resultHandler == null) return;
		resultHandler.onCompletion(errorCode);
	}

	private void dismissDialog()
	{
		if(progressDialog == null) return;

		if(progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;
	}

	/* Parse received JSON for questions */
	private void parseJson(JSONObject jsonObject) throws JSONException
	{
		// When "ma_questions" is missing, the stored questions are left untouched.
		JSONArray questionArray = jsonObject.has("ma_questions") ?jsonObject.getJSONArray("ma_questions") : null;

		if(questionArray != null)
		{
			final Realm realm = Realm.getDefaultInstance();
			try
			{
			// Remove the stored questions and replace them with the questions and options
			// fetched from cloud
			realm.executeTransaction(realm1 -> realm1.where(Question.class).findAll().deleteAllFromRealm());

			for (int i = 0; i < questionArray.length(); i++)
			{
				final Question question = new Question(questionArray.getJSONObject(i));

				// Each question is committed in its own transaction. copyToRealmOrUpdate updates
				// an existing record that has the same primary key instead of inserting a second
				// one.
				realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(question));
			}
			}
			finally
			{
				// Closing in finally releases this thread's Realm instance even when a
				// JSONException propagates to doInBackground.
				realm.close();
			}
		}

	}
}
