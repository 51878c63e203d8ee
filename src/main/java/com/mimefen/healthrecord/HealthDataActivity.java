/*
 * Hosts a sliding-pane screen for recording health readings for one member. It holds the member
 * and user ids that its two fragments read and change through their interaction interfaces. The
 * ids come from the launch intent on first creation and from saved state after that. Selecting a
 * member, or the left fragment picking one itself, writes the ids back here. When the left
 * fragment submits readings, the activity asks for confirmation and runs SaveHealthDataTask with
 * them; on success it returns RESULT_OK and closes, and on failure it passes the error code to
 * onError.
 */
package com.mimefen.healthrecord;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityHealthDataBinding;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.utils.ErrorCode;

import java.util.List;

public class HealthDataActivity extends BaseActivity implements HealthDataRightFragment.OnInteractionRight,
        HealthDataLeftFragment.OnInteractionLeft {

    final String TAG = "HealthDataActivity";
    private ActivityHealthDataBinding binding;

    /**
     * The ids of the member being edited. 0 means none was given, and the left fragment then falls
     * back to the first stored member.
     */
    private int memId;
    private int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.setBannerView(findViewById(R.id.connectionInclude));

        // On first launch the ids come from the intent extras, defaulting to 0. After recreation
        // the copies from onSaveInstanceState are used, so a member picked after launch survives a
        // configuration change.
        if (savedInstanceState == null) {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
        }
        else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
        }

        binding.slidingPane.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(@NonNull View panel, float slideOffset) {
                    }

                    @Override
                    public void onPanelOpened(@NonNull View panel) {
                    }

                    @Override
                    public void onPanelClosed(@NonNull View panel) {
                    }
                });


    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

        // Both ids are stored so that onCreate restores them instead of the original intent
        // extras.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.health_data_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home :
                supportFinishAfterTransition();
                return true;
            // The toolbar button opens or closes the member pane, the same toggle as
            // showHideSlide.
            case R.id.action_open :
                if (binding.slidingPane.isOpen()) {
                    binding.slidingPane.closePane();
                }
                else {
                    binding.slidingPane.openPane();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void showHideSlide() {
        if (binding.slidingPane.isOpen()) {
            binding.slidingPane.closePane();
        }
        else {
            binding.slidingPane.openPane();
        }
    }

    @Override
    public void onNewMemberSelected(int memId) {

        // A member picked in the right pane replaces the stored id and reloads the left fragment's
        // header. The user id is updated separately, when that reload calls setMemUserId.
        this.memId = memId;

        Fragment leftFragment = getLeftFragment();
        if (leftFragment != null) {
            ((HealthDataLeftFragment) leftFragment).loadMember(memId);
        }
    }

    @Override
    public void setMemUserId(int userId) {

        this.userId = userId;

    }

    /**
     * Called by the left fragment when it had no member id and chose the first stored member, so
     * later getMemId and getMemUserId calls return that member.
     */
    @Override
    public void onAutoMemberSelect(int userId, int memId) {

        this.userId = userId;
        this.memId = memId;
    }

    @Override
    public void onSaveData(int memId, List<HealthTrendData> trendDataList) {
        // Only the member id goes into the task's argument bundle; the user id travels inside each
        // HealthTrendData.
        Bundle bundle = new Bundle();
        bundle.putInt("mem_id", memId);
        confirmationDialog(bundle, trendDataList);
    }

    @Override
    public int getMemId() {
        return memId;
    }

    @Override
    public int getMemUserId() {
        return userId;
    }

    @Override
    public void setActionBar(Toolbar toolbar) {
        // setSupportActionBar must run first so that getSupportActionBar returns this toolbar's
        // bar rather than null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setConnectionView(View connectionView) {
    }

    @Override
    public void showMemberList() {
        // Reached from the left fragment's change link.
        showHideSlide();
    }

    private Fragment getLeftFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.leftContainer);
    }

    private Fragment getRightFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.rightContainer);
    }

    private void confirmationDialog(Bundle argument, List<HealthTrendData> trendDataList) {
        new AlertDialog.Builder(this)
                .setTitle("Confirmation!")
                .setMessage("Are you sure you want to continue.")
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    // Runs only after OK. The task receives this activity, the readings and the
                    // bundle, and its callback decides how the screen ends.
                    new SaveHealthDataTask(this, trendDataList, argument)
                            .withCompleteHandler(new ResultCallback() {
                                @Override
                                public void onCompletion(int errorCode) {
                                    // On an error code, onError handles it and the screen stays
                                    // open for another try. On success, RESULT_OK tells the caller
                                    // that data was saved and the activity finishes.
                                    if (ErrorCode.hasError(errorCode)) {
                                        HealthDataActivity.this.onError(errorCode);
                                    } else {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                }
                            })
                            .execute();
                })
                .setNegativeButton("CANCEL", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

}
