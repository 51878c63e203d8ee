/*
 * Lists stored HealthFeed items newest first and keeps the local Realm store and the adapter in
 * step with the server. loadHealthFeed reads every stored feed in a background Realm transaction,
 * merges local UserLikes counts into detached copies and hands them to the adapter on the main
 * thread; when the store is empty and hasPulledFromServer is still false it calls
 * loadFeedsFromServer. Pull-to-refresh and that first pull run HealthFeedPullerTask, after which
 * loadNextPage appends stored feeds older than the last one shown. Scrolling to the end asks for
 * another page through NextPagePullerTask, and isInProgress, set through onRefreshInProgress,
 * stops scroll events from starting a second request while one runs.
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

import androidx.annotation.NonNull;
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

/**
 * This activity will display all the health feed information.
 */
public class HealthFeedListActivity extends BaseActivity implements HealthFeedAdapter.OnFeedClickListener {

    final String TAG = HealthFeedListActivity.class.getSimpleName();

    private ActivityHealthFeedBinding binding;


    /**
     * Opened in onCreate and closed in onDestroy. It only starts async transactions, and each of
     * those works on its own background Realm passed into the lambda.
     */
    private Realm mRealm;
    /**
     * Only set to true when a like round-trip completes. While it is false, an empty store makes
     * loadHealthFeed pull from the server.
     */
    private boolean hasPulledFromServer;
    /**
     * True while a refresh, like or page request is running; the scroll listener checks it before
     * requesting another page.
     */
    private boolean isInProgress = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHealthFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // Swipe-to-refresh always goes to the server and skips the local store.
        binding.refreshLayout.setOnRefreshListener(this::loadFeedsFromServer);

        // Tablets get two staggered columns; GAP_HANDLING_NONE stops the layout manager from
        // moving items between spans to fill gaps.
        if (getResources().getBoolean(R.bool.isTablet)) {
            StaggeredGridLayoutManager slm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            slm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            slm.invalidateSpanAssignments();
            binding.recyclerView.setLayoutManager(slm);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.setAdapter(new HealthFeedAdapter(this));

        // Local data is shown first, and the server is contacted only if nothing is stored yet.
        loadHealthFeed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Adapter position of the last laid-out child
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // Gives NO_POSITION (-1) when no child is laid out. With an empty adapter
                // totalCount - 1 is also -1, so the end test below matches, and since 0 % 9 == 0
                // page 1 is requested.
                int lastItemVisible = lastChild == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(lastChild);
                int totalCount = binding.getAdapter().getItemCount();

                Log.i(TAG, " Last Item: " + lastItemVisible + " Total Item: " + totalCount);

                if (isInProgress) return;

                // A new page is requested only when the last laid-out child is the final item and
                // the count is a multiple of 9; for example 18 items ask for page 3, while 20
                // items ask for nothing.
                if (lastItemVisible == (totalCount - 1)) {
                    if ((totalCount % 9) == 0) {
                        Log.i(TAG, "Load New Page.");
                        loadNewPage(totalCount);
                    } else {
                        Log.i(TAG, "No New Page Aspected.");
                    }
                }
            }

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
        int id = item.getItemId();

