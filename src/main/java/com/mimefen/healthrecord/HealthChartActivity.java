/*
 * Hosts the chart fragment for one health product. onCreate reads the member id, user id and
 * product SKU from saved state or the intent, and onPostCreate turns the SKU into a title and a
 * fragment that receives only the member id. It then pulls the member's data from the server and,
 * on success, asks the fragment in the container to reload. The add button opens
 * HealthDataActivity for a result, and any result other than RESULT_CANCELED also triggers that
 * reload.
 */
package com.mimefen.healthrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityHealthChartBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class HealthChartActivity extends BaseActivity {
    /**
     * Request code for the add flow, matched again in onActivityResult.
     */
    static final int RESULT_CODE_DATA = 1010;
    private ActivityHealthChartBinding binding;

    //Bundle data
    private String productSku;
    private int memId, userId;
    // End Bundle data

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityHealthChartBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        /**
         * setToolbar
         * **/
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Saved state takes precedence over the intent; missing int extras default to 0.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            productSku = savedInstanceState.getString("product_sku");
        } else {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            productSku = getIntent().getStringExtra("product_sku");
        }
        /**
         * View Binds assign
         * **/
        super.setBannerView(findViewById(R.id.connectionInclude));
        binding.addBtn.setOnClickListener(view -> {
            Intent enterPrev = new Intent(HealthChartActivity.this, HealthDataActivity.class);
            enterPrev.putExtra("mem_id", memId);
            enterPrev.putExtra("user_id", userId);
            startActivityForResult(enterPrev, RESULT_CODE_DATA);
        });

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        /*
         * loading the fragment
         * */
        ProductSKU pSKU = ProductSKU.getProductSKU(productSku);
        setTitle(pSKU.toProperName());
        switch (pSKU){
            case WMD_HT_BP_1612:
                BloodPressureFragment fragment = new BloodPressureFragment();
                Bundle args = new Bundle();
                args.putInt("mem_id", memId);
                fragment.setArguments(args);
                // Replaces whatever the container holds and tags the fragment with the SKU string.
                // Every case gives its fragment only mem_id.
                getSupportFragmentManager().beginTransaction().replace(com.pavlospt.rxfile.R.id.container, fragment, productSku).commit();
                break;
            case WMD_HT_BG_1613:
                BloodGlucoseFragment bdFrag = new BloodGlucoseFragment();
                Bundle bg = new Bundle();
                bg.putInt("mem_id", memId);
                bdFrag.setArguments(bg);
                getSupportFragmentManager().beginTransaction().replace(com.pavlospt.rxfile.R.id.container, bdFrag, productSku).commit();
                break;
            case WMD_HT_WT_1614:
                WeightFragment wtFrag = new WeightFragment();
                Bundle wtBundel = new Bundle();
                wtBundel.putInt("mem_id", memId);
                wtFrag.setArguments(wtBundel);
                getSupportFragmentManager().beginTransaction().replace(com.pavlospt.rxfile.R.id.container, wtFrag, productSku).commit();
                break;
            case WMD_HT_HT_1615:
                HeightFragment htFrag = new HeightFragment();
                Bundle ht = new Bundle();
                ht.putInt("mem_id", memId);
                htFrag.setArguments(ht);
                getSupportFragmentManager().beginTransaction().replace(com.pavlospt.rxfile.R.id.container, htFrag, productSku).commit();
                break;
            case WMD_HT_HC_1616:
                HeadCircumferenceFragment hcFrag = new HeadCircumferenceFragment();
                Bundle hc = new Bundle();
                hc.putInt("mem_id", memId);
                hcFrag.setArguments(hc);
                getSupportFragmentManager().beginTransaction().replace(com.pavlospt.rxfile.R.id.container, hcFrag, productSku).commit();
                break;
            case WMD_HT_HR_1617:
                HeartRateFragment hrFrag = new HeartRateFragment();
                Bundle hr = new Bundle();
                hr.putInt("mem_id", memId);
                hrFrag.setArguments(hr);
                getSupportFragmentManager().beginTransaction().replace(com.pavlospt.rxfile.R.id.container, hrFrag, productSku).commit();
                break;
        }


        /*
         * prepare data for member
         * */
        loadFromServer();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:return  super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys match the ones read back in onCreate.
        outState.putString("product_sku", productSku);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than a cancel for the add request reloads the chart that is shown.
        if (resultCode == RESULT_CANCELED ) return;
        switch (requestCode){
            case RESULT_CODE_DATA:
                reloadFragmentData();
                break;
        }
    }


    private void reloadFragmentData() {
        // The cast expects the container to hold a BaseFragment; an empty container is skipped.
        Fragment mFragment = getSupportFragmentManager().findFragmentById(com.pavlospt.rxfile.R.id.container);
        if (mFragment != null){
            BaseFragment baseFragment = (BaseFragment) mFragment;
            baseFragment.onReloadData();
        }
    }


    private void loadFromServer() {
        // Without a network, a dialog is shown and the fragment keeps the data it loaded locally.
        if (!Network.isNetworkAvailable(this)){
            Network.noInternetDialog(this);
            return;
        }
        /*
         * fetch Health tract data
         * */
        HealthDataPullerTask pullerTask = new HealthDataPullerTask(HealthChartActivity.this, memId);
        // An error code goes to BaseActivity's onError without a reload; otherwise the fragment's
        // onReloadData runs.
        pullerTask.withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)){
                    HealthChartActivity.this.onError(errorCode);
                    return;
                }
                reloadFragmentData();
            }
        }).execute();
    }

}
