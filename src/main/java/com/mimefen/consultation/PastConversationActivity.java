/*
 * Shows one past consultation from the local Realm database: the doctor heading in the toolbar,
 * the member name, attached files, the latest health readings and the chat messages. The
 * consultation id and the related ids come from the launching intent or, after recreation, from
 * saved state. Each of the three loaders runs a background Realm transaction, copies the results
 * into detached objects and posts them to the main thread. There the shared PastChatAdapter
 * receives them in whatever order the transactions finish. The menu opens a summary screen for the
 * same consultation.
 */
package com.mimefen.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.razorpay.R;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.databinding.ActivityPastConversationBinding;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.Utils;
import com.xmpp.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PastConversationActivity extends BaseActivity {

    final String TAG = PastConversationActivity.class.getSimpleName();

    private ActivityPastConversationBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy; it only starts the async transactions, and each
     * transaction body gets its own background Realm instance.
     */
    private Realm mRealm;

    /**
     * Consultation id that keys every query here; it is kept in saved state with hcpId, userId and
     * memId so a recreated activity reloads the same consultation.
     */
    private int constId;
    private String chatUser;
    private int hcpId;
    private int userId;
    private int memId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPastConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(binding.connectionInclude.getRoot());

        // A fresh launch reads the ids from intent extras, so the starting intent must carry an
        // extras bundle; after recreation the same keys come from the saved bundle. A missing key
        // yields 0 from Bundle.getInt, and the queries then run with 0.
        if (null == savedInstanceState) {
            constId = getIntent().getExtras().getInt("const_id");
            hcpId = getIntent().getExtras().getInt("hcp_id");
            userId = getIntent().getExtras().getInt("user_id");
            memId = getIntent().getExtras().getInt("mem_id");

        } else {
            constId = savedInstanceState.getInt("const_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            userId = savedInstanceState.getInt("user_id");
            memId = savedInstanceState.getInt("mem_id");
        }


        mRealm = Realm.getDefaultInstance();

        chatUser = String.format(SettingManager.XMPP_DOC_JABER_ID, hcpId);

        // The adapter is set before the loaders start because their main-thread callbacks read it
        // back through binding.getChatAdapter().
        binding.setChatAdapter(new PastChatAdapter());

        loadConsultation(constId);
        loadHealthData(constId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Chat messages are loaded after onCreate completes, but the three loaders are
        // independent, so messages may reach the adapter before or after the consultation and
        // health data.
        loadConsultChat(constId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.consultAction, Menu.NONE, R.string.consult_summary);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Hides the soft keyboard, then finishes, running the reverse activity transition if
            // one was set.
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            supportFinishAfterTransition();
            return true;
        }
        if (item.getItemId() == R.id.consultAction) {
            // The summary screen receives the same ids plus the fixed Utils.HCO_ID under the key
            // "hco_id".
            startActivity(new Intent(this, com.mimefen.pdf.PastConsultActionActivity.class).putExtra("const_id", constId)
                    .putExtra("hco_id", Utils.HCO_ID).putExtra("hcp_id", hcpId).putExtra("mem_id", memId).putExtra("user_id", userId));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Each Realm.getDefaultInstance call must be paired with close; this releases the instance
        // opened in onCreate.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read in onCreate, so recreation restores the same consultation.
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);

        super.onSaveInstanceState(outState);
    }

    private void scrollToLast() {
        if (binding.chatRecyclerView.getLayoutManager().canScrollVertically()) {
            binding.chatRecyclerView.getLayoutManager().scrollToPosition(binding.getChatAdapter().getContentItemCount());
        }
    }

    /**
     * Builds the toolbar title and subtitle, the member display name and the consultation's file
     * list, then hands them to the adapter on the main thread. When no Consult with this id
     * exists, nothing is posted and the toolbar and adapter stay as they were.
     */
    private void loadConsultation(int constId) {

        mRealm.executeTransactionAsync(realm -> {

            Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();

            if (null != consult) {

                // Realm objects are tied to the transaction's thread and instance, so the runnable
                // posted to the main thread needs a detached copy that outlives the transaction.
                Consult copyConsult = realm.copyFromRealm(consult);

                StringBuilder displayName = new StringBuilder();

                Member member = realm.where(Member.class).equalTo("memId", copyConsult.getMemId()).findFirst();

                // The display name is the first and last name joined by one space; without a
                // matching Member it is "NA".
                if (null != member) {
                    displayName.append(member.getFirstName());
                    displayName.append(" ").append(member.getLastName());
                } else {
                    displayName.append("NA");
                }

                StringBuilder sbTitle = new StringBuilder();
                StringBuilder sbSubTitle = new StringBuilder();

                // When the consultation has no doctor first name, the stored HcpProfile for its
                // hcpId supplies the title and specialty. If that profile is also absent, the
                // title falls back to the app name and the subtitle to "NA". Otherwise both come
                // straight from the consultation's own doctor fields.
                if (TextUtils.isEmpty(consult.getHcpFirstName())) {
                    HcpProfile profile = realm.where(HcpProfile.class).equalTo("hcpId", copyConsult.getHcpId()).findFirst();
                    if (profile != null) {
                        sbTitle.append(Utils.drProperTitle(profile.getTitle()));
                        sbTitle.append(" ").append(Utils.removeDrFormName(profile.getFirstName() + " " + profile.getLastName()));
                        if (TextUtils.isEmpty(sbSubTitle.toString())) {
                            sbSubTitle.append(profile.getSpeciality());
                        }
                    } else {
                        sbTitle.append(getString(R.string.app_name));
                        sbSubTitle.append("NA");
                    }

                } else {
                    sbTitle.append(Utils.drProperTitle(copyConsult.getHcpTitle()));
                    sbTitle.append(" ").append(Utils.removeDrFormName(copyConsult.getHcpFirstName() + " " + copyConsult.getHcpLastName()));

                    sbSubTitle.append(copyConsult.getHcpSpecialty());

                }

                // Only these plain strings and the copied objects cross to the main-thread
                // runnable.
                String name = displayName.toString();
                String title = sbTitle.toString();
                String subTitle = sbSubTitle.toString();

                List<ConsultFile> consultFileList = new ArrayList<>();

                // Files attached to this consultation are copied out; with none, consultFileList
                // is passed as an empty list, not null.
                RealmResults<ConsultFile> consultFiles = realm.where(ConsultFile.class).equalTo("constId", constId).findAll();
                if (!consultFiles.isEmpty()) {
                    consultFileList.addAll(realm.copyFromRealm(consultFiles));
                }

                // Toolbar and adapter changes must run on the main thread, while this transaction
                // body runs on a background thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    getSupportActionBar().setTitle(title);
                    getSupportActionBar().setSubtitle(subTitle);
                    binding.getChatAdapter().updateConsult(name, copyConsult, consultFileList);
                });

            }
        });
    }

    /**
     * For each of seven health-trend codes in a fixed order, keeps only the most recent reading
     * for this consultation: each query sorts by captureDate descending and takes first(). Codes
     * with no reading are skipped, so the list holds zero to seven entries. For example, if only
     * WMD_HT_BP_1612 and WMD_HT_WT_1614 readings exist, the list holds those two, in that order.
     */
    private void loadHealthData(int constId) {
        mRealm.executeTransactionAsync(realm -> {

            List<HealthTrendData> list = new ArrayList<>();

            RealmResults<HealthTrendData> bpResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!bpResults.isEmpty()) {
                list.add(realm.copyFromRealm(bpResults.first()));
            }

            RealmResults<HealthTrendData> bgResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!bgResults.isEmpty()) {
                list.add(realm.copyFromRealm(bgResults.first()));
            }

            RealmResults<HealthTrendData> wtResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!wtResults.isEmpty()) {
                list.add(realm.copyFromRealm(wtResults.first()));
            }

            RealmResults<HealthTrendData> htResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!htResults.isEmpty()) {
                list.add(realm.copyFromRealm(htResults.first()));
            }

            RealmResults<HealthTrendData> headCircumferenceResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!headCircumferenceResults.isEmpty()) {
                list.add(realm.copyFromRealm(headCircumferenceResults.first()));
            }

            RealmResults<HealthTrendData> hrResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!hrResults.isEmpty()) {
                list.add(realm.copyFromRealm(hrResults.first()));
            }

            RealmResults<HealthTrendData> teResults = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_TE_1618.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!teResults.isEmpty()) {
                list.add(realm.copyFromRealm(teResults.first()));
            }


            // The list is posted even when empty, so the adapter always gets an update; the null
            // check covers an adapter that is no longer set.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (binding.getChatAdapter() != null) {
                    binding.getChatAdapter().updateHealthData(list);
                }
            });
        });
    }

    /**
     * Copies every chat message of the consultation, oldest first by sentTime, and passes them to
     * the adapter's addMessageItem on the main thread; with no messages an empty list is passed.
     */
    private void loadConsultChat(int constId) {

        mRealm.executeTransactionAsync(realm -> {

            RealmResults<ConsultChat> consultChats = realm.where(ConsultChat.class)
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("sentTime", Sort.ASCENDING);

            List<ConsultChat> tempList = new ArrayList<>();

            if (!consultChats.isEmpty()) {
                tempList.addAll(realm.copyFromRealm(consultChats));
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                if (binding.getChatAdapter() != null) {
                    binding.getChatAdapter().addMessageItem(tempList);
                }
            });

        });
    }

}
