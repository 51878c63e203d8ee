/*
 * Converts one consult chat row between three forms: a server JSON entry, an XMPP chat stanza and
 * a Realm row. The stanza conversions go through the helpers text and add, which read and write
 * one extension element per field, each in a namespace ending with the field's own name.
 * composeMessage leaves out null or empty strings, and the Message constructor turns a missing
 * element into "" (or the number parsed from it). messageRead appears only in the JSON path and is
 * never put on a stanza. Outgoing chats are built with the chaining setters and then passed to
 * composeMessage.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

/**
 * One consult chat stanza: a text, a file or an event (chatAction). Rows are added with
 * copyToRealm and de-duplicated by the callers (constId + stanzaId, calls by constId + callId), so
 * there is no primary key.
 *
 * On the wire the text is the message body and every other field is an extension element named
 * like its JSON key, in the namespace http://www.consultproto.example/protocol/&lt;name&gt; (as
 * the schedule, reporting and room elements of appointment events).
 */
public class ConsultChat extends RealmObject {

    /**
     * Each element's namespace is NAMESPACE plus its own name; for example, const_id lives in
     * NAMESPACE + "const_id". text() and add() build it the same way, so a change in one must be
     * mirrored in the other or lookups miss.
     */
    private static final String NAMESPACE = "http://www.consultproto.example/protocol/";

    /**
     * What a chat row is. toString() and getAction() give the wire code; getMessage() the text shown
     * for an event.
     */
    public enum Action {
        /**
         * Several codes share one display text: CHAT and NEW_MESSAGE, END_CONSULTS and
         * END_CONST_USER, CANCEL_APPOINTMENT and APPOINTMENT_CANCEL, and CONFIRMED_APPOINTMENT and
         * APPOINTMENT_CONFIRMED. getMessage() therefore cannot tell them apart; compare the
         * constant or its code instead.
         */
        CHAT("chat", "New message"),
        FILE_CONSULTS("fileconsults", "File shared"),
        RX_FILE("rxfile", "Prescription file shared"),
        RX_CONSULTS("rxconsults", "Prescription updated"),
        NOTE_CONSULTS("noteconsults", "Consult notes updated"),
        DIET_CONSULTS("dietconsults", "Diet advice updated"),
        START_CONSULT("startconsult", "Consult started"),
        END_CONSULTS("endconsults", "Consult ended"),
        IPV_CONSULT("ipvconsult", "Clinic visit recorded"),
        NEW_CONSULT("newconsult", "New consult requested"),
        CANCEL_CONSULT("cancelconsult", "Consult cancelled"),
        LAB_TEST("labtest", "Lab tests ordered"),
        FOLLOW_UP("followup", "Follow up requested"),
        BOOKED_APPOINTMENT("bookedappointment", "Appointment booked"),
        PENDING_APPOINTMENT("pendingappointment", "Appointment pending confirmation"),
        CONFIRMED_APPOINTMENT("confirmedappointment", "Appointment confirmed"),
        CANCEL_APPOINTMENT("cancelappointment", "Appointment cancelled"),
        CHECK_IN_APPOINTMENT("checkinappointment", "Checked in"),
        CHECK_OUT_APPOINTMENT("checkoutappointment", "Checked out"),
        CALL_REQUESTED("callrequested", "Video call requested"),
        CALL_ACCEPTED("callaccepted", "Video call accepted"),
        CALL_DECLINED("calldeclined", "Video call declined"),
        CALL_CANCELLED("callcancelled", "Video call cancelled"),
        CALL_END("callend", "Video call ended"),
        CALL_TIMEOUT("calltimeout", "Video call not answered"),
        NEW_MESSAGE("newmessage", "New message"),
        IN_PROGRESS("inprogress", "Consult in progress"),
        NEW_PRESCRIPTION("newprescription", "New prescription"),
        NEW_LABS("newlabs", "New lab tests"),
        NEW_CONSULT_NOTE("newconsultnote", "New consult note"),
        APPOINTMENT_CANCEL("appointmentcancel", "Appointment cancelled"),
        APPOINTMENT_SCHEDULED("appointmentscheduled", "Appointment scheduled"),
        APPOINTMENT_CONFIRMED("appointmentconfirmed", "Appointment confirmed"),
        APPOINTMENT_DISCHARGE("appointmentdischarge", "Discharged"),
        END_CONST_USER("endconstuser", "Consult ended"),
        IPV_EVENT("ipvevent", "Clinic visit event"),
        IPV_DEPRESSION("ipvdepression", "Depression screening"),
        IPV_ANXIETY("ipvanxiety", "Anxiety screening"),
        DEVELOPMENTAL_SCREENING("developmentalscreening", "Developmental screening");

