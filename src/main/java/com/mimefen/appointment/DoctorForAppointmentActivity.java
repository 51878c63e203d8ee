/*
 * Lists doctors for the chosen service and sends the picked one on to the family-member step. The
 * service, department and type values come from the intent on first start and from saved state
 * after recreation. Shortly after creation a network refresh of care-team data runs, and on
 * success the loader is restarted. The loader reads the local Realm database and builds one
 * profile-to-fee map per doctor, so the list can show local data even before or without the
 * refresh. Picking a doctor checks the online-consult flag and the out-of-office window before any
 * extras are passed on.
 */
package com.mimefen.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.careteam.RefreshCareTeamTask;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivitySelectDoctorBinding;
import com.mimefen.doctor.DocAboutActivity;
import com.mimefen.model.Available;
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
 * Acts as both the loader callback for the doctor list and the adapter's listener, which is why it
 * passes itself to SelectDoctorAdapter twice.
 */
public class DoctorForAppointmentActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Map<HcpProfile, HcpFee>>>,SelectDoctorAdapter.OnDoctorSelect {

    private ActivitySelectDoctorBinding binding;

    /**
     * These four values are not used for the doctor query except deptId; all are forwarded
     * unchanged to FamilyForAppointmentActivity and survive recreation through
     * onSaveInstanceState.
     */
    private int serId;
    private int deptId;
    private String serType;
    private String serviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySelectDoctorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());

        // A fresh start reads the intent, where missing ids default to 0; a recreated activity
        // reads the same keys written in onSaveInstanceState.
        if(savedInstanceState==null) {
            serId = getIntent().getIntExtra("ser_id", 0);
            deptId = getIntent().getIntExtra("dept_id", 0);
            serviceName = getIntent().getStringExtra("service_name");
            serType = getIntent().getStringExtra("type");
        }else{
            serId = savedInstanceState.getInt("ser_id");
            deptId = savedInstanceState.getInt("dept_id");
            serviceName = savedInstanceState.getString("service_name");
            serType = savedInstanceState.getString("type");
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshCareTeam);
        // The column count comes from a resource integer, so it can differ per device
        // configuration.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,getResources().getInteger(R.integer.span)));
        binding.setSelectDoctorAdapter(new SelectDoctorAdapter(this,this));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first refresh is posted 100 ms after creation; pull-to-refresh calls the same
        // method.
        new Handler().postDelayed(this::refreshCareTeam, 100L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the loader's onStartLoading always calls forceLoad, Realm is queried again each
        // time the activity resumes, not only when loader 1 is first created.
        LoaderManager.getInstance(this).initLoader(1,null,this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The fields are written before super so they are in the bundle with the rest of the saved
        // state.
        outState.putInt("ser_id",serId);
        outState.putInt("dept_id",deptId);
        outState.putString("type",serType);
        outState.putString("service_name",serviceName);
        super.onSaveInstanceState(outState);
    }

    private void refreshCareTeam() {
        // With no network a dialog is shown and the spinner is turned off, so the list keeps
        // whatever was loaded locally.
        if(!Network.isNetworkAvailable(this)){
            Network.noInternetDialog(this);
            showRefresh(false);
            return;
        }
        showRefresh(true);
        // When the task completes, the spinner is always stopped; an error code goes to the base
        // class's onError, while success restarts loader 1 so the freshly stored data is read from
        // Realm.
        new RefreshCareTeamTask(this).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int result) {
                showRefresh(false);
                if (ErrorCode.hasError(result)) {
                    DoctorForAppointmentActivity.this.onError(result);
                } else {
                    LoaderManager.getInstance(DoctorForAppointmentActivity.this).restartLoader(1, null, DoctorForAppointmentActivity.this);
                }
            }
        }).execute();
    }

    private void showRefresh(boolean toggle) {
        binding.swipeRefreshLayout.setRefreshing(toggle);
    }

    @Override
    public void onDoctorDetail(HcpProfile profile) {
        Intent i = new Intent(this, DocAboutActivity.class);
        i.putExtra("hcp_id", profile.getHcpId());
        startActivity(i);
    }

    @Override
    public void onDoctorSelected(HcpProfile profile, HcpFee fee) {
        // Only doctors flagged for online consult can move on; any other doctor gets a one-button
        // dialog built from the title and the first and last name.
        if(profile.isOnLineConsult()) {
            if(isDocOutOfOffice(profile)){
                doctorOutOfOfficeAlert(profile);
            }else {
                Intent i = new Intent(this, FamilyForAppointmentActivity.class);
                i.putExtra("hcp_id", profile.getHcpId());
                i.putExtra("ser_id", serId);
                i.putExtra("dept_id", deptId);
                i.putExtra("type", serType);
                i.putExtra("service_name", serviceName);
                // The visit type sent on is fixed to IN_PERSON here, whatever the doctor's flags.
                i.putExtra("visit_type", Consult.VisitType.IN_PERSON.toString());
                logInWithNavigationTo(i);
            }
        }else{
            String title = Utils.drProperTitle(profile.getTitle());
            String doctorName = Utils.removeDrFormName(profile.getFirstName() + " " + profile.getLastName());
            String msg = String.format(getString(R.string.no_online_consult_fee_payment), title + doctorName);
            DialogUtils.singleBtnDialog(this, getString(R.string.doc_unavailable), msg);
        }
    }

    /**
     * Called only after isDocOutOfOffice returned true, so both dates have already parsed; any
     * exception while formatting just skips the dialog.
     */
    private void doctorOutOfOfficeAlert(HcpProfile profile){
        try {
        long startDate = Long.parseLong(profile.getOoo_start_date());
        long endDate = Long.parseLong(profile.getOoo_end_date());
        String dateRange = "Your Doctor is Out of Office from " + TimeFormater.convertTimeStampToLocalDate(startDate) + " to " + TimeFormater.convertTimeStampToLocalDate(endDate);
        DialogUtils.singleBtnDialog(this, getResources().getString(R.string.out_of_office_title), dateRange);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when both dates are present, are not the text "null", parse as longs, and
     * the current time lies inside the inclusive range. They are compared with
     * System.currentTimeMillis(), so they must be epoch milliseconds to match. Example: start
     * 1000, end 2000: now 1500 or 2000 gives true, now 2001 gives false. A parse failure leaves
     * the result false.
     */
    private boolean isDocOutOfOffice(HcpProfile profile){
        boolean outOfOffice = false;
        try{
            if(!TextUtils.isEmpty(profile.getOoo_start_date()) && !profile.getOoo_start_date().equalsIgnoreCase("null") && !TextUtils.isEmpty(profile.getOoo_end_date()) && !profile.getOoo_end_date().equalsIgnoreCase("null")) {
                long startDate = Long.parseLong(profile.getOoo_start_date());
                long endDate = Long.parseLong(profile.getOoo_end_date());
                long currentTime = System.currentTimeMillis();
                if (startDate <= currentTime && endDate >= currentTime) {
                    outOfOffice = true;
                }
            }
        }catch (Exception e){}
        return outOfOffice;
    }

    @NonNull
    @Override
    public Loader<List<Map<HcpProfile, HcpFee>>> onCreateLoader(int id, @Nullable Bundle args) {
        return new AsyncTaskLoader<List<Map<HcpProfile, HcpFee>>>(DoctorForAppointmentActivity.this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                forceLoad();
            }

            @Nullable
            @Override
            public List<Map<HcpProfile, HcpFee>> loadInBackground() {
                List<Map<HcpProfile, HcpFee>> dataList = new ArrayList<>();
                // Try-with-resources closes the Realm instance when loading ends, and
                // copyFromRealm gives detached objects that stay usable after the close and on the
                // main thread.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> {
                        // A positive deptId limits the list to doctors with availability rows in
                        // that department; distinct on hcpId gives one row per doctor even when it
                        // has many slots. Otherwise every stored profile is listed.
                        if (deptId > 0) {
                            RealmResults<Available> deptHcpList = realm1.where(Available.class).equalTo("deptId", deptId).distinct("hcpId").findAll();
                            for (Available available : deptHcpList) {
                                Map<HcpProfile, HcpFee> map = new HashMap<>();
                                HcpProfile hcpProfile = realm1.where(HcpProfile.class).equalTo("hcpId", available.getHcpId()).findFirst();
                                HcpFee hcpfee = realm1.where(HcpFee.class).equalTo("hcpId", available.getHcpId()).findFirst();
                                // Each map holds exactly one entry; a doctor with no fee row is
                                // kept with a null fee value rather than dropped.
                                map.put(realm1.copyFromRealm(hcpProfile), hcpfee == null ? null : realm1.copyFromRealm(hcpfee));
                                dataList.add(map);
                            }
                        } else {
                            RealmResults<HcpProfile> hcpProfileRealmResults = realm1.where(HcpProfile.class).findAll();
                            for (HcpProfile hcpProfile : hcpProfileRealmResults) {
                                Map<HcpProfile, HcpFee> map = new HashMap<>();
                                HcpFee hcpFee = realm1.where(HcpFee.class).equalTo("hcpId", hcpProfile.getHcpId()).findFirst();
                                map.put(realm1.copyFromRealm(hcpProfile), hcpFee == null ? null : realm1.copyFromRealm(hcpFee));
                                dataList.add(map);
                            }
                        }
                    });
                    return dataList;
                }
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Map<HcpProfile, HcpFee>>> loader, List<Map<HcpProfile, HcpFee>> data) {
        // The empty-state text is shown only when the load returned no doctors.
        binding.emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.getSelectDoctorAdapter().update(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Map<HcpProfile, HcpFee>>> loader) {
        // On reset the adapter gets an empty list so it no longer holds the old result.
        binding.getSelectDoctorAdapter().update(new ArrayList<>());
    }
}
