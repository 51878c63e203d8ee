/*
 * Shows the vaccination events of one member, reading them from the local Realm and fetching them
 * from the server only when none are stored. Member details arrive through the launching intent or
 * the saved state and are handed to VaccinationPullerTask as a Bundle. A successful pull sets
 * pulled and reloads, so the list is always read back from Realm rather than from the response.
 * onEventTouch opens CompleteVacActivity, and an OK result from it triggers another reload. The
 * Realm opened in onCreate is closed in onDestroy.
 */
package com.mimefen.vaccination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityVaccinationBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.vaccination.presenter.EventListPresenter;
import com.mimefen.vaccination.presenter.EventListPresenterImpl;
import com.mimefen.vaccination.presenter.EventListView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class VaccinationActivity extends BaseActivity implements EventListView {

    /**
     * Request code for CompleteVacActivity; onActivityResult reloads only when it sees this code.
     */
    final int RESULT_CODE = 111;

    private ActivityVaccinationBinding binding;

    private EventListPresenter presenter;
    /**
     * Opened in onCreate and closed in onDestroy. The pull callback checks isClosed so that it
     * does nothing once the activity is destroyed.
     */
    private Realm mRealm;
    /**
     * Set after a successful pull so that an empty reload does not fetch again. It is not saved in
     * onSaveInstanceState, so a recreated activity with no stored events pulls once more.
     */
    private boolean pulled;

    //Details regarding users and helps
    private int memId;
    private int userId;
    private String dob;
    private String country;
    private String state;
    private String gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVaccinationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // A fresh launch reads the member from the intent extras. A recreated activity uses what
        // onSaveInstanceState stored under the same keys. A missing int extra becomes 0.
        if(savedInstanceState == null){
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            dob = getIntent().getStringExtra("dob");
            gender = getIntent().getStringExtra("gender");
            country = getIntent().getStringExtra("country");
            state = getIntent().getStringExtra("state");
        }else{
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            dob = savedInstanceState.getString("dob");
            gender = savedInstanceState.getString("gender");
            country = savedInstanceState.getString("country");
            state = savedInstanceState.getString("state");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is created here, after onCreate, so it exists before the first load posts
        // data to it.
        presenter = new EventListPresenterImpl(this, getApplicationContext());
        loadAllVaccination(memId);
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
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //Save details regarding users and helps
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);
        outState.putString("dob", dob);
        outState.putString("gender", gender);
        outState.putString("country", country);
        outState.putString("state", state);
        super.onSaveInstanceState(outState);
    }

    private void pullAllVaccination(){
        // Without a network the pull stops after the dialog and pulled stays false, so the next
        // load will try again.
        if(!Network.isNetworkAvailable(this)){
            Network.noInternetDialog(this);
            return;
        }

        Bundle params = new Bundle();
        params.putInt("user_id", userId);
        params.putInt("mem_id", memId);
        params.putString("dob", dob);
        params.putString("gender", gender);
        params.putString("country", country);
        params.putString("state", state);

        VaccinationPullerTask pullerTask = new VaccinationPullerTask(this, params);
        pullerTask.withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int result) {
                // The task can finish after the activity is destroyed. The closed Realm signals
                // that, and the reload is then skipped.
                if(mRealm.isClosed())
                    return;
                // On error, pulled stays false and nothing is reloaded, so the list the presenter
                // already has stays on screen.
                if(ErrorCode.hasError(result)){
                    VaccinationActivity.this.onError(result);
                }else{
                    pulled = true;
                    loadAllVaccination(memId);
                }
            }
        }).execute();
    }

    private void loadAllVaccination(int memId){
        // The transaction body runs off the main thread. copyFromRealm detaches the results, so
        // the list stays readable on the main thread after that background Realm closes.
        mRealm.executeTransactionAsync((r)->{
            RealmResults<EventModel> results = r.where(EventModel.class)
                    .equalTo("memId", memId).findAll().sort("vacEventId", Sort.ASCENDING);
            List<EventModel> vaccinationList = new ArrayList<>();
            if(!results.isEmpty())
                vaccinationList.addAll(r.copyFromRealm(results));
            new Handler(Looper.getMainLooper()).post(()->{
                // An empty local list starts a pull unless one has already succeeded, but the
                // presenter still gets the empty list first. The view refreshes once the pull
                // finishes and triggers another load.
                if(vaccinationList.isEmpty() && !pulled)
                    pullAllVaccination();
                presenter.onUpdateData(vaccinationList);
            });
        });
    }

    @Override
    public LinearLayout getContainer() {
        return binding.vacContainerLinear;
    }

    @Override
    public List<EventModel> getSavedData() {
        return null;
    }

    @Override
    public void onEventTouch(int pos, EventModel event) {
        Bundle bundle = new Bundle();
        // The detail screen receives the event's ids plus its list position pos.
        bundle.putInt("event_id", event.getVacEventId());
        bundle.putInt("mem_id", event.getMemId());
        bundle.putInt("user_id", event.getUserId());
        bundle.putInt("ve_id", event.getVeId());
        bundle.putInt("pos", pos);

        Intent detailIntent = new Intent(VaccinationActivity.this, CompleteVacActivity.class);
        detailIntent.putExtras(bundle);
        startActivityForResult(detailIntent, RESULT_CODE);
    }

    @Override
    public void onVaccineTouch(VacModel model) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled detail screen leaves the list as it is; only RESULT_OK for request 111
        // reloads it.
        if(resultCode != Activity.RESULT_OK)
            return;

        if(requestCode == RESULT_CODE){
            loadAllVaccination(memId);
        }
    }
}
