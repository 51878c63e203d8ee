/*
 * Runs on a background thread to upload an optional picked media item, plus a preview bitmap for
 * video, to a storage upload URL fetched through CloudStorage. It then sends a capture or update
 * milestone call carrying the resulting blob keys and serving URLs, and stores the milestones in
 * the reply into Realm. onPreExecute shows a progress dialog, doInBackground does the network and
 * database work, and onPostExecute closes the dialog and passes the integer result to the handler
 * from withCompleteHandler. The result is 0 when the reply carries no error_code, the server's
 * code when it does, and 1 for a generic failure.
 */
package com.mimefen.milestone;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.google.common.io.ByteStreams;
import com.pavlospt.rxfile.Constants;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.cloud.CloudStorage;
import com.mimefen.cloud.MMultipartEntity;
import com.mimefen.model.Milestone;
import com.mimefen.resize.DecodeUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;

import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Call withCompleteHandler before execute so the result has somewhere to go, because onPostExecute
 * skips a null handler.
 */
public class AddMilestoneTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "MilestonePullerTask";
    private final Context context;
    private final Uri uri;
    private final int memId;
    private final int masterMSId;
    /**
     * A value above 0 selects the update call in doInBackground, and 0, the Bundle default,
     * selects the create call.
     */
    private final int mStoneId;
    private final String mimeType;
    private final String fileExt;
    private final String fileName;
    private final String memoryShort;
    private final String devCat;
    private final String comment;
    private final Bitmap previewImage;

    private ResultHandler resultHandler;
    private ProgressDialog progressDialog;

    /**
     * Holds the byte length of the multipart body currently being sent and is shared by the three
     * upload helpers, which each set it just before their POST so their progress listeners can
     * divide by it; the uploads run one after another in doInBackground, so they do not overlap.
     */
    private long totalSize = 0;

    /**
     * Any key missing from the Bundle falls back to 0, null or the empty string; with mime_type
     * missing, mimeType is "" and matches no media branch, so nothing is uploaded even when a uri
     * is given.
     */
    AddMilestoneTask(Context context, Bundle data) {
        this.context = context;
        memId = data.getInt("mem_id");
        masterMSId = data.getInt("master_ms_id");
        mStoneId = data.getInt("milestone_id", 0);
        memoryShort = data.getString("milestone_short");
        devCat = data.getString("dev_cat");
        comment = data.getString("comment");
        uri = data.getParcelable("uri");
        mimeType = data.getString("mime_type", "");
        fileExt = data.getString("file_ext", "");
        fileName = data.getString("file_name", "");
        previewImage = data.getParcelable("preview_image");
    }

    /**
     * Returns this so creation, handler and execute can be chained in one expression.
     */
    AddMilestoneTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so context must be able to host a dialog.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Starts at 1 so that a non-200 reply or an exception thrown before the server's reply is
        // parsed reports a generic failure.
        Integer res = 1;

        // The Realm instance is opened and closed on this background thread and is handed to
        // parseData rather than used from another thread.
        try (Realm realm = Realm.getDefaultInstance()) {
            String uploadUrl;
            JSONObject uploadJsonObject;
            String blobKeyFull = "";
            String blobKeyPre = "";
            String servingUrlFull = "";
            String servingUrlPre = "";

            int statusCode;
            // Without a uri the four key and URL strings stay empty; on the update path they are
            // then filled from the stored milestone.
            if (this.uri != null) {
                CloudStorage cloudStorage = new CloudStorage(this.context);
                JSONObject uploadUrlResponse = cloudStorage.getUploadURL(
                        Preference.userMobile(this.context),
                        Preference.userToken(this.context),
                        FileUtils.FileSource.MILESTONE.toString()
                );

                // A reply without error_code counts as failure: statusCode stays 1 and is
                // returned, so the server must send error_code 0 to go on.
                statusCode = 1;
                if (uploadUrlResponse.has("error_code")) {
                    statusCode = uploadUrlResponse.getInt("error_code");
                }
                if (statusCode != 0) {
                    return statusCode;
                }

                uploadUrl = null;
                if (uploadUrlResponse.has("uploadURL")) {
                    uploadUrl = uploadUrlResponse.getString("uploadURL");
                }

                // An empty or absent upload URL ends the task with the generic failure code 1.
                if (TextUtils.isEmpty(uploadUrl)) {
                    return 1;
                }

                // Images are decoded and re-encoded as JPEG by uploadImage, while audio, video,
                // text and application types send their raw bytes through uploadFile.
                if (this.mimeType.startsWith(Constants.IMAGE_TYPE)) {
                    uploadJsonObject = uploadImage(uploadUrl, this.uri);

                    blobKeyFull = "";
                    if (uploadJsonObject.has("blobKey")) {
                        blobKeyFull = uploadJsonObject.getString("blobKey");
                    }

                    servingUrlFull = "";
                    if (uploadJsonObject.has("servingUrl")) {
                        servingUrlFull = uploadJsonObject.getString("servingUrl");
                    }

                } else if (this.mimeType.startsWith(Constants.AUDIO_TYPE)) {

                    uploadJsonObject = uploadFile(uploadUrl, this.uri, this.mimeType);

                    blobKeyFull = "";
                    if (uploadJsonObject.has("blobKey")) {
                        blobKeyFull = uploadJsonObject.getString("blobKey");
                    }

                    servingUrlFull = "";
                    if (uploadJsonObject.has("servingUrl")) {
                        servingUrlFull = uploadJsonObject.getString("servingUrl");
                    }
                } else if (this.mimeType.startsWith(Constants.VIDEO_TYPE)) {

                    uploadJsonObject = uploadFile(uploadUrl, this.uri, this.mimeType);

                    blobKeyFull = "";
                    if (uploadJsonObject.has("blobKey")) {
                        blobKeyFull = uploadJsonObject.getString("blobKey");
                    }

                    servingUrlFull = "";
                    if (uploadJsonObject.has("servingUrl")) {
                        servingUrlFull = uploadJsonObject.getString("servingUrl");
                    }

                    // For video a second upload URL is requested for the preview bitmap instead of
                    // reusing uploadUrl, and it is checked the same way as the first.
                    if (this.previewImage != null) {
                        uploadUrlResponse = cloudStorage.getUploadURL(
                                Preference.userMobile(this.context),
                                Preference.userToken(this.context),
                                FileUtils.FileSource.MILESTONE.toString()
                        );

                        statusCode = 1;
                        if (uploadUrlResponse.has("error_code")) {
                            statusCode = uploadUrlResponse.getInt("error_code");
                        }
                        if (statusCode != 0) {
                            return statusCode;
                        }

                        String preUploadUrl = null;
                        if (uploadUrlResponse.has("uploadURL")) {
                            preUploadUrl = uploadUrlResponse.getString("uploadURL");
                        }

                        uploadJsonObject = uploadPreviewImage(preUploadUrl, this.previewImage);

                        blobKeyPre = "";
                        if (uploadJsonObject.has("blobKey")) {
                            blobKeyPre = uploadJsonObject.getString("blobKey");
                        }

                        servingUrlPre = "";
                        if (uploadJsonObject.has("servingUrl")) {
                            servingUrlPre = uploadJsonObject.getString("servingUrl");
                        }
                    }

                } else if (this.mimeType.startsWith(Constants.TEXT_TYPE)) {

                    uploadJsonObject = uploadFile(uploadUrl, this.uri, this.mimeType);

                    blobKeyFull = "";
                    if (uploadJsonObject.has("blobKey")) {
                        blobKeyFull = uploadJsonObject.getString("blobKey");
                    }

                    servingUrlFull = "";
                    if (uploadJsonObject.has("servingUrl")) {
                        servingUrlFull = uploadJsonObject.getString("servingUrl");
                    }

                } else if (this.mimeType.startsWith(Constants.APPLICATION_TYPE)) {
                    uploadJsonObject = uploadFile(uploadUrl, this.uri, this.mimeType);

                    blobKeyFull = "";
                    if (uploadJsonObject.has("blobKey")) {
                        blobKeyFull = uploadJsonObject.getString("blobKey");
                    }

                    servingUrlFull = "";
                    if (uploadJsonObject.has("servingUrl")) {
                        servingUrlFull = uploadJsonObject.getString("servingUrl");
                    }
                }
            }

            LoginSnS loginService = AppConstants.getApiServiceHandle();
            HttpResponse httpResponse;

            // A positive id means an existing milestone is being edited, so its stored record is
            // looked up to supply the id and any media not replaced.
            if (mStoneId > 0) {
                Milestone milestone = realm.where(Milestone.class)
                        .equalTo("msId", mStoneId)
                        .findFirst();

                // Equals mStoneId when the milestone is found in Realm and is 0 when it is not.
                int mMryId = milestone == null ? 0 : milestone.getMsId();

                // Keep the stored media when nothing new was uploaded
                if (TextUtils.isEmpty(blobKeyPre)) blobKeyPre = milestone != null ? milestone.getBlobKeyPre() : "";
                if (TextUtils.isEmpty(blobKeyFull)) blobKeyFull = milestone != null ? milestone.getBlobKeyFull() : "";
                if (TextUtils.isEmpty(servingUrlPre)) servingUrlPre = milestone != null ? milestone.getServingUrlPre() : "";
                if (TextUtils.isEmpty(servingUrlFull)) servingUrlFull = milestone != null ? milestone.getServingUrlFull() : "";

                // Unlike the capture call below, the update call also sends mmryId, and the
                // capture date is always the current time in milliseconds, sent as a string.
                httpResponse = loginService.patUpdateMilestone()
                        .setEmail(Preference.userMobile(this.context))
                        .setSessionKey(Preference.userToken(this.context))
                        .setMemId(String.valueOf(memId))
                        .setCaptureDate(String.valueOf(System.currentTimeMillis()))
                        .setJournal(comment)
                        .setMediaType(fileExt)
                        .setMemoryShort(memoryShort)
                        .setDevelopmentCategory(devCat)
                        .setMstoneId(String.valueOf(masterMSId))
                        .setMmryId(String.valueOf(mMryId))
                        .setBlobKeyPreview(blobKeyPre)
                        .setBlobKeyFull(blobKeyFull)
                        .setServingUrlPreview(servingUrlPre)
                        .setServingUrlFull(servingUrlFull)
                        .setVacEvent("")
                        .executeUnparsed();
            } else {
                // Creates a new milestone; with no upload the blob keys and serving URLs are sent
                // as empty strings.
                httpResponse = loginService.patCaptureMilestone()
                        .setEmail(Preference.userMobile(this.context))
                        .setSessionKey(Preference.userToken(this.context))
                        .setMemId(String.valueOf(memId))
                        .setCaptureDate(String.valueOf(System.currentTimeMillis()))
                        .setJournal(comment)
                        .setMediaType(fileExt)
                        .setMemoryShort(memoryShort)
                        .setDevelopmentCategory(devCat)
                        .setMstoneId(String.valueOf(masterMSId))
                        .setBlobKeyPreview(blobKeyPre)
                        .setBlobKeyFull(blobKeyFull)
                        .setServingUrlPreview(servingUrlPre)
                        .setServingUrlFull(servingUrlFull)
                        .setVacEvent("")
                        .executeUnparsed();
            }

            // res is still 1 here, so any status other than 200 is reported as a generic failure.
            if (httpResponse.getStatusCode() != HttpStatus.SC_OK) {
                return res;
            }

            String content = httpResponse.parseAsString();

            Log.e(TAG, content);

            JSONObject dataObject = new JSONObject(content);

            // Success is assumed unless the reply carries an error_code, which then becomes the
            // result.
            res = 0;
            if (dataObject.has("error_code")) {
                res = dataObject.getInt("error_code");
            }

            // Milestones are stored only when ErrorCode.hasError reports no error for the code.
            if (!ErrorCode.hasError(res)) {
                parseData(dataObject, realm);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // The dialog is closed before the handler runs, so the handler can show its own UI.
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    /**
     * Clearing the field makes repeat calls do nothing.
     */
    private void dismissDialog() {
        if (progressDialog == null) return;

        if (progressDialog.isShowing()) progressDialog.dismiss();

        progressDialog = null;
    }

    /**
     * Each element of the "milestones" array becomes a Milestone and is inserted or replaced in
     * its own transaction, so elements saved before a bad element stay saved; a reply without the
     * key stores nothing.
     */
    private void parseData(JSONObject dataObject, Realm realm) throws JSONException {
        //Milestone
        JSONArray milestoneArray = null;
        if (dataObject.has("milestones")) {
            milestoneArray = dataObject.getJSONArray("milestones");
        }

        if (milestoneArray != null) {
            for (int i = 0; i < milestoneArray.length(); i++) {
                JSONObject milestoneObject = milestoneArray.getJSONObject(i);
                Milestone milestone = new Milestone(milestoneObject);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(milestone));
            }
        }
    }

    /**
     * Decodes the image at uri using 1024 by 1024 as the bounds, encodes it as JPEG at quality
     * 100, posts it as multipart part "file" under fileName, and returns the reply parsed as JSON,
     * or null when a JSON or IO exception is caught.
     */
    private JSONObject uploadImage(String url, Uri uri) {
        JSONObject resultJson = null;
        try {
            HttpClient client = new DefaultHttpClient();
            SchemeRegistry registry = client.getConnectionManager().getSchemeRegistry();
            // Adds an https scheme on port 443 to this client's own scheme registry.
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            HttpParams params = client.getParams();
            params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

            MMultipartEntity entity = new MMultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE,
                    new MMultipartEntity.ProgressListener() {
                        @Override
                        public void transferred(long num) {
                            // Only logs progress: for example, 512 bytes sent of a totalSize of
                            // 2048 gives 0.25 and logs 25.
                            float val = num / (float) totalSize;
                            int value = (int) (val * 100f);
                            Log.i(TAG, " value " + value);
                        }
                    }
            );

            Bitmap bitmap = DecodeUtils.decode(context, uri, 1024, 1024);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The JPEG bytes already sit in bos, so the bitmap can be recycled right after
            // compressing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            if (bitmap != null) {
                bitmap.recycle();
            }

            byte[] data = bos.toByteArray();

            entity.addPart("file", new ByteArrayBody(data, "image/jpeg", fileName));

            // Set after the part is added, so the length includes it, and before execute, when the
            // listener starts reading it.
            totalSize = entity.getContentLength();
            Log.i(TAG, "totalSize " + totalSize);

            HttpPost postRequest = new HttpPost(url);
            postRequest.setEntity(entity);

            org.apache.http.HttpResponse response = client.execute(postRequest);

            String jsonString = EntityUtils.toString(response.getEntity(), "UTF-8");

            Log.i("CloudStorage", jsonString);

            resultJson = new JSONObject(jsonString);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

        return resultJson;
    }

    /**
     * Reads the bytes from a file path when FileUtils.getPath resolves one and otherwise from the
     * content resolver stream, then posts them under the caller's mimeType; it returns null when
     * the resolved path is not a regular file or when an exception is caught.
     */
    private JSONObject uploadFile(String url, Uri uri, String mimeType) {
        JSONObject resultJson = null;
        try {
            HttpClient client = new DefaultHttpClient();
            SchemeRegistry registry = client.getConnectionManager().getSchemeRegistry();

            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            HttpParams params = client.getParams();
            params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

            byte[] data;

            String filePath = FileUtils.getPath(this.context, uri);

            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);

                if (!file.isFile()) {
                    Log.e("Cloud Storage", "Source File Does not exist");
                    return null;
                }

                data = readContentIntoByteArray(file);
            } else {
                // Content such as a provider document with no file path is read through the
                // stream, which try-with-resources closes.
                try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                    data = ByteStreams.toByteArray(inputStream);
                }
            }

            MMultipartEntity entity = new MMultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE,
                    new MMultipartEntity.ProgressListener() {
                        @Override
                        public void transferred(long num) {
                            float val = num / (float) totalSize;
                            int value = (int) (val * 100f);
                            Log.i(TAG, " value " + value);
                        }
                    }
            );

            entity.addPart("file", new ByteArrayBody(data, mimeType, fileName));

            totalSize = entity.getContentLength();

            Log.i(TAG, "totalSize " + totalSize);

            HttpPost postRequest = new HttpPost(url);
            postRequest.setEntity(entity);

            org.apache.http.HttpResponse response = client.execute(postRequest);
            String jsonString = EntityUtils.toString(response.getEntity(), "UTF-8");

            Log.i("Cloud Storage", jsonString);

            resultJson = new JSONObject(jsonString);
        } catch (URISyntaxException | JSONException | IOException e) {
            e.printStackTrace();
        }

        return resultJson;
    }

    /**
     * Sizes the array from file.length cast to int and fills it with one read call; on an
     * exception the array is returned with whatever was read into it.
     */
    private byte[] readContentIntoByteArray(File file) {
        FileInputStream fileInputStream = null;
        byte[] bFile = new byte[(int) file.length()];

        try {
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bFile);
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bFile;
    }

    @SuppressWarnings("SameParameterValue")
    private JSONObject uploadPreviewImage(String url, Bitmap imageFile) {
        JSONObject resultJson = null;
        try {
            HttpClient client = new DefaultHttpClient();
            SchemeRegistry registry = client.getConnectionManager().getSchemeRegistry();
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            HttpParams params = client.getParams();
            params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

            MMultipartEntity entity = new MMultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE,
                    new MMultipartEntity.ProgressListener() {
                        @Override
                        public void transferred(long num) {
                            float val = num / (float) totalSize;
                            int value = (int) (val * 100f);
                            Log.i(TAG, " value " + value);
                        }
                    }
            );

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            imageFile.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            if (imageFile != null) {
                imageFile.recycle();
            }

            byte[] data = bos.toByteArray();

            entity.addPart("file", new ByteArrayBody(data, "image/jpeg", fileName));

            totalSize = entity.getContentLength();
            Log.i(TAG, "totalSize " + totalSize);

            HttpPost postRequest = new HttpPost(url);
            postRequest.setEntity(entity);

            org.apache.http.HttpResponse response = client.execute(postRequest);

            String jsonString = EntityUtils.toString(response.getEntity(), "UTF-8");

            Log.i("CloudStorage", jsonString);

            resultJson = new JSONObject(jsonString);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

        return resultJson;
    }
}
