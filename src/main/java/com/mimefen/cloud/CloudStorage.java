/*
 * Asks the backend API for an upload URL and returns the server's JSON reply. Both methods build
 * the same patUploadURL request with the session key, the mobile value in the email field, and the
 * source; the consult variant also adds a member id. A JSON parse failure or I/O error is printed
 * and the method returns null, so callers must check the result.
 */
package com.mimefen.cloud;

import android.content.Context;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudStorage {

	@SuppressWarnings("unused")
	private Context mContext;
	public CloudStorage (Context context){
		mContext = context;
	}

	public JSONObject getUploadURL(String mobile, String sessionKey, String source ){
		JSONObject serverData = null;
		try {
			LoginSnS.PatUploadURL uploadURL = AppConstants.getApiServiceHandle().patUploadURL();
			uploadURL.setSessionKey(sessionKey).setEmail(mobile).setSource(source);
			// The request runs synchronously on the calling thread, so these methods must not be
			// called from the main thread.
			HttpResponse response = uploadURL.executeUnparsed();
			String result = response.parseAsString();
			Log.i("RESPONSE", result);
			serverData = new JSONObject(result);
			Log.i("URL to push", serverData.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return serverData;
	}
	
	public JSONObject getUploadURLForConsultFile(String mobile, String sessionKey, String source, String mem_id){
		JSONObject serverData = null;
		try {
			LoginSnS.PatUploadURL uploadURL = AppConstants.getApiServiceHandle().patUploadURL();
			uploadURL.setSessionKey(sessionKey).setEmail(mobile).setSource(source).setMemId(mem_id);
			HttpResponse response = uploadURL.executeUnparsed();
			String result = response.parseAsString();
			Log.i("RESPONSE", result);
			serverData = new JSONObject(result);
			Log.i("URL to push", serverData.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return serverData;
	}

}
