/*
 * Lists the stored members and opens a member's short profile when a row is tapped. onCreate binds
 * the layout, opens a UI-thread Realm and installs an adapter whose click handler forwards mem_id
 * and user_id. onResume starts loader 1, which copies all members out of the database on a worker
 * thread and hands them to onLoadFinished to refresh the adapter and empty-state text. The
 * floating button opens AddMemberActivity.
 */
package com.mimefen.family;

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
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityFamilyListBinding;
import com.mimefen.model.Member;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FamilyListActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Member>> {

    private ActivityFamilyListBinding binding;
    private Realm realm;

    /**
     * Passing false hides the floating add button and passing true shows it.
     */
    protected void setFabStatus(boolean visible) {
        if (!visible)
            binding.fab.hide();
        else
            binding.fab.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFamilyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This instance is opened on the UI thread and paired with the close in onDestroy.
        realm = Realm.getDefaultInstance();
        super.setBannerView(findViewById(R.id.connectionInclude));

        // The adapter is stored on the binding so that onLoadFinished and onLoaderReset can reach
        // it later. Each tap sends mem_id and user_id under the keys that PatShortProfileActivity
        // reads.
        binding.setMemberAdapter(new FamilyAdapter(member -> {
            Intent intent = new Intent(this, PatShortProfileActivity.class);
            intent.putExtra("mem_id", member.getMemId());
            intent.putExtra("user_id", member.getUserId());
            startActivity(intent);
        }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.fab.setOnClickListener(view -> startActivity(new Intent(this, AddMemberActivity.class)));

        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initLoader creates loader 1 on the first call and reuses it afterwards. Because
        // onStartLoading always calls forceLoad, members are queried again each time the loader
        // restarts.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }


    @NonNull
    @Override
    public Loader<List<Member>> onCreateLoader(int id, @Nullable Bundle args) {
        return new AsyncTaskLoader<List<Member>>(FamilyListActivity.this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // Without forceLoad, AsyncTaskLoader never runs loadInBackground by itself.
                forceLoad();
            }

            @Override
            public List<Member> loadInBackground() {
                List<Member> memberList = new ArrayList<>();
                // A separate Realm is opened because Realm instances are tied to the thread that
                // opened them. Try-with-resources closes it before the list is returned.
                try (Realm localRealm = Realm.getDefaultInstance()) {
                    localRealm.executeTransaction(realm -> {
                        RealmResults<Member> results = realm.where(Member.class).findAll();
                        // copyFromRealm detaches the results, so the list is still usable on the
                        // UI thread after localRealm closes.
                        memberList.addAll(realm.copyFromRealm(results));
                    });
                }
                return memberList;
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Member>> loader, List<Member> data) {
        // With zero members, the empty-state text shows. Otherwise it is hidden.
        binding.emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.getMemberAdapter().update(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Member>> loader) {
        // On reset, the adapter is given an empty list so it keeps nothing from the discarded
        // loader.
        binding.getMemberAdapter().update(new ArrayList<>());
    }

}
