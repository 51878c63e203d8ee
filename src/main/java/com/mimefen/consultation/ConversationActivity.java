/*
 * Runs the chat screen of one consult, using the ids read from the intent, or from the saved state
 * after recreation. loadConsult reads the consult, member, doctor, files and chat rows from Realm
 * into the MChatAdapter. It runs at creation, on the app's consult broadcasts and on
 * BaseActivity's reload hook. Sending builds a ConsultChat, sends its chat message through
 * BaseActivity and shows it right away. Incoming messages and delivery statuses come through
 * BaseActivity's overridden hooks. Picking an image goes to WHMainActivity first, and its result
 * is sent as a file message.
 */
package com.mimefen.consultation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityConversationBinding;
import com.mimefen.image.WHMainActivity;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.pdf.ConsultActionActivity;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.PickerDialog;
import com.mimefen.utils.Utils;
import com.xmpp.connection.SettingManager;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

import org.jivesoftware.smack.packet.Message;

/**
 * The live chat of an open consult ("const_id", "hcp_id", "mem_id", "user_id", "dept_id"): the
 * consult's details, its chat so far, and a box to send text or an image (drawn on or uploaded
 * through WHMainActivity). The doctor's replies arrive over the chat connection; delivery receipts
 * and consult events refresh the list.
 */
public class ConversationActivity extends BaseActivity implements PickerDialog.OnMediaSelected {

    /**
     * Request codes that tell the gallery pick apart from the drawing screen's result in
     * onActivityResult.
     */
    private static final int REQUEST_PICK = 3030, REQUEST_DRAW = 3031;
    private ActivityConversationBinding binding;
    private int constId, hcpId, memId, userId;
    /**
     * The doctor's chat address, made from hcpId with the SettingManager pattern. Outgoing
     * messages are addressed to it.
     */
    private String chatUser;

