/*
 * Shows one stored HealthFeed, chosen by the art_id extra, by reading it from the default Realm,
 * and lets the user like it over the network or share a link to it. onCreate sets up the layout,
 * opens Realm and resolves artId, from the launching intent on first start or from saved state
 * after recreation. onPostCreate then queries Realm with that artId and fills the views, so it
 * relies on onCreate having run first. Like requests go through WHFeedLikeTask, and error codes
 * are passed to onError.
 */
package com.mimefen.healthfeed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityFeedDetailBinding;
import com.mimefen.model.HealthFeed;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;

/**
 * This activity will display the health feed detail information.
 */
public class HealthFeedDetailActivity extends BaseActivity implements View.OnClickListener {

    final String TAG = "FeedDetAct";

    private ActivityFeedDetailBinding binding;

    /**
     * Opened in onCreate and closed in onDestroy; the feed queried in onPostCreate is read through
     * this instance.
     */
    private Realm mRealm;

    /**
     * Becomes 0 when the launching intent carries no art_id.
     */
    private int artId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeedDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // After recreation the saved value is used, written under the same key by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            artId = getIntent().getIntExtra("art_id", 0);
        } else {
            artId = savedInstanceState.getInt("art_id");
        }

        binding.imageViewFeed.setOnClickListener(this);
        binding.shareRadio.setOnClickListener(this);
        binding.likeRadio.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // findFirst gives the stored feed whose artId matches, or null when none does.
        HealthFeed healthfeed = mRealm.where(HealthFeed.class).equalTo("artId", artId).findFirst();
        binding.postOnTv.setText(String.format("Post On: %s", DateFormater.localPublishedDate(healthfeed.getArtPublishDate())));

        if (TextUtils.isEmpty(healthfeed.getArtServingUrl())) {
            binding.feedImageRelative.setVisibility(View.GONE);
        } else {
            // The literal string "null", in any case, is treated the same as a missing URL and
            // hides the image area.
            if ("null".equalsIgnoreCase(healthfeed.getArtServingUrl())) {
                binding.feedImageRelative.setVisibility(View.GONE);
            } else {
                binding.feedImageRelative.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(healthfeed.getArtServingUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_broken_image))
                        .into(binding.imageViewFeed);
            }
        }

        binding.descTv.setText(healthfeed.getArtContent());

        binding.likeRadio.setText(getResources().getString(R.string.likes) + " (" + healthfeed.getArtLikes() + ")");

        if (TextUtils.isEmpty(healthfeed.getUserLike())) {
            binding.likeRadio.setChecked(false);
        } else {
            // Only "1", ignoring case, marks the feed as liked.
            boolean isLiked = healthfeed.getUserLike().equalsIgnoreCase("1") ? true : false;
            binding.likeRadio.setChecked(isLiked);
        }

        // Replaces the like listener registered in onCreate. It checks connectivity first and
        // shows a dialog instead of starting the task when offline.
        binding.likeRadio.setOnClickListener(view -> {
            if (!Network.isNetworkAvailable(HealthFeedDetailActivity.this)) {
                Network.noInternetDialog(HealthFeedDetailActivity.this);
                return;
            }
            // Uses the art id of the queried object. On success nothing on screen is refreshed;
            // only an error code reaches onError.
            new WHFeedLikeTask(HealthFeedDetailActivity.this, healthfeed.getArtId())
                    .withCompleteHandler(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            if (ErrorCode.hasError(errorCode)) {
                                HealthFeedDetailActivity.this.onError(errorCode);
                            }
                        }
                    })
                    .execute();
        });

        if (TextUtils.isEmpty(healthfeed.getUserShare())) {
            binding.shareRadio.setChecked(false);
        } else {
            // Boolean.valueOf gives true only for "true", ignoring case.
            boolean isShared = Boolean.valueOf(healthfeed.getUserShare());
            binding.shareRadio.setChecked(isShared);
        }

        binding.shareRadio.setOnClickListener(view -> {
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity through supportFinishAfterTransition, which runs any
        // shared-element return transition.
        if (id == android.R.id.home) {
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
        // Saves artId so a recreated activity shows the same feed even without the original
        // intent.
        outState.putInt("art_id", artId);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        // This path sends the activity's artId field rather than an id read from the queried
        // object.
        if (id == R.id.likeRadio) {
            if (!Network.isNetworkAvailable(HealthFeedDetailActivity.this)) {
                Network.noInternetDialog(HealthFeedDetailActivity.this);
                return;
            }
            new WHFeedLikeTask(HealthFeedDetailActivity.this, artId)
                    .withCompleteHandler(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            if (ErrorCode.hasError(errorCode)) {
                                HealthFeedDetailActivity.this.onError(errorCode);
                            }
                        }
                    })
                    .execute();
        } else if (id == R.id.shareRadio) {
            // The share text is a fixed article address with artId filled in as the art_id
            // parameter; for example artId 42 ends the text with art_id=42.
            String shareUrl = String.format("https://articles.example/viewarticles.html#/viewarticles?art_id=%s", artId);

            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
            // createChooser makes the system show the app picker on every share instead of reusing
            // a default app.
            startActivity(Intent.createChooser(sharingIntent, "Share Health Feed"));
        }
    }
}