        if (id == android.R.id.home) {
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


    /**
     * Only the art id is passed; the detail screen reads the feed from Realm itself.
     */
    @Override
    public void onFeedClick(HealthFeed healthFeed) {
        Bundle bundle = new Bundle();
        bundle.putInt("art_id", healthFeed.getArtId());
        Intent healthfeedIntent = new Intent(this, HealthFeedDetailActivity.class);
        healthfeedIntent.putExtras(bundle);
        startActivity(healthfeedIntent);
    }

    @Override
    public void onFeedLike(HealthFeed healthFeed) {

        // When offline it shows the dialog and clears the refresh indicator without sending a
        // request.
        if (!Network.isNetworkAvailable(HealthFeedListActivity.this)) {
            Network.noInternetDialog(HealthFeedListActivity.this);
            onRefreshInProgress(false);
            return;
        }

        onRefreshInProgress(true);
        new WHFeedLikeTask(HealthFeedListActivity.this, healthFeed.getArtId())
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        // Set before reloading, so a store that is empty after the like does not
                        // start a server pull.
                        hasPulledFromServer = true;
                        onRefreshInProgress(false);
                        if (ErrorCode.hasError(errorCode)) {
                            HealthFeedListActivity.this.onError(errorCode);
                        } else {
                            // The list is rebuilt from the store only on success, so the updated
                            // like values appear.
                            loadHealthFeed();
                        }
                    }
                })
                .execute();
    }

    @Override
    public void onFeedShare(HealthFeed healthFeed) {
        String shareUrl = String.format("https://articles.example/viewarticles.html#/viewarticles?art_id=%s", healthFeed.getArtId());
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(sharingIntent, "Share Health Feed"));
    }


    /**
     * Keeps the flag and the swipe indicator in step. The like, refresh and page paths all set it
     * true before starting a task and false in that task's completion.
     */
    private void onRefreshInProgress(boolean isInProgress) {
        this.isInProgress = isInProgress;

        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(isInProgress);
        }
    }

    private void loadFeedsFromServer() {

        if (!Network.isNetworkAvailable(HealthFeedListActivity.this)) {
            Network.noInternetDialog(HealthFeedListActivity.this);
            return;
        }

        onRefreshInProgress(true);
        new HealthFeedPullerTask(HealthFeedListActivity.this)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        onRefreshInProgress(false);
                        if (ErrorCode.hasError(errorCode)) {
                            HealthFeedListActivity.this.onError(errorCode);
                        } else {
                            // After a pull, stored feeds older than the current last item are
                            // appended instead of replacing the list.
                            loadNextPage();
                        }
                    }
                })
                .execute();
    }


    private void loadHealthFeed() {
        // The lambda runs on a background Realm thread, so changes to the adapter and views are
        // posted to the main looper.
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<HealthFeed> healthFeedList = realm.where(HealthFeed.class).findAll().sort("artId", Sort.DESCENDING);

            if (healthFeedList != null && healthFeedList.size() > 0) {
                List<HealthFeed> adapterUpdateList = new ArrayList<>();

                for (HealthFeed healthFeed : healthFeedList) {
                    // A detached copy can leave the background Realm and be changed without
                    // writing to the store.
                    HealthFeed healthFeedCopy = realm.copyFromRealm(healthFeed);
                    UserLikes userLikes = realm.where(UserLikes.class).equalTo("artId", healthFeedCopy.getArtId()).findFirst();

                    if (userLikes != null) {

                        // Local likes are added to the parsed stored value; for example a userLike
                        // that parses to 3 plus 2 local likes gives "5". Share becomes "true" if
                        // the stored flag is true or any local share exists.
                        String totalLikes = String.valueOf(ParseUtils.parseInteger(healthFeedCopy.getUserLike()) + userLikes.getLikes());
                        String totalShares = String.valueOf(Boolean.parseBoolean(healthFeedCopy.getUserShare()) || userLikes.getShares() > 0);

                        healthFeedCopy.setUserLike(totalLikes);
                        healthFeedCopy.setUserShare(totalShares);
                    }
                    adapterUpdateList.add(healthFeedCopy);
                }

                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(() -> {

                    binding.getAdapter().updateData(adapterUpdateList);

                    if (adapterUpdateList.size() < 1) {
                        if (!hasPulledFromServer) {
                            loadFeedsFromServer();
                        }
                        binding.emptyTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyTv.setVisibility(View.GONE);
                    }


                });

            } else {
                // With an empty store it posts a server pull to the main thread, unless a like
                // round-trip has already set hasPulledFromServer.
                if (!hasPulledFromServer) {
                    new Handler(Looper.getMainLooper()).post(this::loadFeedsFromServer);
                }
            }
        });
    }


    private void loadNewPage(int totalCount) {
        // Page numbers start at 1; for example 9 items request page 2 and 18 request page 3.
        int page = (totalCount / 9) + 1;
        Log.i(TAG, " Page Request: " + page);


        if (!Network.isNetworkAvailable(HealthFeedListActivity.this)) {
            Network.noInternetDialog(HealthFeedListActivity.this);
            return;
        }

        onRefreshInProgress(true);
        new NextPagePullerTask(HealthFeedListActivity.this, page)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        onRefreshInProgress(false);
                        if (ErrorCode.hasError(errorCode)) {
                            HealthFeedListActivity.this.onError(errorCode);
                        } else {
                            loadNextPage();
                        }
                    }
                })
                .execute();
    }

    private void loadNextPage() {
        // The last shown item's artId is the cursor. When nothing is shown, every stored feed is added.
        HealthFeed healthFeed = binding.getAdapter().getLastItem();

        // The cursor is read before the background transaction starts, and only the adapter update
        // is posted back to the main thread.
        mRealm.executeTransactionAsync((realm) -> {
            // Only strictly smaller ids are taken, so the last shown item is not repeated, and
            // they are sorted in descending order to continue the newest-first list.
            RealmResults<HealthFeed> healthFeedList = realm.where(HealthFeed.class).lessThan("artId", healthFeed == null ? Integer.MAX_VALUE : healthFeed.getArtId()).findAll().sort("artId", Sort.DESCENDING);

            if (healthFeedList != null && healthFeedList.size() > 0) {
                List<HealthFeed> adapterUpdateList = new ArrayList<>();

                for (HealthFeed healthFeed2 : healthFeedList) {
                    HealthFeed healthFeedCopy = realm.copyFromRealm(healthFeed2);
                    UserLikes userLikes = realm.where(UserLikes.class).equalTo("artId", healthFeedCopy.getArtId()).findFirst();

                    if (userLikes != null) {

                        String totalLikes = String.valueOf(ParseUtils.parseInteger(healthFeedCopy.getUserLike()) + userLikes.getLikes());
                        String totalShares = String.valueOf(Boolean.parseBoolean(healthFeedCopy.getUserShare()) || userLikes.getShares() > 0);

                        healthFeedCopy.setUserLike(totalLikes);
                        healthFeedCopy.setUserShare(totalShares);
                    }
                    adapterUpdateList.add(healthFeedCopy);
                }

                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(() -> {
                    // Appends instead of replacing, so the items already shown stay in place.
                    binding.getAdapter().addNewData(adapterUpdateList);
                });
            }
        });
    }
}
