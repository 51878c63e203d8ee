package com.mimefen.development;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityMilestoneListBinding;
import com.mimefen.milestone.CatSpinnerAdapter;
import com.mimefen.milestone.MilestonePullerTask;
import com.mimefen.model.MilestoneMaster;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the milestones of the four development categories for one age category. The category is
 * picked from a spinner in the toolbar menu.
 */
public class MilestoneListActivity extends BaseActivity implements MilestoneAdapter.OnMilestoneListener {

  final String TAG = "MilestoneListActivity";
  private Realm mRealm;
  private int counter;

  private ActivityMilestoneListBinding binding;
  /**
   * Only these four categories are listed, so red-flag and tips entries never appear on this
   * screen. The filter is matched case-insensitively.
   */
  private final String[] filter = new String[]{MilestoneMaster.Category.COGNITIVE.toString(),
      MilestoneMaster.Category.COMMUNICATION.toString(),
      MilestoneMaster.Category.MOVEMENT.toString(),
      MilestoneMaster.Category.SOCIAL.toString()};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityMilestoneListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    super.setBannerView(findViewById(R.id.connectionInclude));

    // This instance is closed in onDestroy. The menu queries run on it on the main thread.
    mRealm = Realm.getDefaultInstance();

    binding.setAdapter(new MilestoneAdapter(this));
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    Log.i(TAG, "onCreateOptionsMenu");
    getMenuInflater().inflate(R.menu.menu_sort, menu);

    final MenuItem item = menu.findItem(R.id.action_spinner);
    AppCompatSpinner spinner = (AppCompatSpinner) item.getActionView();
    // Gives one spinner entry per distinct ageCategory across the four categories, sorted by
    // masterMSId.
    RealmResults<MilestoneMaster> milestoneMasters = mRealm.where(MilestoneMaster.class)
        .in("devCategory", filter, Case.INSENSITIVE)
        .distinct("ageCategory")
        .findAll().sort("masterMSId", Sort.ASCENDING);
    // With no local data the menu is not shown and a server pull starts instead. counter rises
    // only after a successful pull, so after one success an empty result builds the menu with an
    // empty spinner rather than pulling again.
    if (milestoneMasters.isEmpty() && counter < 1) {
      Log.i(TAG, "try load from server.");
      pullMilestoneFromServer();
      return false;
    }
    List<MilestoneMaster> list = new ArrayList<>();
    if (!milestoneMasters.isEmpty()) {
      // Copies detach the rows from Realm, so the spinner adapter holds plain objects.
      list.addAll(mRealm.copyFromRealm(milestoneMasters));
    }
    spinner.setAdapter(new CatSpinnerAdapter(MilestoneListActivity.this, list));

    spinner.setOnItemSelectedListener(onItemSelectedListener);
    return super.onCreateOptionsMenu(menu);
  }

  private final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

    /**
     *
     * Callback method to be invoked when an item in this view has been
     * selected. This callback is invoked only when the newly selected
     * position is different from the previously selected position or if
     * there was no selected item.
     * Impelmenters can call getItemAtPosition(position) if they need to access
     * the data associated with the selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id The row id of the item that is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Log.i(TAG, "onItemSelected");
      Object item = parent.getAdapter().getItem(position);
      if (item instanceof MilestoneMaster) {
        MilestoneMaster master = (MilestoneMaster) item;
        loadMilestoneFor(master.getAgeCategory());
      }
    }

    /**
     *
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
      Log.i(TAG, "onNothingSelected");
    }
  };

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        supportFinishAfterTransition();
        return true;

      default:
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

  }

  /**
   * Without a network only the dialog is shown and counter stays unchanged, so the next menu build
   * tries again.
   */
  private void pullMilestoneFromServer() {
    if (!Network.isNetworkAvailable(this)) {
      Network.noInternetDialog(this);
      return;
    }
    new MilestonePullerTask(this).withCompleteHandler(new ResultCallback() {
      @Override
      public void onCompletion(int statusCode) {
        if (ErrorCode.hasError(statusCode)) {
          onError(statusCode);
        } else {
          // Completion may arrive off the main thread. The menu rebuild is posted to the UI thread
          // so onCreateOptionsMenu reruns its query against the pulled data.
          counter++;
          runOnUiThread(() -> {
            invalidateOptionsMenu();
          });
        }
      }
    }).execute();
  }

  /**
   * Builds the list inside a Realm async transaction, sorted by devCategory. A header row is
   * inserted before each new category; it carries only devCategory and masterMSId 0, which marks
   * it as a header for the adapter.
   */
  private void loadMilestoneFor(String ageCategory) {
    mRealm.executeTransactionAsync(realm -> {
      List<MilestoneMaster> list = new ArrayList<>();
      RealmResults<MilestoneMaster> milestoneMasters = realm.where(MilestoneMaster.class)
          .in("devCategory", filter, Case.INSENSITIVE).and()
          .equalTo("ageCategory", ageCategory, Case.INSENSITIVE)
          .findAll().sort("devCategory", Sort.ASCENDING);
      if (!milestoneMasters.isEmpty()) {
        // Starts empty so the first row opens a header. Categories compare case-insensitively, so
        // a new header appears only when the name really changes.
        String lastCategory = "";

        for (MilestoneMaster milestoneMaster : milestoneMasters) {
          if (!lastCategory.equalsIgnoreCase(milestoneMaster.getDevCategory())) {
            lastCategory = milestoneMaster.getDevCategory();
            // set category headder
            list.add(new MilestoneMaster().setDevCategory(lastCategory).setMasterMSId(0));
          }
          // Rows are copied out before the transaction ends, because managed objects cannot be
          // passed to the main thread.
          list.add(realm.copyFromRealm(milestoneMaster));
        }
      }
      // The adapter and views may only be touched on the main looper. An empty list shows emptyTv
      // instead.
      new Handler(Looper.getMainLooper()).post(() -> {
        binding.getAdapter().update(list);
        binding.emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
      });
    });
  }

  @Override
  public void onMilestoneTouch(MilestoneMaster master) {

  }

}
