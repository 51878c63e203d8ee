/*
 * Lists the health-feed articles stored in Realm for one doctor id and keeps them in step with the
 * server. onCreate opens a Realm that is held until onDestroy, sets up the list and calls
 * loadHealthFeed. loadHealthFeed reads the stored articles, merges locally stored like and share
 * counts, and hands the copies to HealthFeedAdapter on the main thread. An empty result triggers
 * one automatic pull through DocFeedPullerTask. Pull-to-refresh and a successful like also lead
 * back to loadHealthFeed. isInProgress, set through onRefreshInProgress, gates the scroll check,
 * and hasPulledFromServer limits the automatic pull.
 */
package com.mimefen.healthfeed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityHealthFeedBinding;
import com.mimefen.model.HealthFeed;
import com.mimefen.model.UserLikes;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.ParseUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class DocFeedListActivity extends BaseActivity implements HealthFeedAdapter.OnFeedClickListener {
    final String TAG = "DocFeedListActivity";
    private ActivityHealthFeedBinding binding;

    private Realm mRealm;

    private int hcpId;

    private boolean isInProgress;
    private boolean hasPulledFromServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setBannerView(findViewById(R.id.connectionInclude));

        // On a fresh launch hcpId comes from the intent, defaulting to 0 when the extra is absent;
        // after recreation it comes from saved state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            hcpId = intent.getIntExtra("hcp_id", 0);
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }

        mRealm = Realm.getDefaultInstance();

        // Pull-to-refresh always goes to the server; the list is then reloaded from Realm in the
        // task's callback.
        binding.refreshLayout.setOnRefreshListener(this::loadFeedsFromServer);

        // Tablets get a two-column staggered grid with gap handling turned off, and phones a
        // single-column list; both use the same adapter.
        if (getResources().getBoolean(R.bool.isTablet)) {
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            gridLayoutManager.invalidateSpanAssignments();
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.setAdapter(new HealthFeedAdapter(this));
        loadHealthFeed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The last attached child gives the adapter position of the lowest visible item.
                // With no children the position is NO_POSITION (-1), so an empty list also matches
                // totalItemCount - 1.
                int childCount = recyclerView.getChildCount();
                int lastVisibleGrid = childCount > 0
                        ? recyclerView.getChildAdapterPosition(recyclerView.getChildAt(childCount - 1))
                        : RecyclerView.NO_POSITION;
                int totalItemCount = binding.getAdapter().getItemCount();

                Log.i(TAG, " Last Item: " + lastVisibleGrid + " Total Item: " + totalItemCount);

                // When no refresh is running and the last item is visible, the total is tested
                // against 9. For example, 18 items log a new page, while 20 items log that none is
                // expected; this branch only logs.
                if (!isInProgress && lastVisibleGrid == (totalItemCount - 1)) {
                    int itemCount = 9;
                    if(totalItemCount % itemCount == 0) {
                        Log.i(TAG, "Load New Page.");
                    } else {
                        Log.i(TAG, "No New Page Aspected.");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate; it must not be used after this.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFeedClick(HealthFeed feed) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the article id, under art_id.
        bundle.putInt("art_id", feed.getArtId());
        Intent intent = new Intent(this, HealthFeedDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onFeedLike(HealthFeed feed) {
        // Offline likes stop at the dialog and never create a task.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        WHFeedLikeTask task = new WHFeedLikeTask(this, feed.getArtId());
        task.withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)) {
                    // A successful like reloads from Realm, so the merged like counts are
                    // recomputed.
                    DocFeedListActivity.this.onError(errorCode);
                } else {
                    //Reload the data;
                    loadHealthFeed();
                }
            }
        });
        task.execute();
    }

    @Override
    public void onFeedShare(HealthFeed feed) {
        // The article id is formatted into a plain-text link and offered through the system share
        // chooser.
        String url = String.format("https://articles.example/viewarticles.html#/viewarticles?art_id=%s",
                feed.getArtId());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sharingIntent, "Share Health Feed"));
    }

    /**
     * Keeps the flag read by the scroll listener and the refresh spinner in the same state.
     */
    private void onRefreshInProgress(boolean isRefreshing) {
        isInProgress = isRefreshing;
        binding.refreshLayout.setRefreshing(isRefreshing);
    }

    private void loadHealthFeed() {
        // Runs on Realm's background transaction thread. Rows are filtered to this doctor and
        // ordered by artId, highest id first.
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<HealthFeed> realmResults = realm.where(HealthFeed.class)
                    .equalTo("docHcpId", hcpId)
                    .findAll()
                    .sort("artId", Sort.DESCENDING);
            if (realmResults != null) {
                List<HealthFeed> list = new ArrayList<>();
                for (HealthFeed feed : realmResults) {
                    // Each row is copied out of Realm because managed objects are confined to
                    // their Realm's thread, while the list is used on the main thread.
                    HealthFeed item = realm.copyFromRealm(feed);
                    UserLikes userLikes = realm.where(UserLikes.class)
                            .equalTo("artId", item.getArtId())
                            .findFirst();
                    if (userLikes != null) {
                        // Local likes are added to the server count, e.g. userLike "3" with 2
                        // stored likes becomes "5". The share flag becomes "true" if it already
                        // was, or if any share is stored.
                        item.setUserLike(String.valueOf(ParseUtils.parseInteger(item.getUserLike()) + userLikes.getLikes()));
                        item.setUserShare(String.valueOf(Boolean.parseBoolean(item.getUserShare()) || userLikes.getShares() > 0));
                    }

                    list.add(item);
                }
                // The adapter and views are updated through the main looper because this block
                // runs off the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.getAdapter().updateData(list);

                    if (list.size() < 1) {
                        // Only an empty result seen before any pull goes to the server. Once a
                        // pull has finished, even with an error, an empty list just shows the
                        // empty text, so a pull that stores nothing cannot start a reload loop.
                        if (!hasPulledFromServer) {
                            loadFeedsFromServer();
                        }

                        binding.emptyTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyTv.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * With no network, only the dialog is shown and the spinner is stopped.
     */
    private void loadFeedsFromServer() {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            onRefreshInProgress(false);
            return;
        }

        // Marks the refresh as running before the task starts, so the scroll check is suppressed
        // meanwhile.
        onRefreshInProgress(true);
        DocFeedPullerTask task = new DocFeedPullerTask(this, hcpId);
        task.withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // Set before the error check, so a failed pull also stops later automatic pulls.
                hasPulledFromServer = true;
                onRefreshInProgress(false);

                if (ErrorCode.hasError(errorCode)) {
                    DocFeedListActivity.this.onError(errorCode);
                } else {
                    //Reload the data
                    loadHealthFeed();
                }
            }
        });
        task.execute();
    }

}
