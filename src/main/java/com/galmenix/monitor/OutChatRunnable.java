/*
 * Runs on the outgoing-chat pool for one sent message: it builds a ConsultChat from the task's
 * message, marks it SENT from "patient", and stores it in Realm according to its action. Consult
 * actions and chats upsert by constId plus stanzaId, and chats are also posted to the API service
 * with the user's name and token. Call actions upsert by constId plus callId. The pool has one
 * core thread and an unbounded queue, so it never adds a thread, and these runs and
 * DataMonitor.setMessageStatus updates execute one at a time in submission order.
 */
package com.galmenix.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.appspot.wayumd.loginSnS.model.ConsultChatListContainer;
import com.appspot.wayumd.loginSnS.model.ConsultChatModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.cloud.AppConstants;
import com.mimefen.config.ConfigUtils;
import com.mimefen.continua.Continua;
import com.mimefen.model.ConsultChat;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONObject;

public class OutChatRunnable implements Runnable {
    private final String   TAG = "OutChatRunnable";
    /**
     * Holds only what run needs from its task, the message to send and the monitor to recycle
     * into. MonitorTask implements it.
     */
    interface TaskRunnableOutNotification {
        DataMonitor getDataMonitor();
        Message getMessage();
    }
    private TaskRunnableOutNotification mMonitorTask;
    private Context mContext;

    OutChatRunnable(TaskRunnableOutNotification monitorTask){
        this();
        this.mMonitorTask = monitorTask;
    }
    OutChatRunnable(){
        mContext = Continua.getAppContext();
    }

