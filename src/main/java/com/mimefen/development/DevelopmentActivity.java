/*
 * Shows a menu of development sections and opens the matching screen when one is tapped. onCreate
 * builds the layout, the toolbar with an up arrow and the connection banner, and onPostCreate
 * attaches the tap handlers. The milestone and act-early entries open their list screens directly,
 * while the nutrition, safety and fitness entries each open TipsActivity with a title and a
 * category extra. Up navigation closes the screen.
 */
package com.mimefen.development;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDevelopmentBinding;
import com.mimefen.model.MilestoneMaster;

public class DevelopmentActivity extends BaseActivity {

    final String TAG = "DevelopmentActivity";

    private ActivityDevelopmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDevelopmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Passes the included connection view to BaseActivity for its banner handling.
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Handlers are set in onPostCreate, after onCreate has assigned binding, so binding is not
        // null here.
        binding.milestoneTv.setOnClickListener(v -> {
            startActivity(new Intent(DevelopmentActivity.this, MilestoneListActivity.class));
        });

        binding.actTv.setOnClickListener(v -> {
            startActivity(new Intent(DevelopmentActivity.this, ActEarlyActivity.class));
        });

        binding.nutritionTv.setOnClickListener(v -> {
            // The three tips entries differ only in the title string and the category, which is
            // passed as the enum's toString text under the key devCategory.
            Intent intent = new Intent(DevelopmentActivity.this, TipsActivity.class);
            intent.putExtra("title", getString(R.string.nutrition_tips));
            intent.putExtra("devCategory", MilestoneMaster.Category.NUTRITION.toString());
            startActivity(intent);
        });

        binding.safetyTv.setOnClickListener(v -> {
            Intent intent = new Intent(DevelopmentActivity.this, TipsActivity.class);
            intent.putExtra("title", getString(R.string.safety_tips));
            intent.putExtra("devCategory", MilestoneMaster.Category.SAFETY.toString());
            startActivity(intent);
        });

        binding.fitnessTv.setOnClickListener(v -> {
            Intent intent = new Intent(DevelopmentActivity.this, TipsActivity.class);
            intent.putExtra("title", getString(R.string.fitness_tips));
            intent.putExtra("devCategory", MilestoneMaster.Category.FITNESS.toString());
            startActivity(intent);
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow arrives as android.R.id.home, and finishing through
                // supportFinishAfterTransition lets any shared-element exit transition run before
                // the screen closes.
                supportFinishAfterTransition();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

}
