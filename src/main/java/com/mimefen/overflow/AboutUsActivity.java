/*
 * A static screen: it inflates its binding, sets up the toolbar with an up button and the
 * connection banner, and fills the text view from the about_us_text string resource.
 */
package com.mimefen.overflow;

import android.os.Bundle;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAboutUsBinding;

/**
 * What the app is and offers.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        binding.aboutUsTv.setText(R.string.about_us_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // supportFinishAfterTransition finishes this activity and reverses any shared-element
            // transition that opened it, rather than navigating to a parent screen.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