    @Override
    public void run() {
        Message msg = mMonitorTask.getMessage();
        ConsultChat oldChat = new ConsultChat(msg);

        // Every outgoing chat is recorded with "patient" as sender, and the CHAT branch sends that
        // same sender to the server.
        oldChat.setSender("patient");
        final Realm realm = Realm.getDefaultInstance();

        if(mContext==null) mContext = Continua.getAppContext();
        Log.i(TAG, "Mobile: "+ConfigUtils.userName(mContext));


        // Actions not listed here match no case, so nothing is stored for them, but the task is
        // still recycled below.
        switch (oldChat.getAction()){
            case START_CONSULT:
            case RX_CONSULTS:
            case END_CONSULTS:
            case IPV_CONSULT:
            case DIET_CONSULTS:
            case NOTE_CONSULTS:
            case NEW_CONSULT:
            case LAB_TEST:
            case FOLLOW_UP: {
                oldChat.setChatStatus(ConsultChat.Status.SENT.toString());
                //Write chat to database
                realm.executeTransaction((Realm rl) ->  {
                    // Upsert: an existing row with the same constId and stanzaId only has its
                    // status set to SENT and keeps its other fields; otherwise the new chat is
                    // copied in. Because the lookup is inside the write transaction, no other
                    // writer can add the row between the check and the copy.
                    RealmResults<ConsultChat> oldChats = rl.where(ConsultChat.class).beginGroup().
                            equalTo("constId", oldChat.getConstId()).
                            equalTo("stanzaId", oldChat.getStanzaId()).endGroup().findAll();

                    boolean chatExists = (oldChats!=null && !oldChats.isEmpty());
                    if(chatExists){
                        ConsultChat chat = oldChats.first();
                        chat.setChatStatus(ConsultChat.Status.SENT.toString());
                    } else {
                        rl.copyToRealm(oldChat);
                    }
                });
                break;
            }
            case FILE_CONSULTS:
            case CHAT: {
                // A chat that carries a blob key or a serving URL is stored and sent with the
                // FILE_CONSULTS action's message text in place of its own.
                if(!TextUtils.isEmpty(oldChat.getBlobKey()) || !TextUtils.isEmpty(oldChat.getServingUrl())){
                    oldChat.setMessage(ConsultChat.Action.FILE_CONSULTS.getMessage());
                }
                // Failures in the store, the request or JSON parsing are only printed, so the
                // break and the recycling at the end still run.
                try {
                    oldChat.setChatStatus(ConsultChat.Status.SENT.toString());
                    if (mContext == null) mContext = Continua.getAppContext();
                    //Write chat to database
                    realm.executeTransaction((Realm rl) -> {
                        RealmResults<ConsultChat> oldChats = rl.where(ConsultChat.class).beginGroup().
                                equalTo("constId", oldChat.getConstId()).
                                equalTo("stanzaId", oldChat.getStanzaId()).endGroup().findAll();

                        boolean chatExists = (oldChats != null && !oldChats.isEmpty());
                        if (chatExists) {
                            ConsultChat chat = oldChats.first();
                            chat.setChatStatus(ConsultChat.Status.SENT.toString());
                        } else {
                            rl.copyToRealm(oldChat);
                        }
                    });

                    // The service takes a list, so a single-element list is built, with numeric
                    // ids converted to strings.
                    List<ConsultChatModel> chats = new ArrayList<>();
                    chats.add(new ConsultChatModel()
                            .setBlobKey(oldChat.getBlobKey())
                            .setChatId(oldChat.getStanzaId())
                            .setConstId(String.valueOf(oldChat.getConstId()))
                            .setMemId(String.valueOf(oldChat.getMemId()))
                            .setCreatedAt(String.valueOf(oldChat.getCreatedAt()))
                            .setHcpId(String.valueOf(oldChat.getHcpId()))
                            .setMessage(oldChat.getMessage())
                            .setSender(oldChat.getSender())
                            .setChatAction(oldChat.getChatAction())
                            .setUserId(String.valueOf(oldChat.getUserId()))
                            .setServingUrl(oldChat.getServingUrl())
                            .setBlobKey(oldChat.getBlobKey())
                            .setSentTime(String.valueOf(oldChat.getSentTime())));
                    ConsultChatListContainer chatListContainer = new ConsultChatListContainer();
                    chatListContainer.setChatList(chats);
                    LoginSnS.PatConsultChatsNotification patConsultChatsNotification = AppConstants.getApiServiceHandle().patConsultChatsNotification(chatListContainer);
                    patConsultChatsNotification.setUsername(ConfigUtils.userName(mContext)).setSessionKey(ConfigUtils.userToken(mContext)).setHcpId(String.valueOf(oldChat.getHcpId())).setConstId(String.valueOf(oldChat.getConstId()));
                    // executeUnparsed returns the raw response. The body is read only on status
                    // 200, and a body without error_code counts as code 0. Other statuses and
                    // nonzero codes end the branch with no further action.
                    HttpResponse response = patConsultChatsNotification.executeUnparsed();
                    if(response.getStatusCode()==200){
                        String jsonStringResult = response.parseAsString();
                        JSONObject jsonObject = null;
                        jsonObject = new JSONObject(jsonStringResult);
                        Log.i(TAG, jsonStringResult);
                        int errorCode= jsonObject.has("error_code")?jsonObject.getInt("error_code"):0;
                        if(errorCode==0){
                            Log.i(TAG, "Notify Success: ");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case CALL_TIMEOUT:
            case CALL_DECLINED:
            case CALL_END:
            case CALL_REQUESTED:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
                {
                oldChat.setChatStatus(ConsultChat.Status.SENT.toString());
                // This query runs outside a transaction, and the managed row it returns is then
                // changed inside one. Only the call timestamp, duration and action are updated, so
                // an existing row keeps its stored status; the SENT status set above is stored
                // only when a new row is copied in.
                ConsultChat chat = realm.where(ConsultChat.class).beginGroup().
                        equalTo("constId", oldChat.getConstId()).
                        equalTo("callId", oldChat.getCallId()).endGroup().findFirst();
                if (chat != null) {
                    realm.executeTransaction((Realm realm1) -> {
                        chat.setCallTimeStamp(oldChat.getCallTimeStamp());
                        chat.setCallDurationInSecond(oldChat.getCallDurationInSecond());
                        chat.setChatAction(oldChat.getChatAction());
                    });
                } else {
                    realm.executeTransaction((Realm realm1) -> {
                        realm1.copyToRealm(oldChat);
                    });
                }
                break;
            }
        }
        realm.close();
        // Recycling nulls the task's message and puts the task back in the pool, so it must come
        // after every use of the message.
        if(mMonitorTask instanceof MonitorTask){
            MonitorTask backProcessTaskTask = (MonitorTask)mMonitorTask;
            mMonitorTask.getDataMonitor().recycleTask(backProcessTaskTask);
        }
    }

    private void sendErrorBroadCast(int errorCode){
        Intent intent = new Intent();
        intent.setAction("continua.intent.action.error");
        Bundle bundle = new Bundle();
        bundle.putInt("ERROR_CODE", errorCode);
        intent.putExtras(bundle);
        mContext.sendBroadcast(intent);
    }

}
