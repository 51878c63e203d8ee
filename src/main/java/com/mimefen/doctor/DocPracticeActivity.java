/*
 * Shows a doctor's practice screen: photo, name, speciality, online fee, clinic name and address,
 * landline, affiliated hospital and a second fee taken from getCvFee. The doctor's id comes from
 * the intent or from saved state. Each onResume queries HcpProfile and HcpFee by that id in a
 * background Realm transaction, and detached copies are posted to the main thread for setData. The
 * Realm opened in onCreate is closed in onDestroy.
 */
package com.mimefen.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDocPracticeBinding;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Utils;

import io.realm.Realm;

public class DocPracticeActivity extends BaseActivity {
    final String TAG = "DocPracticeActivity";
    private ActivityDocPracticeBinding binding;
    /**
     * Realm owned by this activity from onCreate to onDestroy; every loadData transaction is
     * started on it.
     */
    private Realm mRealm;
    private int hcpId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDocPracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        mRealm = Realm.getDefaultInstance();
        // On recreation saved state is used instead of the intent, so the id survives
        // configuration changes; a missing intent extra yields 0.
        if (savedInstanceState == null) {
            hcpId = getIntent().getExtras().getInt("hcp_id");

        } else {
            hcpId = savedInstanceState.getInt("hcp_id");

        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen redisplays the current rows.
        loadData(hcpId);
    }

    @Override
    protected void onDestroy() {
        mRealm.close();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("hcp_id", hcpId);

        super.onSaveInstanceState(outState);
    }

    protected void loadData(int hcpId) {
        // Runs off the main thread. Without a profile row nothing is posted and the views keep
        // their layout contents.
        mRealm.executeTransactionAsync(realm -> {
                    HcpProfile profile = realm.where(HcpProfile.class).equalTo("hcpId", hcpId).findFirst();
                    HcpFee fee = realm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();
                    if (profile == null) {
                        return;
                    }

                    // Copies detach the rows from this background Realm so they can be read on the
                    // main thread after the transaction ends.
                    HcpProfile profileCopy = realm.copyFromRealm(profile);
                    HcpFee feeCopy = fee == null ? null : realm.copyFromRealm(fee);


                    // Run code on the main thread
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                        // Guards against a post that lands after onDestroy, when the activity's
                        // views are no longer shown.
                        if (isDestroyed()) return;
                        setData(profileCopy, feeCopy);
                    });

                }
        );
    }

    @SuppressLint("SetTextI18n")
    protected void setData(HcpProfile profile, HcpFee fee) {

        String url = profile.servingUrl;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_doctor_placeholder_color);


        Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(binding.profileImageView);

        binding.docNameTv.setText(Utils.drProperTitle(profile.title) + " " + Utils.removeDrFormName(profile.firstName + " " + profile.lastName));
        binding.specialityTv.setText(profile.speciality);
        // A consultFee of -1 means there is no online consultation fee. Without a fee row the fee
        // views stay as the layout set them.
        if (fee != null && fee.getConsultFee() == -1) {
            binding.feeTv.setText(getResources().getString(R.string.no_online_consult_fee));
        } else if (fee != null) {
            // Example: a consultFee of 500 is formatted into the rupee string as "500". When
            // PhoneUtils.isNumberFromIndia returns false, the dollar string with getConsultFeeUSD
            // is shown instead.
            String vfeeText = String.format(getResources().getString(R.string.inr_fee), "" + fee.getConsultFee());
            if (!PhoneUtils.isNumberFromIndia(this)) {
                vfeeText = String.format(getResources().getString(R.string.usd_fee), "" + fee.getConsultFeeUSD());
            }
            binding.feeTv.setText(vfeeText);
        }


        binding.clinicNameTIE.setText(profile.clinic_name);
        binding.addressTIE.setText(profile.address);
        binding.countryTIE.setText(profile.country);
        binding.stateTIE.setText(profile.state);
        binding.cityTIE.setText(profile.city);
        binding.zipTIE.setText(profile.zip);
        binding.landLineTIE.setText(profile.landline_phone);
        binding.hospitalTIE.setText(profile.affiliateHospital);
        // Any non-negative getCvFee is shown with a rupee prefix, so 300 becomes "Rs. 300". A
        // negative value or no fee row leaves the field as the layout set it.
        if (fee != null && fee.getCvFee() >= 0) {
            binding.consultFeeTIE.setText("Rs. " + fee.getCvFee());
        }

    }

}
