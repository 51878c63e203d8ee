package com.mimefen.base;

/**
 * What every screen offers the tasks it runs: a chat reconnect and the error dialogs.
 */
public interface OnTaskListener {
    void tryConnect();

    void onError(int errorCode);
}
