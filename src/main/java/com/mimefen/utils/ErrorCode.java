package com.mimefen.utils;

/**
 * Verdict on the error codes the tasks return: 0 is success, anything else (the task default 1,
 * a server error_code, or -1 for "already stored") is an error.
 */
public class ErrorCode {

    public static boolean hasError(int code) {
        return code != 0;
    }
}
