package com.mimefen.config;

import android.content.Context;

import com.mimefen.utils.Preference;

/**
 * The API credentials the chat side works with: the same stored mobile and session token that
 * BaseActivity.tryConnect puts in the Config as user name and user token.
 */
public class ConfigUtils {

    public static String userName(Context context) {
        return Preference.userMobile(context);
    }

    public static String userToken(Context context) {
        return Preference.userToken(context);
    }
}
