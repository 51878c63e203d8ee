package com.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mimefen.config.ConfigBuilder;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.Preference;
import com.xmpp.connection.IRemoteCallback;
import com.xmpp.connection.SettingManager;

import io.realm.Realm;

import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/**
 * The chat connection against the prosody of stubs/prosody/start.sh (seed patient 1, doctor 101):
 * a doctor's appointment event reaches the patient's Bridge, BackProcessTask stores and applies
 * it and a subscriber hears it; a patient's chat reaches the doctor, is stored as SENT and reaches
 * the backend stand-in through patConsultChatsNotification; a wrong pass key ends in DISCONNECTED
 * with error 4.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    private static final int USER_ID = 1;
    private static final int HCP_ID = 101;
    private static final String MOBILE = "+919845012345";
    /**
     * Namespace prefix of the schedule, reporting and room extension elements; each element's
     * namespace is this plus its own name.
     */
    private static final String NS = "http://www.consultproto.example/protocol/";

    /**
     * Callbacks add from connection threads while the test thread reads, so copy-on-write lists
     * keep reads from failing mid-change.
     */
    private final List<String> states = new CopyOnWriteArrayList<>();
    private final List<String> payloads = new CopyOnWriteArrayList<>();
    private final List<Integer> errors = new CopyOnWriteArrayList<>();
    /**
     * Records only states, payloads and errors; the other callbacks are ignored.
     */
    private final IRemoteCallback.Stub subscriber = new IRemoteCallback.Stub() {
        @Override public void onConnectionStateChanged(String state) { states.add(state); }
        @Override public void onReloadConsult(int constId) { }
        @Override public void onNewMessage(String payload) { payloads.add(payload); }
        @Override public void onNetworkStateChange(String state) { }
        @Override public void onMessageStatus(String msgId, String status) { }
        @Override public void onErrorReport(int errorCode) { errors.add(errorCode); }
    };
    private XMPPTCPConnection doctor;

    @Before
    public void setUp() throws Exception {
        // Probes the port before subscribing, so a missing server fails with a clear message
        // instead of a 30-second timeout.
        try (Socket ignored = new Socket(InetAddress.getByName("127.0.0.1"), 5222)) {
            // the chat server answers
        } catch (Exception e) {
            fail("No chat server on 127.0.0.1:5222: run stubs/prosody/start.sh first (.ci/run does)");
        }
        // Bridge is a singleton, so the subscriber is added per test and removed in tearDown to
        // keep tests apart.
        Bridge.getInstance().subscribe(subscriber);
    }

    @After
    public void tearDown() {
        Bridge.getInstance().unSubscribe(subscriber);
        Bridge.getInstance().logOut();
        if (doctor != null)
            doctor.disconnect();
        BackendServer.stop();
    }

    /**
     * The pass key is the login password; the chat test uses the user id as text ("1"), the error
     * test "wrong".
     */
    private void connectPatient(String passKey) {
        Bridge.getInstance().connectWithConfig(new ConfigBuilder()
                .setDomain("chat.example")
                .setPort(5222)
                .setUserId(String.format(SettingManager.XMPP_PAT_USER_ID, USER_ID))
                .setPassKey(passKey)
                .setUserName(MOBILE)
                .setUserToken("token")
                .build());
    }

    private XMPPTCPConnection connectDoctor() throws Exception {
        // TLS is off and the host is given explicitly, so "chat.example" only names the XMPP
        // domain and needs no DNS.
        doctor = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain("chat.example")
                .setHostAddress(InetAddress.getByName("127.0.0.1"))
                .setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword("doc_" + HCP_ID, "doc_" + HCP_ID + "_pass")
                .build());
        // Connected and logged in before the patient connects, so no stanza addressed to the
        // doctor is missed.
        doctor.connect().login();
        return doctor;
    }

    /**
     * Up to 600 rounds of 50 ms, about 30 seconds; each round first runs pending main-looper
     * tasks, since results posted there would not be seen otherwise.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(50);
        }
        fail("Timed out waiting for " + what);
    }

    private static ConsultChat storedChat(String stanzaId) {
        // The Realm instance closes with the try block, so the chat is copied out to stay
        // readable; null means not stored yet.
        try (Realm realm = Realm.getDefaultInstance()) {
            ConsultChat chat = realm.where(ConsultChat.class).equalTo("stanzaId", stanzaId).findFirst();
            return chat == null ? null : realm.copyFromRealm(chat);
        }
    }

    /**
     * One test for both ways: DataMonitor's pooled runnables keep the application context of the
     * test that created them.
     */
    @Test
    public void consultChatsFlowBothWays() throws Exception {
        BackendServer.start();
        JSONObject login = BackendServer.backend().call("patLogin",
                new JSONObject().put("mobile", MOBILE).put("password", "secret123"));
        // The session key from patLogin is saved as the user token, so calls the app makes to the
        // backend are accepted.
        Preference.saveToPreferences(RuntimeEnvironment.getApplication(), "", MOBILE, login.getString("session_key"));
        int constId = 901;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Consult 901 is stored locally as NEW so the appointment event has a consult to
            // update.
            Consult consult = new Consult(new JSONObject().put("const_id", constId).put("status", "NEW"));
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(consult));
        }
        List<Message> received = new CopyOnWriteArrayList<>();
        // The listener is added before the patient sends anything, and the filter passes only
        // Message stanzas.
        connectDoctor().addAsyncStanzaListener(s -> received.add((Message) s), s -> s instanceof Message);
        connectPatient(String.valueOf(USER_ID));
        await("CONNECTED", () -> states.contains("CONNECTED"));
        assertTrue(states.indexOf("CONNECTING") < states.indexOf("CONNECTED"));

        // The doctor confirms an appointment, with the elements BackProcessTask reads.
        Message event = new ConsultChat()
                .setSender("hcp").setHcpId(HCP_ID).setConstId(constId).setMemId(2).setUserId(USER_ID)
                .setChatAction(ConsultChat.Action.CONFIRMED_APPOINTMENT.getAction())
                .setMessage(ConsultChat.Action.CONFIRMED_APPOINTMENT.getMessage())
                .setSentTime(System.currentTimeMillis())
                .composeMessage(String.format(SettingManager.XMPP_PAT_JABER_ID, USER_ID));
        // schedule and reporting are epoch milliseconds, room a room number; these are the values
        // BackProcessTask applies to the consult.
        event.addExtension(StandardExtensionElement.builder("schedule", NS + "schedule").setText("1800000000000").build());
        event.addExtension(StandardExtensionElement.builder("reporting", NS + "reporting").setText("1799999000000").build());
        event.addExtension(StandardExtensionElement.builder("room", NS + "room").setText("7").build());
        doctor.sendStanza(event);

        await("the event at the subscriber",
                () -> payloads.stream().anyMatch(p -> p.contains(event.getStanzaId())));
        String payload = payloads.stream().filter(p -> p.contains(event.getStanzaId())).findFirst().get();
        // The subscriber gets the stanza as XML text, so it is parsed back into a Message to
        // compare ids and the consult id.
        Message heard = (Message) PacketParserUtils.parseStanza(payload);
        assertEquals(event.getStanzaId(), heard.getStanzaId());
        assertEquals(constId, new ConsultChat(heard).getConstId());
        await("the stored event", () -> storedChat(event.getStanzaId()) != null);
        ConsultChat stored = storedChat(event.getStanzaId());
        assertEquals("hcp", stored.getSender());
        assertEquals(ConsultChat.Status.RECEIVED.toString(), stored.getChatStatus());
        // Room 7 appears once the event has been applied, so the checks below wait for it.
        await("the confirmed appointment", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Consult c = realm.where(Consult.class).equalTo("constId", constId).findFirst();
                return c != null && c.getRoomId() == 7;
            }
        });
        try (Realm realm = Realm.getDefaultInstance()) {
            Consult c = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            // The reporting time comes from the reporting element, and the event moves the consult
            // to SCHEDULED and CONFIRMED.
            assertEquals(1799999000000L, c.getReportingTime());
            assertEquals(Consult.Status.SCHEDULED.toString(), c.getStatus());
            assertEquals(Consult.AppointmentStatus.CONFIRMED.toString(), c.getApptStatus());
        }

        // The patient writes in the seed consult 1 with doctor 101.
        Message chat = new ConsultChat()
                .setSender("patient").setHcpId(HCP_ID).setConstId(1).setMemId(2).setUserId(USER_ID)
                .setChatAction(ConsultChat.Action.CHAT.toString())
                .setBlobKey("")
                .setMessage("She has a fever since morning")
                .setSentTime(System.currentTimeMillis())
                .composeMessage(String.format(SettingManager.XMPP_DOC_JABER_ID, HCP_ID));
        // Sent to doctor 101 for seed consult 1, which the backend already holds.
        Bridge.getInstance().sendMessage(chat);

        await("the chat at the doctor",
                () -> received.stream().anyMatch(m -> chat.getStanzaId().equals(m.getStanzaId())));
        Message atDoctor = received.stream().filter(m -> chat.getStanzaId().equals(m.getStanzaId())).findFirst().get();
        assertEquals("She has a fever since morning", atDoctor.getBody());
        assertEquals(1, new ConsultChat(atDoctor).getConstId());
        await("the stored chat", () -> storedChat(chat.getStanzaId()) != null);
        assertEquals(ConsultChat.Status.SENT.toString(), storedChat(chat.getStanzaId()).getChatStatus());
        // The backend row's chat_id is the stanza id, and its message must match what was sent.
        await("the chat at the backend", () -> {
            JSONArray chats = BackendServer.backend().table("consult_chat");
            for (int i = 0; i < chats.length(); i++)
                if (chat.getStanzaId().equals(chats.optJSONObject(i).optString("chat_id")))
                    return "She has a fever since morning".equals(chats.optJSONObject(i).optString("message"));
            return false;
        });
    }

    @Test
    public void wrongPassKeyEndsDisconnectedWithLoginError() throws Exception {
        connectPatient("wrong");
        await("the error", () -> !errors.isEmpty() && states.contains("DISCONNECTED"));
        // Login with a wrong pass key reports error code 4 and then the DISCONNECTED state.
        assertEquals(Integer.valueOf(4), errors.get(0));
        // The connection never reaches CONNECTED when the login fails.
        assertFalse(states.contains("CONNECTED"));
    }
}
