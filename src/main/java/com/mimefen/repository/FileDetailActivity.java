/*
 * Shows one repository file, found in Realm by the id passed in the "file_id" extra, or restored
 * from saved state after recreation. onCreate records the id and opens a UI-thread Realm.
 * onPostCreate starts an async transaction that copies the record into cachedFile and posts the
 * field and preview updates to the main thread. Tapping either image opens the file: images go to
 * ImageZoomActivity by blob key, and all other types go to a chooser for ACTION_VIEW of the server
 * URL with the file's MIME type. The Realm is closed in onDestroy.
 */
package com.mimefen.repository;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pavlospt.rxfile.Constants;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityFileDetailsBinding;
import com.mimefen.model.RepositoryFile;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.zoom.ImageZoomActivity;

import io.realm.Realm;

import java.util.List;

public class FileDetailActivity extends BaseActivity implements View.OnClickListener {

    final String TAG = "FileDetails";
    private ActivityFileDetailsBinding binding;
    private Realm mRealm;
    /**
     * 0 when the launching intent has no "file_id" extra.
     */
    private int fileId;
    /**
     * Unmanaged copy, so it can be read on the main thread after the background transaction's
     * Realm has closed.
     */
    private RepositoryFile cachedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
        // On recreation the saved id wins over the intent extra.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            fileId = intent.getIntExtra("file_id", 0);
        } else {
            fileId = savedInstanceState.getInt("file_id");
        }
        // Kept open until onDestroy. executeTransactionAsync needs an instance on a Looper thread
        // such as this one.
        mRealm = Realm.getDefaultInstance();
        binding.filePreImageView.setOnClickListener(this);
        binding.fileTypeImageView.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so binding, fileId and mRealm are all set.
        loadFileDetails(fileId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing so it does not stay up during the exit
            // transition.
            KeyboardManger.hideKeyBoard(this, binding.filePreImageView);
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity reloads the same file.
        outState.putInt("file_id", fileId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filePreImageView:
            case R.id.fileTypeImageView:
                // cachedFile is set only once loadFileDetails has run its transaction; a tap
                // before that does nothing.
                if (cachedFile == null) break;
                try {
                    // Only ActivityNotFoundException is caught here.
                    String mimeType = cachedFile.toMimeType();
                    Log.i(TAG, "Extension: " + cachedFile.getFileExt() + " MimeType: " + mimeType);
                    if (!TextUtils.isEmpty(mimeType)) {
                        if (mimeType.startsWith(Constants.IMAGE_TYPE)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isBlobKey", true);
                            bundle.putString("blobKey", cachedFile.getBlobKey());
                            Intent intent = new Intent(this, ImageZoomActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (mimeType.startsWith(Constants.TEXT_TYPE) || mimeType.startsWith(Constants.APPLICATION_TYPE)) {
                            String servingUrl = String.format("https://repository.example/servefiles?blob_key=%s",
                                    cachedFile.getBlobKey());
                            Log.i(TAG, "Serving Url: " + servingUrl);
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setDataAndType(Uri.parse(servingUrl), mimeType);
                            // The chooser shows its own empty state when no app matches.
                            startActivity(Intent.createChooser(browserIntent, "Choose"));
                        } else {
                            String servingUrl = String.format("https://repository.example/servefiles?blob_key=%s",
                                    cachedFile.getBlobKey());
                            Log.i(TAG, "Serving Url: " + servingUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(servingUrl), mimeType);
                            startActivity(Intent.createChooser(intent, "Choose"));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /*********************
     * PRIVATE METHODS
     **************************/

    private void loadFileDetails(int fileId) {
        // The lambda runs on Realm's background thread. cachedFile is written there and then read
        // on the main thread through the posted runnable.
        mRealm.executeTransactionAsync(realmLocal -> {
            cachedFile = realmLocal.copyFromRealm(realmLocal.where(RepositoryFile.class).equalTo("fileId", fileId).findFirst());
            // Views may be touched only on the main thread, so the UI updates are posted to its
            // Looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // The activity may already be destroyed when the posted runnable runs, and the
                // binding must not be used then.
                if (isDestroyed()) return;
                binding.titleTIE.setText(cachedFile.getTitle());
                binding.descTIE.setText(cachedFile.getDesc());
                binding.dateTIE.setText(DateFormater.formatDate(cachedFile.getDocDate()));
                binding.docTypeTIE.setText(cachedFile.getDocType());
                String mimeType = cachedFile.toMimeType();
                Log.i(TAG, "Extension: " + cachedFile.getFileExt() + " MimeType: " + mimeType);
                if (!TextUtils.isEmpty(mimeType)) {
                    if (mimeType.startsWith(Constants.IMAGE_TYPE)) {
                        String servingUrl = String.format("https://repository.example/servefiles?blob_key=%s",
                                cachedFile.getBlobKey());
                        // Inside the lambda, this is still the activity, so Glide ties the load to
                        // the activity's lifecycle.
                        Glide.with(this)
                                .load(servingUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.placeholder))
                                .into(binding.filePreImageView);
                        // For images, the preview shows the file itself and the type icon shows a
                        // fixed drawable. The other branches reverse this: the preview gets a
                        // viewer app's icon.
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_image_pre);
                    } else if (mimeType.startsWith(Constants.AUDIO_TYPE)) {
                        loadApplicationIcon(mimeType, binding.filePreImageView);
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_audio_pre);
                    } else if (mimeType.startsWith(Constants.VIDEO_TYPE)) {
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_play_pre);
                        loadApplicationIcon(mimeType, binding.filePreImageView);
                    } else if (mimeType.startsWith(Constants.TEXT_TYPE)) {
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_file_desc_pre);
                        loadApplicationIcon(mimeType, binding.filePreImageView);
                    } else if (mimeType.startsWith(Constants.APPLICATION_TYPE)) {
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_pdf_pre);
                        loadApplicationIcon(mimeType, binding.filePreImageView);
                    }
                }
            });
        });
    }

    /**
     * Same lookup as the adapter's, but every caller here passes the file's full MIME type rather
     * than a fixed one.
     */
    private void loadApplicationIcon(String mimeType, final AppCompatImageView fileIconImageView) {
        String viewType = Intent.ACTION_VIEW;
        Intent viewIntent = new Intent(viewType);
        viewIntent.setType(mimeType);
        PackageManager packageManager = this.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(viewIntent, 0);
        if (resInfo.isEmpty()) {
            return;
        }
        // Use the icon of the first handler whose icon loads
        for (int iterator = 0; iterator < resInfo.size(); iterator++) {
            ResolveInfo ri = resInfo.get(iterator);
            try {
                fileIconImageView.setImageDrawable(ri.loadIcon(packageManager));
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
