/*
 * Shows a doctor's about screen: degree, registration, practice start, expertise, awards,
 * languages, photo, name, speciality and consultation fee. The doctor's id comes from the
 * launching intent or from saved state. Each onResume reloads the HcpProfile and HcpFee rows for
 * that id from Realm in a background transaction. Detached copies of those rows are posted to the
 * main thread, where setData fills the bound views. The Realm opened in onCreate stays open for
 * the activity's life and is closed in onDestroy.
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
import com.mimefen.continua.databinding.ActivityDocAboutBinding;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Utils;

import io.realm.Realm;

public class DocAboutActivity extends BaseActivity {
    final String TAG = "DocAboutActivity";
    private ActivityDocAboutBinding binding;
    /**
     * Default Realm instance owned by this activity. It is opened in onCreate, used by loadData
     * and closed in onDestroy, so loadData must not run after onDestroy.
     */
    private Realm mRealm;
    /**
     * Doctor id used as the key for both Realm queries; it is 0 if the extra is missing from the
     * intent.
     */
    private int hcpId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDocAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());

        mRealm = Realm.getDefaultInstance();
        // A fresh launch reads the id from the intent extras; a recreated activity reads the copy
        // written by onSaveInstanceState.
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
        // Reloading on every resume refreshes the screen with whatever the rows hold when the user
        // comes back.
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
        // The lambda runs on a Realm background thread, so it cannot touch views. A missing
        // profile row leaves the screen unchanged, while a missing fee row still lets the profile
        // be shown.
        mRealm.executeTransactionAsync(realm -> {

                    HcpProfile profile = realm.where(HcpProfile.class).equalTo("hcpId", hcpId).findFirst();
                    HcpFee fee = realm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();
                    if (profile == null) {
                        return;
                    }

                    // Managed Realm objects are bound to the thread that read them, so unmanaged
                    // copies are made for use on the main thread.
                    HcpProfile profileCopy = realm.copyFromRealm(profile);
                    HcpFee feeCopy = fee == null ? null : realm.copyFromRealm(fee);


                    // Run code on the main thread
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                        // The transaction may finish after the activity is gone; skipping setData
                        // then avoids writing into a destroyed view hierarchy.
                        if (isDestroyed()) return;
                        setData(profileCopy, feeCopy);
                    });

                }
        );
    }

    @SuppressLint("SetTextI18n")
    protected void setData(HcpProfile profile, HcpFee fee) {
        binding.degreeTIE.setText(profile.qualification);
        binding.registrationTIE.setText(profile.licenseNumber);
        binding.sinceTIE.setText(profile.practiseSince);
        binding.expertiseTIE.setText(profile.expertise);
        binding.awardTIE.setText(profile.award);
        binding.languageTIE.setText(profile.language);
        String url = profile.servingUrl;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_doctor_placeholder_color);


        Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(binding.profileImageView);

        binding.docNameTv.setText(Utils.drProperTitle(profile.title) + " " + Utils.removeDrFormName(profile.firstName + " " + profile.lastName));
        binding.specialityTv.setText(profile.speciality);
        // A consultFee of -1 marks a doctor with no online consultation. Any other value is shown
        // as a price. Without a fee row the fee view stays as the layout set it.
        if (fee != null && fee.getConsultFee() == -1) {
            binding.feeTv.setText(getResources().getString(R.string.no_online_consult_fee));
        } else if (fee != null) {
            // For a consultFee of 500 the rupee string is formatted with "500". If
            // PhoneUtils.isNumberFromIndia returns false, it is replaced by the dollar string
            // built from getConsultFeeUSD.
            String vfeeText = String.format(getResources().getString(R.string.inr_fee), "" + fee.getConsultFee());
            if (!PhoneUtils.isNumberFromIndia(this)) {
                vfeeText = String.format(getResources().getString(R.string.usd_fee), "" + fee.getConsultFeeUSD());
            }
            binding.feeTv.setText(vfeeText);
        }

    }
}