        private final String action;
        private final String message;

        Action(String action, String message) {
            this.action = action;
            this.message = message;
        }

        public String getAction() {
            return action;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The action with this code, ignoring case; CHAT for an unknown, empty or null code.
         */
        public static Action getAction(String action) {
            // The comparison is against the wire code, not the constant name. "chat" matches CHAT,
            // but "NEW_MESSAGE" matches nothing, because the code is "newmessage", and so it falls
            // back to CHAT. null also falls back, since equalsIgnoreCase(null) is false.
            for (Action a : values()) {
                if (a.action.equalsIgnoreCase(action)) return a;
            }
            return CHAT;
        }

        /**
         * Because toString() returns the code, String.valueOf and string concatenation give the
         * wire code. setChatAction(Action.RX_FILE.toString()) therefore stores "rxfile", which
         * getAction() maps back; name() still returns "RX_FILE".
         */
        @Override
        public String toString() {
            return action;
        }
    }

    /**
     * Delivery state of a chat, stored in chatStatus and messageRead.
     */
    public enum Status {
        /**
         * These constants keep the default toString(), which is the constant name such as "SENT".
         * This differs from Action, whose text is a lower-case code.
         */
        DRAFT, SENT, RECEIVED, READ
    }

    /**
     * Kind of an attached file.
     */
    public enum FileType {
        PDF
    }

    private int constId;
    private int hcpId;
    private int memId;
    private int userId;
    private String stanzaId;
    private String sender;
    private String chatAction;
    private String chatStatus;
    private String messageRead;
    private String message;
    private String blobKey;
    private String servingUrl;
    /**
     * fileType is the only field with an initialiser. Both parsing constructors overwrite it, and
     * there is no setter, so a chat built with the no-argument constructor keeps "" and
     * composeMessage leaves file_type out.
     */
    private String fileType = "";
    private String callId;
    private String createdAt;
    private long sentTime;
    private long callTimeStamp;
    private long callDurationInSecond;

    /**
     * Realm needs a public no-argument constructor; outgoing chats are built from it with the
     * fluent setters.
     */
    public ConsultChat() {
    }

