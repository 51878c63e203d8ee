/*
 * Submits the answers to an assessment and passes the server's result texts to the caller. For
 * each question it sends the first selected option id, that option's score, and the question and
 * assessment ids, together with the primary member's id and the stored session credentials. On a
 * successful reply, parseJson hands "result_text" and "action_text" to the handler's
 * onDataReceived on the background thread. onPostExecute then dismisses the dialog and reports the
 * error code on the UI thread.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.appspot.wayumd.loginSnS.model.MAQuesAnsDataModel;
import com.appspot.wayumd.loginSnS.model.MAQuesAnsListContainer;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Member;
import com.mimefen.model.Option;
import com.mimefen.model.Question;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestSubmitTask extends AsyncTask<Void, Integer, Integer>
{
	final String TAG = "TestSubmitTask";
	private final Context context;

	private ResultHandler resultHandler;
	private ProgressDialog progressDialog;

	/**
	 * Supplied by the caller. Each question needs at least one selected option id and its options
	 * list.
	 */
	private final List<Question> questionList;

	TestSubmitTask(Context context, List<Question> questionList)
	{
		this.questionList = questionList;
		this.context = context;
	}

	@NonNull TestSubmitTask withCompleteHandler(ResultHandler resultHandler)
	{
		this.resultHandler = resultHandler;
		return TestSubmitTask.this;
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
		// Stays 1 when the request throws or returns a non-200 status.
		int errorCode = 1;
		// try-with-resources closes the Realm instance opened on this background thread, including
		// on exceptions.
		try (Realm realm = Realm.getDefaultInstance())
		{
			LoginSnS loginSnS = AppConstants.getApiServiceHandle();
			// Build request
			MAQuesAnsListContainer maQuesAnsListContainer = new MAQuesAnsListContainer();

			// question and option object as list
			List<MAQuesAnsDataModel> maQuesAnsDataModels = new ArrayList<>();
			for (int i = 0; i < questionList.size(); i++)
			{
				Question question = questionList.get(i);
				MAQuesAnsDataModel maQuesAnsDataModel = new MAQuesAnsDataModel();

				// Only the first selected option is submitted. An empty selection throws, which is
				// caught below and yields code 1.
				int optionId = question.getSelectedOId().get(0);

				maQuesAnsDataModel
						.setMaId(question.getMaId())
						.setMaoId(optionId)
						.setMaqId(question.getMaqId());

				// The score comes from the option whose id matches the selection. If several
				// match, the last one's score stays; if none matches, no score is set. Example:
				// selected id 12 among options 11, 12, 13 sends option 12's score.
				for(int j=0; j< question.getOptions().size(); j++)
				{
					Option option = question.getOptions().get(j);
					if(option.getMaoId() == optionId)
						maQuesAnsDataModel.setScore(option.getOptionScore());
				}

				maQuesAnsDataModels.add(maQuesAnsDataModel);
			}

			maQuesAnsListContainer.setMaList(maQuesAnsDataModels);

			// Submit
			Member primaryUser = realm.where(Member.class).equalTo("isPrimaryUser", true).findFirst();
			HttpResponse httpResponse = loginSnS
					.patMAQuesAns(maQuesAnsListContainer)
					.setEmail(Preference.userMobile(context))
					.setMemId(String.valueOf(primaryUser.getMemId()))
					.setSessionKey(Preference.userToken(context))
					.executeUnparsed();

			if(httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK)
			{
				final String payload = httpResponse.parseAsString();
				Log.e(TAG, payload);
				JSONObject jsonObject = new JSONObject(payload);
				// Check for errors
				errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
				if(!ErrorCode.hasError(errorCode))
					parseJson(jsonObject);	// Parse received JSON for test result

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

	private void parseJson(JSONObject jsonObject) throws JSONException
	{
		// Absent keys become empty strings, so the result screen always receives two non-null
		// texts.
		final String actionText = jsonObject.has("action_text") ? jsonObject.getString("action_text") : "";
		final String resultText = jsonObject.has("result_text") ? jsonObject.getString("result_text") : "";
		Bundle bundle = new Bundle();
		bundle.putString("action_text", actionText);
		bundle.putString("result_text", resultText);
		// Runs on the background thread, before onCompletion, so the handler must not touch views
		// here.
		if(resultHandler != null) resultHandler.onDataReceived(bundle);
	}
}
