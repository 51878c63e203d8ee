/*
 * Lists the care-team doctors stored in Realm and lets the user open a doctor's profile or start a
 * consultation. Network refresh and display are split: refreshCareTeam runs RefreshCareTeamTask,
 * and only when it finishes without error is loader 1 restarted. That loader reads every
 * HcpProfile with its matching HcpFee from Realm in the background and passes the list to
 * CareTeamAdapter. Loader 1 is also initialised in each onResume, so stored rows appear before the
 * refresh completes. The department id, service name and visit type come from the Intent on first
 * launch and from the saved Bundle after recreation.
 */
package com.mimefen.careteam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.FamilyForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityCareTeamBinding;
import com.mimefen.doctor.DocProfileActivity;
import com.mimefen.model.Consult;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the callback for loader 1 and as the adapter's touch listener.
 */
public class CareTeamActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Map<HcpProfile, HcpFee>>>,
        CareTeamAdapter.OnCareTeamTouch {

    private int deptId;
    private String visitType, serviceName;
    private ActivityCareTeamBinding careTeamBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        careTeamBinding = ActivityCareTeamBinding.inflate(getLayoutInflater());
        setContentView(careTeamBinding.getRoot());

        setSupportActionBar(careTeamBinding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(careTeamBinding.connectionInclude.getRoot());

        // Pull-to-refresh runs the same network refresh as the first one.
        careTeamBinding.swipeRefreshLayout.setOnRefreshListener(this::refreshCareTeam);

        careTeamBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,
                getResources().getInteger(R.integer.span)));

        // The adapter is kept on the binding; onLoadFinished and onLoaderReset read it back from
        // there.
        careTeamBinding.setCareTeamAdapter(new CareTeamAdapter(this, this));

        if (savedInstanceState == null) {
            // A missing dept_id extra defaults to 0.
            deptId = getIntent().getIntExtra("dept_id", 0);
            serviceName = getIntent().getStringExtra("service_name");
            visitType = getIntent().getStringExtra("visit_type");
        } else {
            deptId = savedInstanceState.getInt("dept_id");
            serviceName = savedInstanceState.getString("service_name");
            visitType = savedInstanceState.getString("visit_type");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("dept_id", deptId);
        outState.putString("service_name", serviceName);
        outState.putString("visit_type", visitType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Starts the first refresh 100 ms after creation completes, posted through a Handler
        // rather than run inline.
        new Handler().postDelayed(this::refreshCareTeam, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // initLoader reuses loader 1 if it already exists, so returning to the screen does not add
        // a second loader; its onStartLoading forces a fresh read from Realm.
        LoaderManager.getInstance(this).initLoader(1, null,  this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void refreshCareTeam() {

        // Without a connection a dialog is shown, the spinner is stopped and no task is started.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            showRefresh(false);
            return;
        }

        showRefresh(true);

        new RefreshCareTeamTask(this)
            .withCompleteHandler(new ResultCallback() {
                @Override
                public void onCompletion(int resultCode) {
                    CareTeamActivity.this.showRefresh(false);
                    // An error code goes to BaseActivity's onError; on success the loader is
                    // restarted so the rows are read again from Realm.
                    if (ErrorCode.hasError(resultCode))
                        CareTeamActivity.this.onError(resultCode);
                    else {
                        LoaderManager.getInstance(CareTeamActivity.this)
                                      .restartLoader(1, null, CareTeamActivity.this);
                    }
                }
            })
            .execute();
    }

    private void showRefresh(final boolean show) {
        careTeamBinding.swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void onCareTeamTouch(final HcpProfile hcpProfile) {
        // Only the doctor's id travels in the Intent.
        Intent intent = new Intent(this, DocProfileActivity.class);
        intent.putExtra("hcp_id", hcpProfile.getHcpId());
        startActivity(intent);
    }

    @Override
    public void onNewConsult(final HcpProfile hcpProfile, final HcpFee hcpFee) {
        Intent intent;

        // Doctors offering online consultation go on to an out-of-office check. Others get a
        // dialog built from the no_online_consult_fee_payment string with the doctor's title and
        // name filled in.
        if(hcpProfile.isOnLineConsult()) {
            if (isDocOutOfOffice(hcpProfile)) {
                doctorOutOfOfficeAlert(hcpProfile);
            } else {
                intent = new Intent(this, FamilyForConsultActivity.class);
                intent.putExtra("hcp_id", hcpProfile.getHcpId());
                intent.putExtra("visit_type", Consult.VisitType.ONLINE.toString());
                // The Intent goes to logInWithNavigationTo rather than being started directly.
                logInWithNavigationTo(intent);
            }
        }else {
            String mTitle = Utils.drProperTitle(hcpProfile.getTitle())
                    + Utils.removeDrFormName(hcpProfile.getFirstName() + " " + hcpProfile.getLastName());
            String msg = String.format(getString(R.string.no_online_consult_fee_payment), mTitle);
            DialogUtils.singleBtnDialog(this, getString(R.string.doc_unavailable), msg);
        }
    }

    private void doctorOutOfOfficeAlert(final HcpProfile hcpProfile) {
        long startDate, endDate;
        try{
            // Both values are parsed as milliseconds, as isDocOutOfOffice compares them with
            // System.currentTimeMillis; if either fails to parse, the stack trace is printed and
            // no dialog appears.
            startDate = Long.parseLong(hcpProfile.getOoo_start_date());
            endDate = Long.parseLong(hcpProfile.getOoo_end_date());
            String dateRange = "Your Doctor is Out of Office from " +
                    TimeFormater.convertTimeStampToLocalDate(startDate) + " to " +
                    TimeFormater.convertTimeStampToLocalDate(endDate);
            DialogUtils.singleBtnDialog(this, getResources().getString(R.string.out_of_office_title), dateRange);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isDocOutOfOffice(final HcpProfile hcpProfile) {
        boolean isOutOfOffice;
        try {
            // An empty value or the literal text "null" means no out-of-office period, so the
            // doctor counts as available.
            if(TextUtils.isEmpty(hcpProfile.getOoo_start_date()) || (hcpProfile.getOoo_start_date().equalsIgnoreCase("null"))
            || TextUtils.isEmpty(hcpProfile.getOoo_end_date()) || (hcpProfile.getOoo_end_date().equalsIgnoreCase("null"))) {
                return false;
            }

            long startDate, endDate, currentDate;

            startDate = Long.parseLong(hcpProfile.getOoo_start_date());
            endDate = Long.parseLong(hcpProfile.getOoo_end_date());
            currentDate = System.currentTimeMillis();

            // Both ends are inclusive: with start 1000, end 2000 and now 1500 the result is true;
            // with now 2001 it is false.
            isOutOfOffice = (startDate <= currentDate) && (endDate >= currentDate);
        } catch (Exception ex) {
            // A value that is not a whole number makes Long.parseLong throw, and that case also
            // counts as available.
            return false;
        }
        return isOutOfOffice;
    }

    @Override
    public Loader<List<Map<HcpProfile, HcpFee>>> onCreateLoader(int id, Bundle args) {
        return new AsyncTaskLoader<List<Map<HcpProfile, HcpFee>>>(this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // Forcing a load on every start means each initLoader or restartLoader rereads
                // Realm instead of returning the previous result.
                forceLoad();
            }

            @Override
            public List<Map<HcpProfile,HcpFee>> loadInBackground() {
                List<Map<HcpProfile,HcpFee>> list = new ArrayList<>();
                // The Realm instance closes when the try block ends, so everything returned must
                // be detached before then.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> {
                        RealmResults<HcpProfile> hcpProfileResults = realm1.where(HcpProfile.class).findAll();
                        for(HcpProfile hcpProfile: hcpProfileResults) {
                            // Each doctor gets its own one-entry map, which CareTeamAdapter
                            // unpacks by taking that single entry.
                            Map<HcpProfile, HcpFee> map = new HashMap<>();
                            // Takes the first fee whose hcpId equals the profile's id; a doctor
                            // with no fee row is paired with null.
                            HcpFee hcpFee = realm1.where(HcpFee.class)
                                    .equalTo("hcpId", hcpProfile.getHcpId())
                                    .findFirst();
                            // copyFromRealm makes unmanaged copies, which stay usable on the main
                            // thread after this Realm is closed.
                            map.put(realm1.copyFromRealm(hcpProfile),
                                    hcpFee == null ? null : realm1.copyFromRealm(hcpFee));
                            list.add(map);
                        }
                    });
                }
                return list;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Map<HcpProfile, HcpFee>>> loader,
                               List<Map<HcpProfile, HcpFee>> data) {
        // The empty-state text is shown only when Realm held no profiles.
        careTeamBinding.emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        careTeamBinding.getCareTeamAdapter().update(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Map<HcpProfile, HcpFee>>> loader) {
        // On reset the adapter gets an empty list, so it no longer shows the old rows.
        careTeamBinding.getCareTeamAdapter().update(new ArrayList<>());
    }
}