    /**
     * From a consult_chat entry of the server. Missing keys fall back to 0 or "", never null.
     */
    public ConsultChat(JSONObject obj) throws JSONException {
        // The server's chat_id is stored in stanzaId, the same field the Message constructor fills
        // from the stanza id.
        this.stanzaId = obj.has("chat_id") ? ParseUtils.parseString(obj.getString("chat_id")) : "";
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.hcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.userId = obj.has("user_id") ? obj.getInt("user_id") : 0;
        this.sender = obj.has("sender") ? ParseUtils.parseString(obj.getString("sender")) : "";
        this.chatAction = obj.has("chat_action") ? ParseUtils.parseString(obj.getString("chat_action")) : "";
        this.chatStatus = obj.has("chat_status") ? ParseUtils.parseString(obj.getString("chat_status")) : "";
        // message_read is read only here. The stanza path neither reads nor writes it.
        this.messageRead = obj.has("message_read") ? ParseUtils.parseString(obj.getString("message_read")) : "";
        this.message = obj.has("message") ? ParseUtils.parseString(obj.getString("message")) : "";
        this.blobKey = obj.has("blob_key") ? ParseUtils.parseString(obj.getString("blob_key")) : "";
        this.servingUrl = obj.has("serving_url") ? ParseUtils.parseString(obj.getString("serving_url")) : "";
        this.fileType = obj.has("file_type") ? ParseUtils.parseString(obj.getString("file_type")) : "";
        this.callId = obj.has("call_id") ? ParseUtils.parseString(obj.getString("call_id")) : "";
        this.createdAt = obj.has("created_at") ? ParseUtils.parseString(obj.getString("created_at")) : "";
        // All three time fields are read as strings and converted with ParseUtils.parseLong rather
        // than getLong.
        this.sentTime = obj.has("sent_time") ? ParseUtils.parseLong(obj.getString("sent_time")) : 0;
        this.callTimeStamp = obj.has("call_time_stamp") ? ParseUtils.parseLong(obj.getString("call_time_stamp")) : 0;
        this.callDurationInSecond = obj.has("call_duration") ? ParseUtils.parseLong(obj.getString("call_duration")) : 0;
    }

    /**
     * From a chat stanza, incoming or outgoing. Missing elements give 0 or ""; a missing sent_time
     * gives the time of parsing.
     */
    public ConsultChat(Message msg) {
        // The body becomes message. Every other value is the text of its extension element, and
        // the ids are converted with ParseUtils.parseInt.
        this.stanzaId = ParseUtils.parseString(msg.getStanzaId());
        this.message = ParseUtils.parseString(msg.getBody());
        this.constId = ParseUtils.parseInt(text(msg, "const_id"));
        this.hcpId = ParseUtils.parseInt(text(msg, "hcp_id"));
        this.memId = ParseUtils.parseInt(text(msg, "mem_id"));
        this.userId = ParseUtils.parseInt(text(msg, "user_id"));
        this.sender = text(msg, "sender");
        this.chatAction = text(msg, "chat_action");
        this.chatStatus = text(msg, "chat_status");
        this.blobKey = text(msg, "blob_key");
        this.servingUrl = text(msg, "serving_url");
        this.fileType = text(msg, "file_type");
        this.callId = text(msg, "call_id");
        this.createdAt = text(msg, "created_at");
        // Only a missing or empty sent_time gets the current time; a stanza carrying "0" keeps 0.
        // composeMessage always writes sent_time, so stanzas it builds never reach this fallback.
        String sent = text(msg, "sent_time");
        this.sentTime = sent.isEmpty() ? System.currentTimeMillis() : ParseUtils.parseLong(sent);
        this.callTimeStamp = ParseUtils.parseLong(text(msg, "call_time_stamp"));
        this.callDurationInSecond = ParseUtils.parseLong(text(msg, "call_duration"));
    }

    /**
     * Looks the element up by name and by NAMESPACE + name. An element with that name that Smack
     * parsed into a class other than StandardExtensionElement is treated as missing and yields "".
     */
    private static String text(Message msg, String name) {
        ExtensionElement element = msg.getExtension(name, NAMESPACE + name);
        if (element instanceof StandardExtensionElement)
            return ParseUtils.parseString(((StandardExtensionElement) element).getText());
        return "";
    }

