/*
 * Lists the services of one clinic department from the local Realm database, lets the user pick
 * the department from a dialog, and refreshes the data from the server. The department id comes
 * from getArgs, which prefers the id tagged on the toolbar's department view over the stored
 * preference. onPrepareOptionsMenu finds that view and fills it on a background thread. Loader 1
 * then queries Realm with those arguments and feeds the adapter. A swipe, or a list still empty
 * shortly after creation, runs RefreshServiceTask and restarts the loader when it succeeds.
 */
package com.mimefen.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.DoctorForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityServiceListBinding;
import com.mimefen.model.Department;
import com.mimefen.model.Service;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/*
* Service Category List
* */
public class ServiceListActivity extends BaseActivity implements ServiceListAdapter.OnServiceTouch, LoaderManager.LoaderCallbacks<List<Service>> {
    final String TAG = "ServiceCatActivity";

    private ActivityServiceListBinding binding;

    // visit type passed to the list adapter
    private String visitType = "";

    /**
     * Builds the loader arguments from the stored department preference, replaced by the
     * department view's Integer tag when that tag is positive. For example, preference 3 and tag 5
     * give 5, while preference 3 with tag 0, or no view yet, gives 3.
     */
    private Bundle getArgs() {
        int dept_id = Preference.departmentId(this);
        if(departmentTv != null && departmentTv.getTag() instanceof Integer){
            int tagViewDeptId = (Integer) departmentTv.getTag();
            if(tagViewDeptId > 0){
                dept_id = tagViewDeptId;
            }
        }

        Bundle b = new Bundle();
        b.putInt("dept_id", dept_id);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityServiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setBannerView(findViewById(R.id.connectionInclude));

        if (savedInstanceState == null) {
            // This is null when the launching intent has no visit_type extra, and it is passed
            // unchanged to the adapter.
            visitType = getIntent().getStringExtra("visit_type");
        } else {
            visitType = savedInstanceState.getString("visit_type");
        }

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.setAdapter(new ServiceListAdapter(visitType, this));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Pull-to-refresh runs the same server refresh as the delayed check below.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshServiceList);

