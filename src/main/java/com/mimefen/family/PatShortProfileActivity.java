/*
 * Shows one member's summary and acts as a hub to that member's detail screens. It takes memId and
 * userId from the launching intent, or from saved state after recreation. On every resume,
 * loadMemberDetails reads the member in a background Realm transaction and posts the name, photo,
 * age, gender, blood group and allergies to the views. Each tile click starts another activity
 * with memId and userId, plus a section type or product SKU where one is needed. The vaccine tile
 * either opens vaccination directly or first collects profile data through CompleteProfileDialog,
 * whose listener saves it and then opens vaccination.
 */
package com.mimefen.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityPatShortProfileBinding;
import com.mimefen.healthrecord.HealthChartActivity;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.milestone.MilestoneGridActivity;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.repository.FileSearchActivity;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Section;
import com.mimefen.utils.Utils;
import com.mimefen.vaccination.CompleteProfileDialog;
import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.SaveMemberInfoTask;
import com.mimefen.vaccination.VaccinationActivity;

import io.realm.Realm;

public class PatShortProfileActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPatShortProfileBinding binding;
    private Realm mRealm;
    /**
     * Both ids default to 0 when the launching intent omits them. They are kept across recreation
     * by onSaveInstanceState.
     */
    private int memId, userId;

    /**
     * The dialog calls this with a bundle holding mem_id, user_id, dob, gender, country and state.
     * That bundle is built in onClick for the vaccine tile.
     */
    private final CompleteProfileDialog.OnCompleteProfileListener onCompleteProfileListener = bundle -> {
        // Nothing is saved while offline. The user only sees the no-internet dialog and must tap
        // the vaccine tile again.
        if(!Network.isNetworkAvailable(this)){
            Network.noInternetDialog(this);
            return;
        }
        // SaveMemberInfoTask saves the bundle. Its completion handler decides whether to report an
        // error or continue to vaccination.
        SaveMemberInfoTask task = new SaveMemberInfoTask(this, bundle).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // On error, VaccinationActivity is not opened and the code goes to the base
                // activity's error handling.
                if (ErrorCode.hasError(errorCode)) {
                    PatShortProfileActivity.this.onError(errorCode);
                } else {
                    // The same bundle values are forwarded under the same keys the direct path in
                    // onClick uses, so VaccinationActivity receives identical extras either way.
                    Intent intent = new Intent(PatShortProfileActivity.this, VaccinationActivity.class);
                    intent.putExtra("mem_id", bundle.getInt("mem_id"));
                    intent.putExtra("user_id", bundle.getInt("user_id"));
                    intent.putExtra("dob", bundle.getString("dob"));
                    intent.putExtra("gender", bundle.getString("gender"));
                    intent.putExtra("country", bundle.getString("country"));
                    intent.putExtra("state", bundle.getString("state"));
                    startActivity(intent);
                }
            }
        });
        task.execute();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatShortProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
        // A fresh launch reads the intent. A recreated activity reads the values that
        // onSaveInstanceState stored under the same keys.
        if (savedInstanceState == null) {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
        }
        // This is the UI-thread Realm used by onClick and loadMemberDetails. onDestroy closes it.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // All tiles share this activity as listener, and onClick dispatches on the view id.
        binding.profileImageView.setOnClickListener(this);
        binding.medicalHistoryTv.setOnClickListener(this);
        binding.examinationHistoryTv.setOnClickListener(this);
        binding.sessionProgressTv.setOnClickListener(this);
        binding.bloodPressureTv.setOnClickListener(this);
        binding.weightTv.setOnClickListener(this);
        binding.heightTv.setOnClickListener(this);
        binding.headSizeTv.setOnClickListener(this);
        binding.heartRateTv.setOnClickListener(this);
        binding.vaccineTv.setOnClickListener(this);
        binding.milestoneTv.setOnClickListener(this);
        binding.medInfoTv.setOnClickListener(this);
        binding.documentTv.setOnClickListener(this);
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
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, not just in onCreate, so edits made in
        // EditMemberActivity appear when the user comes back.
        loadMemberDetails(memId);
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The ids are written before super so they are part of the bundle that onCreate reads on
        // recreation.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.medInfoTv:
                //start Edit Member Activity
                Intent medInfoIntent = new Intent(this, EditMemberActivity.class);
                medInfoIntent.putExtra("mem_id", memId);
                startActivity(medInfoIntent);
                break;
            case R.id.medicalHistoryTv:
                //start MEDICAL_HISTORY Activity
                Intent medHisIntent = new Intent(this, ProgressHistoryActivity.class);
                medHisIntent.putExtra("mem_id", memId);
                medHisIntent.putExtra("user_id", userId);
                // The three history tiles open the same ProgressHistoryActivity. Only the
                // section_type extra differs, and that activity uses it as its title and its
                // request's info type.
                medHisIntent.putExtra("section_type", Section.Type.HISTORY.toString());
                startActivity(medHisIntent);
                break;
            case R.id.examinationHistoryTv:
                //start Examination History Activity
                Intent exExamIntent = new Intent(this, ProgressHistoryActivity.class);
                exExamIntent.putExtra("mem_id", memId);
                exExamIntent.putExtra("user_id", userId);
                exExamIntent.putExtra("section_type", Section.Type.EXAMINATION.toString());
                startActivity(exExamIntent);
                break;
            case R.id.sessionProgressTv:
                //start session progress history
                Intent sessProgHisIntent = new Intent(this, ProgressHistoryActivity.class);
                sessProgHisIntent.putExtra("mem_id", memId);
                sessProgHisIntent.putExtra("user_id", userId);
                sessProgHisIntent.putExtra("section_type", Section.Type.SESSION.toString());
                startActivity(sessProgHisIntent);
                break;
            case R.id.bloodPressureTv:
                //start health chart Activity
                Intent bPIntent = new Intent(this, HealthChartActivity.class);
                bPIntent.putExtra("mem_id", memId);
                bPIntent.putExtra("user_id", userId);
                // The five health tiles all open HealthChartActivity. Each passes a different
                // ProductSKU constant as a string under product_sku.
                bPIntent.putExtra("product_sku", ProductSKU.WMD_HT_BP_1612.toString());
                startActivity(bPIntent);
                break;
            case R.id.weightTv:
                //start health chart Activity
                Intent weightIntent = new Intent(this, HealthChartActivity.class);
                weightIntent.putExtra("mem_id", memId);
                weightIntent.putExtra("user_id", userId);
                weightIntent.putExtra("product_sku", ProductSKU.WMD_HT_WT_1614.toString());
                startActivity(weightIntent);
                break;
            case R.id.heightTv:
                //start health chart Activity
                Intent heightIntent = new Intent(this, HealthChartActivity.class);
                heightIntent.putExtra("mem_id", memId);
                heightIntent.putExtra("user_id", userId);
                heightIntent.putExtra("product_sku", ProductSKU.WMD_HT_HT_1615.toString());
                startActivity(heightIntent);
                break;
            case R.id.headSizeTv:
                //start health chart Activity
                Intent hcIntent = new Intent(this, HealthChartActivity.class);
                hcIntent.putExtra("mem_id", memId);
                hcIntent.putExtra("user_id", userId);
                hcIntent.putExtra("product_sku", ProductSKU.WMD_HT_HC_1616.toString());
                startActivity(hcIntent);
                break;
            case R.id.heartRateTv:
                //start health chart Activity
                Intent heartRateData = new Intent(this, HealthChartActivity.class);
                heartRateData.putExtra("mem_id", memId);
                heartRateData.putExtra("user_id", userId);
                heartRateData.putExtra("product_sku", ProductSKU.WMD_HT_HR_1617.toString());
                startActivity(heartRateData);
                break;
            case R.id.vaccineTv:
                //start vaccination activity
                mRealm.executeTransaction(realm -> {
                    Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
                    if (member != null) {
                        //check for events list for given member
                        long eventCount = realm.where(EventModel.class).equalTo("memId", memId).count();
                        if (eventCount > 0) {
                            Intent intent = new Intent(this, VaccinationActivity.class);
                            intent.putExtra("mem_id", member.getMemId());
                            intent.putExtra("user_id", member.getUserId());
                            intent.putExtra("dob", member.getDob());
                            intent.putExtra("gender", member.getGender());
                            intent.putExtra("country", member.getCountry());
                            intent.putExtra("state", member.getState());
                            startActivity(intent);
                        } else {
                            // The bundle carries the member's current profile fields into the
                            // dialog. onCompleteProfileListener later receives it back.
                            Bundle bundle = new Bundle();
                            bundle.putInt("mem_id", member.getMemId());
                            bundle.putInt("user_id", member.getUserId());
                            bundle.putString("dob", member.getDob());
                            bundle.putString("gender", member.getGender());
                            bundle.putString("country", member.getCountry());
                            bundle.putString("state", member.getState());
                            // The dialog result comes back through onCompleteProfileListener.
                            CompleteProfileDialog.getInstance()
                                    .setCallback(onCompleteProfileListener)
                                    .showDialog(getSupportFragmentManager(), bundle);
                        }
                    }
                });
                break;
            case R.id.documentTv:
                //start repository activity
                Intent filesIntent = new Intent(this, FileSearchActivity.class);
                filesIntent.putExtra("mem_id", memId);
                filesIntent.putExtra("user_id", userId);
                startActivity(filesIntent);
                break;
            case R.id.milestoneTv:
                //start milestone activity
                Intent milestoneIntent = new Intent(this, MilestoneGridActivity.class);
                milestoneIntent.putExtra("mem_id", memId);
                milestoneIntent.putExtra("user_id", userId);
                // The name is taken from the text view. If loadMemberDetails has not yet posted
                // its result, the milestone screen gets whatever the view holds, such as an empty
                // string.
                milestoneIntent.putExtra("pat_name", binding.nameTv.getText().toString());
                startActivity(milestoneIntent);
                break;
        }
    }

    private void loadMemberDetails(int memId) {

        // The read runs on Realm's background thread, so every view update is moved to the main
        // looper below.
        mRealm.executeTransactionAsync(realm -> {
            //get info
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            String fullName = member.getFirstName() + " " + member.getLastName();
            String imageUrl = member.getServingUrl();
            // The age is whole years from the stored date of birth.
            int age = DateFormater.getDiffYears(member.getDob());
            // Only ages above 18 count as adult. An 18-year-old still sees the vaccine and
            // milestone tiles, and a 19-year-old does not.
            boolean isAdult = age > 18;
            StringBuilder ageBuilder = new StringBuilder();
            ageBuilder.append(age);
            // Singular is used for 0 and 1. For example, age 1 gives "1 Yr" and age 5 gives "5
            // Yrs". A non-empty gender is appended, giving something like "5 Yrs, " followed by
            // the gender text.
            if (age > 1)
                ageBuilder.append(" Yrs");
            else
                ageBuilder.append(" Yr");
            String gender = Utils.properString(member.getGender());
            if (!TextUtils.isEmpty(gender)) {
                ageBuilder.append(", ").append(gender);
            }
            String bloodGroup = Utils.properString(member.getBloodGroup());
            String allergy = Utils.properString(member.getAllergies());
            // Views may only be touched on the main thread, so all results computed in the
            // transaction are posted there.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The post can run after the user has left. In that case Glide and the binding
                // views are skipped.
                if (isDestroyed()) return;
                // The image is loaded at 220x220, with the placeholder drawable shown until it
                // arrives.
                Glide.with(this).load(imageUrl).apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_patient_placeholder_color)).into(binding.profileImageView);
                binding.nameTv.setText(fullName);
                // An empty blood group or allergy value is shown as "NA".
                binding.bloodGroupTv.setText(TextUtils.isEmpty(bloodGroup) ? "NA" : bloodGroup);
                binding.allergyTv.setText(TextUtils.isEmpty(allergy) ? "NA" : allergy);
                binding.ageNdobTv.setText(ageBuilder);
                // For adults, the vaccine and milestone tiles are hidden.
                binding.vaccineTv.setVisibility(isAdult ? View.GONE : View.VISIBLE);
                binding.milestoneTv.setVisibility(isAdult ? View.GONE : View.VISIBLE);
            });
        });

    }
}
