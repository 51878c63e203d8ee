/*
 * Hosts the drawing screen and returns its result to the caller. The launching Intent's extras, or
 * saved state after recreation, supply an image Uri, a source and four ids, which are passed on to
 * a new DrawFragment. uploadToServer, called by that fragment, runs UploadImageTask. On success it
 * finishes with RESULT_OK and a bundle holding the original Uri string, serving url and blob key.
 * Back and Up finish with RESULT_CANCELED and the original Uri as the Intent data.
 */
package com.mimefen.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

/*
    Hosts the DrawFragment and uploads the marked-up image
 */

public class WHMainActivity extends BaseActivity {

    /**
     * member variable
     */

    Uri imageUri;
    String source;
    int memId, userId, hcpId, constId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whmain);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The title is hidden; with Up enabled, a tap arrives in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayShowTitleEnabled(false);
        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Uses the same six keys as DrawFragment and onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            imageUri = bundle.getParcelable("image_uri");
            source = bundle.getString("source");
            memId = bundle.getInt("mem_id");
            userId = bundle.getInt("user_id");
            hcpId = bundle.getInt("hcp_id");
            constId = bundle.getInt("const_id");
        } else {
            imageUri = savedInstanceState.getParcelable("image_uri");
            source = savedInstanceState.getString("source");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
        }

        // Called on every creation, so after recreation a new fragment built from the restored
        // values replaces any one the fragment manager restored.
        showDrawFragment(imageUri);
    }

    protected void showDrawFragment(Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("image_uri", uri);
        bundle.putString("source", source);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("const_id", constId);

        DrawFragment fragment = DrawFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(com.pavlospt.rxfile.R.id.container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up leaves like back: RESULT_CANCELED with the original image Uri as data.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.setData(imageUri);
            setResult(RESULT_CANCELED, intent);
            supportFinishAfterTransition();

            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", imageUri);
        outState.putString("source", source);
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setData(imageUri);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    /**
     * Upload the photo and return its serving url and blob key to the caller
     */
    void uploadToServer(Bundle bundle, Bitmap imageBitmap) {
        // Offline, a dialog is shown and no task is created.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        UploadImageTask uploadTask = new UploadImageTask(this, imageBitmap, bundle);

        uploadTask.withCompleteHandler(new ResultCallback<Bundle>() {

            // Written by onDataReceived on the task's worker thread before onPostExecute, then
            // read in onCompletion; it stays null when the response had neither url nor key.
            Bundle bundle;

            @Override
            public void onDataReceived(Bundle data) {
                bundle = data;
            }

            @Override
            public void onCompletion(int status) {

                // If ErrorCode.hasError flags the status, onError handles it and the screen stays
                // open.
                if (ErrorCode.hasError(status)) {
                    WHMainActivity.this.onError(status);
                    return;
                }

                // With no data the activity stays open and returns nothing.
                if (bundle == null) return;

                String imageUrl = bundle.getString("image_url");
                String blobKey = bundle.getString("blob_key");
                Intent intent = new Intent();
                Bundle bundleForBack = bundleForBack(imageUrl, blobKey);
                intent.putExtras(bundleForBack);
                setResult(RESULT_OK, intent);
                // Finishes only after setResult, so the caller receives the url and key.
                supportFinishAfterTransition();
            }
        }).execute();
    }

    public Bundle bundleForBack(String imageUrl, String blobKey) {
        Bundle bundle = new Bundle();
        // image_uri holds the Uri this screen was launched with, as a string, not the Uri that
        // UploadImageTask saved.
        bundle.putString("image_uri", imageUri.toString());
        bundle.putString("serving_url", imageUrl);
        bundle.putString("blob_key", blobKey);
        return bundle;
    }
}
