/*
 * Runs on the mark-read pool for one message: it sets every stored chat with that message's stanza
 * id to READ in a single Realm transaction, broadcasts a chat update carrying the chat's constId
 * and memId, then hands its MonitorTask back to DataMonitor for reuse.
 */
package com.galmenix.monitor;

import android.content.Context;
import android.content.Intent;

import com.mimefen.continua.Continua;
import com.mimefen.model.ConsultChat;

import io.realm.Realm;
import io.realm.RealmResults;

import org.jivesoftware.smack.packet.Message;

public class MarkReadRunnable implements Runnable{

    private final String   TAG = "MarkReadRunnable";

    private IRunnableMonitorTask mMonitorTask;
    private Context mContext;

    /**
     * Chains to the no-argument constructor so the app context is captured before the task is
     * stored.
     */
    MarkReadRunnable(IRunnableMonitorTask monitorTask){
        this();
        this.mMonitorTask = monitorTask;
    }
    MarkReadRunnable(){
        mContext = Continua.getAppContext();
    }

    @Override
    public void run() {
        Message msg = mMonitorTask.getMessage();
        ConsultChat oldChat = new ConsultChat(msg);
        // The context may still be null if it was unavailable at construction, and sendBroadCast
        // needs it.
        if(mContext==null) mContext = Continua.getAppContext();
        //get a Realm instance
        final Realm realm = Realm.getDefaultInstance();
        //Mark matching chats as read
        realm.executeTransaction((Realm rl) -> {
            RealmResults<ConsultChat> chats = rl.where(ConsultChat.class).equalTo("stanzaId", oldChat.getStanzaId()).findAll();
            for (ConsultChat chat: chats){
                chat.setMessageRead(ConsultChat.Status.READ.toString());
            }
        });
        realm.close();
        sendBroadCast(oldChat.getConstId(), oldChat.getMemId());
        // Recycling clears the task's message, so it happens only after the message has been read
        // and the broadcast sent.
        if(mMonitorTask instanceof MonitorTask){
            MonitorTask monitorTask = (MonitorTask)mMonitorTask;
            // Returns the task to the pool for re-use
            monitorTask.getDataMonitor().recycleTask(monitorTask);
        }
    }
    private void sendBroadCast(int const_id, int mem_id){
        Intent intent = new Intent();
        intent.setAction("continua.intent.action.chat_update");
        intent.putExtra("const_id", const_id);
        intent.putExtra("mem_id", mem_id);
        mContext.sendBroadcast(intent);
    }

}
