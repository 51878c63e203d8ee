/*
 * Shows a grid of doctors for a chosen consultation service, reads them from the local Realm
 * database and sends the picked doctor on to member selection. The service id, department id, type
 * and name come from the launching intent or from saved state, and are forwarded unchanged.
 * Shortly after creation, and again on each swipe, it syncs the care team over the network. A
 * successful sync restarts loader 1, which rebuilds the doctor list off the main thread. Choosing
 * a doctor first checks online-consult support and the doctor's out-of-office window before it
 * navigates.
 */
package com.mimefen.consultation;

import android.annotation.SuppressLint;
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

import com.mimefen.appointment.SelectDoctorAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the loader callback for the doctor list and as the adapter's selection listener, so list
 * data and click handling both route through this activity.
 */
public class DoctorForConsultActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<List<Map<HcpProfile, HcpFee>>>,
        SelectDoctorAdapter.OnDoctorSelect {

    private ActivitySelectDoctorBinding binding;
    /**
     * Defaults to 0 when the extra is absent. Any positive value makes the loader list only
     * doctors with availability in that department, and zero or less lists every stored profile.
     */
    private int deptId;
    private int serId;
    private String serviceName, serType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectDoctorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(binding.connectionInclude.getRoot());

        // The bundle keys read on recreation must stay identical to those written in
        // onSaveInstanceState, or the ids come back as 0 and the strings as null.
        if (savedInstanceState == null) {
            deptId = getIntent().getIntExtra("dept_id", 0);
            serId = getIntent().getIntExtra("ser_id", 0);
            serviceName = getIntent().getStringExtra("service_name");
            serType = getIntent().getStringExtra("type");
        } else {
            deptId = savedInstanceState.getInt("dept_id");
            serId = savedInstanceState.getInt("ser_id");
            serviceName = savedInstanceState.getString("service_name");
            serType = savedInstanceState.getString("type");
        }
        // Pull-to-refresh reuses the same sync path as the delayed start-up refresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshCareTeam);
        // The column count is a resource integer, so the number of grid columns can differ per
        // device configuration.
        binding.recyclerView.setLayoutManager(new
                GridLayoutManager(this, getResources().
                getInteger(R.integer.span)));
        binding.setSelectDoctorAdapter(new SelectDoctorAdapter(this, this));
    }

    @Override
    protected void onPostCreate(Bundle savedState) {
        super.onPostCreate(savedState);
        // A Handler built with no looper binds to the current main thread. The sync is posted 100
        // ms later instead of run inline during creation.
        new Handler().postDelayed(this::refreshCareTeam, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initLoader reuses loader 1 if it already exists. A new query is forced either by the
        // loader's own onStartLoading or by restartLoader after a sync.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow finishes this screen, with any shared-element transition, instead
        // of navigating to a parent.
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These four keys mirror the ones read back in onCreate.
        outState.putInt("ser_id", serId);
        outState.putInt("dept_id", deptId);
        outState.putString("type", serType);
        outState.putString("service_name", serviceName);
        super.onSaveInstanceState(outState);
    }

    /**
     * When offline, it shows the no-internet dialog and clears the spinner at once. Otherwise the
     * spinner stays on until the care-team task reports completion.
     */
    private void refreshCareTeam() {

        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            showRefresh(false);
            return;
        }

        showRefresh(true);

        new RefreshCareTeamTask(this).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int statusCode) {
                showRefresh(false);
                // On an error status the loader is not restarted, so the grid keeps whatever it
                // last showed.
                if (ErrorCode.hasError(statusCode)) {
                    onError(statusCode);
                    return;
                }
                // restartLoader discards the previous loader and its cached result, so the grid is
                // rebuilt from the data the sync just stored.
                LoaderManager.getInstance(DoctorForConsultActivity.this).
                        restartLoader(1, null, DoctorForConsultActivity.this);
            }
        }).execute();

    }

    private void showRefresh(boolean show) {
        binding.swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void onDoctorDetail(final HcpProfile hcpProfile) {
        // Only the doctor's hcp_id is passed, so the detail screen must look up everything else
        // itself.
        final Intent intent = new Intent(this, DocAboutActivity.class);
        intent.putExtra("hcp_id", hcpProfile.getHcpId());
        startActivity(intent);
    }

    @Override
    public void onDoctorSelected(HcpProfile hcpProfile, HcpFee hcpFee) {

        // There are three outcomes. A doctor without online consult gets an unavailable dialog. An
        // online doctor inside an out-of-office window gets the out-of-office alert. Any other
        // online doctor continues to member selection with all service ids and an ONLINE visit
        // type.
        if(hcpProfile.isOnLineConsult()){
            if(isDocOutOfOffice(hcpProfile)){
                doctorOutOfOfficeAlert(hcpProfile);
            }else {
                Intent intent = new Intent(this, FamilyForConsultActivity.class);
                intent.putExtra("hcp_id", hcpProfile.getHcpId());
                intent.putExtra("ser_id", serId);
                intent.putExtra("type", serType);
                intent.putExtra("dept_id", deptId);
                intent.putExtra("service_name", serviceName);
                intent.putExtra("visit_type", Consult.VisitType.ONLINE.toString());
                // Navigation goes through the BaseActivity helper rather than startActivity, with
                // the fully built intent.
                logInWithNavigationTo(intent);
            }
        }else {
            // The display name is the normalised title followed directly by the first and last
            // name, and it fills the single placeholder of the no-online-consult message.
            String docName = Utils.drProperTitle(hcpProfile.getTitle());
            String name = Utils.removeDrFormName(hcpProfile.getFirstName()+" "+
                    hcpProfile.getLastName());
            String dialog_message = String.format(getString(R.string.no_online_consult_fee_payment), docName + name);
            DialogUtils.singleBtnDialog(this, getString(R.string.doc_unavailable), dialog_message);
        }
    }

  /**
   * The start and end fields are parsed as epoch-millisecond strings and formatted as local dates.
   * If parsing or formatting throws, the stack trace is printed and no dialog appears.
   */
  private void doctorOutOfOfficeAlert(HcpProfile hcpProfile){
        try {
            long startDateTime = Long.parseLong(hcpProfile.getOoo_start_date());
            long endDateTime = Long.parseLong(hcpProfile.getOoo_end_date());
            String startDate = TimeFormater.convertTimeStampToLocalDate(startDateTime);
            String endDate =TimeFormater.convertTimeStampToLocalDate(endDateTime);
            String message = "Your Doctor is Out of Office from "+ startDate +" to "+endDate;
            DialogUtils.singleBtnDialog(this,getResources().getString(R.string.out_of_office_title),message);
        }catch (Exception e){
            e.printStackTrace();
        }

  }

  /**
   * Both fields must be non-empty and not the literal text "null", and the window is inclusive at
   * both ends. With start 1000 and end 2000, a current time of 2000 gives true and 2001 gives
   * false. A parse failure is silently treated as not out of office.
   */
  private boolean isDocOutOfOffice(HcpProfile hcpProfile){
    //true doc OOO
    //false doc working
      boolean isDocOOO = false;
      try {
          if(!TextUtils.isEmpty(hcpProfile.getOoo_start_date()) && !hcpProfile.getOoo_start_date().equalsIgnoreCase("null") && !TextUtils.isEmpty(hcpProfile.getOoo_end_date()) && !hcpProfile.getOoo_end_date().equalsIgnoreCase("null")){
              long startDateTime = Long.parseLong(hcpProfile.getOoo_start_date());
              long endDateTime = Long.parseLong(hcpProfile.getOoo_end_date());
              long currentTime = System.currentTimeMillis();
              if(startDateTime <= currentTime && endDateTime >= currentTime){
                  isDocOOO = true;
              }
          }

      }catch (Exception e){
      }
      return isDocOOO;
  }


    @NonNull
    @SuppressLint("StaticFieldLeak")
    @Override
    public Loader<List<Map<HcpProfile, HcpFee>>> onCreateLoader(int id, @Nullable Bundle args) {
        // Queries run inside a loader so the Realm reads stay off the main thread while the loader
        // manager holds the result across configuration changes.
        return new AsyncTaskLoader<List<Map<HcpProfile, HcpFee>>>(this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // Calling forceLoad on every start means the list is re-queried each time the
                // loader starts, not only on first creation.
                forceLoad();
            }

            @Nullable
            @Override
            public List<Map<HcpProfile, HcpFee>> loadInBackground() {

                final List<Map<HcpProfile, HcpFee>> mapList = new ArrayList<>();
                // The Realm instance is opened on the loader's background thread and closed by
                // try-with-resources before the result is returned.
                try(Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction((realm1) -> {

                        if (deptId > 0) {

                            // distinct on hcpId collapses several availability rows for one doctor
                            // into a single entry, so each doctor appears once.
                            final List<Available> availableList = realm1.where(Available.class).
                                    equalTo("deptId", deptId).distinct("hcpId").findAll();

                            for (final Available available : availableList) {

                                Map<HcpProfile, HcpFee> map = new HashMap<>();
                                HcpProfile hcpProfile = realm1.where(HcpProfile.class).equalTo
                                        ("hcpId", available.getHcpId()).findFirst();
                                HcpFee hcpFee = realm1.where(HcpFee.class).equalTo
                                        ("hcpId", available.getHcpId()).findFirst();
                                // Both objects are copied out of Realm because the managed objects
                                // become unusable once this instance closes. Each map holds
                                // exactly one doctor, paired with its fee or with null when no fee
                                // row exists.
                                map.put(realm1.copyFromRealm(hcpProfile), hcpFee == null ? null : realm1.copyFromRealm(hcpFee));
                                mapList.add(map);
                            }

                        } else {

                            // With no positive department id, every stored profile is listed, each
                            // paired with its fee in the same way.
                            final List<HcpProfile> proList = realm1.where(HcpProfile.class).findAll();
                            for (final HcpProfile hcpProfile : proList) {
                                Map<HcpProfile, HcpFee> map = new HashMap<>();
                                HcpFee hcpFee = realm1.where(HcpFee.class).equalTo
                                        ("hcpId", hcpProfile.getHcpId()).findFirst();
                                map.put(realm1.copyFromRealm(hcpProfile), hcpFee == null ? null : realm1.copyFromRealm(hcpFee));
                                mapList.add(map);
                            }
                        }
                    });
                }
                return mapList;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Map<HcpProfile, HcpFee>>> loader, final List<Map<HcpProfile, HcpFee>> data) {
        // The empty-state text is shown only when the loaded list has no doctors.
        binding.emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.getSelectDoctorAdapter().update(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Map<HcpProfile, HcpFee>>> loader) {
        // On reset the adapter gets an empty list, so it holds no reference to the discarded data.
        binding.getSelectDoctorAdapter().update(new ArrayList<>());
    }



}
