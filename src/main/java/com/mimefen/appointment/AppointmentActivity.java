/*
 * Builds an appointment request form from the intent extras, fills the patient and doctor cards
 * from the local Realm store, and fetches the doctor's fee when online. The date picker writes
 * into the shared calendar field, and book() later reads that field for the date sent to the
 * server; the date text only proves that a date was picked. book() puts the intent ids, form
 * fields and attached files into a bundle for AppointmentTask, and on success opens the
 * appointment list with FLAG_ACTIVITY_CLEAR_TOP and closes this screen.
 */
package com.mimefen.appointment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.FileFormActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAppointmentBinding;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.Utils;

import java.util.Calendar;

import io.realm.Realm;

/**
 * Requests an in-clinic appointment for a member ("mem_id", "user_id") with a doctor ("hcp_id")
 * for a service ("ser_id", "dept_id", "type", "service_name"): preferred date and time, notes,
 * images, and whether the session is remote. On success the appointment list opens.
 */
public class AppointmentActivity extends FileFormActivity {

    private ActivityAppointmentBinding binding;
    /**
     * Holds the picked date, starting at the moment the screen is created. The picker opens on its
     * current day, so reopening the picker shows the last choice. Only year, month and day are
     * ever set, so the time of day stays as it was at creation.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());

        Intent intent = getIntent();
        binding.setServiceName(intent.getStringExtra("service_name"));
        binding.setServiceDesc(intent.getStringExtra("type"));
        // Horizontal strip for the attached files, backed by the fileAdapter that FileFormActivity
        // provides.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.setFileAdapter(fileAdapter);
        binding.timeATV.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.time_preference)));
        // Opening the drop-down on a tap lets the field act as a picker over the time_preference
        // strings.
        binding.timeATV.setOnClickListener(view -> binding.timeATV.showDropDown());
        // Calendar and DatePickerDialog both count months from zero, so year, month and day pass
        // straight between them without adjustment.
        binding.dateTIE.setOnClickListener(view -> new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            binding.dateTIE.setText(DateFormater.formatDate(calendar.getTimeInMillis()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
        binding.bookBtn.setOnClickListener(view -> book());
        // A missing id defaults to 0, and an hcpId of 0 also skips the fee fetch in
        // showMemberAndDoctor.
        showMemberAndDoctor(intent.getIntExtra("mem_id", 0), intent.getIntExtra("hcp_id", 0));
    }

    private void showMemberAndDoctor(int memId, int hcpId) {
        // The Realm instance closes at the end of this block, so every value is read from the live
        // objects and stored in the binding inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member != null) {
                binding.appointmentForInclude.setPatName(member.getFirstName() + " " + member.getLastName());
                binding.appointmentForInclude.setAgeGender(DateFormater.formatGenDob(member.getDob(), member.getGender()));
                binding.appointmentForInclude.setMemId(String.valueOf(memId));
                binding.appointmentForInclude.setProfileImageUrl(member.getServingUrl());
                binding.appointmentForInclude.setMakeVisible(true);
            }
            HcpProfile hcp = realm.where(HcpProfile.class).equalTo("hcpId", hcpId).findFirst();
            if (hcp != null) {
                binding.appointmentWithInclude.setDrName(Utils.drProperTitle(hcp.title) + " "
                        + Utils.removeDrFormName(hcp.firstName + " " + hcp.lastName));
                binding.appointmentWithInclude.setSpeciality(hcp.speciality);
                binding.appointmentWithInclude.setProfileImageUrl(hcp.servingUrl);
                binding.appointmentWithInclude.setMakeVisible(true);
            }
        }
        // The fee is fetched only for a positive doctor id with a network available; otherwise the
        // fee label is never set.
        if (hcpId > 0 && Network.isNetworkAvailable(this)) {
            new RefreshFeeTask(this, hcpId).withCompleteHandler(new ResultCallback<Bundle>() {
                @Override
                public void onDataReceived(Bundle fees) {
                    // The fee's key comes from the phone number: an Indian number reads cvFeeINR,
                    // any other reads cvFeeUSD. Bundle.getInt gives 0 for a missing key, so a
                    // bundle without the fee shows "0" in the fee string.
                    boolean india = PhoneUtils.isNumberFromIndia(AppointmentActivity.this);
                    String fee = String.valueOf(fees.getInt(india ? "cvFeeINR" : "cvFeeUSD"));
                    // The label is set through runOnUiThread, so it does not depend on which
                    // thread delivers the fee callback.
                    runOnUiThread(() -> binding.appointmentWithInclude.setFee(
                            String.format(getString(india ? R.string.inr_fee : R.string.usd_fee), fee)));
                }
            }).execute();
        }
    }

    private void book() {
        String since = String.valueOf(binding.dateTIE.getText());
        // Only emptiness is checked here; the text itself is never parsed, because the date sent
        // to the server comes from calendar.
        if (TextUtils.isEmpty(since)) {
            DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Date"));
            return;
        }
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", intent.getIntExtra("user_id", 0));
        bundle.putInt("mem_id", intent.getIntExtra("mem_id", 0));
        bundle.putInt("hcp_id", intent.getIntExtra("hcp_id", 0));
        bundle.putInt("dept_id", intent.getIntExtra("dept_id", 0));
        bundle.putString("type", intent.getStringExtra("type"));
        bundle.putString("service_name", intent.getStringExtra("service_name"));
        // The server date is formatted from calendar, not from the date field's text.
        bundle.putString("since", DateFormater.dateForServer(calendar.getTimeInMillis()));
        bundle.putString("comments", String.valueOf(binding.commentTIE.getText()));
        bundle.putString("time_preference", String.valueOf(binding.timeATV.getText()));
        bundle.putBoolean("remote_session", binding.remoteSessionCB.isChecked());
        // The files are the ones collected by the inherited fileAdapter.
        bundle.putParcelableArrayList("files", fileAdapter.getFiles());
        new AppointmentTask(this, bundle).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // On an error code the base class's onError handles it and the form stays open,
                // keeping what was entered.
                if (ErrorCode.hasError(errorCode)) {
                    onError(errorCode);
                    return;
                }
                // CLEAR_TOP keeps the appointment list from stacking a second copy if one is
                // already on the back stack.
                startActivity(new Intent(AppointmentActivity.this, AppointmentListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        }).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
