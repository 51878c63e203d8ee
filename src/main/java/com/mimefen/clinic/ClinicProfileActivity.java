/*
 * Shows the profile of the clinic whose hcoId matches Utils.HCO_ID, read from the local Realm
 * store, and loads its logo with Glide. onCreate opens a Realm instance that onDestroy closes. In
 * between, loadClinicInfo uses that instance to run the lookup in a Realm background transaction
 * and posts a detached copy to the main thread for data binding.
 */
package com.mimefen.clinic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityClinicProfileBinding;
import com.mimefen.model.Clinic;
import com.mimefen.utils.Utils;

import io.realm.Realm;

public class ClinicProfileActivity extends BaseActivity {
    final String TAG = "ClinicProAct";

    private ActivityClinicProfileBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy, so it is only valid for the activity's lifetime.
     */
    private Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityClinicProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        loadClinicInfo();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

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
    protected void onDestroy() {

        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    private void loadClinicInfo() {
            // executeTransactionAsync runs the lambda on a worker thread with its own Realm r.
            // Managed objects from r cannot cross threads, so a copy is taken before posting.
            mRealm.executeTransactionAsync(r -> {

                Clinic clinic = r.where(Clinic.class).equalTo("hcoId", Integer.valueOf(Utils.HCO_ID)).findFirst();
                final StringBuilder logoURL = new StringBuilder();
                // When no clinic matches, nothing is posted and the screen keeps its layout
                // defaults.
                if (clinic != null) {
                    // The logo URL is captured while still inside the transaction, where the
                    // managed object is still readable.
                    logoURL.append(clinic.getLogoUrl());
                    Clinic c = r.copyFromRealm(clinic);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The activity can be destroyed while the query runs, and binding or
                        // starting Glide on it after that point is skipped.
                        if (isDestroyed()) return;
                        binding.setClinic(c);
                        // The placeholder icon stays visible until the logo loads, and it is also
                        // what remains if the load fails.
                        Glide.with(ClinicProfileActivity.this)
                                .load(logoURL.toString())
                                .apply(new RequestOptions().placeholder(R.drawable.app_icon_no_round))
                                .into(binding.profileImageView);

                    });
                }
            });
    }
}
