/*
 * Lists milestone definitions for one member, grouped by an age category picked from a spinner in
 * the toolbar. The options menu drives the screen: onCreateOptionsMenu reads the member and the
 * distinct age categories from Realm and preselects the category that matches the member's age in
 * months. The spinner's selection listener then calls loadMilestoneFor, which queries the masters
 * and the member's recorded milestones on a background thread and hands detached copies to the
 * adapter. If no masters are stored yet, one server pull is tried, and its success rebuilds the
 * menu to run the same path again. Tapping a card opens the entry screen, and an OK result
 * rebuilds the menu to refresh the grid.
 */
package com.mimefen.milestone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityMilestoneGridBinding;
import com.mimefen.model.Member;
import com.mimefen.model.Milestone;
import com.mimefen.model.MilestoneMaster;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MilestoneGridActivity extends BaseActivity implements MilestoneAdapter.OnMilestoneListener {
    final String TAG = "MilestoneGridActivity";
    private ActivityMilestoneGridBinding binding;
    /**
     * Matched in onActivityResult so that only results from the milestone entry screen trigger a
     * refresh.
     */
    final int REQUEST_CODE = 1;

    /**
     * Opened in onCreate and closed in onDestroy; used on the main thread by onCreateOptionsMenu,
     * while loadMilestoneFor works through the separate Realm that executeTransactionAsync passes
     * to its lambda.
     */
    private Realm mRealm;
    private int memId;
    private int userId;
    private String patName;
    /**
     * Counts successful server pulls; once it reaches 1, an empty local result no longer starts
     * another pull, which prevents an endless pull-and-rebuild cycle when the server returns no
     * masters.
     */
    private int counter;
    /**
     * The four development categories that both queries pass to a case-insensitive in(); masters
     * with any other devCategory never appear.
     */
    private final String[] filter = new String[]{
            MilestoneMaster.Category.COGNITIVE.toString(),
            MilestoneMaster.Category.COMMUNICATION.toString(),
            MilestoneMaster.Category.MOVEMENT.toString(),
            MilestoneMaster.Category.SOCIAL.toString(),
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMilestoneGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();
        // Intent extras are read on first launch and saved state after recreation; a missing id
        // defaults to 0.
        if (savedInstanceState == null) {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            patName = getIntent().getStringExtra("pat_name");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            patName = savedInstanceState.getString("pat_name");
        }

        // The adapter is stored in the data binding so loadMilestoneFor can get it back through
        // binding.getAdapter().
        binding.setAdapter(new MilestoneAdapter(this));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Log.i(TAG, "onPostCreate");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i(TAG, "onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_sort, menu);
        // The cast needs the action_spinner item in menu_sort to have an AppCompatSpinner as its
        // action view.
        AppCompatSpinner spinner = (AppCompatSpinner) menu.findItem(R.id.action_spinner).getActionView();
        Member member = mRealm.where(Member.class).equalTo("memId", memId).findFirst();
        String category = "";
        // Returning false keeps the menu from being shown, so with no local member record neither
        // the spinner nor the grid is loaded.
        if (member == null) {
            return false;
        }
        // Falls back to the stored first and last name when no name came with the intent or saved
        // state.
        if (TextUtils.isEmpty(patName)) {
            patName = member.getFirstName() + " " + member.getLastName();
        }
        this.getSupportActionBar().setTitle(patName);
        // distinct("ageCategory") keeps one master per age category, so each row stands for a
        // category and supplies its month range; sorting by masterMSId sets the spinner order.
        final RealmResults<MilestoneMaster> results = mRealm.where(MilestoneMaster.class)
                .in("devCategory", filter, Case.INSENSITIVE)
                .distinct("ageCategory").findAll().sort("masterMSId", Sort.ASCENDING);
        // The first empty result starts a pull and hides the menu; once a pull has succeeded, an
        // empty result goes on with an empty spinner.
        if (results.isEmpty() && counter < 1) {
            Log.i(TAG, "try load from server.");
            pullMilestoneFromServer();
            return false;
        }
        // Takes the first category whose inclusive month range holds the member's age; with ranges
        // 12–18 and 18–24, a child of 18 months gets 12–18. If none matches, category stays empty
        // and the spinner falls back to index 0.
        int diffMonth = DateFormater.getDiffMonths(member.getDob());
        for (int i = 0; i < results.size(); i++) {
            MilestoneMaster master = results.get(i);
            if (diffMonth >= master.getAgeMinMonth() && diffMonth <= master.getAgeMaxMonth()) {
                category = master.getAgeCategory();
                break;
            }
        }
        int selectedIndex = 0;
        List<MilestoneMaster> list = new ArrayList<>();
        // Each row is copied out of Realm so the spinner adapter holds detached objects, and the
        // index of the matched category becomes the preselection.
        for (int i = 0; i < results.size(); i++) {
            MilestoneMaster result = results.get(i);
            list.add(mRealm.copyFromRealm(result));
            if (category.equalsIgnoreCase(result.getAgeCategory())) {
                selectedIndex = i;
            }
        }
        CatSpinnerAdapter adapter = new CatSpinnerAdapter(this, list);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(onItemSelectedListener);
        // The selection listener is attached before the selection is set, so the preselected
        // category reaches loadMilestoneFor and fills the grid.
        spinner.setSelection(selectedIndex, true);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Loads the grid for the category the spinner shows; an item that is not a MilestoneMaster is
     * ignored.
     */
    private final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected");
            Object item = parent.getAdapter().getItem(position);
            if (item instanceof MilestoneMaster) {
                MilestoneMaster master = (MilestoneMaster) item;
                loadMilestoneFor(memId, master.getAgeCategory());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            Log.i(TAG, "onNothingSelected");
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button finishes this screen, running any shared-element return
                // transition.
                supportFinishAfterTransition();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes the main-thread Realm opened in onCreate.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);
        outState.putString("pat_name", patName);
        super.onSaveInstanceState(outState);
    }

    /**
     * Queries the masters of one age category, sorted by devCategory, together with the member's
     * recorded milestones. copyFromRealm detaches each object because managed objects cannot be
     * used outside the background thread's Realm, and the finished list and map are posted to the
     * main thread.
     */
    private void loadMilestoneFor(int memId, String ageCategory) {
        mRealm.executeTransactionAsync((realm) -> {
            RealmResults<MilestoneMaster> results = realm.where(MilestoneMaster.class)
                    .in("devCategory", filter, Case.INSENSITIVE)
                    .and().equalTo("ageCategory", ageCategory, Case.INSENSITIVE)
                    .findAll().sort("devCategory", Sort.ASCENDING);

            List<MilestoneMaster> list = new ArrayList<>();
            Map<Integer, Milestone> milestoneMap = new HashMap<>();
            for (MilestoneMaster master : results) {
                MilestoneMaster copy = realm.copyFromRealm(master);
                list.add(copy);
                // Finds the member's recorded milestone for this master by memId and masterMSId;
                // only the first match is used.
                Milestone milestone = realm.where(Milestone.class).beginGroup()
                        .equalTo("memId", memId).and()
                        .equalTo("masterMSId", master.getMasterMSId())
                        .endGroup().findFirst();
                if (milestone != null) {
                    Milestone copyMS = realm.copyFromRealm(milestone);
                    milestoneMap.put(master.getMasterMSId(), copyMS);
                }
            }

            // View updates must run on the main looper; an empty list turns on the empty-state
            // flag, and the layout animation is scheduled after update so the new cards animate
            // in.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.setMakeVisible(list.size() < 1);
                binding.getAdapter().update(list, milestoneMap);
                LayoutAnimationController controller =
                        AnimationUtils.loadLayoutAnimation(this, R.anim.anim_grid_layout);
                binding.recyclerView.setLayoutAnimation(controller);
                binding.recyclerView.scheduleLayoutAnimation();
            });
        });
    }

    private void pullMilestoneFromServer() {
        // Without a network it shows the no-internet dialog and returns; counter stays 0, so a
        // later menu rebuild tries again.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        final MilestonePullerTask pullerTask = new MilestonePullerTask(this);
        pullerTask.withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int error) {
                // Errors go to the base activity's onError. On success counter is bumped before
                // the menu is invalidated, so the rebuilt menu reads the newly stored masters and
                // does not pull again.
                if (ErrorCode.hasError(error)) {
                    MilestoneGridActivity.this.onError(error);
                } else {
                    counter++;
                    MilestoneGridActivity.this.runOnUiThread(() -> {
                        MilestoneGridActivity.this.invalidateOptionsMenu();
                    });
                }
            }
        }).execute();
    }

    @Override
    public void onMilestoneTouch(MilestoneMaster master, Milestone milestone) {
        Log.i(TAG, "onMilestoneTouch: " + master.getMilestoneShort());
        Intent milestoneInput = new Intent(this, AddMilestoneActivity.class);
        milestoneInput.putExtra("mem_id", memId);
        milestoneInput.putExtra("user_id", userId);
        milestoneInput.putExtra("master_ms_id", master.getMasterMSId());
        milestoneInput.putExtra("pat_name", patName);
        milestoneInput.putExtra("milestone_short", master.getMilestoneShort());
        milestoneInput.putExtra("dev_cat", master.getDevCategory());
        milestoneInput.putExtra("message", master.getMessage());
        if (milestone != null) {
            milestoneInput.putExtra("milestone_id", milestone.getMsId());
        }
        startActivityForResult(milestoneInput, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE invalidates the menu, which rebuilds the spinner and,
        // through its selection, reloads the grid with the changed record.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (REQUEST_CODE == requestCode) {
            supportInvalidateOptionsMenu();
        }
    }
}