    private final BroadcastReceiver consultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts for this consult reload it. A broadcast without "const_id" is read
            // as 0.
            if (intent.getIntExtra("const_id", 0) == constId)
                loadConsult();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        // After recreation the ids come from onSaveInstanceState, not from the intent.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        constId = extras.getInt("const_id");
        hcpId = extras.getInt("hcp_id");
        memId = extras.getInt("mem_id");
        userId = extras.getInt("user_id");
        chatUser = String.format(SettingManager.XMPP_DOC_JABER_ID, hcpId);
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setChatAdapter(new MChatAdapter());
        binding.sendBtn.setOnClickListener(view -> sendText());
        binding.optionBtn.setOnClickListener(view -> PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager()));
        loadConsult();
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"chat_update", "start_consult", "end_consult", "prescription", "labtest"})
            filter.addAction("continua.intent.action." + action);
        // Registered in onStart and unregistered in onStop, so the screen only reloads while
        // visible. The two calls have to stay paired, because unregistering a receiver that isn't
        // registered throws.
        registerReceiver(consultReceiver, filter);
    }

    @Override
    protected void onStop() {
        unregisterReceiver(consultReceiver);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the same keys onCreate reads back.
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        super.onSaveInstanceState(outState);
    }

    /**
     * The consult with its member, doctor and files, then its chat in send order.
     */
    private void loadConsult() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // If the consult row is missing, the header and files are skipped but the chat rows
            // are still loaded.
            Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            if (consult != null) {
                Member member = realm.where(Member.class).equalTo("memId", consult.getMemId()).findFirst();
                String name = member == null ? "NA" : member.getFirstName() + " " + member.getLastName();
                HcpProfile hcp = realm.where(HcpProfile.class).equalTo("hcpId", hcpId).findFirst();
                if (hcp != null) {
                    getSupportActionBar().setTitle(Utils.drProperTitle(hcp.title) + " " + Utils.removeDrFormName(hcp.firstName + " " + hcp.lastName));
                    getSupportActionBar().setSubtitle(hcp.speciality);
                }
                // copyFromRealm makes detached copies, so the adapter can still use them after the
                // Realm closes at the end of the block.
                List<ConsultFile> files = realm.copyFromRealm(realm.where(ConsultFile.class).equalTo("constId", constId).findAll());
                binding.getChatAdapter().updateConsult(name, realm.copyFromRealm(consult), files);
            }
            // Sorted oldest first by sentTime, so the newest message ends up at the bottom.
            List<ConsultChat> chats = realm.copyFromRealm(realm.where(ConsultChat.class).equalTo("constId", constId)
                    .findAll().sort("sentTime", Sort.ASCENDING));
            binding.getChatAdapter().addMessageItem(chats);
        }
        scrollToLast();
    }

    private void scrollToLast() {
        // Scrolls to the last position of the adapter, where the newest message sits.
        binding.chatRecyclerView.scrollToPosition(binding.getChatAdapter().getItemCount() - 1);
    }

    private void sendText() {
        String text = String.valueOf(binding.messageTIE.getText()).trim();
        // Blank or whitespace-only input sends nothing and leaves the box as it is.
        if (TextUtils.isEmpty(text))
            return;
        send(createChatMessage(text, constId, hcpId, userId, memId));
        binding.messageTIE.setText("");
    }

    private void send(ConsultChat chat) {
        // The row takes the stanza id of the sent message, which its delivery status names.
        Message message = chat.composeMessage(chatUser);
        sendMessage(message);
        // Shows the sent message at once, without waiting for a reload. Its stanza id lets
        // onMessageStatusChanged find it later.
        binding.getChatAdapter().addMessageItem(new ConsultChat(message));
        scrollToLast();
    }

    @Override
    protected boolean isSameConsult(int constId) {
        // BaseActivity's hooks use this to tell whether an event belongs to the open consult.
        return this.constId == constId;
    }

    @Override
    protected void onNewMessage(ConsultChat consultChat) {
        // Messages for other consults are dropped here.
        if (!isSameConsult(consultChat.getConstId())) return;
        binding.getChatAdapter().addMessageItem(consultChat);
        scrollToLast();
    }

    @Override
    protected void onConsultReload(int constId) {
        if (isSameConsult(constId))
            loadConsult();
    }

    @Override
    protected void onMessageStatusChanged(String msgId, String status) {
        // Matches the row by the stanza id the message was sent with; see send.
        binding.getChatAdapter().updateMessageWithStanzaId(msgId, status);
    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType mediaType) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or drawing, or a result with no data, does nothing.
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == REQUEST_PICK && data.getData() != null) {
            // The picked image goes to the drawing screen first, with the consult ids it needs.
            // Its result comes back as REQUEST_DRAW.
            Intent draw = new Intent(this, WHMainActivity.class);
            draw.putExtra("image_uri", data.getData());
            draw.putExtra("source", FileUtils.FileSource.CHAT.toString());
            draw.putExtra("const_id", constId);
            draw.putExtra("hcp_id", hcpId);
            draw.putExtra("mem_id", memId);
            draw.putExtra("user_id", userId);
            startActivityForResult(draw, REQUEST_DRAW);
        } else if (requestCode == REQUEST_DRAW) {
            // The drawing screen returns the uploaded image's "serving_url" and "blob_key", and
            // they are sent as a file message.
            send(createFileMessage(data.getStringExtra("serving_url"), data.getStringExtra("blob_key"), constId, hcpId, userId, memId));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.consultAction, Menu.NONE, R.string.consult_summary);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before leaving so it doesn't stay open over the previous screen.
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            supportFinishAfterTransition();
            return true;
        }
        if (item.getItemId() == R.id.consultAction) {
            // Opens the consult summary with the consult's ids, plus Utils.HCO_ID under "hco_id".
            Intent intent = new Intent(this, ConsultActionActivity.class);
            intent.putExtra("const_id", constId);
            intent.putExtra("hco_id", Utils.HCO_ID);
            intent.putExtra("hcp_id", hcpId);
            intent.putExtra("mem_id", memId);
            intent.putExtra("user_id", userId);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
