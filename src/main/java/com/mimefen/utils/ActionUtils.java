/*
 * Holds string constants used as identifiers for connection, network, XMPP, consult, prescription,
 * lab test, chat, error and health-data events. The values are compile-time constants, so every
 * user that compares an action against them must use the exact same string.
 */
package com.mimefen.utils;

public class ActionUtils {


    /**
     * Most values use one of two prefixes, "continua.action." or "continua.intent.action."; the
     * last two use neither.
     */
    public static final String ACTION_CONNECT = "continua.action.CONNECT";

    public static final String ACTION_DISCONNECT = "continua.action.DISCONNECT";

    public static final String ACTION_LOG_OUT = "continua.action.LOG_OUT";

    public static final String ACTION_NETWORK_STATUS_CHANGED = "continua.action.NETWORK_STATUS_CHANGED";

    /**
     * The value ends in NETWORK_STATUS_CONNECTED, not in the constant name, so matching has to use
     * the value.
     */
    public static final String ACTION_NETWORK_CONNECTED = "continua.action.NETWORK_STATUS_CONNECTED";

    public static final String ACTION_NETWORK_DISCONNECTED = "continua.action.NETWORK_STATUS_DISCONNECTED";

    public static final String ACTION_XMPP_CONNECTION_CHANGED = "continua.action.XMPP.CONNECTION_CHANGED";

    public static final String ACTION_TOGGLE = "continua.action.TOGGLE";

    public static final String ACTION_IPV_CONSULT = "continua.intent.action.consult.ipv";

    public static final String ACTION_INTENT_START_CONSULT = "continua.intent.action.start_consult";
    public static final String ACTION_INTENT_END_CONSULT = "continua.intent.action.end_consult";

    public static final String ACTION_INTENT_APPOINTMENT_STATE = "continua.intent.action.appointment";

    public static final String ACTION_PRESCRIPTION = "continua.intent.action.prescription";

    public static final String ACTION_INTENT_CHAT_UPDATE = "continua.intent.action.chat_update";

    public static final String ACTION_LAB_TEST = "continua.intent.action.labtest";

    /**
     * Unlike the others, this name has no ACTION prefix, but its value still uses the
     * intent-action prefix.
     */
    public static final String ERROR_BC = "continua.intent.action.error";

    public static final String ACTION_UPDATE = "continua.consult.update";

    public static final String ACTION_HEALTH_DATA_ADDED = "continua.healthdata.added";

}
