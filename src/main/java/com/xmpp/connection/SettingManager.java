package com.xmpp.connection;

/**
 * Chat account names on the clinic's XMPP domain (chat.example, as BaseActivity.tryConnect sets
 * it). Each format takes the int id of the patient user or of the doctor (hcp).
 */
public class SettingManager {

    /** The patient's login user name; its password is the user id itself. */
    public static final String XMPP_PAT_USER_ID = "pat_%d";

    public static final String XMPP_PAT_JABER_ID = XMPP_PAT_USER_ID + "@chat.example";

    public static final String XMPP_DOC_JABER_ID = "doc_%d@chat.example";
}
