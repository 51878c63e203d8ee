/*
 * Shows the blog feed held by a BlogModel ViewModel. fetch() turns the refresh indicator on and
 * asks the model to load. The channel observer turns the indicator off, shows or hides the empty
 * text and hands the articles to ArticleAdapter. Tapping an article passes its content, guid and
 * title to BlogDetailActivity as extras.
 */
package com.mimefen.blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityBlogBinding;
import com.mimefen.network.Network;

/**
 * All the articles of the clinic's blog; tap one to read it. Pull to fetch the feed again.
 */
public class BlogActivity extends BaseActivity {

    private ActivityBlogBinding binding;
    private BlogModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(new ArticleAdapter(article -> {
            Intent intent = new Intent(this, BlogDetailActivity.class);
            intent.putExtra("content", article.getContent());
            intent.putExtra("guid", article.getGuid());
            intent.putExtra("title", article.getTitle());
            startActivity(intent);
        }));
        // NewInstanceFactory builds BlogModel through its no-argument constructor, and the
        // provider keeps that model while this activity exists.
        model = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BlogModel.class);
        model.getChannel().observe(this, channel -> {
            binding.setRefresh(false);
            // A null channel or an empty article list shows the empty text. The adapter is not
            // updated then, so any rows it already holds remain.
            boolean empty = channel == null || channel.getArticles().isEmpty();
            binding.emptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
            if (!empty)
                binding.getAdapter().updateData(channel.getArticles());
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::fetch);
        fetch();
    }

    private void fetch() {
        // Offline, the indicator that a pull gesture may have started is turned off before the
        // no-internet dialog shows.
        if (!Network.isNetworkAvailable(this)) {
            binding.setRefresh(false);
            Network.noInternetDialog(this);
            return;
        }
        binding.setRefresh(true);
        model.fetchFeed();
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
