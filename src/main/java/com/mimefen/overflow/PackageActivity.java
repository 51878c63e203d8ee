/*
 * Lists packages fetched from the server and opens a detail screen for the one tapped. onCreate
 * sets up the toolbar, the banner and a PackageAdapter held by the layout binding, then starts one
 * PackageTask load. The task's callback collects results and, on success, hands them to the
 * adapter. onPackageTouch forwards the tapped package's ids to PackageDetailActivity as intent
 * extras.
 */
package com.mimefen.overflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityPackageBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

import java.util.ArrayList;
import java.util.List;

public class PackageActivity extends BaseActivity implements PackageAdapter.OnPackageInteraction {

    private ActivityPackageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));
        binding.setAdapter(new PackageAdapter(this));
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
            // For the Up arrow, the keyboard is hidden before finishing, and returning true keeps
            // the base class from also handling the item.
            case android.R.id.home:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPackageTouch(Package pkg) {

        // The seven extras use the same keys PackageDetailActivity reads in onCreate. A key
        // renamed on only one side would arrive there as 0, because that screen reads with a
        // default of 0.
        Intent intent = new Intent(PackageActivity.this, PackageDetailActivity.class);
        intent.putExtra("mem_id", pkg.memId);
        intent.putExtra("user_id", pkg.userId);
        intent.putExtra("uc_id", pkg.ucId);
        intent.putExtra("hco_id", pkg.hcoId);
        intent.putExtra("inv_id", pkg.invId);
        intent.putExtra("sp_id", pkg.spId);
        intent.putExtra("pm_id", pkg.pmId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadDataFromServer() {

        // Without a connection, only the dialog appears and no task starts.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        // packages is filled by onDataReceived and read in onCompletion to update the views.
        new PackageTask(this).withCompleteHandler(new ResultCallback<List<Package>>() {

            List<Package> packages = new ArrayList<>();

            @Override
            public void onDataReceived(List<Package> data) {
                if (data != null) {
                    packages.addAll(data);
                }
            }

            @Override
            public void onCompletion(int errorCode) {

                // An error code goes to the base activity's onError, and the list and empty text
                // stay as they were.
                if (ErrorCode.hasError(errorCode)) {

                    PackageActivity.this.onError(errorCode);
                    return;
                }

                // Example: an empty result shows the empty text and clears the adapter.
                binding.emptyTv.setVisibility(packages.isEmpty() ? View.VISIBLE : View.GONE);
                binding.getAdapter().update(packages);
            }
        }).execute();
    }
}