    /**
     * The chat stanza for this row, addressed to the given JID; it keeps this row's stanza id when
     * it has one. Inverse of the Message constructor.
     */
    public Message composeMessage(String toJid) {
        // JidCreate.fromOrThrowUnchecked throws an unchecked exception for a malformed toJid
        // instead of returning null.
        Message msg = new Message(JidCreate.fromOrThrowUnchecked(toJid), Message.Type.chat);
        // An existing stanzaId is reused so the stanza carries this row's id. That id is what the
        // Message constructor reads back into stanzaId on the receiving side.
        if (stanzaId != null && !stanzaId.isEmpty()) msg.setStanzaId(stanzaId);
        // A null message is sent as an empty body rather than as no body.
        msg.setBody(message == null ? "" : message);
        // Numbers are always written, even when 0, because String.valueOf never gives an empty
        // string; only string fields can be left out by add(). For example, constId 0 goes out as
        // "0".
        add(msg, "const_id", String.valueOf(constId));
        add(msg, "hcp_id", String.valueOf(hcpId));
        add(msg, "mem_id", String.valueOf(memId));
        add(msg, "user_id", String.valueOf(userId));
        add(msg, "sender", sender);
        add(msg, "chat_action", chatAction);
        add(msg, "chat_status", chatStatus);
        add(msg, "blob_key", blobKey);
        add(msg, "serving_url", servingUrl);
        add(msg, "file_type", fileType);
        add(msg, "call_id", callId);
        add(msg, "created_at", createdAt);
        add(msg, "sent_time", String.valueOf(sentTime));
        add(msg, "call_time_stamp", String.valueOf(callTimeStamp));
        add(msg, "call_duration", String.valueOf(callDurationInSecond));
        return msg;
    }

    /**
     * For a null or empty value no element is added. text() later reads that missing element back
     * as "", so null and "" both arrive as "".
     */
    private static void add(Message msg, String name, String value) {
        if (value == null || value.isEmpty()) return;
        msg.addExtension(StandardExtensionElement.builder(name, NAMESPACE + name).setText(value).build());
    }

    /**
     * The action named by chatAction (CHAT when unknown).
     */
    public Action getAction() {
        // The action is derived from chatAction on every call and nothing is cached, so
        // setChatAction takes effect at once.
        return Action.getAction(chatAction);
    }

    public int getConstId() {
        return constId;
    }

    /**
     * Each fluent setter returns this so that a chat can be built in one chain, for example new
     * ConsultChat().setConstId(12).setChatAction(Action.CHAT.toString()).setMessage("hi"), before
     * composeMessage is called. On a managed row the setters need a Realm write transaction.
     */
    public ConsultChat setConstId(int constId) {
        this.constId = constId;
        return this;
    }

    public int getHcpId() {
        return hcpId;
    }

    public ConsultChat setHcpId(int hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public ConsultChat setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public ConsultChat setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public String getSender() {
        return sender;
    }

    public ConsultChat setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public String getChatAction() {
        return chatAction;
    }

    public ConsultChat setChatAction(String chatAction) {
        this.chatAction = chatAction;
        return this;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public ConsultChat setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot be part of a chain.
     */
    public void setMessageRead(String messageRead) {
        this.messageRead = messageRead;
    }

    public String getMessage() {
        return message;
    }

    public ConsultChat setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getBlobKey() {
        return blobKey;
    }

    public ConsultChat setBlobKey(String blobKey) {
        this.blobKey = blobKey;
        return this;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public ConsultChat setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
        return this;
    }

    public String getFileType() {
        return fileType;
    }

    public String getCallId() {
        return callId;
    }

    public ConsultChat setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getSentTime() {
        return sentTime;
    }

    /**
     * The value set here is what composeMessage sends as sent_time. On a chat built with the
     * no-argument constructor and left at 0, the stanza carries "0", and the receiver keeps 0
     * instead of substituting its own time.
     */
    public ConsultChat setSentTime(long sentTime) {
        this.sentTime = sentTime;
        return this;
    }

    public long getCallTimeStamp() {
        return callTimeStamp;
    }

    /**
     * Sent as call_time_stamp. A value of 0 is still written, since only string fields are left
     * out.
     */
    public ConsultChat setCallTimeStamp(long callTimeStamp) {
        this.callTimeStamp = callTimeStamp;
        return this;
    }

    public long getCallDurationInSecond() {
        return callDurationInSecond;
    }

    /**
     * Sent under the shorter element name call_duration, not call_duration_in_second.
     */
    public ConsultChat setCallDurationInSecond(long callDurationInSecond) {
        this.callDurationInSecond = callDurationInSecond;
        return this;
    }
}
