/*
 * Removes an uploaded consult file from the server and then from the local Realm store, while a
 * non-cancelable progress dialog blocks the screen. The listener hears START and then FINISH or
 * ERROR from the background thread. It also gets onRemoveError on the main thread whenever the
 * final code is not zero.
 */
package com.mimefen.cloud;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.mimefen.TRealm;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.UploadFileM;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class FileRemoveTask extends AsyncTask<Void,Integer,Integer> {
	private Context mContext;
	private OnFileUploadListener iReporter;
	private final String TAG = "RemoveFileTask";
	private ProgressDialog progressDialog;
	private UploadFileM uploadFileM;
	
	public FileRemoveTask(OnFileUploadListener iProgressInterface, UploadFileM fileM){
		iReporter = iProgressInterface;
		mContext = iReporter.reporterContext();
		uploadFileM = fileM;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(mContext, "", "Please wait..");
		progressDialog.setCancelable(false);
	}
	
	@Override
	protected Integer doInBackground(Void... params) {
		// Stays 1 when the response is not 200 or an exception is thrown, so those cases reach
		// onRemoveError with code 1.
		int errorCode = 1;
		// The Realm is opened on the worker thread and closed by try-with-resources, since a Realm
		// instance belongs to the thread that opened it.
		try(Realm tempRealm = TRealm.getTempRealm();) {
			if (iReporter != null) {
				iReporter.removeFileState(OnFileUploadListener.State.START, uploadFileM);
			}
			LoginSnS.PatRemoveConsultFile removeConsultFile = AppConstants.getApiServiceHandle().patRemoveConsultFile();
			removeConsultFile.setSessionKey(Preference.userToken(mContext));
			removeConsultFile.setEmail(Preference.userMobile(mContext));
			removeConsultFile.setBlobKey(uploadFileM.blobKey);
			HttpResponse response = removeConsultFile.executeUnparsed();
			if (response.getStatusCode() == 200) {
				String result = response.parseAsString();
				Log.e(TAG, result);
				JSONObject serverData = new JSONObject(result);
				// A reply without error_code counts as success, code 0.
				errorCode = serverData.has("error_code") ? serverData.getInt("error_code") : 0;
				if (ErrorCode.hasError(errorCode)) {
					if (iReporter != null) {
						iReporter.removeFileState(OnFileUploadListener.State.ERROR, uploadFileM);
					}
				}
				else {
					if (iReporter != null) {
						iReporter.removeFileState(OnFileUploadListener.State.FINISH, uploadFileM);
					}
				}
				// The local rows with this blob key are deleted on every 200 reply, whether or not
				// the server reported an error.
				tempRealm.executeTransaction(transactionRealm -> transactionRealm.where(ConsultFile.class)
						.equalTo("blobKey", uploadFileM.blobKey)
						.findAll().deleteAllFromRealm());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}

		return errorCode;
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		dismissDialog();
		if(result != 0){
			if(iReporter != null){
				iReporter.onRemoveError(result);
			}
		}
	}
	
	/**
	 * Nulls the reference after dismissing, so a second call does nothing.
	 */
	private void dismissDialog(){
		if(progressDialog==null){
			return;
		}
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
}
