/*
 * Reads the two extras and builds the image address from them. Glide loads the image into an
 * ImageViewTouch, which supplies the pinch-zoom. The toolbar's up arrow closes the screen and
 * reverses any shared-element transition.
 */
package com.mimefen.zoom;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Shows one image full screen, zoomable. "blobKey" is a stored file's key, or with "isBlobKey"
 * false the image's address itself.
 */
public class ImageZoomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Not null here, because setSupportActionBar has just set the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        String blobKey = extras != null ? extras.getString("blobKey") : null;
        // Missing extras, or a missing flag, count as a stored file's key.
        boolean isBlobKey = extras == null || extras.getBoolean("isBlobKey", true);
        // A key goes into the servefiles query; otherwise the extra is used unchanged as the image
        // address.
        String url = isBlobKey ? String.format("https://files.example/servefiles?blob_key=%s", blobKey) : blobKey;
        ImageViewTouch imageView = findViewById(R.id.imageView);
        Glide.with(this).load(url).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returns true so the up press is not handled again by the superclass.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
