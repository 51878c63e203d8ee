/*
 * Home screen that links a grid of tiles and buttons to other screens and shows four things: the
 * newest stored notification, up to two open consults, the first blog article, and a member list
 * for per-member charts. Data comes from a Realm instance opened in onCreate and closed in
 * onDestroy. Most queries run in async Realm transactions, and their results are posted back to
 * the main thread to set data-binding flags and feed the adapters. Every onResume calls
 * loadUserData to rebuild the notification and consult cards, and a receiver registered between
 * onStart and onStop refreshes them on appointment or new-notification broadcasts. The five member
 * tiles go through logInWithHandlerTo and then toggle a shared member list, whose selection state
 * is kept by onFocusChanged, markSelection and hide.
 */
package com.mimefen.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import com.mimefen.SettingActivity;
import com.mimefen.appointment.AppointmentDetailsActivity;
import com.mimefen.appointment.AppointmentListActivity;
import com.mimefen.assessment.AssessmentListActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.blog.ArticleAdapter;
import com.mimefen.blog.BlogActivity;
import com.mimefen.blog.BlogDetailActivity;
import com.mimefen.blog.BlogModel;
import com.mimefen.careteam.CareTeamActivity;
import com.mimefen.clinic.ClinicProfileActivity;
import com.mimefen.clinic.ContactClinicActivity;
import com.mimefen.clinic.LocationActivity;
import com.mimefen.clinic.ServiceListActivity;
import com.mimefen.consultation.DoctorForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDashboardBinding;
import com.mimefen.continua.databinding.ItemNotificationDashboardBinding;
import com.mimefen.development.DevelopmentActivity;
import com.mimefen.disorder.DisorderListActivity;
import com.mimefen.family.FamilyListActivity;
import com.mimefen.family.PatShortProfileActivity;
import com.mimefen.healthrecord.HealthChartActivity;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.milestone.MilestoneGridActivity;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.model.Notification;
import com.mimefen.network.Network;
import com.mimefen.notification.FetchNotificationTask;
import com.mimefen.notification.NotificationDetailActivity;
import com.mimefen.notification.NotificationListActivity;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;
import com.mimefen.vaccination.CompleteProfileDialog;
import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.SaveMemberInfoTask;
import com.mimefen.vaccination.VaccinationActivity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardActivity extends BaseActivity {
    final String TAG = "DashboardActivity";
    ActivityDashboardBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy. It is used for synchronous reads on the main
     * thread and as the entry point for async transactions, whose lambdas receive their own
     * background Realm.
     */
    private Realm mRealm;
    /**
     * Set to true after any successful server fetch of notifications and reset only by a
     * new-notification broadcast. This breaks the cycle in which a fetch reloads the card and the
     * reload would otherwise start another fetch.
     */
    private boolean isNotificationPulled;

    /**
     * Click handler for the notification card. It reads the Bundle that loadLatestNotification
     * stores as the card's tag and routes by its "type" value.
     */
    private final View.OnClickListener notificationListener = view -> {
        // The card is not one of the five member tiles, so onFocusChanged deselects them all and
        // clears the member list before any navigation.
        runOnUiThread(() -> onFocusChanged(view));
        // Without a tag, or with an empty bundle, the tap only clears the selection and opens
        // nothing.
        if (view.getTag() == null) return;
        Bundle bundle = (Bundle) view.getTag();
        if (bundle == null || bundle.isEmpty()) return;

        String type = bundle.getString("type");
        // Bundle.getInt gives 0 for a missing key, so a notification stored without these ids
        // yields 0 here.
        int ntfId = bundle.getInt("ntf_id");
        int userId = bundle.getInt("user_id");
        int memId = bundle.getInt("mem_id");

        // Types are compared case-insensitively, so "Article" and "ARTICLE" both take this branch.
        if ("article".equalsIgnoreCase(type)) {
            // The notification id is used as the article id in the query string, for example ntfId
            // 42 gives art_id=42. The result is opened in an external viewer through ACTION_VIEW.
            Uri uri = Uri.parse(String.format("https://portal.example/viewarticles.html#/viewarticles?art_id=%s", ntfId));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else if ("vaccination".equalsIgnoreCase(type)) {
            // Runs a synchronous transaction on the main thread to find the member by memId.
            mRealm.executeTransaction(realm -> {
                Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
                String dob = null;
                String gender = null;
                String country = null;
                String state = null;
                if (member != null) {
                    dob = member.getDob();
                    gender = member.getGender();
                    country = member.getCountry();
                    state = member.getState();
                    // The vaccination screen opens only when dob, gender, country and state are
                    // all non-empty. A missing member or any blank field leaves the tap with no
                    // visible effect.
                    if (!TextUtils.isEmpty(member.getDob()) && !TextUtils.isEmpty(member.getGender())
                            && !TextUtils.isEmpty(member.getCountry()) && !TextUtils.isEmpty(member.getState())) {
                        Intent intent = new Intent(this, VaccinationActivity.class);
                        intent.putExtra("mem_id", memId);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("dob", dob);
                        intent.putExtra("gender", gender);
                        intent.putExtra("country", country);
                        intent.putExtra("state", state);
                        startActivity(intent);
                    }
                }
            });
        } else if ("growth".equalsIgnoreCase(type)) {
            Intent intent = new Intent(this, PatShortProfileActivity.class);
            intent.putExtra("mem_id", memId);
            intent.putExtra("user_id", userId);
            startActivity(intent);
        } else if ("milestone".equalsIgnoreCase(type)) {
            Intent intent = new Intent(this, MilestoneGridActivity.class);
            intent.putExtra("mem_id", memId);
            intent.putExtra("user_id", userId);
            startActivity(intent);
        } else {
            // Fallback for every other type, including a null type: opens the generic detail
            // screen with just the notification id.
            Intent intent = new Intent(this, NotificationDetailActivity.class);
            intent.putExtra("ntf_id", ntfId);
            startActivity(intent);
        }
    };

    /**
     * Active only while the activity is started, because it is registered in onStart and
     * unregistered in onStop.
     */
    private final BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            switch (intent.getAction()) {
                case "continua.intent.action.appointment":
                    loadLatestConsult();
                    break;
                case "action.new.notification":
                    // Clearing the flag lets pullLatestNotification reach the server again.
                    // Otherwise it would return at its first check after the first successful
                    // pull.
                    isNotificationPulled = false;
                    // This returns at once if no notification card has been filled yet, because
                    // pullLatestNotification needs the card's tag to know the newest id.
                    pullLatestNotification();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later method reads views through this binding, so it must be set before any
        // listener or adapter is attached.
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // Hands the included connection layout to the base class through setBannerView.
        setBannerView(findViewById(R.id.connectionInclude));

        // Must be paired with the close in onDestroy.
        mRealm = Realm.getDefaultInstance();

        // The family and appointment tiles pass their intent through logInWithNavigationTo, while
        // the other simple tiles start their screen directly.
        binding.familyTv.setOnClickListener(v -> {
            onFocusChanged(binding.familyTv);
            Intent intent = new Intent(this, FamilyListActivity.class);
            logInWithNavigationTo(intent);
        });
        binding.careTeamTv.setOnClickListener(v -> {
            onFocusChanged(binding.careTeamTv);
            Intent intent = new Intent(this, CareTeamActivity.class);
            startActivity(intent);
        });
        binding.appointmentTv.setOnClickListener(v -> {
            onFocusChanged(binding.appointmentTv);
            Intent intent = new Intent(this, AppointmentListActivity.class);
            logInWithNavigationTo(intent);
        });
        binding.assessmentTv.setOnClickListener(v -> {
            onFocusChanged(binding.assessmentTv);
            Intent intent = new Intent(this, AssessmentListActivity.class);
            startActivity(intent);
        });
        // The five member tiles share one pattern. onLogInSuccess reloads the dashboard data.
        // onNextMove either collapses the list when this tile is already selected, or queries
        // members for the tile's action. The tile only becomes selected later, in markSelection,
        // if members were found.
        binding.vaccineTv.setOnClickListener(v -> logInWithHandlerTo(new OnLogInListener() {
            @Override
            public void onLogInSuccess() {
                loadUserData();
            }

            @Override
            public void onNextMove() {
                // A second tap on the selected tile acts as a toggle: it hides the member list
                // instead of reloading it.
                if (binding.vaccineTv.isSelected()) {
                    hide(binding.vaccineTv);
                    return;
                }
                loadMembersFor(DashboardMemberAdapter.ActionFor.VACCINATION);
            }
        }));
        binding.milestonesTv.setOnClickListener(v -> logInWithHandlerTo(new OnLogInListener() {
            @Override
            public void onLogInSuccess() {
                loadUserData();
            }

            @Override
            public void onNextMove() {
                if (binding.milestonesTv.isSelected()) {
                    hide(binding.milestonesTv);
                    return;
                }
                loadMembersFor(DashboardMemberAdapter.ActionFor.MILESTONE);
            }
        }));
        binding.heightTv.setOnClickListener(v -> logInWithHandlerTo(new OnLogInListener() {
            @Override
            public void onLogInSuccess() {
                loadUserData();
            }

            @Override
            public void onNextMove() {
                if (binding.heightTv.isSelected()) {
                    hide(binding.heightTv);
                    return;
                }
                loadMembersFor(DashboardMemberAdapter.ActionFor.HEIGHT);
            }
        }));
        binding.weightTv.setOnClickListener(v -> logInWithHandlerTo(new OnLogInListener() {
            @Override
            public void onLogInSuccess() {
                loadUserData();
            }

            @Override
            public void onNextMove() {
                if (binding.weightTv.isSelected()) {
                    hide(binding.weightTv);
                    return;
                }
                loadMembersFor(DashboardMemberAdapter.ActionFor.WEIGHT);
            }
        }));
        binding.headSizeTv.setOnClickListener(v -> logInWithHandlerTo(new OnLogInListener() {
            @Override
            public void onLogInSuccess() {
                loadUserData();
            }

            @Override
            public void onNextMove() {
                if (binding.headSizeTv.isSelected()) {
                    hide(binding.headSizeTv);
                    return;
                }
                loadMembersFor(DashboardMemberAdapter.ActionFor.HEAD_SIZE);

            }
        }));
        binding.serviceTv.setOnClickListener(v -> {
            onFocusChanged(binding.serviceTv);
            Intent intent = new Intent(this, ServiceListActivity.class);
            startActivity(intent);
        });
        binding.conditionTv.setOnClickListener(v-> {
            onFocusChanged(binding.conditionTv);
            Intent intent = new Intent(this, DisorderListActivity.class);
            startActivity(intent);
        });
        binding.developmentTv.setOnClickListener(v-> {
            onFocusChanged(binding.developmentTv);
            Intent intent = new Intent(this,DevelopmentActivity.class);
            startActivity(intent);
        });
        binding.clinicTv.setOnClickListener(v -> {
            onFocusChanged(binding.clinicTv);
            Intent intent = new Intent(this, ClinicProfileActivity.class);
            startActivity(intent);
        });
        binding.contactTv.setOnClickListener(v -> {
            onFocusChanged(binding.contactTv);
            Intent intent = new Intent(this, ContactClinicActivity.class);
            startActivity(intent);
        });
        binding.locationTv.setOnClickListener(v -> {
            onFocusChanged(binding.locationTv);
            Intent intent = new Intent(this, LocationActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Remaining listeners and the three adapters are set here, after onCreate has inflated the
        // binding. The blog is then fetched once per creation of the activity.
        binding.devCardView.setOnClickListener(v -> {
            onFocusChanged(binding.devCardView);
            // Development screening needs a logged-in user, because it builds its address from
            // stored credentials.
            logInWithHandlerTo(new OnLogInListener() {
                @Override
                public void onLogInSuccess() {
                    loadUserData();
                }

                @Override
                public void onNextMove() {
                    String mobile = Preference.userMobile(DashboardActivity.this);
                    String token = Preference.userToken(DashboardActivity.this);

                    // Positional placeholders put the mobile number first and the token second in
                    // the path. The full address goes to DevelopmentScActivity as the "url" extra.
                    String formattedUrl = String.format("https://portal.example/tools/ckdevscreening/%1$s/%2$s", mobile, token);
                    Log.i(TAG, "Opening development screening");

                    Intent intent = new Intent(DashboardActivity.this, DevelopmentScActivity.class);
                    intent.putExtra("url", formattedUrl);
                    intent.putExtra("title", getString(R.string.development_screening_title));
                    startActivity(intent);
                }
            });
        });
        binding.messageBtn.setOnClickListener(view -> {
            onFocusChanged(binding.messageBtn);
            startActivity(new Intent(this, NotificationListActivity.class));
        });
        binding.settingBtn.setOnClickListener(view -> {
            onFocusChanged(binding.settingBtn);
            startActivity(new Intent(this, SettingActivity.class));
        });
        // The adapter reports which action the list was opened for and which member was tapped.
        // The action alone picks the destination screen.
        binding.setMemberAdapter(new DashboardMemberAdapter((af, member) -> {
            onFocusChanged(binding.memberRecyclerView);
            switch (af) {
                case HEAD_SIZE: {
                    // The three chart actions all open HealthChartActivity and differ only in the
                    // product_sku extra, which is the string form of a ProductSKU constant.
                    Intent intent = new Intent(this, HealthChartActivity.class);
                    intent.putExtra("mem_id", member.getMemId());
                    intent.putExtra("user_id", member.getUserId());
                    intent.putExtra("product_sku", ProductSKU.WMD_HT_HC_1616.toString());
                    startActivity(intent);
                    break;
                }
                case HEIGHT: {
                    Intent intent = new Intent(this, HealthChartActivity.class);
                    intent.putExtra("mem_id", member.getMemId());
                    intent.putExtra("user_id", member.getUserId());
                    intent.putExtra("product_sku", ProductSKU.WMD_HT_HT_1615.toString());
                    startActivity(intent);
                    break;
                }
                case WEIGHT: {
                    Intent intent = new Intent(this, HealthChartActivity.class);
                    intent.putExtra("mem_id", member.getMemId());
                    intent.putExtra("user_id", member.getUserId());
                    intent.putExtra("product_sku", ProductSKU.WMD_HT_WT_1614.toString());
                    startActivity(intent);
                    break;
                }
                case VACCINATION: {
                    // Counts the member's stored EventModel rows in a background transaction, then
                    // switches to the main thread to decide between opening the schedule and
                    // asking for profile data.
                    mRealm.executeTransactionAsync(realm -> {
                        long c = realm.where(EventModel.class).equalTo("memId", member.getMemId()).count();
                        runOnUiThread(() -> {
                        // Any stored event, even one, is taken to mean a schedule exists, so the
                        // schedule screen opens with the member's stored fields.
                        if (c > 0L) {
                            Intent intent = new Intent(this, VaccinationActivity.class);
                            intent.putExtra("mem_id", member.getMemId());
                            intent.putExtra("user_id", member.getUserId());
                            intent.putExtra("dob", member.getDob());
                            intent.putExtra("gender", member.getGender());
                            intent.putExtra("country", member.getCountry());
                            intent.putExtra("state", member.getState());
                            startActivity(intent);
                            return;
                        }

                        // no vaccination schedule yet: ask for the missing profile data first
                        Bundle bundle = new Bundle();
                        bundle.putInt("mem_id", member.getMemId());
                        bundle.putInt("user_id", member.getUserId());
                        bundle.putString("dob", member.getDob());
                        bundle.putString("gender", member.getGender());
                        bundle.putString("country", member.getCountry());
                        bundle.putString("state", member.getState());

                        // The dialog gets the member's current values. Its result is handled by
                        // onCompleteProfileListener, which saves the data and then opens the
                        // schedule.
                        CompleteProfileDialog.getInstance()
                                .setCallback(onCompleteProfileListener)
                                .showDialog(getSupportFragmentManager(), bundle);
                        });
                    });
                    break;
                }
                case MILESTONE: {
                    Intent intent = new Intent(this, MilestoneGridActivity.class);
                    intent.putExtra("mem_id", member.getMemId());
                    intent.putExtra("user_id", member.getUserId());
                    // The name is built as first name, a space, then last name. A null part
                    // appears as the text "null".
                    intent.putExtra("pat_name", member.getFirstName() + " " + member.getLastName());
                    startActivity(intent);
                    break;
                }

            }
        }));
        // Both callbacks open the same details screen with the same four extras, so appointments
        // and consults are not told apart here.
        binding.setConsultAdapter(new DashboardConsultAdapter(new DashboardConsultAdapter.OnConsultListener() {
            @Override
            public void onAppointmentTouch(Consult c) {
                onFocusChanged(binding.consultInclude.getRoot());
                Intent intent = new Intent(DashboardActivity.this, AppointmentDetailsActivity.class);
                intent.putExtra("const_id", c.getConstId());
                intent.putExtra("mem_id", c.getMemId());
                intent.putExtra("user_id", c.getUserId());
                intent.putExtra("hcp_id", c.getHcpId());
                startActivity(intent);
            }

            @Override
            public void onConsultTouch(Consult c) {
                onFocusChanged(binding.consultInclude.getRoot());
                Intent intent = new Intent(DashboardActivity.this, AppointmentDetailsActivity.class);
                intent.putExtra("const_id", c.getConstId());
                intent.putExtra("mem_id", c.getMemId());
                intent.putExtra("user_id", c.getUserId());
                intent.putExtra("hcp_id", c.getHcpId());
                startActivity(intent);
            }
        }));
        // In-person booking starts from the service list, while video consults start from the
        // doctor list. Each passes its VisitType name as "visit_type".
        binding.bookSessionBtn.setOnClickListener(v -> {
            onFocusChanged(binding.bookSessionBtn);
            Intent intent = new Intent(this, ServiceListActivity.class);
            intent.putExtra("visit_type", Consult.VisitType.IN_PERSON.toString());
            startActivity(intent);
        });
        binding.videoConsultBtn.setOnClickListener(v -> {
            onFocusChanged(binding.videoConsultBtn);
            Intent intent = new Intent(this, DoctorForConsultActivity.class);
            intent.putExtra("visit_type", Consult.VisitType.ONLINE.toString());
            startActivity(intent);
        });
        // The article's content, guid and title are passed as extras, so the detail screen gets
        // the content directly.
        binding.setBlogAdapter(new ArticleAdapter(article -> {
            onFocusChanged(binding.blogInclude.getRoot());
            Intent intent = new Intent(this, BlogDetailActivity.class);
            intent.putExtra("content", article.getContent());
            intent.putExtra("guid", article.getGuid());
            intent.putExtra("title", article.getTitle());
            startActivity(intent);
        }));

        fetchBlog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The two actions match the cases handled in mBroadcast.onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction("continua.intent.action.appointment");
        filter.addAction("action.new.notification");
        registerReceiver(mBroadcast, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads cards every time the screen comes back to the foreground, for example after
        // returning from a booking.
        loadUserData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with registerReceiver in onStart, so no broadcasts reach the activity while it is
        // stopped.
        unregisterReceiver(mBroadcast);
    }

    @Override
    protected void onDestroy() {
        // The Realm is closed before super.onDestroy.
        mRealm.close();
        super.onDestroy();
    }

    /**
     * Without valid credentials nothing is loaded and the cards keep their current state.
     * Otherwise the message button is shown and both async loads start; they run independently and
     * may finish in either order.
     */
    final void loadUserData() {
        if (!Preference.hasValidCredentials(this)) return;

        binding.setMessageVisible(true);
        loadLatestNotification();
        loadLatestConsult();
        // When feedback is pending, the feedback screen opens with the stored consult and HCP ids.
        // The display name comes from the locally stored HcpProfile, falling back to the app name
        // when no profile is stored.
        if (Preference.needFeedback(this)) {
            HcpProfile hp = mRealm.where(HcpProfile.class).equalTo("hcpId", Preference.getHCPId(this)).findFirst();
            startActivity(new Intent(this, com.mimefen.feedback.FeedbackActivity.class).putExtra("const_id", Preference.getConstId(this))
                    .putExtra("hcp_id", Preference.getHCPId(this)).putExtra("hcp_name", hp == null ? getString(R.string.app_name)
                            : Utils.drProperTitle(hp.getTitle()) + " " + Utils.removeDrFormName(hp.getFirstName() + " " + hp.getLastName())));
        }
    }

    /**
     * Feeds the consult card from local data only. Open consults are taken newest constId first,
     * then split by visit type, and the pairs and names are posted to the adapter on the main
     * thread.
     */
    private void loadLatestConsult() {
        mRealm.executeTransactionAsync(realm -> {
            // The group keeps consults whose status is neither COMPLETED nor CANCELLED. Sorting by
            // constId descending makes first() the newest open consult.
            RealmResults<Consult> resultsToday = realm.where(Consult.class).findAll()
                    .where()
                    .beginGroup()
                    .notEqualTo("status", Consult.Status.COMPLETED.toString())
                    .notEqualTo("status", Consult.Status.CANCELLED.toString())
                    .endGroup()
                    .findAll()
                    .sort("constId", Sort.DESCENDING);

            // With no open consult at all, the card is hidden.
            if (!resultsToday.isEmpty()) {
                RealmResults<Consult> inPerson = resultsToday.where().equalTo("visitType", Consult.VisitType.IN_PERSON.toString()).findAll();
                RealmResults<Consult> online = resultsToday.where().equalTo("visitType", Consult.VisitType.ONLINE.toString()).findAll();
                // at most two consults are shown on the dashboard
                List<Pair<Consult, Member>> data = new ArrayList<>();
                // Maps hcp id to a display name. It is filled only for online consults, so
                // in-person consults get no entry.
                Map<Integer, String> map = new HashMap<>();
                // With both types present, one consult of each is shown. For example, in-person
                // ids 9 and 7 plus online id 5 give cards for 9 and 5.
                if (!inPerson.isEmpty() && !online.isEmpty()) {
                    Consult c0 = inPerson.first();
                    Member m0 = realm.where(Member.class).equalTo("memId", c0.getMemId()).findFirst();
                    // copyFromRealm detaches the objects so the adapter can read them on the main
                    // thread after the background transaction ends.
                    // A consult whose member is not stored is left out, as the card needs the member.
                    if (m0 != null) data.add(Pair.create(realm.copyFromRealm(c0), realm.copyFromRealm(m0)));

                    Consult c1 = online.first();
                    Member m1 = realm.where(Member.class).equalTo("memId", c1.getMemId()).findFirst();
                    if (m1 != null) data.add(Pair.create(realm.copyFromRealm(c1), realm.copyFromRealm(m1)));

                    // The doctor name is recorded for c1 even when its member is missing and no
                    // pair was added for it.
                    HcpProfile hp = realm.where(HcpProfile.class).equalTo("hcpId", c1.getHcpId()).findFirst();
                    StringBuilder sb = new StringBuilder();
                    if (hp != null) {
                        sb.append(Utils.drProperTitle(hp.getTitle()));
                        sb.append(" ");
                        sb.append(Utils.removeDrFormName(hp.getFirstName() + " " + hp.getLastName()));
                    } else {
                        sb.append(getResources().getString(R.string.app_name));
                    }
                    map.put(c1.getHcpId(), sb.toString());
                } else if (!inPerson.isEmpty()) {
                    // With only in-person consults, up to two are taken in newest-first order. For
                    // example, ids 9, 7 and 4 give cards for 9 and 7.
                    for (Consult c : inPerson) {
                        Member m = realm.where(Member.class).equalTo("memId", c.getMemId()).findFirst();
                        if (m == null) continue;
                        data.add(Pair.create(realm.copyFromRealm(c), realm.copyFromRealm(m)));

                        // A consult without a stored member is skipped and does not count toward
                        // the limit of two.
                        if (data.size() == 2) break;
                    }

                } else if (!online.isEmpty()) {
                    for (Consult c : online) {
                        Member m = realm.where(Member.class).equalTo("memId", c.getMemId()).findFirst();
                        if (m == null) continue;
                        data.add(Pair.create(realm.copyFromRealm(c), realm.copyFromRealm(m)));

                        // Each online consult that is kept also records its doctor's display name,
                        // with the app name as fallback.
                        HcpProfile hp = realm.where(HcpProfile.class).equalTo("hcpId", c.getHcpId()).findFirst();
                        StringBuilder sb = new StringBuilder();
                        if (hp != null) {
                            sb.append(Utils.drProperTitle(hp.getTitle()));
                            sb.append(" ");
                            sb.append(Utils.removeDrFormName(hp.getFirstName() + " " + hp.getLastName()));
                        } else {
                            sb.append(getResources().getString(R.string.app_name));
                        }
                        map.put(c.getHcpId(), sb.toString());

                        if (data.size() == 2) break;
                    }
                }

                // The transaction body runs off the main thread, so all view and adapter work is
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.consultInclude.viewAllApptBtn.setOnClickListener(v -> {
                        Intent intent = new Intent(this, AppointmentListActivity.class);
                        startActivity(intent);
                    });
                    binding.setConsultVisible(true);
                    binding.getConsultAdapter().update(data, map);
                });
            } else {
                // Also posted to the main looper, because it changes a binding flag from the
                // background transaction.
                new Handler(Looper.getMainLooper()).post(() -> binding.setConsultVisible(false));
            }
        });
    }

    /**
     * Shows the notification with the highest ntfId and names its sender. A clinic is used when
     * hcoId is set, otherwise a doctor profile when hcpId is set, otherwise "Care Team". Plain
     * values and a Bundle are taken out inside the transaction, so the posted main-thread code
     * never reads Realm objects.
     */
    private void loadLatestNotification() {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Notification> results = realm.where(Notification.class).findAll().sort("ntfId", Sort.DESCENDING);
            if (!results.isEmpty()) {
                Notification notification = results.get(0);
                String createdDate = TimeFormater.getLocalCreatedTime(notification.getCreatedAt());
                StringBuilder drName = new StringBuilder();
                // hcoId is checked first, so a notification with both ids set is attributed to the
                // clinic. An id with no stored clinic or profile leaves the name empty.
                if (notification.getHcoId() > 0) {
                    Clinic clinic = realm.where(Clinic.class).equalTo("hcoId", notification.getHcoId()).findFirst();
                    if (clinic != null) {
                        drName.append(clinic.getOrgName());
                        clinic.getLogoUrl();
                        clinic.getEmail();
                    }
                } else if (notification.getHcpId() > 0) {
                    HcpProfile profile = realm.where(HcpProfile.class).equalTo("hcpId", notification.getHcpId()).findFirst();
                    if (profile != null) {
                        drName.append(Utils.drProperTitle(profile.getTitle())).append(" ");
                        drName.append(Utils.removeDrFormName(profile.getFirstName() + " " + profile.getLastName()));
                        profile.getServingUrl();
                        profile.getSpeciality();
                    }
                } else {
                    drName.append("Care Team");
                }
                // These keys are the ones read by notificationListener and pullLatestNotification.
                Bundle bundle = new Bundle();
                bundle.putString("type", notification.getType());
                bundle.putInt("ntf_id", notification.getNtfId());
                bundle.putInt("user_id", notification.getUserId());
                bundle.putInt("mem_id", notification.getMemId());

                String type = notification.getType();
                String deName = drName.toString();
                String message = notification.getMessage();

                // Shows the card, stores the bundle as its tag, attaches the click handlers and
                // picks an icon from the type.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ItemNotificationDashboardBinding in = binding.notificationInclude;
                    in.setIsVisible(true);
                    in.dataCardView.setTag(bundle);
                    in.dataCardView.setOnClickListener(notificationListener);
                    in.viewAllBtn.setOnClickListener(v -> {
                        onFocusChanged(in.viewAllBtn);
                        startActivity(new Intent(this, NotificationListActivity.class));
                    });
                    // The icon is chosen case-insensitively from the type. For example, "Growth"
                    // shows the weight icon, and any unlisted type or a null type shows the app
                    // icon.
                    if ("vaccination".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_vaccinations);
                    } else if ("growth".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_weight);
                    } else if ("milestone".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_milestones);
                    } else if ("red flag".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_act_early);
                    } else if ("nutrition".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_nutrition);
                    } else if ("safety".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_safety_tips);
                    } else if ("activity".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_activities);
                    } else if ("fitness".equalsIgnoreCase(type)) {
                        in.profileImageView.setImageResource(R.drawable.ic_fitness);
                    } else {
                        in.profileImageView.setImageResource(R.drawable.app_icon_no_round);
                    }
                    in.drNameTv.setText(deName);
                    in.dateTv.setText(createdDate);
                    in.descTv.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    in.descTv.setText(message);
                    // Asks the server for anything newer than this id. After a successful fetch
                    // the flag is set and the card reloads, and that reload's call here then
                    // returns at the first check.
                    pullLatestNotification();
                });
            } else {
                // With nothing stored, the card is hidden and a full fetch is tried. If that fetch
                // succeeds but stores nothing, the reload ends here again and pullAllNotification
                // returns because of the flag.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.notificationInclude.setIsVisible(false);
                    pullAllNotification();
                });
            }

        });
    }

    /**
     * Requests notifications after the one on the card. It works only when no successful pull has
     * happened since the last reset and the card's tag has been set.
     */
    private void pullLatestNotification() {
        if (isNotificationPulled) return;
        if (binding.notificationInclude.dataCardView.getTag() == null) return;

        if (binding.notificationInclude.dataCardView.getTag() != null) {
            Bundle bundle = (Bundle) binding.notificationInclude.dataCardView.getTag();
            int ntf_id = bundle.getInt("ntf_id");

            // Without a network, a dialog is shown and the flag stays false, so a later reload or
            // broadcast tries again.
            if (!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }
            // The newest known id from the card's bundle is given to FetchLatestNotification.
            new FetchLatestNotification(this, ntf_id).withCompleteHandler(new ResultCallback() {
                @Override
                public void onCompletion(int errorCode) {
                    // On error the base class's onError handles the code, and the flag is not set.
                    if (ErrorCode.hasError(errorCode)) {
                        DashboardActivity.this.onError(errorCode);
                        return;
                    }
                    isNotificationPulled = true;
                    loadLatestNotification();
                }
            }).execute();
        }
    }

    /**
     * Same flow as pullLatestNotification, but it fetches without a starting id. It is used when
     * no notification is stored locally.
     */
    private void pullAllNotification() {
        if (isNotificationPulled) return;

        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new FetchNotificationTask(this).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)) {
                    DashboardActivity.this.onError(errorCode);
                    return;
                }
                isNotificationPulled = true;
                loadLatestNotification();
            }
        }).execute();
    }

    /**
     * Loads the blog card through BlogModel. The observer is tied to this activity's lifecycle,
     * and only the first article of the channel is shown.
     */
    private void fetchBlog() {
        // Without a network, a dialog is shown and no observer is attached, so the blog card stays
        // as it is for this activity instance.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        ViewModelProvider.NewInstanceFactory welcomeFactory = new ViewModelProvider.NewInstanceFactory();
        BlogModel model = new ViewModelProvider(this, welcomeFactory).get(BlogModel.class);

        model.getChannel().observe(this, channel -> {
            // The refresh indicator, set before fetchFeed, is turned off only here, when a channel
            // with at least one article arrives. A null or empty channel leaves the indicator and
            // the card unchanged.
            if (channel != null && !channel.getArticles().isEmpty()) {
                binding.setHasBlog(true);
                binding.blogInclude.viewAllBlogBtn.setOnClickListener(v -> startActivity(new Intent(this, BlogActivity.class)));
                binding.setRefresh(false);
                binding.getBlogAdapter().updateData(channel.getArticles().get(0));
            }
        });

        binding.setRefresh(true);
        model.fetchFeed();
    }

    /**
     * Builds the member list for one tile action in a background transaction. The chosen members
     * are copied out of Realm so the adapter can use them on the main thread, where markSelection
     * then decides between opening the list and showing a dialog.
     */
    final void loadMembersFor(DashboardMemberAdapter.ActionFor af) {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Member> members = realm.where(Member.class).findAll();
            // only members with a known date of birth and aged 18 or younger
            List<Member> data = new ArrayList<>();
            for (Member member : members) {
                if (!TextUtils.isEmpty(member.getDob())) {
                    // The age test is inclusive: a value of 18 from getDiffYears keeps the member,
                    // while 19 drops them.
                    int year = DateFormater.getDiffYears(member.getDob());
                    if (year <= 18) {
                        data.add(realm.copyFromRealm(member));
                    }
                }
            }

            runOnUiThread(() -> {
                binding.getMemberAdapter().update(af, data);
                markSelection(af, data.size() > 0);
            });
        });
    }

    /**
     * Without members, it only shows a dialog for the action and selects nothing. Otherwise it
     * shows the list, marks the tile selected, and aligns and tints the list to match the tile.
     */
    private void markSelection(DashboardMemberAdapter.ActionFor af, boolean hasData) {
        if (!hasData) {
            switch (af) {
                case HEAD_SIZE:
                    DialogUtils.singleBtnDialog(this, getString(R.string.head_size_chart), getString(R.string.chart_msg));
                    break;
                case HEIGHT:
                    DialogUtils.singleBtnDialog(this, getString(R.string.height_chart), getString(R.string.chart_msg));
                    break;
                case WEIGHT:
                    DialogUtils.singleBtnDialog(this, getString(R.string.weight_chart), getString(R.string.chart_msg));
                    break;
                case VACCINATION:
                    DialogUtils.singleBtnDialog(this, getString(R.string.vaccinations), getString(R.string.vaccinations_msg));
                    break;
                case MILESTONE:
                    DialogUtils.singleBtnDialog(this, getString(R.string.dev_milestone_title), getString(R.string.dev_milestone_msg));
                    break;
            }
            return;
        }
        // The flag is set only when it is false, so repeated taps between tiles do not set it
        // again.
        if (!binding.getHasMember()) binding.setHasMember(true);
        // The transition must start before the gravity and tint changes, so that the list's move
        // under the new tile is animated.
        TransitionManager.beginDelayedTransition(binding.memberLinear);
        switch (af) {
            case HEAD_SIZE:
                onFocusChanged(binding.headSizeTv);
                // The gravity places the list start, end or centre, and each action has its own
                // colour resource for the tint.
                binding.memberLinear.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                ViewCompat.setBackgroundTintList(binding.memberRecyclerView,
                        ContextCompat.getColorStateList(getApplicationContext(), R.color.headSize));
                break;
            case HEIGHT:
                onFocusChanged(binding.heightTv);
                binding.memberLinear.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                ViewCompat.setBackgroundTintList(binding.memberRecyclerView,
                        ContextCompat.getColorStateList(getApplicationContext(), R.color.height));
                break;
            case WEIGHT:
                onFocusChanged(binding.weightTv);
                binding.memberLinear.setGravity(Gravity.CENTER);
                ViewCompat.setBackgroundTintList(binding.memberRecyclerView,
                        ContextCompat.getColorStateList(getApplicationContext(), R.color.weight));
                break;
            case VACCINATION:
                onFocusChanged(binding.vaccineTv);
                binding.memberLinear.setGravity(Gravity.CENTER);
                ViewCompat.setBackgroundTintList(binding.memberRecyclerView,
                        ContextCompat.getColorStateList(getApplicationContext(), R.color.vaccination));
                break;
            case MILESTONE:
                onFocusChanged(binding.milestonesTv);
                binding.memberLinear.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                ViewCompat.setBackgroundTintList(binding.memberRecyclerView,
                        ContextCompat.getColorStateList(getApplicationContext(), R.color.milestone));
                break;
        }

    }

    /**
     * Collapses the member list with a transition on the grid, deselects the given tile when one
     * is passed, and empties the adapter. A null view is accepted and only clears the list.
     */
    final void hide(View view) {
        TransitionManager.beginDelayedTransition(binding.gridView);
        if (view != null) view.setSelected(false);

        binding.setHasMember(false);
        binding.getMemberAdapter().clear();
    }

    /**
     * Keeps one selection across the five member tiles. Each tile is selected only when its id
     * matches the touched view. For example, touching weightTv selects weight, deselects the other
     * four and keeps the list.
     */
    private void onFocusChanged(final View view) {
        Log.i("onFocusChange", " View " + view.getId());
        final int destination = view.getId();
        binding.vaccineTv.setSelected(destination == binding.vaccineTv.getId());
        binding.weightTv.setSelected(destination == binding.weightTv.getId());
        binding.heightTv.setSelected(destination == binding.heightTv.getId());
        binding.headSizeTv.setSelected(destination == binding.headSizeTv.getId());
        binding.milestonesTv.setSelected(destination == binding.milestonesTv.getId());
        // Touching any view other than the five tiles deselects them all and clears the member
        // list through hide(null). The notification card, buttons and other tiles all take this
        // path.
        if (destination == binding.vaccineTv.getId() ||
                destination == binding.weightTv.getId() ||
                destination == binding.heightTv.getId() ||
                destination == binding.headSizeTv.getId() ||
                destination == binding.milestonesTv.getId())
            Log.i("onFocusChange", "View do not need to hide list");
        else {
            Log.i("onFocusChange", "Clear List");
            hide(null);
        }
    }

    /**
     * Only start-consult and end-consult chat actions are passed on. The adapter gets the consult
     * id and action to update that consult's status.
     */
    @Override
    protected void onNewMessage(ConsultChat chat) {
        if (chat.getAction() == ConsultChat.Action.START_CONSULT || chat.getAction() == ConsultChat.Action.END_CONSULTS) {
            binding.getConsultAdapter().consultStatusChanged(chat.getConstId(), chat.getAction());
        }
    }

    /**
     * Hides every user-specific card and empties both adapters. The work is posted with
     * runOnUiThread so the views are touched on the main thread whatever thread calls this.
     */
    @Override
    protected void clearUserData() {
        runOnUiThread(() -> {
            binding.setMessageVisible(false);
            binding.setHasMember(false);
            binding.setConsultVisible(false);
            binding.notificationInclude.setIsVisible(false);
            binding.getConsultAdapter().clear();
            binding.getMemberAdapter().clear();
        });
    }

    /**
     * Receives the profile data entered in CompleteProfileDialog. It saves the data with
     * SaveMemberInfoTask and, on success, opens the vaccination schedule with the same bundle
     * values.
     */
    private final CompleteProfileDialog.OnCompleteProfileListener onCompleteProfileListener = bundle -> {
        // Without a network, nothing is saved and the schedule does not open.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new SaveMemberInfoTask(this, bundle)
                .withCompleteHandler(new ResultCallback<Bundle>() {
                    @Override
                    public void onCompletion(int errorCode) {
                        // A failed save goes to onError and leaves the user on the dashboard.
                        if (ErrorCode.hasError(errorCode)) {
                            DashboardActivity.this.onError(errorCode);
                            return;
                        }
                        Intent intent = new Intent(DashboardActivity.this, VaccinationActivity.class);
                        intent.putExtra("mem_id", bundle.getInt("mem_id"));
                        intent.putExtra("user_id", bundle.getInt("user_id"));
                        intent.putExtra("dob", bundle.getString("dob"));
                        intent.putExtra("gender", bundle.getString("gender"));
                        intent.putExtra("country", bundle.getString("country"));
                        intent.putExtra("state", bundle.getString("state"));
                        startActivity(intent);
                    }
                }).execute();
    };
}
