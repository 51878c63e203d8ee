/*
 * Shows the milestone tips for one development category. An action-bar spinner lists the distinct
 * age categories stored in Realm for that category, and choosing one fills the list below with the
 * matching milestones. The category and title come from the launching intent or from the saved
 * state. If the local store has no age categories yet, the menu is withheld while
 * MilestonePullerTask fetches them from the server; its completion callback invalidates the menu,
 * so onCreateOptionsMenu runs again with the new data. Loading a selection runs in an async Realm
 * transaction, and its copied rows are posted to the main thread for TipsAdapter.
 */
package com.mimefen.development;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityTipsBinding;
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

public class TipsActivity extends BaseActivity {

    final String TAG = "TipsActivity";
    private ActivityTipsBinding binding;
    private Realm mRealm;
    /**
     * Counts successful server pulls. Once it is at least 1, an empty query no longer triggers
     * another pull, and the spinner is built with an empty list instead. Failed pulls leave it
     * unchanged, so the next menu creation tries again.
     */
    private int counter;
    /**
     * Default category only; onCreate overwrites it with the intent extra or the saved value,
     * which is null if neither holds one.
     */
    private String devCategory = MilestoneMaster.Category.NUTRITION.toString();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        // Opened on the main thread and closed in onDestroy. The query in onCreateOptionsMenu
        // reads through it, so it must be open before the menu is created.
        mRealm = Realm.getDefaultInstance();

        String title;
        // A fresh launch reads the intent extras; after recreation, the values written by
        // onSaveInstanceState are used instead.
        if (savedInstanceState == null) {
            devCategory = getIntent().getStringExtra("devCategory");
            title = getIntent().getStringExtra("title");
        } else {
            devCategory = savedInstanceState.getString("devCategory");
            title = savedInstanceState.getString("title");
        }
        setTitle(title);
        // The adapter starts empty; rows arrive only after a spinner selection calls
        // loadDevCatData.
        binding.setAdapter(new TipsAdapter());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("devCategory", devCategory);
        CharSequence currentTitle = getTitle();
        outState.putString("title", currentTitle == null ? null : currentTitle.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i(TAG, "onCreateOptionsMenu");

        getMenuInflater().inflate(R.menu.menu_sort, menu);
        MenuItem item = menu.findItem(R.id.action_spinner);
        AppCompatSpinner spinner = (AppCompatSpinner) item.getActionView();

        // Gives one row per age category within this development category, ordered by masterMSId,
        // so the spinner shows the age groups in that order.
        RealmResults<MilestoneMaster> results = mRealm
                .where(MilestoneMaster.class)
                .equalTo("devCategory", devCategory).and()
                .distinct("ageCategory")
                .findAll()
                .sort("masterMSId", Sort.ASCENDING);
        // Returning false keeps the menu hidden while the pull runs. The completion callback
        // invalidates the menu, which re-enters this method.
        if (results.isEmpty() && counter < 1) {
            Log.i(TAG, "try load from server.");
            pullMilestoneFromServer();
            return false;
        }

        List<MilestoneMaster> list = new ArrayList<>();
        if (!results.isEmpty()) {
            // Detached copies are handed to the spinner adapter, so it does not depend on the live
            // Realm results.
            list.addAll(mRealm.copyFromRealm(results));
        }

        CatSpinnerAdapter adapter = new CatSpinnerAdapter(this, list);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(onItemSelectedListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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

    private void pullMilestoneFromServer() {
        // Without a connection only a dialog is shown and counter stays 0, so the next menu
        // creation retries the pull.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        MilestonePullerTask task = new MilestonePullerTask(this).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int error) {
                if (ErrorCode.hasError(error)) {
                    onError(error);
                    return;
                }
                counter++;
                // runOnUiThread moves the menu refresh onto the main thread, whatever thread the
                // task reports completion on.
                runOnUiThread(() -> invalidateOptionsMenu());
            }
        });
        task.execute();
    }

    private final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
            Log.i(TAG, "onItemSelected");

            // Entries that are not MilestoneMaster instances are ignored, and the list keeps what
            // it showed before.
            Object selectedItem = adapter.getAdapter().getItem(position);

            MilestoneMaster item;
            if (selectedItem instanceof MilestoneMaster) {
                item = (MilestoneMaster) selectedItem;
                loadDevCatData(item.getAgeCategory());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            Log.i(TAG, "onNothingSelected");
        }
    };

    /**
     * The transaction runs on Realm's background thread with its own Realm instance, so mRealm is
     * not touched here.
     */
    private void loadDevCatData(String ageCategory) {
        mRealm.executeTransactionAsync(new Realm.Transaction() {
                                           @Override
                                           public void execute(@NonNull Realm realm) {
                                               List<MilestoneMaster> milestoneMasters = new ArrayList<>();

                                               // ageCategory must match exactly, while devCategory
                                               // ignores case; for example, a stored "Nutrition"
                                               // row matches a devCategory of "NUTRITION".
                                               RealmResults<MilestoneMaster> results = realm
                                                       .where(MilestoneMaster.class)
                                                       .beginGroup()
                                                       .equalTo("ageCategory", ageCategory).and()
                                                       .equalTo("devCategory", devCategory, Case.INSENSITIVE)
                                                       .endGroup()
                                                       .findAll()
                                                       .sort("devCategory", Sort.ASCENDING);

                                               if (!results.isEmpty()) {
                                                   String devTitle = "";
                                                   for (MilestoneMaster item : results) {
                                                       if (!devTitle.equalsIgnoreCase(item.getDevCategory())) {
                                                           devTitle = item.getDevCategory();
                                                       }
                                                       // Each row is copied out, because managed Realm
                                                       // objects cannot be used once this transaction's
                                                       // thread is left.
                                                       milestoneMasters.add(realm.copyFromRealm(item));
                                                   }
                                               }
                                               // Adapter and view changes must happen on the main
                                               // thread. An empty result shows emptyTv in place of
                                               // rows.
                                               new Handler(Looper.getMainLooper())
                                                       .post(() -> {
                                                           binding.getAdapter()
                                                                   .update(milestoneMasters);
                                                           binding.emptyTv
                                                                   .setVisibility(milestoneMasters.isEmpty() ?
                                                                           View.VISIBLE :
                                                                           View.GONE);
                                                       });
                                           }
                                       }
        );
    }
}
