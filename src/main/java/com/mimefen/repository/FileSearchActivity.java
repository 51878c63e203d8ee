/*
 * Shows the RepositoryFiles stored in Realm for the member id from the "mem_id" extra, filtered by
 * a case-insensitive title substring that is re-applied on every keystroke in the SearchView. The
 * stored list is shown first. When online, RepositoryTask then replaces the member's stored files
 * from the server, and the list is rebuilt with the current query. The query field is the state
 * shared between the listener and showFiles.
 */
package com.mimefen.repository;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.model.RepositoryFile;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import io.realm.Case;
import io.realm.Realm;

/**
 * A member's documents ("mem_id"), searchable by title; tap one for its details.
 */
public class FileSearchActivity extends BaseActivity implements FileAdapter.OnItemClickListener {

    private int memId;
    private FileAdapter adapter;
    private TextView emptyTv;
    /**
     * Starts empty; an empty contains() filter matches every title, so all of the member's files
     * show before any typing.
     */
    private String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_search);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
        // A missing extra gives 0, so only files stored with memId 0 would match.
        memId = getIntent().getIntExtra("mem_id", 0);
        emptyTv = findViewById(R.id.emptyTv);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileAdapter(this);
        recyclerView.setAdapter(adapter);
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happened on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // For example, typing "blo" and then "blood" runs two queries, and each one
                // replaces the adapter's whole data.
                query = text;
                showFiles();
                return true;
            }
        });
        showFiles();
        if (Network.isNetworkAvailable(this)) {
            new RepositoryTask(this, memId).withCompleteHandler(new ResultCallback() {
                @Override
                public void onCompletion(int errorCode) {
                    // On success the reload applies the current query, so text typed while the
                    // fetch was running still filters the fresh data.
                    if (ErrorCode.hasError(errorCode))
                        onError(errorCode);
                    else
                        showFiles();
                }
            }).execute();
        }
    }

    private void showFiles() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm detaches the matches so they outlive the Realm that closes at the end
            // of this block.
            adapter.updateData(realm.copyFromRealm(realm.where(RepositoryFile.class)
                    .equalTo("memId", memId)
                    .contains("title", query, Case.INSENSITIVE)
                    .findAll()));
        }
        emptyTv.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(RepositoryFile file) {
        Intent intent = new Intent(this, FileDetailActivity.class);
        // Only the file id travels in the intent, under "file_id".
        intent.putExtra("file_id", file.getFileId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
