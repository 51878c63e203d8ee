/*
 * Shows one blog article inside a WebView, with its title in the toolbar. The title, a content
 * string and the guid, which is loaded as the page address, come from Intent extras on first
 * creation and from the saved Bundle after recreation. onSaveInstanceState writes the same three
 * keys so both paths agree. MWebViewClient shows the progress bar while a page loads and hides it
 * when loading finishes.
 */
package com.mimefen.blog;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityBlogDetailBinding;

public class BlogDetailActivity extends BaseActivity {

    private ActivityBlogDetailBinding binding;
    private String content, title, guid;
    final String TAG = "BlogDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBlogDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Hands the included connection banner view to BaseActivity.
        super.setBannerView(findViewById(R.id.connectionInclude));

        // A null Bundle means a fresh launch, so values come from the launching Intent; otherwise
        // they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            content = getIntent().getStringExtra("content");
            title = getIntent().getStringExtra("title");
            guid = getIntent().getStringExtra("guid");
        } else {
            content = savedInstanceState.getString("content");
            title = savedInstanceState.getString("title");
            guid = savedInstanceState.getString("guid");
        }

        getSupportActionBar().setTitle(title);

        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new MWebViewClient());
        // The guid string is used directly as the address to load.
        binding.webView.loadUrl(guid);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        // setMixedContentMode exists only from Lollipop on, so older releases skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow finishes the activity through supportFinishAfterTransition,
            // so any shared-element return transition runs.
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read in onCreate; a key left out here would leave that
        // field null after recreation.
        outState.putString("content", content);
        outState.putString("title", title);
        outState.putString("guid", guid);
        super.onSaveInstanceState(outState);
    }

    class MWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar is shown whether it was GONE or INVISIBLE, so each new navigation inside the
            // page restarts the indicator.
            if (binding.progressBar.getVisibility() == View.GONE | binding.progressBar.getVisibility() == View.INVISIBLE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            String errorDescription;
            // Only logs the error; hiding the progress bar is left to onPageFinished.
            if (error != null) {
                errorDescription = error.toString();
            } else {
                errorDescription = "Error is NULL";
            }
            Log.i(TAG, errorDescription);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar with GONE, a state onPageStarted also checks for, so the cycle repeats
            // for every page.
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
