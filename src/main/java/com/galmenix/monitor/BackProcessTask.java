/*
 * Turns one incoming chat stanza into local Realm records and app-wide broadcasts. run takes the
 * Message from the BRunnableMonitorTask passed to the constructor and wraps it as a ConsultChat
 * from the "hcp" side. It stores or merges that chat, then either updates the matching Consult or
 * pulls fresh data from the LoginSnS API through the deal helpers. All database work runs on one
 * Realm instance that run opens, passes to the helpers and closes. The helpers return an error
 * code that picks a success broadcast or an error broadcast, and a MonitorTask holder is finally
 * handed back to its DataMonitor.
 */
package com.galmenix.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.mimefen.cloud.AppConstants;
import com.mimefen.config.ConfigUtils;
import com.mimefen.continua.Continua;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Preference;
import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.VacModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackProcessTask implements Runnable
{
    /**
     * Log tag shared by every log call in this class.
     */
    final String TAG = "BackProcessTask";


    /**
     * Application context used for user preferences, API credentials and broadcasts. It is taken
     * from Continua at construction and fetched again in run if it is still null then.
     */
    private Context mContext;

    /**
     * Supplies the stanza to process and the DataMonitor that recycles the task. run dereferences
     * it straight away, so only a task built through the one-argument constructor can run.
     */
    private BRunnableMonitorTask mMonitorTask;

    /**
     * Contract a task holder meets so that run can read its stanza and, for MonitorTask holders,
     * return the holder to its pool afterwards.
     */
    interface BRunnableMonitorTask
    {
        /**
         * The stanza run converts into a ConsultChat; run reads it once, at the very start.
         */
        public Message getMessage();

        /**
         * Pool on which recycleTask is called at the end of run, but only when the holder is a
         * MonitorTask.
         */
        public DataMonitor getDataMonitor();
    }

    /**
     * Only captures the application context; mMonitorTask stays null, so a task built this way
     * alone fails as soon as run reads the message.
     */
    BackProcessTask()
    {
        mContext = Continua.getAppContext();
    }

    /**
     * Chains to the no-argument constructor first, so mContext is set before the holder is stored.
     */
    BackProcessTask(BRunnableMonitorTask pMonitorTask)
    {
        this();
        mMonitorTask = pMonitorTask;
    }

    /**
     * Runs synchronously on the calling thread. Realm.getDefaultInstance binds the instance to
     * that thread, and each executeTransaction blocks until it commits, so the broadcast sent
     * after the try block describes data already written. The first switch stores the chat and the
     * second applies the action's side effects. A call action such as CALL_END matches no case in
     * the second switch, so it produces no broadcast.
     */
    @Override
    public void run()
    {
        Message inputMessage = mMonitorTask.getMessage();
        ConsultChat consultChat = new ConsultChat(inputMessage);
        // Each stanza handled here is recorded as sent by the hcp with status RECEIVED; the
        // call-action branch below overwrites the status with SENT.
        String sender = "hcp";
        consultChat.setSender(sender);
        consultChat.setChatStatus(ConsultChat.Status.RECEIVED.toString());
        // The constructor may have run before Continua had a context, so run tries once more
        // before the context is used for logging, credentials and broadcasts.
        if (mContext == null)
            mContext = Continua.getAppContext();
        Log.e(TAG, mContext == null ? "Context NUll" : "Context Not Null");
        Log.i(TAG, "Mobile: " + Preference.userMobile(mContext));
        // Stays empty unless a case below succeeds; an empty value suppresses the final success
        // broadcast.
        String intentAction = "";
        // try-with-resources closes the Realm before the broadcast and the recycling step, so no
        // Realm object read inside the block may be used after it.
        try (Realm realm = Realm.getDefaultInstance())
        {
            // One action value drives both switches below, so adding an action means deciding its
            // storage rule in the first switch and its side effect in the second.
            ConsultChat.Action action = ConsultChat.Action.getAction(consultChat.getChatAction());
            switch (action)
            {
                // All events of one call share a constId and a callId, so they collapse into a
                // single stored row that tracks the latest state of the call, not one row per
                // event.
                case CALL_REQUESTED:
                case CALL_ACCEPTED:
                case CALL_DECLINED:
                case CALL_CANCELLED:
                case CALL_END:
                case CALL_TIMEOUT:
                    consultChat.setChatStatus(ConsultChat.Status.SENT.toString());
                    ConsultChat storedCallChat = realm.where(ConsultChat.class)
                            .beginGroup()
                            .equalTo("constId", consultChat.getConstId())
                            .equalTo("callId", consultChat.getCallId())
                            .endGroup()
                            .findFirst();
                    // Example: CALL_REQUESTED and then CALL_END for callId 7 of the same consult
                    // leave one row whose action is CALL_END, with timestamp and duration from the
                    // later stanza; the break skips the insert below.
                    if (storedCallChat != null)
                    {
                        realm.executeTransaction(new Realm.Transaction()
                        {
                            @Override
                            public void execute(Realm realm)
                            {
                                storedCallChat.setCallTimeStamp(consultChat.getCallTimeStamp());
                                storedCallChat.setCallDurationInSecond(consultChat.getCallDurationInSecond());
                                storedCallChat.setChatAction(consultChat.getChatAction());
                            }
                        });
                        break;
                    }
                    // First event seen for this call, so the detached chat is copied in as a new
                    // managed row.
                    realm.executeTransaction(new Realm.Transaction()
                    {
                        @Override
                        public void execute(Realm realm)
                        {
                            realm.copyToRealm(consultChat);
                        }
                    });
                    break;
                // Other actions are deduplicated on constId plus stanzaId, so a redelivered stanza
                // is stored once. The second switch still runs for a duplicate, so its side
                // effects and broadcast repeat.
                default:
                    if (!isConsultChatExist(realm, consultChat))
                    {
                        realm.executeTransaction(new Realm.Transaction()
                        {
                            @Override
                            public void execute(Realm realm)
                            {
                                realm.copyToRealm(consultChat);
                            }
                        });
                    }
            }
            // Action side effects: each successful case sets intentAction, while a failing helper
            // sends an error broadcast and leaves intentAction empty.
            switch (action)
            {
                case BOOKED_APPOINTMENT:
                case PENDING_APPOINTMENT:
                case CONFIRMED_APPOINTMENT:
                case CANCEL_APPOINTMENT:
                case CHECK_OUT_APPOINTMENT:
                    // A missing extension leaves the builder empty, which yields "" rather than
                    // null; the isEmpty checks in the transaction then keep the stored Consult
                    // field as it was.
                    StandardExtensionElement scheduleElement = (StandardExtensionElement) inputMessage.getExtension("schedule", "http://www.consultproto.example/protocol/schedule");
                    StringBuilder scheduleStringBuilder = new StringBuilder();
                    if (scheduleElement != null)
                        scheduleStringBuilder.append(scheduleElement.getText());
                    final String scheduleTimeStamp = scheduleStringBuilder.toString();
                    Log.i(TAG, "Schedule TimeStamp : " + scheduleTimeStamp);

                    // Read the same way as the schedule time, from its own extension under the
                    // reporting namespace.
                    StandardExtensionElement reportingElement = (StandardExtensionElement) inputMessage.getExtension("reporting", "http://www.consultproto.example/protocol/reporting");
                    StringBuilder reportingStringBuilder = new StringBuilder();
                    if (reportingElement != null)
                        reportingStringBuilder.append(reportingElement.getText());
                    final String reportingTimeStamp = reportingStringBuilder.toString();
                    Log.i(TAG, "Reporting TimeStamp : " + reportingTimeStamp);

                    // The room id arrives as text and is converted to an int below, only when the
                    // extension was present.
                    StandardExtensionElement roomElement = (StandardExtensionElement) inputMessage.getExtension("room", "http://www.consultproto.example/protocol/room");
                    StringBuilder roomStringBuilder = new StringBuilder();
                    if (roomElement != null)
                        roomStringBuilder.append(roomElement.getText());
                    final String roomId = roomStringBuilder.toString();
                    Log.i(TAG, "RoomId : " + roomId);

                    // All appointment fields change in one transaction. If no Consult with this
                    // constId is stored locally, nothing is written, yet the appointment broadcast
                    // is still sent.
                    realm.executeTransaction(new Realm.Transaction()
                    {
                        @Override
                        public void execute(Realm realm)
                        {
                            Consult consult = realm.where(Consult.class)
                                    .equalTo("constId", consultChat.getConstId())
                                    .findFirst();
                            if (consult != null)
                            {
                                consult.setHcpId(consultChat.getHcpId());
                                // Both statuses come from the mapping helpers below; for example
                                // CHECK_OUT_APPOINTMENT yields appointment status CONFIRMED and
                                // consult status COMPLETED.
                                consult.setApptStatus(getAppointmentStatusFromAction(action).toString());
                                consult.setStatus(getStatusFromAction(action).toString());
                                if (!TextUtils.isEmpty(scheduleTimeStamp))
                                    consult.setScheduledTime(ParseUtils.parseLong(scheduleTimeStamp));
                                if (!TextUtils.isEmpty(reportingTimeStamp))
                                    consult.setReportingTime(ParseUtils.parseLong(reportingTimeStamp));
                                if (!TextUtils.isEmpty(roomId))
                                    consult.setRoomId(ParseUtils.parseInt(roomId));
                            }
                        }
                    });
                    intentAction = "continua.intent.action.appointment";
                    break;
                case START_CONSULT:
                    // If the consult is not stored locally this transaction writes nothing, but
                    // the start_consult broadcast still goes out.
                    realm.executeTransaction(new Realm.Transaction()
                    {
                        @Override
                        public void execute(Realm realm)
                        {
                            Consult consult = realm.where(Consult.class)
                                    .equalTo("constId", consultChat.getConstId())
                                    .findFirst();
                            if (consult != null)
                            {
                                consult.setStatus(Consult.Status.IN_PROGRESS.toString());
                                // The start time is derived from the chat's sent time through
                                // DateFormater.utcStartDateTime, not from the device clock.
                                consult.setStartTime(DateFormater.utcStartDateTime(consultChat.getSentTime()));
                            }
                        }
                    });

                    intentAction = "continua.intent.action.start_consult";
                    break;
                case NOTE_CONSULTS:
                    // Pulls this consult's notes from the server and upserts them; success reuses
                    // the prescription broadcast action, so receivers of that action cover both
                    // notes and Rx.
                    int errorCode = dealWithNoteConsult(realm, consultChat);
                    if (!ErrorCode.hasError(errorCode))
                    {
                        intentAction = "continua.intent.action.prescription";
                    } else
                    {
                        sendErrorBroadCast(errorCode);
                    }
                    break;
                case RX_CONSULTS:
                    // The Rx pull also upserts any consult notes found in the same response.
                    int errorCodeRx = dealWithRx(realm, consultChat);
                    if (!ErrorCode.hasError(errorCodeRx))
                    {
                        intentAction = "continua.intent.action.prescription";
                    } else
                    {
                        sendErrorBroadCast(errorCodeRx);
                    }
                    break;
                case END_CONSULTS:
                    // One transaction closes the consult and marks every stored chat of that
                    // consult as READ, so both changes commit together or not at all.
                    realm.executeTransaction(new Realm.Transaction()
                    {
                        @Override
                        public void execute(Realm realm)
                        {
                            Consult consult = realm.where(Consult.class)
                                    .equalTo("constId", consultChat.getConstId())
                                    .findFirst();
                            if (consult != null)
                                consult.setStatus(Consult.Status.COMPLETED.toString());
                            RealmResults<ConsultChat> chatList = realm.where(ConsultChat.class)
                                    .equalTo("constId", consultChat.getConstId())
                                    .findAll();
                            for (ConsultChat chat : chatList)
                            {
                                chat.setMessageRead(ConsultChat.Status.READ.toString());
                            }
                        }
                    });
                    intentAction = "continua.intent.action.end_consult";
                    break;
                case LAB_TEST:
                    // Replaces the stored lab tests for this consult; on success receivers get the
                    // labtest action with the consult and member ids.
                    int errorCodeLab = dealWithLabTest(realm, consultChat);
                    if (!ErrorCode.hasError(errorCodeLab))
                        intentAction = "continua.intent.action.labtest";
                    else
                        sendErrorBroadCast(errorCodeLab);
                    break;
                case IPV_CONSULT:
                    // -1 is the helper's signal that the consult was already stored locally. That
                    // case gets neither a success nor an error broadcast, while any other error
                    // code is reported.
                    int errorCodeIPV = dealIPVConsult(realm, consultChat);
                    if (!ErrorCode.hasError(errorCodeIPV))
                        intentAction = "continua.intent.action.consult.ipv";
                    else if (-1 != errorCodeIPV)
                        sendErrorBroadCast(errorCodeIPV);
                    break;
            }
        }
        // Sent only after the Realm has been closed and only when a case above set an action.
        if (!TextUtils.isEmpty(intentAction))
            sendBroadCast(intentAction, consultChat.getConstId(), consultChat.getMemId());
        // Only MonitorTask holders go back to the DataMonitor; any other holder is left as it is.
        if (mMonitorTask instanceof MonitorTask)
            mMonitorTask.getDataMonitor().recycleTask((MonitorTask) mMonitorTask);
    }

    /**
     * Matches on constId and stanzaId together, so the same stanza id under a different consult
     * counts as a different chat. The check runs outside a transaction, just before the insert
     * that depends on it.
     */
    private boolean isConsultChatExist(final Realm realm, ConsultChat consultChat)
    {
        RealmResults<ConsultChat> results = realm.where(ConsultChat.class)
                .beginGroup()
                .equalTo("constId", consultChat.getConstId())
                .equalTo("stanzaId", consultChat.getStanzaId())
                .endGroup()
                .findAll();
        Log.i(TAG, "isChat Exist: " + !results.isEmpty());
        return results.size() > 0;
    }

    /**
     * Maps appointment actions onto the Consult appointment status. Any action not listed,
     * including CHECK_OUT_APPOINTMENT, keeps the CONFIRMED default.
     */
    private Consult.AppointmentStatus getAppointmentStatusFromAction(ConsultChat.Action action)
    {
        Consult.AppointmentStatus appointmentStatus = Consult.AppointmentStatus.CONFIRMED;
        switch (action)
        {
            case BOOKED_APPOINTMENT:
                appointmentStatus = Consult.AppointmentStatus.BOOKED;
                break;
            case PENDING_APPOINTMENT:
                appointmentStatus = Consult.AppointmentStatus.PENDING_CONFIRMATION;
                break;
            case CONFIRMED_APPOINTMENT:
            case CANCEL_APPOINTMENT:
                appointmentStatus = Consult.AppointmentStatus.CONFIRMED;
                break;
        }
        return appointmentStatus;
    }

    /**
     * Maps appointment actions onto the consult lifecycle status. Actions outside the listed ones
     * fall back to the SCHEDULED default.
     */
    private Consult.Status getStatusFromAction(ConsultChat.Action action)
    {
        Consult.Status status = Consult.Status.SCHEDULED;
        switch (action)
        {
            case BOOKED_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
                status = Consult.Status.SCHEDULED;
                break;
            case CANCEL_APPOINTMENT:
                status = Consult.Status.CANCELLED;
                break;
            case CHECK_OUT_APPOINTMENT:
                status = Consult.Status.COMPLETED;
                break;
        }
        return status;
    }

    /**
     * Broadcasts the failure under the error action, with the code in a Bundle extra named
     * error_code; unlike sendBroadCast, it carries no consult or member id.
     */
    private void sendErrorBroadCast(final int pErrorCode)
    {
        Intent intent = new Intent();
        intent.setAction("continua.intent.action.error");
        Bundle b = new Bundle();
        b.putInt("error_code", pErrorCode);
        intent.putExtras(b);
        mContext.sendBroadcast(intent);
    }

    /**
     * Carries the consult and member ids as int extras so receivers can reload the affected
     * consult.
     */
    private void sendBroadCast(final String pIntentAction, final int constId, final int memId)
    {
        Intent intent = new Intent();
        intent.setAction(pIntentAction);
        intent.putExtra("const_id", constId);
        intent.putExtra("mem_id", memId);
        mContext.sendBroadcast(intent);
    }

    /**
     * Fetches the consult's lab tests and replaces the stored set. It returns 1 for a non-200
     * status or any exception, the server's error_code when the body has one, and otherwise 0.
     */
    private int dealWithLabTest(final Realm realm, ConsultChat chat)
    {
        int errorCode = 1;
        com.appspot.wayumd.loginSnS.LoginSnS loginSnS = AppConstants.getApiServiceHandle();
        try
        {
            LoginSnS.PatGetConsultLabs patGetConsultLabs = loginSnS.patGetConsultLabs();
            // Credentials come from ConfigUtils, and the int consult id is sent as a string.
            patGetConsultLabs.setEmail(ConfigUtils.userName(mContext)).setSessionKey(ConfigUtils.userToken(mContext)).setConstId(String.valueOf(chat.getConstId()));
            // executeUnparsed returns the raw response, so the body is read as JSON text instead
            // of as a generated model.
            HttpResponse response = patGetConsultLabs.executeUnparsed();
            int responseCode = response.getStatusCode();
            if (responseCode == 200)
            {
                String res = response.parseAsString();
                Log.e(TAG, res);
                JSONObject baseObject = new JSONObject(res);
                JSONArray consultLabs = null;
                // A body without error_code counts as success and sets 0.
                if (baseObject.has("error_code"))
                    errorCode = baseObject.getInt("error_code");
                else
                    errorCode = 0;
                if (!ErrorCode.hasError(errorCode))
                {
                    Log.i(TAG, "NO Error in pulling Labs.");
                    // An absent or JSON-null consult_labs leaves consultLabs null, which skips the
                    // write and keeps the stored labs as they are.
                    if (baseObject.has("consult_labs") && !baseObject.isNull("consult_labs"))
                        consultLabs = baseObject.getJSONArray("consult_labs");
                    Log.i(TAG, consultLabs != null ? consultLabs.toString() : "");
                    if (consultLabs != null)
                    {
                        // Every lab is parsed before anything is written, so a malformed entry
                        // leaves the stored labs untouched.
                        final List<LabTest> labTests = new ArrayList<>();
                        for (int i = 0; i < consultLabs.length(); i++)
                        {
                            JSONObject labObject = consultLabs.getJSONObject(i);
                            labTests.add(new LabTest(labObject));
                        }
                        realm.executeTransaction(
                                new Realm.Transaction()
                                {
                                    @Override
                                    public void execute(Realm txRealm)
                                    {
                                        // All lab tests for this consult are deleted before the
                                        // fresh list is inserted, so labs dropped on the server
                                        // vanish locally. The delete and the inserts commit in
                                        // one transaction, so a failure keeps the old list.
                                        txRealm.where(LabTest.class).equalTo("constId", chat.getConstId()).findAll().deleteAllFromRealm();
                                        for (LabTest labTest : labTests)
                                            txRealm.copyToRealmOrUpdate(labTest);
                                    }
                                });
                    }
                } else
                {
                    Log.e(TAG, "ErrorCode: " + errorCode);
                }
            } else
            {
                // The error code stays at its starting value of 1 here.
                Log.e(TAG, "HttpStatus: " + responseCode);
            }
        } catch (JSONException e)
        {
            // A parse failure or an API or IO failure both end as code 1, and nothing has been
            // written at that point.
            e.printStackTrace();
            errorCode = 1;
        } catch (Exception e)
        {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    /**
     * Fetches the full detail bundle of a consult that is not stored locally: visits, labs, Rx,
     * notes, chat history, health trend data and the vac plan. It returns -1 without a network
     * call when the consult exists, and otherwise uses the same 1, error_code or 0 convention as
     * the other pull helpers.
     */
    private int dealIPVConsult(final Realm realm, ConsultChat chat)
    {
        // Consult already stored locally; nothing to pull
        Consult consult = realm.where(Consult.class).equalTo("constId", chat.getConstId()).findFirst();
        if (consult != null)
            return -1;
        int errorCode = 1;
        com.appspot.wayumd.loginSnS.LoginSnS loginSnS = AppConstants.getApiServiceHandle();
        try
        {
            LoginSnS.PatConsultDetails patConsultDetails = loginSnS.patConsultDetails();
            // Same credential source and string consult id as the other ConfigUtils-based pulls.
            patConsultDetails.setEmail(ConfigUtils.userName(mContext)).setSessionKey(ConfigUtils.userToken(mContext)).setConstId(String.valueOf(chat.getConstId()));
            HttpResponse response = patConsultDetails.executeUnparsed();
            int responseCode = response.getStatusCode();
            if (responseCode == 200)
            {
                String res = response.parseAsString();
                Log.e(TAG, res);
                JSONObject baseObject = new JSONObject(res);
                JSONArray consultRx = null;
                JSONArray consultsNote = null;
                JSONArray consultChatArray = null;
                JSONArray htDataArray = null;
                JSONArray consultHtArray = null;
                JSONArray vacPlanArray = null;
                if (baseObject.has("error_code"))
                    errorCode = baseObject.getInt("error_code");
                else
                    errorCode = 0;
                // Each section below is optional in the response and is written on its own. Every
                // item commits in a separate transaction, so an exception partway through keeps
                // the items already written, while the method still returns 1.
                if (!ErrorCode.hasError(errorCode))
                {
                    Log.i(TAG, "NO Error in pulling consults.");
                    Log.i(TAG, "Pull Dr. details when not in local.");
                    JSONArray consultVisits = null;
                    if (baseObject.has("consultation_visit"))
                        consultVisits = baseObject.getJSONArray("consultation_visit");
                    Log.i(TAG, consultVisits != null ? consultVisits.toString() : "");
                    if (consultVisits != null)
                    {
                        // Consult visits are upserted with copyToRealmOrUpdate, so a repeated pull
                        // overwrites stored rows and does not duplicate them.
                        for (int i = 0; i < consultVisits.length(); i++)
                        {
                            JSONObject consultObject = consultVisits.getJSONObject(i);
                            final Consult consultItem = new Consult(consultObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(consultItem);
                                }
                            });
                        }
                    }

                    JSONArray labTest = null;
                    if (baseObject.has("consult_labs"))
                        labTest = baseObject.getJSONArray("consult_labs");
                    Log.i(TAG, "LabTest: " + (labTest != null ? labTest.toString() : ""));
                    // Labs here are upserted one by one; unlike dealWithLabTest, the labs already
                    // stored for the consult are not deleted first.
                    if (labTest != null && labTest.length() > 0)
                    {
                        for (int i = 0; i < labTest.length(); i++)
                        {
                            JSONObject labObject = labTest.getJSONObject(i);
                            final LabTest labTestItem = new LabTest(labObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(labTestItem);
                                }
                            });
                        }
                        Log.i(TAG, "LabTest Count: " + realm.where(LabTest.class).count());
                    }

                    if (baseObject.has("consult_rx"))
                        consultRx = baseObject.getJSONArray("consult_rx");
                    Log.i(TAG, consultRx != null ? consultRx.toString() : "");
                    // Prescriptions are upserted the same way as in dealWithRx.
                    if (consultRx != null)
                    {
                        for (int i = 0; i < consultRx.length(); i++)
                        {
                            JSONObject rxObject = consultRx.getJSONObject(i);
                            final Prescription consultRxItem = new Prescription(rxObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(consultRxItem);
                                }
                            });
                        }
                    }
                    if (baseObject.has("consult_notes"))
                        consultsNote = baseObject.getJSONArray("consult_notes");
                    Log.i(TAG, "consultsNote: " + (consultsNote != null ? consultsNote.toString() : ""));
                    // An empty notes array writes nothing.
                    if (consultsNote != null && consultsNote.length() > 0)
                    {
                        for (int i = 0; i < consultsNote.length(); i++)
                        {
                            JSONObject consultNoteObject = consultsNote.getJSONObject(i);
                            final ConsultNote consultNoteItem = new ConsultNote(consultNoteObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(consultNoteItem);
                                }
                            });
                        }
                    }
                    if (baseObject.has("consult_chat") && !baseObject.isNull("consult_chat"))
                        consultChatArray = baseObject.getJSONArray("consult_chat");
                    Log.i(TAG, "consultsChatA: " + (consultChatArray != null ? consultChatArray.toString() : ""));
                    if (consultChatArray != null && consultChatArray.length() > 0)
                    {
                        for (int i = 0; i < consultChatArray.length(); i++)
                        {
                            JSONObject consultChatObject = consultChatArray.getJSONObject(i);
                            final ConsultChat consultChatItem = new ConsultChat(consultChatObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    // Chat history is matched on stanzaId alone, and a row that
                                    // already exists is left unchanged instead of overwritten.
                                    ConsultChat chat = txRealm.where(ConsultChat.class).equalTo("stanzaId", consultChatItem.getStanzaId()).findFirst();
                                    if (chat == null)
                                        txRealm.copyToRealm(consultChatItem);
                                }
                            });
                        }
                    }
                    // ht_data and consult_ht both become HealthTrendData rows and are upserted
                    // alike.
                    if (baseObject.has("ht_data") && !baseObject.isNull("ht_data"))
                        htDataArray = baseObject.getJSONArray("ht_data");
                    Log.i(TAG, "htDataString: " + (htDataArray != null ? htDataArray.toString() : ""));
                    if (htDataArray != null && htDataArray.length() > 0)
                    {
                        for (int i = 0; i < htDataArray.length(); i++)
                        {
                            JSONObject htObject = htDataArray.getJSONObject(i);
                            final HealthTrendData healthTrendData = new HealthTrendData(htObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(healthTrendData);
                                }
                            });
                        }
                    }

                    if (baseObject.has("consult_ht"))
                        consultHtArray = baseObject.getJSONArray("consult_ht");
                    Log.i(TAG, "htConsultString: " + (consultHtArray != null ? consultHtArray.toString() : ""));
                    if (consultHtArray != null && consultHtArray.length() > 0)
                    {
                        for (int i = 0; i < consultHtArray.length(); i++)
                        {
                            JSONObject htcObject = consultHtArray.getJSONObject(i);
                            final HealthTrendData healthTrendData = new HealthTrendData(htcObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(healthTrendData);
                                }
                            });
                        }
                        Log.i(TAG, "HealthTrend Count: " + realm.where(HealthTrendData.class).count());
                    }

                    // Pull Vaccination schedule
                    if (baseObject.has("vac_plan"))
                        vacPlanArray = baseObject.getJSONArray("vac_plan");

                    if (vacPlanArray != null)
                    {
                        // Groups the flat vac_plan rows by veId. The first row for an id builds
                        // the EventModel from that same JSON object, and every row's VacModel is
                        // appended to that event's list. Example: rows with veId 3, 3 and 5 give
                        // two events, event 3 holding two VacModels and event 5 holding one.
                        Map<Integer, EventModel> eventModelMap = new HashMap<>();
                        for (int i = 0; i < vacPlanArray.length(); i++)
                        {
                            JSONObject vacObject = vacPlanArray.getJSONObject(i);
                            VacModel vacModel = new VacModel(vacObject);
                            if (eventModelMap.containsKey(vacModel.getVeId()))
                            {
                                EventModel eventModel = eventModelMap.get(vacModel.getVeId());
                                // The null check covers an EventModel whose list was left unset
                                // when it was built from the JSON row.
                                if (eventModel.getVacDetailsList() == null)
                                {
                                    RealmList<VacModel> vacDetailsList = new RealmList<>();
                                    vacDetailsList.add(vacModel);
                                    eventModel.setVacDetailsList(vacDetailsList);
                                } else
                                    eventModel.getVacDetailsList().add(vacModel);
                            } else
                            {
                                EventModel eventModel = new EventModel(vacObject);
                                if (eventModel.getVacDetailsList() == null)
                                {
                                    RealmList<VacModel> vacDetailsList = new RealmList<>();
                                    vacDetailsList.add(vacModel);
                                    eventModel.setVacDetailsList(vacDetailsList);
                                } else
                                    eventModel.getVacDetailsList().add(vacModel);
                                eventModelMap.put(eventModel.getVeId(), eventModel);
                            }
                        }
                        // HashMap order is unspecified, so events commit in no fixed order, each
                        // in its own transaction.
                        for (Map.Entry<Integer, EventModel> eventModelEntry : eventModelMap.entrySet())
                        {
                            final EventModel event = eventModelEntry.getValue();
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(event);
                                }
                            });
                        }
                    }
                    // Care-team details are pulled only when no HcpProfile exists for the chat's
                    // hcpId. The code returned by pullDrDetails is ignored, but an exception from
                    // it reaches the catch below and makes this method return 1 after the consult
                    // data has already been committed.
                    HcpProfile hcpProfile = realm.where(HcpProfile.class).equalTo("hcpId", chat.getHcpId()).findFirst();
                    if (hcpProfile == null)
                    {
                        pullDrDetails(realm);
                    }
                }
            } else
            {
                Log.e(TAG, "HttpStatus: " + responseCode);
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
            errorCode = 1;
        } catch (Exception e)
        {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    /**
     * Fetches the patient's care team and upserts a profile, business hours and fee for each
     * member. It declares throws Exception so network and JSON failures reach the caller; it
     * returns 1 on a non-200 status, otherwise the error_code or 0.
     */
    private int pullDrDetails(final Realm realm) throws Exception
    {
        int errorCode = 1;
        com.appspot.wayumd.loginSnS.LoginSnS loginSnS = AppConstants.getApiServiceHandle();

        LoginSnS.PatGetCareTeam patGetCareTeam = loginSnS.patGetCareTeam();

        // Credentials for this call come from Preference.userMobile and Preference.userToken.
        patGetCareTeam.setEmail(Preference.userMobile(mContext)).setSessionKey(Preference.userToken(mContext));

        HttpResponse response = patGetCareTeam.executeUnparsed();

        int responseCode = response.getStatusCode();
        if (responseCode == 200)
        {
            String res = response.parseAsString();
            Log.e(TAG, res);
            JSONObject baseObject = new JSONObject(res);

            JSONArray careTeam = null;
            if (baseObject.has("error_code"))
                errorCode = baseObject.getInt("error_code");
            else
                errorCode = 0;
            if (!ErrorCode.hasError(errorCode))
            {
                if (baseObject.has("care_team") && !baseObject.isNull("care_team"))
                    careTeam = baseObject.getJSONArray("care_team");
                // An absent or JSON-null care_team writes nothing and still returns 0.
                if (careTeam != null)
                {
                    for (int i = 0; i < careTeam.length(); i++)
                    {
                        // All three models are built from the same care-team JSON object, so one
                        // entry fills the profile, the hours and the fee.
                        JSONObject hcp = careTeam.getJSONObject(i);
                        final HcpProfile hcpProfile = new HcpProfile(hcp);
                        final BusinessHour businessHour = new BusinessHour(hcp);
                        final HcpFee hcpFee = new HcpFee(hcp);
                        // The three upserts for one member commit together, so a member is never
                        // stored with only part of its records.
                        realm.executeTransaction(new Realm.Transaction()
                        {
                            @Override
                            public void execute(Realm txRealm)
                            {
                                txRealm.copyToRealmOrUpdate(hcpProfile);
                                txRealm.copyToRealmOrUpdate(businessHour);
                                txRealm.copyToRealmOrUpdate(hcpFee);
                            }
                        });
                    }
                }
            }
        }

        return errorCode;
    }

    /**
     * Pulls the consult's prescriptions and notes. It uses the same return convention as
     * dealWithLabTest: 1 on a non-200 status or an exception, the error_code when present, and
     * otherwise 0.
     */
    private int dealWithRx(final Realm realm, ConsultChat chat)
    {
        int errorCode = 1;
        com.appspot.wayumd.loginSnS.LoginSnS loginSnS = AppConstants.getApiServiceHandle();
        try
        {
            LoginSnS.PatGetConsultRx patGetConsultRx = loginSnS.patGetConsultRx();
            patGetConsultRx.setEmail(ConfigUtils.userName(mContext)).setSessionKey(ConfigUtils.userToken(mContext)).setConstId(String.valueOf(chat.getConstId()));
            HttpResponse response = patGetConsultRx.executeUnparsed();
            int responseCode = response.getStatusCode();
            if (responseCode == 200)
            {
                String res = response.parseAsString();
                Log.e(TAG, res);
                JSONObject baseObject = new JSONObject(res);
                JSONArray consultRx = null;
                JSONArray consultsNote = null;
                if (baseObject.has("error_code"))
                    errorCode = baseObject.getInt("error_code");
                else
                    errorCode = 0;
                if (!ErrorCode.hasError(errorCode))
                {
                    Log.i(TAG, "NO Error in pulling consults.");
                    // An absent or JSON-null consult_rx skips the prescription section but still
                    // lets the notes section run.
                    if (baseObject.has("consult_rx") && !baseObject.isNull("consult_rx"))
                        consultRx = baseObject.getJSONArray("consult_rx");
                    Log.i(TAG, consultRx != null ? consultRx.toString() : "");
                    if (consultRx != null)
                    {
                        // Each prescription is upserted in its own transaction, so entries before
                        // a parse failure stay stored while the method returns 1.
                        for (int i = 0; i < consultRx.length(); i++)
                        {
                            JSONObject rxObject = consultRx.getJSONObject(i);
                            final Prescription item = new Prescription(rxObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(item);
                                }
                            });
                        }
                    }
                    if (baseObject.has("consult_notes"))
                        consultsNote = baseObject.getJSONArray("consult_notes");
                    // Notes are upserted one per transaction, the same way as in
                    // dealWithNoteConsult.
                    if (consultsNote != null)
                    {
                        for (int i = 0; i < consultsNote.length(); i++)
                        {
                            JSONObject consultNoteObject = consultsNote.getJSONObject(i);
                            final ConsultNote item = new ConsultNote(consultNoteObject);
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(item);
                                }
                            });
                        }
                    }
                }
            } else
            {
                Log.e(TAG, "HttpStatus: " + responseCode);
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
            errorCode = 1;
        } catch (Exception e)
        {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    /**
     * Pulls only the consult's notes. A non-200 status leaves the code at 1 without logging, and a
     * body without error_code returns 0.
     */
    private int dealWithNoteConsult(final Realm realm, ConsultChat chat)
    {
        int errorCode = 1;
        com.appspot.wayumd.loginSnS.LoginSnS loginSnS = AppConstants.getApiServiceHandle();
        try
        {
            LoginSnS.PatGetConsultNotes patGetConsultNotes = loginSnS.patGetConsultNotes();
            patGetConsultNotes.setEmail(ConfigUtils.userName(mContext)).setSessionKey(ConfigUtils.userToken(mContext)).setConstId(String.valueOf(chat.getConstId()));
            HttpResponse response = patGetConsultNotes.executeUnparsed();
            if (response.getStatusCode() == 200)
            {
                String res = response.parseAsString();
                Log.e(TAG, res);
                JSONObject baseObject = new JSONObject(res);
                JSONArray consultsNote = null;
                if (baseObject.has("error_code"))
                    errorCode = baseObject.getInt("error_code");
                else
                    errorCode = 0;
                if (!ErrorCode.hasError(errorCode))
                {
                    Log.i(TAG, "NO Error in pulling consults.");
                    if (baseObject.has("consult_notes"))
                        consultsNote = baseObject.getJSONArray("consult_notes");
                    Log.i(TAG, "consultsNote: " + (consultsNote != null ? consultsNote.toString() : ""));
                    // An empty notes array writes nothing, and the result is still 0.
                    if (consultsNote != null && consultsNote.length() > 0)
                    {
                        for (int i = 0; i < consultsNote.length(); i++)
                        {
                            JSONObject consultNoteObject = consultsNote.getJSONObject(i);
                            final ConsultNote item = new ConsultNote(consultNoteObject);
                            // Each note commits on its own, so notes before a failing entry stay
                            // stored even though the method returns 1.
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm txRealm)
                                {
                                    txRealm.copyToRealmOrUpdate(item);
                                }
                            });
                        }
                    }
                }
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
            errorCode = 1;
        } catch (Exception e)
        {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }


}
