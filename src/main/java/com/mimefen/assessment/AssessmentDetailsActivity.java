/*
 * Shows one assessment's name, description and disclaimer and lets the user start its test. The
 * assessment is looked up in Realm by the maId taken from the launching intent or from saved
 * state. The lookup runs in an async Realm transaction whose results are copied out and posted to
 * the main thread, where the detached copy is stored. The test button does nothing until that copy
 * exists, then launches TestActivity with the name and id. The Realm opened in onCreate is closed
 * in onDestroy.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAssessmentDetailsBinding;
import com.mimefen.model.Assessment;

import io.realm.Realm;

public class AssessmentDetailsActivity extends BaseActivity {

  final String TAG = "DisorderDetailsActivity";
  private ActivityAssessmentDetailsBinding binding;
  private Realm mRealm;
  private Assessment assessment;
  private int maId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAssessmentDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayUseLogoEnabled(false);
    super.setBannerView(findViewById(R.id.connectionInclude));

    mRealm = Realm.getDefaultInstance();

    // On first launch the id comes from the intent extra, defaulting to 0 if it is absent. After
    // recreation it comes from the bundle written in onSaveInstanceState under the same key.
    if (savedInstanceState == null) {
      maId = getIntent().getIntExtra("ma_id", 0);
    } else {
      maId = savedInstanceState.getInt("ma_id");
    }

    loadAssessmentDetails(maId);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    binding.testBtn.setOnClickListener(v -> {
      // Covers the window before the async load has posted its copy, and the case where no
      // assessment matched maId.
      if (assessment == null) {
        return;
      }
      Intent i = new Intent(AssessmentDetailsActivity.this, TestActivity.class);
      i.putExtra("ma_name", assessment.getName());
      i.putExtra("ma_id", maId);
      startActivity(i);
    });
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      // This ID represents the Home or Up button.
      supportFinishAfterTransition();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onDestroy() {
    mRealm.close();
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("ma_id", maId);
  }

  private void loadAssessmentDetails(int maId) {
    mRealm.executeTransactionAsync(realm -> {
      Assessment assessment = realm.where(Assessment.class).equalTo("maId", maId).findFirst();
      // When nothing matches, the screen keeps its empty fields and the assessment field stays
      // null.
      if (assessment == null) {
        return;
      }
      // The managed object belongs to the background transaction's Realm, so a detached copy and
      // plain strings are taken here before posting; the posted code then reads nothing through
      // that Realm.
      final Assessment copy = realm.copyFromRealm(assessment);
      final String name = assessment.getName();
      final String desc = assessment.getDescription();
      final String disclaimer = assessment.getDisclaimer();

      new Handler(Looper.getMainLooper()).post(() -> {
        this.assessment = copy;
        binding.nameTv.setText(name);
        binding.descTv.setText(desc);
        binding.disclaimerTv.setText(disclaimer);
      });
    });
  }
}
