/*
 * Shows the name, description, symptoms and treatment of one medical condition, looked up in Realm
 * by the hmc_id from the launching intent. It also offers buttons for booking, online consultation
 * and contacting a clinic. The id is restored from saved state after recreation. The lookup runs
 * in an async Realm transaction, whose values are posted back to the main thread. The booking and
 * consultation buttons are shown or hidden from the condition's isBookable and isOnlineConsult
 * flags, while the enquiry button forwards the displayed name.
 */
package com.mimefen.disorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.clinic.ContactClinicActivity;
import com.mimefen.consultation.DoctorForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDisorderDetailsBinding;
import com.mimefen.model.MedicalCondition;

import io.realm.Realm;

public class DisorderDetailsActivity extends BaseActivity {
    final String TAG = DisorderDetailsActivity.class.getSimpleName();

    private ActivityDisorderDetailsBinding binding;
    private Realm mRealm;
    /**
     * Key for the MedicalCondition lookup; it is 0 when the launching intent carries no hmc_id.
     */
    private int hmcId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisorderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        // Closed in onDestroy. The async lookup runs on its own background instance, so this one
        // only serves to start the transaction.
        mRealm = Realm.getDefaultInstance();

        if (savedInstanceState == null) {
            hmcId = getIntent().getIntExtra("hmc_id", 0);
        } else {
            hmcId = savedInstanceState.getInt("hmc_id");
        }

        // If no condition has this id, nothing is posted and the views keep their layout defaults.
        loadDisorderDetails(hmcId);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.bookBtn.setOnClickListener(view -> {
            Intent appointment = new Intent(this, FamilyForAppointmentActivity.class);
            // The appointment screen receives hcp_id 0 and an empty service name, so neither extra
            // carries this condition's data.
            appointment.putExtra("hcp_id", 0);
            appointment.putExtra("service_name", "");
            startActivity(appointment);
        });

        binding.consultBtn.setOnClickListener(view -> {
            Intent consult = new Intent(this, DoctorForConsultActivity.class);
            consult.putExtra("service_name", "");
            startActivity(consult);
        });
        binding.enquireBtn.setOnClickListener(view -> {
            Intent clinic = new Intent(this, ContactClinicActivity.class);
            // Reads the name shown at tap time, which is whatever nameTv holds until the async
            // lookup has posted its values.
            clinic.putExtra("service_name", binding.nameTv.getText().toString());
            startActivity(clinic);
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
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
        // Closes only the main-thread instance opened in onCreate.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putInt("hmc_id", hmcId);
    }

    private void loadDisorderDetails(int hmcId) {
        mRealm.executeTransactionAsync(new Realm.Transaction() {
                                           @Override
                                           public void execute(@NonNull Realm realm) {
                                               MedicalCondition condition = realm
                                                       .where(MedicalCondition.class)
                                                       .equalTo("hmcId", hmcId)
                                                       .findFirst();
                                               if (condition != null) {
                                                   // Field values are read into locals inside the
                                                   // transaction, because the managed condition cannot
                                                   // be accessed from the main thread.
                                                   String name = condition.getConditionName();
                                                   String desc = condition.getDescription();
                                                   String symptom = condition.getSymptoms();
                                                   String treatment = condition.getTreatment();
                                                   boolean isAppointment = condition.isBookable();
                                                   boolean isConsult = condition.isOnlineConsult();
                                                   // View updates are posted to the main looper, since
                                                   // execute runs on a background thread.
                                                   new Handler(Looper.getMainLooper())
                                                           .post(() -> {
                                                               binding.nameTv.setText(name);
                                                               binding.descTv.setText(desc);
                                                               binding.symptomTv.setText(symptom);
                                                               binding.treatmentTv.setText(treatment);

                                                               // Each flag sets both states, so the button reflects
                                                               // the loaded condition whatever its default
                                                               // visibility in the layout.
                                                               if (isAppointment)
                                                                   binding.bookBtn.setVisibility(View.VISIBLE);
                                                               else
                                                                   binding.bookBtn.setVisibility(View.GONE);
                                                               if (isConsult)
                                                                   binding.consultBtn.setVisibility(View.VISIBLE);
                                                               else
                                                                   binding.consultBtn.setVisibility(View.GONE);
                                                           });
                                               }
                                           }
                                       }
        );
    }
}
