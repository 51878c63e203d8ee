/*
 * Shows a doctor's profile header with links to the about, practice and feed screens, each
 * launched with the same hcp_id. The id and a from_consultation flag come from the intent or saved
 * state in onCreate; onPostCreate wires the links and calls loadThisHCP once. That method starts
 * three Realm transactions on a background thread, reading the profile, the fee row and the
 * business hours. Each posts its result to the UI thread to fill its own views. The Realm opened
 * in onCreate is closed in onDestroy.
 */
package com.mimefen.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDocProfileBinding;
import com.mimefen.healthfeed.DocFeedListActivity;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;

public class DocProfileActivity extends BaseActivity {
    private ActivityDocProfileBinding binding;
    private Realm mRealm;
    /**
     * Doctor id shared by the queries and by the intents for the linked screens; it stays 0 when
     * the intent has no hcp_id.
     */
    private int hcpId = 0;
    /**
     * Carried through saved state alongside the id, so a recreated activity keeps the value it was
     * launched with.
     */
    private boolean fromConsultation = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDocProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());


        mRealm = Realm.getDefaultInstance();
        if (savedInstanceState != null) {
            hcpId = savedInstanceState.getInt("hcp_id");
            fromConsultation = savedInstanceState.getBoolean("from_consultation", false);
        } else {
            hcpId = getIntent().getIntExtra("hcp_id", 0);
            fromConsultation = getIntent().getBooleanExtra("from_consultation", false);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.profileImageView.setOnClickListener(v -> {
        });

        binding.aboutTv.setOnClickListener(v -> {
            startActivity(new Intent(this, DocAboutActivity.class).putExtra("hcp_id", hcpId));
        });
        binding.practiceTv.setOnClickListener(v -> {
            startActivity(new Intent(this, DocPracticeActivity.class).putExtra("hcp_id", hcpId));
        });
        binding.feedTv.setOnClickListener(v -> {
            startActivity(new Intent(this, DocFeedListActivity.class).putExtra("hcp_id", hcpId));
        });

        // Data is loaded here once per creation rather than in onResume, so rows changed while
        // another screen is open show only after the activity is recreated.
        loadThisHCP(hcpId);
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
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("hcp_id", hcpId);
        outState.putBoolean("from_consultation", fromConsultation);
        super.onSaveInstanceState(outState);
    }

    private void loadThisHCP(int id) {
        mRealm.executeTransactionAsync(realm -> {
            HcpProfile docProfile = realm.where(HcpProfile.class).equalTo("hcpId", id).findFirst();
            // The name and URL are read into plain strings inside the transaction because the
            // managed profile object cannot be used on the UI thread. With no profile row, the
            // header keeps its layout contents.
            if (docProfile != null) {
                String url = docProfile.servingUrl;
                String doctorName = Utils.drProperTitle(docProfile.title) + " " + Utils.removeDrFormName(docProfile.firstName + " " + docProfile.lastName);
                String speciality = docProfile.speciality;
                runOnUiThread(() -> {
                    // Skips the update when the transaction finishes after the activity has been
                    // destroyed.
                    if (isDestroyed()) return;
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.ic_doctor_placeholder_color);


                    Glide.with(this)
                            .load(url)
                            .apply(requestOptions)
                            .into(binding.profileImageView);

                    binding.docNameTv.setText(doctorName);
                    binding.specialityTv.setText(speciality);
                });

            }
        });
        // Fee and hours are separate transactions that each touch only their own views, so they
        // may finish in any order.
        mRealm.executeTransactionAsync(realm -> {
            HcpFee hcpFee = realm.where(HcpFee.class).equalTo("hcpId", id).findFirst();
            if (hcpFee != null) {
                HcpFee fee = realm.copyFromRealm(hcpFee);
                runOnUiThread(() -> {
                    setFeeMData(fee);

                });
            }
        });
        mRealm.executeTransactionAsync(realm -> {
            BusinessHour hour = realm.where(BusinessHour.class).equalTo("hcpId", id).findFirst();
            if (hour != null) {
                BusinessHour businessHour = realm.copyFromRealm(hour);
                runOnUiThread(() -> {
                    setBusinessData(businessHour);
                });
            }
        });

    }

    /**
     * Unlike the about and practice screens, this uses a single format with no currency switch. A
     * value of -1 gives the no-online-fee text, and any other value, e.g. 500, is formatted into
     * the online fee string as "500".
     */
    private void setFeeMData(HcpFee fee) {

        if (fee.getConsultFee() == -1) {
            binding.feeTv.setText(getResources().getString(R.string.no_online_consult_fee));
        } else {
            binding.feeTv.setText(String.format(getString(R.string.online_consultation_fee), String.valueOf(fee.getConsultFee())));
        }

    }

    private void setBusinessData(BusinessHour hour) {
        String fromTime = TimeFormater.getLocalTime(hour.getStartHours());
        String toTime = TimeFormater.getLocalTime(hour.getEndHours());
        binding.fromTimeTv.setText(fromTime);
        binding.toTimeTv.setText(toTime);


        // Days are stored 1-based, segments are 0-based
        String[] days = dayArray(hour.getDayOfW());
        if (days != null && days.length > 0) {
            for (String day : days) {
                // For a stored value of "1,3,5", the segments at indexes 0, 2 and 4 are selected,
                // one call per day.
                int day0 = ParseUtils.parseInteger(day);
                binding.weekDaysSegment.setSelectedSegment(day0 - 1);
            }
        }
        // These are set only after the stored days have been selected; the request listener
        // returns false for every selection request.
        binding.weekDaysSegment.setReselectionEnabled(false);
        binding.weekDaysSegment.setOnSegmentSelectRequestListener(isNextSegment -> false);

    }

    /**
     * Splits the comma-separated day list. Null, an empty string or the literal "null" give null,
     * which makes setBusinessData select no days.
     */
    private String[] dayArray(String day) {
        if (day == null || day.equalsIgnoreCase("") || day.equalsIgnoreCase("null")) return null;
        return day.split(",");
    }

}
