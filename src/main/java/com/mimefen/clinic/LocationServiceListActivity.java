/*
 * Shows the publicly displayed services of one department, read from the local Realm database, and
 * sends a tap on a service to booking, online consultation or an enquiry screen. The department id
 * arrives as the "dpt_id" extra and is kept across recreation in the saved state. Each resume
 * attaches loader 1, whose background query fills the adapter in onLoadFinished. The adapter calls
 * back into the request methods through the OnServiceTouch interface.
 */
package com.mimefen.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.consultation.DoctorForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityServiceListBinding;
import com.mimefen.model.Service;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/*
* Location/Department service categories list
* */
public class LocationServiceListActivity extends BaseActivity implements ServiceListAdapter.OnServiceTouch, LoaderManager.LoaderCallbacks<List<Service>> {
    final String TAG = "LocationServiceListActivity";

    private ActivityServiceListBinding binding;
    /**
     * Department to list. It is 0 when the launching intent has no "dpt_id" extra, and then the
     * query matches only services stored with deptId 0.
     */
    private int deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setBannerView(findViewById(R.id.connectionInclude));

        // Restored state is read first. On a fresh start the intent extra is used, with 0 as the
        // default.
        if (savedInstanceState != null) {
            deptId = savedInstanceState.getInt("dpt_id");
        } else {
            deptId = getIntent().getIntExtra("dpt_id", 0);
        }

        // Visit type "NA" is handed to every row binding, and the list stays empty until the
        // loader delivers.
        binding.setAdapter(new ServiceListAdapter("NA", this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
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
    protected void onResume() {
        super.onResume();
        // initLoader creates loader 1 only the first time. On later resumes it reattaches to the
        // existing loader instead of building a new one.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("dpt_id", deptId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestBook(Service service) {
        // Taps on services that are not bookable do nothing. hcp_id is sent as 0, and the
        // department comes from the service itself rather than from the deptId field.
        if (service.isBookable()) {
            Intent intent = new Intent(this, FamilyForAppointmentActivity.class);
            intent.putExtra("hcp_id", 0);
            intent.putExtra("dept_id", service.getDeptId());
            intent.putExtra("ser_id", service.getSerId());
            intent.putExtra("service_name", service.getName());
            intent.putExtra("type", service.getType());
            logInWithNavigationTo(intent);
        }
    }

    @Override
    public void onRequestConsult(Service service) {
        // Only services flagged for online consultation open the doctor list; other taps do
        // nothing.
        if (service.isOnlineConsult()) {
            Intent intent = new Intent(this, DoctorForConsultActivity.class);
            intent.putExtra("dept_id", service.getDeptId());
            intent.putExtra("ser_id", service.getSerId());
            intent.putExtra("service_name", service.getName());
            intent.putExtra("type", service.getType());
            logInWithNavigationTo(intent);
        }
    }

    @Override
    public void onRequestEnquire(Service service) {
        Intent intent = new Intent(this, ContactClinicActivity.class);
        intent.putExtra("service_name", service.getName());
        logInWithNavigationTo(intent);
    }

    @Override
    public void onServiceTouch(Service service) {
    }

    @NonNull
    @Override
    public Loader<List<Service>> onCreateLoader(int id, @Nullable Bundle args) {
        // Only id 1 gets a loader, which is the only id this activity requests.
        if(id == 1){
            return new AsyncTaskLoader<List<Service>>(this) {
                @Override
                protected void onStartLoading() {
                    super.onStartLoading();
                    // Nothing is cached, so forceLoad reruns the query each time the loader is
                    // started.
                    forceLoad();
                }

                @Nullable
                @Override
                public List<Service> loadInBackground() {
                    List<Service> services = new ArrayList<>();
                    try (Realm realm = Realm.getDefaultInstance()){
                        // Inside the group both conditions must hold: the service is publicly
                        // displayed and belongs to deptId. Rows are reduced to one per name and
                        // then sorted by serId ascending. For example, two rows named "X" in this
                        // department collapse to one.
                        RealmResults<Service>  realmResults = realm.where(Service.class).beginGroup()
                                .equalTo("publicDisplay", true)
                                .equalTo("deptId", deptId)
                                .distinct("name").endGroup()
                                .findAll()
                                .sort("serId", Sort.ASCENDING);
                        if(!realmResults.isEmpty()){
                            // copyFromRealm makes unmanaged copies, which stay readable after the
                            // try-with-resources closes the Realm and can be handed to the main
                            // thread.
                            services.addAll(realm.copyFromRealm(realmResults));
                        }
                        return services;
                    }
                }
            };
        }else{
            return null;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Service>> loader) {
        binding.getAdapter().updateService(new ArrayList<>());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Service>> loader, List<Service> data) {
        binding.getAdapter().updateService(data);
        // The empty-message view is shown for a null result as well as an empty one.
        if(data == null || data.isEmpty()){
            binding.emptyTv.setVisibility(View.VISIBLE);
        }else{
            binding.emptyTv.setVisibility(View.GONE);
        }
    }
}
