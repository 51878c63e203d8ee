/*
 * Uploads images to the backend in two steps: CloudStorage supplies an upload URL, then a private
 * helper POSTs a multipart form with the image re-encoded as JPEG bytes. The three public upload
 * methods differ in which URL request they make and which form fields go with the file. Each
 * returns the upload reply, or the URL request's error reply when its error_code is not zero, or
 * null when there is no upload URL or the upload fails. getFileName derives the file name sent
 * with each file part.
 */
package com.mimefen.cloud;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.mimefen.resize.DecodeUtils;
import com.mimefen.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploader {
	private Context mContext;
	static final double maxFileSizeInMB = 1024*1024;//in bytes
	
	public ImageUploader(Context context){
		mContext = context;
	}

	/**
	 * Returns the URL request's own reply on a non-zero error_code so the caller can read that
	 * code; a JSONException from reading error_code or uploadURL is passed to the caller.
	 */
	public JSONObject uploadImage2Server(String mUserMobile, String userToken, Uri uri, String source) throws JSONException{
		JSONObject serverData = null;
		JSONObject serverResponse = null;
		CloudStorage cloudStorage = new CloudStorage(mContext);
		serverResponse = cloudStorage.getUploadURL(mUserMobile, userToken, source);
		int errorCode = serverResponse.has("error_code") ? serverResponse.getInt("error_code") : 0;
		if(errorCode != 0){
			return serverResponse;
		}
		String uploadURL = serverResponse.has("uploadURL")?serverResponse.getString("uploadURL") : null;
		if(uploadURL != null && !uploadURL.equals("")){
			serverData = uploadImage(uploadURL, uri);
		}
		return serverData;
	}
	
	/**
	 * Same flow as uploadImage2Server, but the URL request also carries the member id.
	 */
	public JSONObject uploadConsultFileServer(String mUserMobile, String userToken, Uri uri, String source, String mem_id) throws JSONException{
		JSONObject serverData = null;
		JSONObject serverResponse = null;
		CloudStorage cloudStorage = new CloudStorage(mContext);
		serverResponse = cloudStorage.getUploadURLForConsultFile(mUserMobile, userToken, source, mem_id);
		int errorCode = serverResponse.has("error_code") ? serverResponse.getInt("error_code") : 0;
		if(errorCode != 0){
			return serverResponse;
		}
		String uploadURL = serverResponse.has("uploadURL")? serverResponse.getString("uploadURL") : null;
		if(uploadURL != null && !uploadURL.equals("")){
			serverData = uploadImage(uploadURL, uri);
		}
		return serverData;
	}
	
	/**
	 * Network and decoding run on the calling thread; parse, protocol and I/O failures are printed
	 * and give null.
	 */
	@SuppressWarnings("deprecation")
	private JSONObject uploadImage(String uploadURL, Uri uri){
		JSONObject serverData = null;
		try {
			HttpPost post = new HttpPost(uploadURL);          
       		HttpClient client = new DefaultHttpClient();
            SchemeRegistry registry = client.getConnectionManager().getSchemeRegistry();
            // The https scheme is registered on this client's own registry with the default SSL
            // socket factory on port 443.
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

    		HttpProtocolParams.setVersion(client.getParams(), HttpVersion.HTTP_1_1);
            MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE );

       	     	   	     	
   	     	// Decoded through DecodeUtils with 1024 by 1024 arguments and re-encoded at JPEG
   	     	// quality 100 into memory, so the whole image is held as one byte array before
   	     	// sending.
   	     	Bitmap rawBitmap = DecodeUtils.decode(mContext, uri, 1024, 1024);
   	     	ByteArrayOutputStream baos = new ByteArrayOutputStream();
   	     	rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
   	    	if (rawBitmap != null) {
   	    		rawBitmap.recycle();
   	    	}

   	    	byte[] byteArray = baos.toByteArray();
   	    	reqEntity.addPart("file", new ByteArrayBody(byteArray, "image/png", getFileName(mContext, uri)));
       		post.setEntity(reqEntity);
       		HttpResponse response = client.execute(post);
       		
       		HttpEntity entity = response.getEntity();

       		// Blocks until the server replies; the reply body is decoded as UTF-8 and must be
       		// JSON.
       		String serverResponse = EntityUtils.toString(entity, "UTF-8");
       		Log.i("CloudStorage", serverResponse);
       		serverData = new JSONObject(serverResponse);
       		return serverData;
       		
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return serverData;
	}
	
	public static String getFileName(Context context, Uri uri){
		if(uri == null){
			return null;
		}
		String fileName = "";
		String uriString = uri.getScheme();
		if(uriString==null){
			fileName = uri.getLastPathSegment();
		}else if ("file".equals(uriString)) {
			fileName = uri.getLastPathSegment();
		} else if ("content".equals(uriString)) {
		     String[] projection = {MediaStore.Images.Media.TITLE};
		     Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		     // An empty or null cursor leaves the name empty; the cursor is closed whenever it is
		     // not null.
		     if (cursor != null && cursor.getCount() != 0) {
		         int columnIndex = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.TITLE );
		         cursor.moveToFirst();
		         fileName = cursor.getString(columnIndex);
		     }
		     if (cursor != null) {
		         cursor.close();
		     }
		}
		if(fileName == null){
			fileName = "fileName";
		}
		return fileName;
	}

	/**
	 * The bundle must carry mem_id as an int and source as a string; a missing mem_id reads as 0
	 * and is sent as "0".
	 */
	public JSONObject uploadChatFileServer(String mUserMobile, String userToken, Bundle bundle) throws JSONException {
		JSONObject serverData = null;
		JSONObject serverResponse = null;

		int mem_id = bundle.getInt("mem_id");
		String source = bundle.getString("source");


		CloudStorage cloudStorage = new CloudStorage(mContext);
		serverResponse = cloudStorage.getUploadURLForConsultFile(mUserMobile, userToken, source, String.valueOf(mem_id));
		int errorCode = serverResponse.has("error_code") ? serverResponse.getInt("error_code") : 0;
		if(errorCode != 0){
			return serverResponse;
		}
		String uploadURL = serverResponse.has("uploadURL")? serverResponse.getString("uploadURL") : null;
		if(uploadURL != null && !uploadURL.equals("")){

			serverData = uploadChatImage(uploadURL, bundle);
		}
		return serverData;
	}

	/**
	 * Sends the chat metadata as text parts ahead of the image part in the same form. Missing int
	 * keys in the bundle read as 0 and are sent as "0".
	 */
	private JSONObject uploadChatImage(String uploadURL, Bundle extra){
		JSONObject serverData = null;
		try {
			HttpPost post = new HttpPost(uploadURL);          

			Uri image_uri = extra.getParcelable("image_uri");
			int const_id = extra.getInt("const_id");
			int hcp_id = extra.getInt("hcp_id");
			int user_id = extra.getInt("user_id");
			int mem_id = extra.getInt("mem_id");

			// The file_name part comes from FileUtils, while the file part's own name comes from
			// getFileName, so the two can differ.
			String fileName = FileUtils.getFileNameWithExt(mContext, image_uri);
			// Taken from the URI string itself, so a content URI without an extension in its path
			// yields an empty file_type.
			String extension = MimeTypeMap.getFileExtensionFromUrl(image_uri.toString());
			HttpClient client = new DefaultHttpClient();
			SchemeRegistry registry = client.getConnectionManager().getSchemeRegistry();
			registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

			HttpProtocolParams.setVersion(client.getParams(), HttpVersion.HTTP_1_1);
			MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE );

			reqEntity.addPart("file_name", new StringBody(fileName));
			reqEntity.addPart("file_type", new StringBody(extension));
			reqEntity.addPart("const_id", new StringBody(String.valueOf(const_id)));
			reqEntity.addPart("hcp_id", new StringBody(String.valueOf(hcp_id)));
			reqEntity.addPart("user_id", new StringBody(String.valueOf(user_id)));
			reqEntity.addPart("mem_id", new StringBody(String.valueOf(mem_id)));


			Bitmap rawBitmap = DecodeUtils.decode(mContext, image_uri, 1024, 1024);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			if (rawBitmap != null) {
				rawBitmap.recycle();
			}

			byte[] byteArray = baos.toByteArray();
			reqEntity.addPart("file", new ByteArrayBody(byteArray, "image/png", getFileName(mContext, image_uri)));
			post.setEntity(reqEntity);
			HttpResponse response = client.execute(post);

			HttpEntity entity = response.getEntity();

			String serverResponse = EntityUtils.toString(entity, "UTF-8");
			Log.i("CloudStorage", serverResponse);
			serverData = new JSONObject(serverResponse);
			return serverData;

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return serverData;
	}

}
