/*
 * Lists every stored Department from Realm and opens LocationServiceListActivity for the tapped
 * one, passing its id as "dpt_id". The list is loaded off the main thread by an AsyncTaskLoader
 * with id 1, started in onCreate. LoaderManager delivers the result to onLoadFinished, which fills
 * the LocationAdapter and toggles the empty message, and onLoaderReset clears the adapter.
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

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityLocationBinding;
import com.mimefen.model.Department;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Department>> {

    private ActivityLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is stored on the binding, and onLoadFinished and onLoaderReset fetch it back
        // through binding.getAdapter(). It has to be set here, before the loader is started.
        binding.setAdapter(new LocationAdapter(department -> {

            Intent intent = new Intent(this, LocationServiceListActivity.class);
            intent.putExtra("dpt_id", department.getDeptId());
            startActivity(intent);

        }));
        // initLoader reuses an existing loader with id 1 after a configuration change instead of
        // creating a new one.
        LoaderManager.getInstance(this).initLoader(1, null, this);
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

        super.onDestroy();
    }


    @NonNull
    @Override
    public Loader<List<Department>> onCreateLoader(int id, @Nullable Bundle args) {

        // Only id 1 is handled; any other id returns null.
        if (id == 1) {
            return new AsyncTaskLoader<List<Department>>(this) {
                @Override
                protected void onStartLoading() {
                    super.onStartLoading();
                    // forceLoad runs on every start, so each time the activity starts the
                    // departments are queried again.
                    forceLoad();
                }

                @Nullable
                @Override
                public List<Department> loadInBackground() {
                    List<Department> list = new ArrayList<>();

                    // The loader thread opens its own Realm, which try-with-resources closes.
                    // copyFromRealm detaches the objects so they stay usable after the close and
                    // on the main thread.
                    try (Realm realm = Realm.getDefaultInstance()) {

                        RealmResults<Department> results = realm.where(Department.class)
                                .findAll();
                        if (!results.isEmpty()) {
                            list.addAll(realm.copyFromRealm(results));
                        }
                    }
                    // The result is never null: it is an empty list when no departments are
                    // stored.
                    return list;
                }
            };

        }
        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Department>> loader, List<Department> data) {

        binding.getAdapter().update(data);
        // The adapter is updated first, then the empty message is shown for a null or empty result
        // and hidden otherwise.
        if (data == null || data.isEmpty()) {
            binding.emptyTv.setVisibility(View.VISIBLE);
        } else {
            binding.emptyTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Department>> loader) {
        // An empty list is passed instead of null because LocationAdapter.update calls addAll on
        // its argument.
        binding.getAdapter().update(new ArrayList<>());
    }
}
