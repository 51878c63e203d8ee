/*
 * Lists every MedicalCondition stored in Realm and opens DisorderDetailsActivity for the tapped
 * one. The adapter is created in onCreate and the loader is started in onPostCreate, so the
 * adapter exists before any result arrives. An AsyncTaskLoader copies all conditions out of Realm
 * on a background thread. onLoadFinished hands that list to the adapter, while onLoaderReset
 * clears it. The activity itself serves as the adapter's touch callback.
 */
package com.mimefen.disorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDisorderListBinding;
import com.mimefen.model.MedicalCondition;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DisorderListActivity extends BaseActivity implements
        DisorderAdapter.OnDisorderTouch,
        LoaderManager.LoaderCallbacks<List<MedicalCondition>> {

    final String TAG = DisorderListActivity.class.getSimpleName();
    private ActivityDisorderListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisorderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Passing this routes row clicks to onDisorderTouch below.
        binding.setAdapter(new DisorderAdapter(this));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Uses loader id 1 with no arguments. After recreation, initLoader reuses an existing
        // loader of that id instead of creating a new one.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDisorderTouch(@NonNull MedicalCondition condition) {
        Intent intent = new Intent(this, DisorderDetailsActivity.class);
        // The extra key must match the hmc_id key that DisorderDetailsActivity reads.
        intent.putExtra("hmc_id", condition.getHmcId());
        startActivity(intent);
    }

    @NonNull
    @Override
    public Loader<List<MedicalCondition>> onCreateLoader(int id, @Nullable Bundle args) {

        return new AsyncTaskLoader<List<MedicalCondition>>(this) {

            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // Forcing a load on every start re-queries the list each time the loader is
                // started, not only the first time.
                forceLoad();
            }

            @Nullable
            @Override
            public List<MedicalCondition> loadInBackground() {
                // Realm instances are confined to the thread that opened them, so the loader opens
                // its own, and the finally block closes it even if the query throws.
                Realm realm = Realm.getDefaultInstance();

                List<MedicalCondition> medicalConditions = new ArrayList<>();
                try {
                    RealmResults<MedicalCondition> results = realm.where(MedicalCondition.class).findAll();
                    if (!results.isEmpty()) {
                        // Unmanaged copies stay valid after realm is closed below. An empty table
                        // yields an empty list, never null.
                        medicalConditions.addAll(realm.copyFromRealm(results));
                    }
                } finally {
                    realm.close();
                }
                return medicalConditions;
            }
        };
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<MedicalCondition>> loader) {
        // Passing an empty list drops the adapter's references to the old data once the loader is
        // reset.
        binding
                .getAdapter()
                .updateDisorders(new ArrayList<>());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<MedicalCondition>> loader, List<MedicalCondition> data) {
        binding
                .getAdapter()
                .updateDisorders(data);
    }
}
