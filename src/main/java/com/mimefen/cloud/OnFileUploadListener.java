package com.mimefen.cloud;

import android.content.Context;

import com.mimefen.model.UploadFileM;

/**
 * Told about the progress of a file upload (FileUploadRunnable) or removal (FileRemoveTask). The
 * calls come from the worker thread, except onRemoveError, which comes on the main thread.
 */
public interface OnFileUploadListener {

    enum State {START, FINISH, ERROR}

    /** The context the upload and removal run with; a removal shows its dialog in it. */
    Context reporterContext();

    void reporterFileStatus(State state, UploadFileM uploadFileM);

    /** Asked after a failed upload, so the other uploads of the group can be stopped. */
    void reporterInterruptThreadGroup();

    void removeFileState(State state, UploadFileM uploadFileM);

    void onRemoveError(int errorCode);
}
