/*
 * Uploads one consult image for a member in two network steps and reports progress through the
 * listener. run first asks CloudStorage for an upload URL, then uploadImage posts a JPEG
 * re-encoding of the image to it as a multipart form. The reply's blobKey and servingUrl are
 * written into the shared UploadFileM before FINISH is reported. A server error code reports ERROR
 * and asks the listener to interrupt its thread group. Everything runs on whichever thread calls
 * run, which must not be the main thread because both requests block.
 */
package com.mimefen.cloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.mimefen.model.UploadFileM;
import com.mimefen.resize.DecodeUtils;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * step 1. request for serving url
 * step 2. upload the file to the serving url
 * step 3. notify to the interface
 */
public class FileUploadRunnable implements Runnable {
	final String TAG = "FileRunnable";
	private Context mContext;
	private OnFileUploadListener fileUploadListener;
	private String userMobile;
	private String userToken;
	private final UploadFileM uploadFileM;
	private String memberID ;
	/**
	 * Set from the finished entity's content length just before the POST, and read by the progress
	 * callback to turn bytes written into a percentage.
	 */
	private long totalSize = 0;

	/**
	 * Mobile and token are read from preferences here, so a run uses the credentials present when
	 * the object was built, not when it runs.
	 */
	public FileUploadRunnable(OnFileUploadListener fileUploadListener, UploadFileM fileM, String memberID){
		this.uploadFileM = fileM;
		this.fileUploadListener = fileUploadListener;
		this.mContext = fileUploadListener.reporterContext();
		userMobile = Preference.userMobile(mContext);
		userToken = Preference.userToken(mContext);
		this.memberID = memberID;
	}
	
	@Override
	public void run() {
		if(fileUploadListener != null){
			fileUploadListener.reporterFileStatus(OnFileUploadListener.State.START,uploadFileM);
		}
		
		CloudStorage cloudStorage = new CloudStorage(mContext);
		JSONObject serverResponse = cloudStorage.getUploadURLForConsultFile(userMobile, userToken, FileUtils.FileSource.CONSULT.toString(), memberID);

		try {
			// A reply without error_code counts as success; getString below throws if uploadURL is
			// absent, and that exception lands in the catch.
			int errorCode = serverResponse.has("error_code") ? serverResponse.getInt("error_code") : 0;
			if (errorCode == 0) {
				String uploadURL = serverResponse.getString("uploadURL");
				if (uploadURL != null && !uploadURL.equals("")) {
					// Empty strings stay in the model when the upload reply lacks either key.
					String blobKey = "";
					String servingUrl = "";
					JSONObject uploadResponse = uploadImage(uploadURL, uploadFileM);
					Log.i(TAG, uploadResponse.toString());
					if (uploadResponse.has("blobKey")) {
						blobKey = uploadResponse.getString("blobKey");
					}
					if (uploadResponse.has("servingUrl")) {
						servingUrl = uploadResponse.getString("servingUrl");
					}
					uploadFileM.blobKey = blobKey;
					uploadFileM.servingUrl = servingUrl;
					/** notify to the interface **/
					if (fileUploadListener != null) {
						fileUploadListener.reporterFileStatus(OnFileUploadListener.State.FINISH, uploadFileM);
					}
				}
			}else{
				if(fileUploadListener != null){
					fileUploadListener.reporterFileStatus(OnFileUploadListener.State.ERROR,uploadFileM);
					fileUploadListener.reporterInterruptThreadGroup();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private JSONObject uploadImage(String uploadURL, UploadFileM uploadModel){
		JSONObject serverData = null;
		try {
			final Uri uri = Uri.parse(uploadModel.imageURI);
			String filename = uploadModel.fileName;
			HttpClient client = new DefaultHttpClient();
            SchemeRegistry registry = client.getConnectionManager().getSchemeRegistry();
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            HttpProtocolParams.setVersion(client.getParams(), HttpVersion.HTTP_1_1);               
   	     	MultipartEntity reqEntity = new MMultipartEntity( HttpMultipartMode.BROWSER_COMPATIBLE, new MMultipartEntity.ProgressListener() {
   	     	    @Override
   	     	    public void transferred(long num) {
					// For example, 51200 bytes written of a totalSize of 204800 gives 25.
					int value = (int) ((float) num / totalSize * 100);
   	     	        Log.i(TAG," value "+value);
   	     	    }
   	     	});
   	     	   	     	
   	     	// The bitmap is recycled right after compression because only the JPEG bytes in baos
   	     	// are needed from then on.
   	     	Bitmap rawBitmap = DecodeUtils.decode(mContext, uri, 1024, 1024);
   	     	ByteArrayOutputStream baos = new ByteArrayOutputStream();
   	     	rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
   	    	if (rawBitmap != null) {
   	    		rawBitmap.recycle();
   	    	}
   	    	byte[] byteArray = baos.toByteArray();
   	    	reqEntity.addPart("file", new ByteArrayBody(byteArray, "image/jpg", filename));
   	    	// Read after the file part is added so the size includes it; the callback only fires
   	    	// once the POST writes the entity.
   	    	totalSize = reqEntity.getContentLength();
   	    	Log.i(TAG,"totalSize "+totalSize);
   	     	
       		HttpPost post = new HttpPost(uploadURL);  
       		post.setEntity(reqEntity);
       		HttpResponse response = client.execute(post);
       		HttpEntity entity = response.getEntity();
       		String serverResponse = EntityUtils.toString(entity, "UTF-8");
       		Log.i("CloudStorage", serverResponse);
       		serverData = new JSONObject(serverResponse);
       		return serverData;
       		
		} catch (JSONException | IOException e) {
			e.printStackTrace();
		}
		
		return serverData;
	}

}
