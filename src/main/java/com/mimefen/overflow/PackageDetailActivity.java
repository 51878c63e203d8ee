/*
 * Shows the detail entries of one package chosen from the package list. The seven ids arrive as
 * intent extras on first launch. They are also written to the saved state, so a recreated activity
 * reads them back from there instead. Only pmId is sent to PackageDetailsTask. The task's callback
 * gathers the entries and, on success, hands them to a PackageDetailAdapter held by the layout
 * binding. The running task is kept in a field so onDestroy can cancel it.
 */
package com.mimefen.overflow;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityPackageDetailBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailActivity extends BaseActivity implements PackageDetailAdapter.OnPackageDetailInteraction {

    private ActivityPackageDetailBinding binding;
    /**
     * These ids come from PackageActivity's extras or from the saved state.
     */
    private int memId;
    private int userId;
    private int ucId;
    private int hcoId;
    private int invId;
    private int spId;
    private int pmId;
    // Cancelled in onDestroy, so a late result neither reaches the closed screen nor dismisses
    // a dialog whose window has gone with it.
    private AsyncTask<Void, Integer, Integer> detailsTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPackageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // A non-null bundle means the activity is being recreated, so the values saved in
        // onSaveInstanceState take precedence over the intent. Both Bundle.getInt and getIntExtra
        // give 0 for an absent key, so a launch without extras leaves every id at 0.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            ucId = savedInstanceState.getInt("uc_id");
            hcoId = savedInstanceState.getInt("hco_id");
            invId = savedInstanceState.getInt("inv_id");
            spId = savedInstanceState.getInt("sp_id");
            pmId = savedInstanceState.getInt("pm_id");
        } else {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            ucId = getIntent().getIntExtra("uc_id", 0);
            hcoId = getIntent().getIntExtra("hco_id", 0);
            invId = getIntent().getIntExtra("inv_id", 0);
            spId = getIntent().getIntExtra("sp_id", 0);
            pmId = getIntent().getIntExtra("pm_id", 0);
        }

        binding.setAdapter(new PackageDetailAdapter(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        loadDataFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // For the Up arrow, the keyboard is hidden before finishing, and returning true stops
            // the base class from handling it too.
            case android.R.id.home:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle saveInstance) {
        // The keys match the ones onCreate reads back. They are written before super, so they are
        // in the bundle when the base class saves its state.
        saveInstance.putInt("mem_id", memId);
        saveInstance.putInt("user_id", userId);
        saveInstance.putInt("uc_id", ucId);
        saveInstance.putInt("hco_id", hcoId);
        saveInstance.putInt("inv_id", invId);
        saveInstance.putInt("sp_id", spId);
        saveInstance.putInt("pm_id", pmId);
        super.onSaveInstanceState(saveInstance);
    }

    @Override
    protected void onDestroy() {
        // detailsTask is still null if the screen opened while offline, because no task was
        // started then.
        if (detailsTask != null) detailsTask.cancel(true);
        super.onDestroy();
    }

    private void loadDataFromServer() {

        // Offline, only the dialog shows, no request is made and detailsTask stays null.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        // The request uses pmId alone; for example, when launched without extras it goes out with
        // 0.
        detailsTask = new PackageDetailsTask(this, this.pmId).withCompleteHandler(new ResultCallback<List<PackageDetail>>() {

            final List<PackageDetail> packages = new ArrayList<>();

            @Override
            public void onDataReceived(List<PackageDetail> data) {
                if (data != null) {
                    packages.addAll(data);
                }
            }

            @Override
            public void onCompletion(int errorCode) {

                // An error code goes to the base activity's onError, and the list stays unchanged.
                if (ErrorCode.hasError(errorCode)) {
                    PackageDetailActivity.this.onError(errorCode);
                    return;
                }

                // With no entries, the empty text shows and the adapter is cleared; otherwise the
                // text is hidden and the entries are listed.
                binding.emptyTv.setVisibility(packages.isEmpty() ? View.VISIBLE : View.GONE);
                binding.getAdapter().update(packages);
            }
        }).execute();
    }

    @Override
    public void onPackageTouch(PackageDetail pkg) {

    }
}
