package com.mimefen.model;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mimefen.appointment.DisplayStatus;
import com.mimefen.utils.DateFormater;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The JSON and stanza constructors the login, pull and chat code build models with, and the
 * enum parsers whose results the screens switch on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsultModelsTest {

    @Test
    public void consultFromJsonDefaultsAndStatusParsers() throws Exception {
        Consult consult = new Consult(new JSONObject(
                "{\"const_id\":12,\"reporting_time\":\"1700000000000\",\"visit_type\":\"ONLINE\",\"status\":\"IN_PROGRESS\"}"));
        assertEquals(12, consult.getConstId());
        assertEquals(1700000000000L, consult.getReportingTime());
        // Absent keys give "" and 0, never null: the screens call equalsIgnoreCase and isEmpty on them.
        assertEquals("", consult.getDescription());
        assertEquals("", consult.getApptStatus());
        assertEquals(0, consult.getInvId());
        assertEquals(Consult.VisitType.ONLINE, Consult.VisitType.getType(consult.getVisitType()));
        assertEquals(Consult.Status.IN_PROGRESS, Consult.Status.getStatus(consult.getStatus()));
        // Unknown values still give a constant, as the switches on them need one.
        assertEquals(Consult.Status.NEW, Consult.Status.getStatus(null));
        assertEquals(Consult.AppointmentStatus.REQUESTED, Consult.AppointmentStatus.getStatus(""));
        assertEquals(Consult.VisitType.IN_PERSON, Consult.VisitType.getType("walk-in"));
        // AppointmentDetailsActivity stores displayStatus.toString() and parses it back.
        for (DisplayStatus status : DisplayStatus.values())
            assertEquals(status, DisplayStatus.getStatus(status.toString()));
    }

    @Test
    public void memberFromJson() throws Exception {
        Member member = new Member(new JSONObject(
                "{\"mem_id\":3,\"first_name\":\"Asha\",\"gender\":\"female\",\"dob\":\"01-02-2000\",\"is_primary_user\":true}"));
        assertEquals(3, member.getMemId());
        assertTrue(member.isFemale());
        assertEquals("", member.getLastName());
        assertEquals("", member.getBloodGroup());
        // The profile line shown for a member.
        assertEquals(DateFormater.getDiffYears("01-02-2000") + " Yrs, f",
                DateFormater.formatGenDob(member.getDob(), member.getGender()));
    }

    @Test
    public void prescriptionStatusFromFlags() throws Exception {
        // The rx screens hide "deleted" rows and strike "discontinue" ones (PresUtils words).
        assertEquals("discontinue", new Prescription(new JSONObject("{\"rx_id\":1,\"discontinue\":true}")).getStatus());
        assertEquals("deleted", new Prescription(new JSONObject("{\"deleted\":true,\"discontinue\":true}")).getStatus());
        assertEquals("continue", new Prescription(new JSONObject("{\"medicine_name\":\"Zinc\"}")).getStatus());
    }

    @Test
    public void consultChatFromJson() throws Exception {
        ConsultChat chat = new ConsultChat(new JSONObject(
                "{\"chat_id\":\"s-1\",\"const_id\":5,\"chat_action\":\"startconsult\",\"sent_time\":1700000000000,\"blob_key\":\"bk\"}"));
        assertEquals("s-1", chat.getStanzaId());
        assertEquals(ConsultChat.Action.START_CONSULT, chat.getAction());
        assertEquals(1700000000000L, chat.getSentTime());
        // A file row without file_type must still be comparable with FileType.PDF.
        assertEquals("", chat.getFileType());
        assertEquals(ConsultChat.Action.CHAT, new ConsultChat(new JSONObject("{}")).getAction());
        // MFirebaseMessagingService compares the push type "callrequested" with the same codes.
        assertEquals("callrequested", ConsultChat.Action.CALL_REQUESTED.toString());
    }

    @Test
    public void consultChatThroughStanza() throws Exception {
        // Built as BaseActivity.createFileMessage does, then delivered as stanza XML (with its
        // jabber:client namespace) and read back as BaseActivity reads a received payload.
        ConsultChat sent = new ConsultChat()
                .setSender("patient").setHcpId(7).setConstId(5).setMemId(3).setUserId(9)
                .setChatAction(ConsultChat.Action.FILE_CONSULTS.getAction())
                .setBlobKey("bk-1").setCallId("0").setServingUrl("http://127.0.0.1/f")
                .setMessage(ConsultChat.Action.FILE_CONSULTS.getMessage())
                .setSentTime(1700000000123L);
        Message message = sent.composeMessage("doctor_7@chat.example");
        String payload = message.toXML(null).toString();
        ConsultChat received = new ConsultChat((Message) PacketParserUtils.parseStanza(payload));

        assertEquals(message.getStanzaId(), received.getStanzaId());
        assertEquals(5, received.getConstId());
        assertEquals(7, received.getHcpId());
        assertEquals(3, received.getMemId());
        assertEquals(9, received.getUserId());
        assertEquals("patient", received.getSender());
        assertEquals(ConsultChat.Action.FILE_CONSULTS, received.getAction());
        assertEquals("bk-1", received.getBlobKey());
        assertEquals("http://127.0.0.1/f", received.getServingUrl());
        assertEquals(sent.getMessage(), received.getMessage());
        assertEquals(1700000000123L, received.getSentTime());

        // A bare chat stanza: no consult, a plain chat, sent "now".
        Message bare = (Message) PacketParserUtils.parseStanza(
                "<message xmlns='jabber:client' to='a@chat.example' id='x1' type='chat'><body>hi</body></message>");
        ConsultChat plain = new ConsultChat(bare);
        assertEquals(0, plain.getConstId());
        assertEquals("hi", plain.getMessage());
        assertEquals(ConsultChat.Action.CHAT, plain.getAction());
        assertNotNull(plain.getBlobKey());
        assertTrue(System.currentTimeMillis() - plain.getSentTime() < 60_000);
    }
}
