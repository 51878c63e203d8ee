/*
 * Lists the locally stored assessments and refreshes them from the server. onCreate sets up the
 * adapter, whose click handler opens AssessmentDetailsActivity with the chosen maId, and starts
 * loader 1, which reads every Assessment from Realm into detached copies off the main thread.
 * onPostCreate then starts an AssessmentPullerTask. On success it restarts the same loader so the
 * list is reread from the freshly written rows, and on an error code it hands the code to onError.
 * Without a network, only the cached rows are shown, along with a no-internet dialog.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAssessmentListBinding;
import com.mimefen.model.Assessment;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Assessment>> {

  private final String TAG = "AssessmentListActivity";

  private ActivityAssessmentListBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAssessmentListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayUseLogoEnabled(false);
    super.setBannerView(findViewById(R.id.connectionInclude));

    binding.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    binding.setAdapter(new AssessmentAdapter(assessment -> {
      Intent i = new Intent(AssessmentListActivity.this, AssessmentDetailsActivity.class);
      i.putExtra("ma_id", assessment.getMaId());
      startActivity(i);
    }));

    // Loader id 1 must match the restartLoader call in loadAssessmentFromServer, so that the
    // refresh replaces this loader rather than starting a second one.
    LoaderManager.getInstance(this).initLoader(1, null, this);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    loadAssessmentFromServer();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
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
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  private void loadAssessmentFromServer() {
    if(Network.isNetworkAvailable(this)) {
      new AssessmentPullerTask(this).withCompleteHandler(new ResultCallback() {
        @Override
        public void onCompletion(int result) {
          if(ErrorCode.hasError(result)) {
            AssessmentListActivity.this.onError(result);
          } else {
            // Restarting discards the previous result and reruns loadInBackground, which picks up
            // the rows the puller task just replaced.
            LoaderManager.getInstance(AssessmentListActivity.this).restartLoader(1, null, AssessmentListActivity.this);
          }
        }
      }).execute();
    } else {
      Network.noInternetDialog(AssessmentListActivity.this);
    }
  }

  @NonNull
  @Override
  public Loader<List<Assessment>> onCreateLoader(int id, @Nullable Bundle args) {
    return new AsyncTaskLoader<List<Assessment>>(this) {
      @Override
      protected void onStartLoading() {
        super.onStartLoading();
        // AsyncTaskLoader does not start loading by itself; forceLoad runs loadInBackground each
        // time the loader starts, so the list is reread from Realm.
        forceLoad();
      }

      @Nullable
      @Override
      public List<Assessment> loadInBackground() {
        // A separate Realm is opened because this runs on the loader's background thread. Rows are
        // copied out before the finally block closes it, since managed objects cannot be used
        // after their Realm is closed. An empty table yields an empty list, not null.
        final Realm realm = Realm.getDefaultInstance();
        final List<Assessment> assessments = new ArrayList<>();
        try {
          final RealmResults<Assessment> results = realm.where(Assessment.class).findAll();

          if (!results.isEmpty()) {
            assessments.addAll(realm.copyFromRealm(results));
          }
        } finally {
          realm.close();
        }
        return assessments;
      }
    };
  }

  @Override
  public void onLoaderReset(@NonNull Loader<List<Assessment>> loader) {
    // Clears the rows when the loader's data is released, so the adapter holds no results from the
    // old loader.
    binding.getAdapter().updateAssessments(new ArrayList<>());
  }

  @Override
  public void onLoadFinished(@NonNull Loader<List<Assessment>> loader, List<Assessment> data) {
    binding.getAdapter().updateAssessments(data);
  }
}
