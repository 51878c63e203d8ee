/*
 * Lists the user's consultations from the local Realm store and refreshes them from the server.
 * Pull-to-refresh and onPostCreate start AppointmentPullerTask; its success, a consult reload
 * event and start or end chat messages restart loader 1, and onResume initialises it. The loader's
 * background load builds one flat list: consults without a positive reporting time first by
 * descending constId, then dated ones newest first, with a header entry before each new date.
 * onLoadFinished hands the list to AppointmentAdapter, which reports taps through
 * onAppointmentTouch and onConsultTouch, both opening the details screen with the consult's ids.
 */
package com.mimefen.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.razorpay.R;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.careteam.CareTeamActivity;
import com.mimefen.clinic.ServiceListActivity;
import com.mimefen.continua.databinding.ActivityAppointmentListBinding;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class AppointmentListActivity extends BaseActivity
        implements LoaderManager.LoaderCallbacks<List<Pair<Consult, Pair<Member, String>>>>,
                        AppointmentAdapter.OnAppointmentTouch {
    final String TAG = "AppointmentListActivity";
    private ActivityAppointmentListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointmentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());

        // The swipe gesture reruns the same server pull used for the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::pullAllAppointment);
        // The adapter gets this activity as its touch listener, so the two touch callbacks below
        // receive row taps.
        binding.setAppointmentAdapter(new AppointmentAdapter(this));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.bookSessionLinear.setOnClickListener(v -> {
            Intent serviceIntent = new Intent(this, ServiceListActivity.class);
            // The service list is opened for in-person visits; the video consult row goes to the
            // care team screen instead.
            serviceIntent.putExtra("visit_type", Consult.VisitType.IN_PERSON.toString());
            startActivity(serviceIntent);
        });

        binding.videoConsultLinear.setOnClickListener(v -> {
            startActivity(new Intent(this, CareTeamActivity.class));
        });

        pullAllAppointment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loader id 1 is shared by every reload path here; initLoader creates it on first use and
        // reuses the existing one afterwards.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Only logs the consult id; the whole list is rebuilt, not just that consult.
     */
    @Override
    protected void onConsultReload(int constId) {
        Log.i(TAG, "onReloadConsultation: constId - " + constId);
        // LoaderManager calls belong on the main thread.
        runOnUiThread(() -> {
            LoaderManager.getInstance(this).restartLoader(1, null, this);
        });
    }

    /**
     * Both touch callbacks send the same extras under the keys AppointmentDetailsActivity reads in
     * onCreate, so changing one key needs the same change there.
     */
    @Override
    public void onAppointmentTouch(Consult consult) {
        Intent details = new Intent(this, AppointmentDetailsActivity.class);
        details.putExtra("const_id", consult.getConstId());
        details.putExtra("mem_id", consult.getMemId());
        details.putExtra("user_id", consult.getUserId());
        details.putExtra("hcp_id", consult.getHcpId());
        details.putExtra("visit_type", consult.getVisitType());
        details.putExtra("dept_id", consult.getDeptId());
        startActivity(details);
    }

    @Override
    public void onConsultTouch(Consult consult) {
        Intent details = new Intent(this, AppointmentDetailsActivity.class);
        details.putExtra("const_id", consult.getConstId());
        details.putExtra("mem_id", consult.getMemId());
        details.putExtra("user_id", consult.getUserId());
        details.putExtra("hcp_id", consult.getHcpId());
        details.putExtra("visit_type", consult.getVisitType());
        details.putExtra("dept_id", consult.getDeptId());
        startActivity(details);
    }

    /**
     * Pull all appointments from the server, then reload the list.
     */
    private void pullAllAppointment() {
        // Without network the spinner is cleared and a dialog shown; the list keeps whatever the
        // loader last produced.
        if (!Network.isNetworkAvailable(this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            Network.noInternetDialog(this);
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        new AppointmentPullerTask(this)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int statusCode) {
                        // The spinner is cleared on every completion, success or error, before the
                        // error check.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (ErrorCode.hasError(statusCode)) {
                            onError(statusCode);
                            return;
                        }
                        // Restarting discards the previous load so the list is rebuilt from the
                        // store the task just refreshed.
                        LoaderManager.getInstance(AppointmentListActivity.this)
                                .restartLoader(1, null, AppointmentListActivity.this);
                    }
                })
                .execute();
    }

    @Override
    public Loader<List<Pair<Consult, Pair<Member, String>>>> onCreateLoader(int id, Bundle args) {
        return new AsyncTaskLoader<List<Pair<Consult, Pair<Member, String>>>>(this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // forceLoad runs loadInBackground whenever loading starts, since this loader keeps
                // no cached result of its own.
                forceLoad();
            }

            @Override
            public List<Pair<Consult, Pair<Member, String>>> loadInBackground() {
                final List<Pair<Consult, Pair<Member, String>>> data = new ArrayList<>();
                // A separate Realm is opened on the loader thread and closed by
                // try-with-resources; consults and members are detached with copyFromRealm so the
                // list stays usable after the close.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            RealmResults<Consult> consults = realm.where(Consult.class)
                                    .findAll();
                            // First section: online or in-person consults whose reportingTime is 0
                            // or less, highest constId first; consults of any other visit type
                            // appear in neither section.
                            RealmResults<Consult> online = consults.where()
                                    .beginGroup()
                                    .equalTo("visitType", Consult.VisitType.ONLINE.toString())
                                    .lessThanOrEqualTo("reportingTime", 0)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("visitType", Consult.VisitType.IN_PERSON.toString())
                                    .lessThanOrEqualTo("reportingTime", 0)
                                    .endGroup()
                                    .findAll()
                                    .sort("constId", Sort.DESCENDING);

                            for (Consult consult : online) {
                                Member member = realm.where(Member.class)
                                        .equalTo("memId", consult.getMemId())
                                        .findFirst();
                                HcpProfile hcp = realm.where(HcpProfile.class)
                                        .equalTo("hcpId", consult.getHcpId())
                                        .findFirst();

                                // The doctor label is the normalised title plus first and last
                                // name; without a matching HcpProfile the app_name string is used.
                                StringBuilder name = new StringBuilder();
                                if (hcp != null) {
                                    name.append(Utils.drProperTitle(hcp.getTitle()))
                                            .append(" ")
                                            .append(Utils.removeDrFormName(hcp.getFirstName()
                                                    + " " + hcp.getLastName()));
                                } else {
                                    name = name.append(getResources().getString(R.string.app_name));
                                }
                                // Each row pairs the detached consult with a pair of the detached
                                // member, or null if none is stored, and the doctor label.
                                data.add(Pair.create(realm.copyFromRealm(consult),
                                        Pair.create(member == null ? null : realm.copyFromRealm(member), name.toString())));
                            }

                            ////////////////////////////////////
                            /* Date(reportingTime) appointments
                                Separate for each date.
                             */
                            //////////////////////////////////

                            RealmResults<Consult> results = realm.where(Consult.class)
                                    .findAll();
                            // Second section: the same two visit types with a positive
                            // reportingTime, latest first, so rows of one date are adjacent.
                            RealmResults<Consult> resultsVT = results.where()
                                    .beginGroup()
                                    .equalTo("visitType", Consult.VisitType.ONLINE.toString())
                                    .greaterThan("reportingTime", 0)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("visitType", Consult.VisitType.IN_PERSON.toString())
                                    .greaterThan("reportingTime", 0)
                                    .endGroup()
                                    .findAll()
                                    .sort("reportingTime", Sort.DESCENDING);
                            // Holds the date text of the previous row so a header is added only
                            // when the date changes.
                            String lastReportingDate = "";

                            for (Consult consult : resultsVT) {
                                String reportingDate = TimeFormater.getReportingDate(consult.getReportingTime());

                                // A date change adds a header entry, a new Consult holding only
                                // the reportingTime paired with null; e.g. rows dated Monday,
                                // Monday, Sunday become header, row, row, header, row. The
                                // comparison ignores case.
                                if (!lastReportingDate.equalsIgnoreCase(reportingDate)) {
                                    Consult dummy = new Consult();
                                    dummy.setReportingTime(consult.getReportingTime());
                                    data.add(Pair.create(dummy, null));
                                    lastReportingDate = reportingDate;
                                }

                                Member member = realm.where(Member.class)
                                        .equalTo("memId", consult.getMemId())
                                        .findFirst();
                                HcpProfile hcp = realm.where(HcpProfile.class)
                                        .equalTo("hcpId", consult.getHcpId())
                                        .findFirst();

                                StringBuilder name = new StringBuilder();
                                if (hcp != null) {
                                    name.append(Utils.drProperTitle(hcp.getTitle()))
                                            .append(" ")
                                            .append(Utils.removeDrFormName(hcp.getFirstName()
                                                    + " " + hcp.getLastName()));
                                } else {
                                    name = name.append(getResources().getString(R.string.app_name));
                                }
                                data.add(Pair.create(realm.copyFromRealm(consult),
                                        Pair.create(member == null ? null : realm.copyFromRealm(member), name.toString())));
                            }
                        }
                    });
                }
                return data;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Pair<Consult, Pair<Member, String>>>> loader,
                               List<Pair<Consult, Pair<Member, String>>> data) {
        // The empty text shows only when both sections produced no entries, since headers are only
        // added before real rows.
        binding.emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.getAppointmentAdapter().update(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Pair<Consult, Pair<Member, String>>>> loader) {
        // Clears the adapter so it no longer shows rows from the reset loader.
        binding.getAppointmentAdapter().update(new ArrayList<>());
    }

    @Override
    protected void onNewMessage(ConsultChat chat) {
        // Only start and end consult messages trigger a reload; other chat actions leave the list
        // as it is.
        if (chat.getAction() == ConsultChat.Action.START_CONSULT ||
                chat.getAction() == ConsultChat.Action.END_CONSULTS) {
            LoaderManager.getInstance(this).restartLoader(1, null, this);
        }
    }
}
