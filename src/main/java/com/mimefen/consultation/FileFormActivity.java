/*
 * Handles picking, uploading and removing a form's images on top of BaseActivity. Subclasses bind
 * fileAdapter into their layout. A picked image is added to the adapter and queued for
 * FileUploadRunnable. The OnFileUploadListener callbacks then update or drop its tile. Removal
 * runs a FileRemoveTask, and the tile goes away only once that reports FINISH.
 */
package com.mimefen.consultation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.mimefen.base.BaseActivity;
import com.mimefen.cloud.FileRemoveTask;
import com.mimefen.cloud.FileUploadRunnable;
import com.mimefen.cloud.OnFileUploadListener;
import com.mimefen.model.UploadFileM;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.PickerDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A form that attaches images for the member "mem_id": the add tile picks an image from the
 * gallery, which uploads at once; a file's remove icon deletes the upload again.
 */
public abstract class FileFormActivity extends BaseActivity implements OnFileUploadListener,
        AddFileAdapter.OnFileAction, PickerDialog.OnMediaSelected {

    private static final int REQUEST_CODE_FILES = 2020;
    /**
     * A single worker runs the uploads one at a time, in pick order.
     */
    private final ExecutorService uploads = Executors.newSingleThreadExecutor();
    /**
     * Created with this activity as the tile-tap callback, when the activity object is
     * constructed.
     */
    protected final AddFileAdapter fileAdapter = new AddFileAdapter(this);

    @Override
    public void onAddFile() {
        PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType mediaType) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_FILES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILES && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            UploadFileM file = new UploadFileM();
            file.imageURI = uri.toString();
            file.fileName = FileUtils.getFileNameWithExt(this, uri);
            // The tile is added before the upload is queued, so it shows its progress bar right
            // away.
            fileAdapter.addFile(file);
            uploads.execute(new FileUploadRunnable(this, file, String.valueOf(getIntent().getIntExtra("mem_id", 0))));
        }
    }

    @Override
    public void onRemoveFile(UploadFileM file) {
        new FileRemoveTask(this, file).execute();
    }

    @Override
    public Context reporterContext() {
        return this;
    }

    @Override
    public void reporterFileStatus(State state, UploadFileM file) {
        // Upload reports come from the worker thread, so the adapter is changed on the UI thread.
        // A failed upload's tile is removed; any other state just redraws the tiles.
        runOnUiThread(() -> {
            if (state == State.ERROR)
                fileAdapter.removeFile(file);
            else
                fileAdapter.fileUpdated();
        });
    }

    @Override
    public void removeFileState(State state, UploadFileM file) {
        // Only a finished removal takes the tile away. START and ERROR leave it in place.
        if (state == State.FINISH)
            runOnUiThread(() -> fileAdapter.removeFile(file));
    }

    @Override
    public void reporterInterruptThreadGroup() {
    }

    @Override
    public void onRemoveError(int errorCode) {
        onError(errorCode);
    }

    @Override
    protected void onDestroy() {
        // Lets queued uploads finish but accepts no new ones.
        uploads.shutdown();
        super.onDestroy();
    }
}
