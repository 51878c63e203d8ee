/*
 * Runs an image upload off the main thread while a progress dialog is shown. The bitmap is first
 * stored in the media store to get a Uri. ImageUploader then sends it either as a chat file, when
 * the source is CHAT, or as a consult file. The image url and blob key from the response go to the
 * result handler's onDataReceived on the worker thread. The final status code goes to onCompletion
 * on the main thread after the dialog is dismissed. Call withCompleteHandler before execute for
 * either callback to be made.
 */
package com.mimefen.image;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upload image to the Server
 */
public class UploadImageTask extends AsyncTask<Integer, Void, Integer> {

    final String TAG = "UploadImageTask";
    private ProgressDialog progressDialog;
    private Context context;
    private Bitmap bitmap;
    private ResultHandler resultHandler;
    private String source;
    private int memId, userId, hcpId, constId;

    /**
     * Only source and the four ids are taken from the bundle.
     */
    UploadImageTask(Context context, Bitmap bitmap, Bundle bundle) {
        this.context = context;
        this.bitmap = bitmap;
        source = bundle.getString("source");
        memId = bundle.getInt("mem_id");
        userId = bundle.getInt("user_id");
        hcpId = bundle.getInt("hcp_id");
        constId = bundle.getInt("const_id");
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    UploadImageTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown before the worker starts and closed in onPostExecute.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");

    }

    @Override
    protected Integer doInBackground(Integer... params) {
        JSONObject response;
        // stays non-zero when there is no bitmap or the response cannot be read
        int errCode = 1;
        try {
            String mobile = Preference.userMobile(context);
            String authToken = Preference.userToken(context);
            //*** bitmap not available error handling ***//

            if (null != bitmap) {
                Uri imageUri = getImageUri(context, bitmap);

                ImageUploader uploader = new ImageUploader(context);

                // A case-insensitive match on the CHAT name picks the chat endpoint, which gets a
                // full bundle with the new Uri; other sources go to the consult endpoint with the
                // member id as text.
                if (FileUtils.FileSource.CHAT.toString().equalsIgnoreCase(source)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("image_uri", imageUri);
                    bundle.putString("source", FileUtils.FileSource.CHAT.toString());
                    bundle.putInt("mem_id", memId);
                    bundle.putInt("user_id", userId);
                    bundle.putInt("hcp_id", hcpId);
                    bundle.putInt("const_id", constId);

                    response = uploader.uploadChatFileServer(mobile, authToken, bundle);
                } else {
                    response = uploader.uploadConsultFileServer(mobile, authToken, imageUri, source, String.valueOf(memId));
                }

                // A missing error_code counts as success (0); any other value is returned at once,
                // skipping the data callback.
                errCode = response.has("error_code") ? response.getInt("error_code") : 0;

                if (errCode != 0) return errCode;

                String blobKey = (response.has("blobKey")) ? response.getString("blobKey") : "";
                String servingUrl = (response.has("servingUrl")) ? response.getString("servingUrl") : "";

                Bundle imageData = new Bundle();
                imageData.putString("image_url", servingUrl);
                imageData.putString("blob_key", blobKey);

                // The data callback runs only when the url or the key is non-empty, so an empty
                // success still reaches onCompletion with 0 but delivers no data.
                if (TextUtils.isEmpty(servingUrl) == false || TextUtils.isEmpty(blobKey) == false)
                    if (null != resultHandler)
                        resultHandler.onDataReceived(imageData);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return errCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dismissDialog();
        if (null != resultHandler) {
            // Receives 1 when there was no bitmap, the server's error_code, or 0 on success.
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Save the bitmap to the media store and return its Uri
     */
    private Uri getImageUri(Context context, Bitmap bitmap) {
        // The display title is WAYU_MD_ followed by the current Date's toString text.
        String date = String.format("WAYU_MD_%s", String.valueOf(Calendar.getInstance().getTime()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // insertImage returns the content Uri string of the saved image, parsed here into a Uri.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, date, null);
        return Uri.parse(path);
    }
}