        // The no-argument Handler posts to this thread's looper, the main one. After 300 ms, an
        // adapter that still has no rows triggers a server refresh, for example on first launch
        // with an empty database.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (binding.getAdapter().getItemCount() < 1) {
                refreshServiceList();
            }
        }, 300);
    }

    /**
     * Action view of the department menu item. It is null until onPrepareOptionsMenu runs, and its
     * tag holds the selected department id read by getArgs.
     */
    private AppCompatTextView departmentTv;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i(TAG, "onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_dept, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Log.i(TAG, "onPrepareOptionsMenu");
        MenuItem item = menu.findItem(R.id.action_department);
        // The action view is cast to AppCompatTextView, so the menu_dept action layout must
        // provide one. A click on it goes to onOptionsItemSelected like a menu tap.
        departmentTv = (AppCompatTextView) item.getActionView();
        departmentTv.setOnClickListener(view -> onOptionsItemSelected(item));

        // With a stored department, its name is loaded into the view and the loader is started.
        // With none, the first department is applied and the picker opens. This runs on every
        // prepare call, so each call starts one of these background lookups.
        if(Preference.departmentId(this) > 0){
            loadDepartment(Preference.departmentId(this));
        }else{
            showDepartment();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }else if (item.getItemId() == R.id.action_department) {
            // The department item always opens the picker, whatever is currently selected.
            showDepartment();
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
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("visit_type", visitType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestBook(Service service) {
        // Taps on services that are not bookable do nothing. The department id sent comes from the
        // service, not from the toolbar selection.
        if (service.isBookable()) {
            Intent intent = new Intent(this, FamilyForAppointmentActivity.class);
            intent.putExtra("dept_id", service.getDeptId());
            intent.putExtra("ser_id", service.getSerId());
            intent.putExtra("service_name", service.getName());
            intent.putExtra("type", service.getType());
            logInWithNavigationTo(intent);
        }
    }

    @Override
    public void onRequestConsult(Service service) {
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
        // Enquiries are open to every service and pass only its name.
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
        // This loader ignores the id argument; the activity only ever uses id 1.
        return new AsyncTaskLoader<List<Service>>(this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // forceLoad means each start of the loader reruns the query with the arguments the
                // loader was created with.
                forceLoad();
            }

            @Nullable
            @Override
            public List<Service> loadInBackground() {
                List<Service> services = new ArrayList<>();
                try (Realm realm = Realm.getDefaultInstance()) {
                    // The queries run inside a write transaction even though they only read. args
                    // is never null here, because every initLoader and restartLoader call passes
                    // getArgs().
                    realm.executeTransaction(realm1 -> {
                        int dept_id = args.getInt("dept_id");
                        RealmResults<Service> realmResults = null;
                        // A positive id selects that department's services directly.
                        if(dept_id > 0){
                            realmResults = realm1.where(Service.class)
                                    .equalTo("deptId", dept_id)
                                    .findAll();
                        }else{
                            // With no selection, the department of this HCO with the lowest deptId
                            // is used. If the table is empty, realmResults stays null and an empty
                            // list is returned.
                            Department department = realm1.where(Department.class)
                                    .equalTo("hcoId", Utils.HCO_ID)
                                    .sort("deptId")
                                    .findFirst();
                            if(department != null){
                                dept_id = department.getDeptId();
                                realmResults = realm1.where(Service.class)
                                        .equalTo("deptId", dept_id)
                                        .findAll();
                            }
                        }

                        if (realmResults != null && !realmResults.isEmpty()) {
                            // Unmanaged copies are taken inside the transaction so the list
                            // outlives the Realm closed by the try-with-resources.
                            services.addAll(realm1.copyFromRealm(realmResults));
                        }
                    });
                }
                return services;
            }
        };
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Service>> loader) {
        binding.getAdapter().updateService(new ArrayList<>());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Service>> loader, List<Service> data) {
        // This loader always returns a list, so data is not null here. An empty list shows the
        // empty message.
        binding.emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.getAdapter().updateService(data);
    }

    private void refreshServiceList() {
        // Without a network, the dialog is shown and the refresh spinner is cleared.
        if (!Network.isNetworkAvailable(this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            Network.noInternetDialog(this);
            return;
        }

        // The spinner is turned on here so the delayed first-load refresh shows it too, not only a
        // swipe.
        binding.swipeRefreshLayout.setRefreshing(true);
        ResultCallback completion = new ResultCallback() {
            @Override
            public void onCompletion(int resultCode) {
                // completion result
                binding.swipeRefreshLayout.setRefreshing(false);
                // On error the loader is left as it is and the code goes to onError. On success,
                // restartLoader discards the old loader, so the newly written rows are queried
                // with the current arguments.
                if(ErrorCode.hasError(resultCode)){
                    onError(resultCode);
                }else{
                    LoaderManager.getInstance(ServiceListActivity.this).restartLoader(1, getArgs(), ServiceListActivity.this);
                }
            }
        };
        // The completion callback is invoked from onPostExecute on the main thread, so it may
        // touch views.
        new RefreshServiceTask(this).withCompleteHandler(completion).execute();
    }

    /**
     * Looks up the department by id on a worker thread, then on the main thread shows its name,
     * tags the view with the id and starts loader 1. If no such department exists, nothing happens
     * and the loader is not started from here.
     */
    private void loadDepartment(int dept_id){
        Thread thread = new Thread(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // read the name here; Realm objects must not cross to the main thread
                    Department department = realm1.where(Department.class)
                            .equalTo("deptId", dept_id)
                            .findFirst();
                    if (department == null) {
                        return;
                    }
                    String dept_name = department.getDeptName();

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        departmentTv.setText(dept_name);
                        departmentTv.setTag(dept_id);
                        // initLoader keeps an existing loader 1 along with its old arguments. Only
                        // a first call creates it with the tag just set.
                        LoaderManager.getInstance(this).initLoader(1, getArgs(), this);
                    });
                });
            }
        });
        thread.start();
    }

    /**
     * Reads all departments of this HCO on a worker thread. When there are none, neither the view
     * nor the picker is updated.
     */
    private void showDepartment(){
        Thread thread = new Thread(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    RealmResults<Department> realmResults = realm1.where(Department.class)
                            .equalTo("hcoId", Utils.HCO_ID).findAll();
                    if(!realmResults.isEmpty()){
                        // copyFromRealm gives the dialog unmanaged departments that stay usable on
                        // the main thread after the Realm closes.
                        List<Department> departments = new ArrayList<>(realm1.copyFromRealm(realmResults));
                        // Only the first result's name and id are captured, as plain values, for
                        // the default selection.
                        String dept_name = realmResults.first().getDeptName();
                        int dept_id = realmResults.first().getDeptId();

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> {
                            int dept = getArgs().getInt("dept_id");
                            // The first department is applied only when neither the view tag nor
                            // the preference holds a positive id, so an existing choice is kept.
                            // The picker opens in both cases.
                            if(dept <= 0){
                                departmentTv.setText(dept_name);
                                departmentTv.setTag(dept_id);
                                LoaderManager.getInstance(this).initLoader(1, getArgs(), this);
                            }
                            showDepartmentDialog(departments);
                        });
                    }
                });
            }
        });
        thread.start();
    }

    private void showDepartmentDialog(final List<Department> departments){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title is centred by an alignment span covering its whole length.
        SpannableStringBuilder span = new SpannableStringBuilder("Select Location");
        span.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0, span.length(),
                0);
        builder.setTitle(span);

        DepartmentAdapter adapter = new DepartmentAdapter(this, departments);
        builder.setAdapter(adapter, (dialogInterface, index) -> {
            Log.i(TAG, "OnClick which: " + index);
            // index is a position in the adapter built from this same departments list, so it maps
            // straight to the chosen entry.
            Department department = departments.get(index);
            Log.i(TAG, "onItemSelected id: " + department.getDeptId());
            departmentTv.setText(department.getDeptName());
            departmentTv.setTag(department.getDeptId());
            // The choice is stored so later visits start with it. restartLoader replaces loader 1
            // so the new id takes effect, where initLoader would keep the old arguments.
            Preference.saveDepartmentId(ServiceListActivity.this, department.getDeptId());
            LoaderManager.getInstance(ServiceListActivity.this).restartLoader(1, getArgs(), ServiceListActivity.this);
            dialogInterface.dismiss();
        });
        builder.create().show();
    }
}
