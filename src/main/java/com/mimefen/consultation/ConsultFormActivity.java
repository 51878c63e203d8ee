/*
 * Collects a consult request and hands it to ReviewConsultActivity. It reads the member and doctor
 * ids from the launching intent and looks them up in Realm to fill in the names. The "since" field
 * is set by a date picker. Images come from the FileFormActivity base, whose shared fileAdapter
 * this layout binds. Review checks that there is a complaint, then builds a TConsult from the
 * form, the attached files and the member's latest vitals. It passes that on along with the
 * launching intent's service extras.
 */
package com.mimefen.consultation;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityConsultFormBinding;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.model.TConsult;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import io.realm.Realm;
import io.realm.Sort;

/**
 * The online consult form for a member ("mem_id", "user_id") and a doctor ("hcp_id"): the
 * complaint, since when, current medication and images. The member's latest reading of each
 * health trend goes along as vitals. Review then shows it with the fee and takes the payment.
 */
public class ConsultFormActivity extends FileFormActivity {

    private ActivityConsultFormBinding binding;
    /**
     * Starts at today. The same object is kept between picker openings, so reopening the picker
     * starts from the last picked date.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult_form);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.setFileAdapter(fileAdapter);
        binding.sinceTIE.setOnClickListener(view -> new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePickerDialog gives a 0-based month, the same as Calendar.set expects, so no
            // adjustment is needed.
            calendar.set(year, month, day);
            binding.sinceTIE.setText(DateFormater.formatDate(calendar.getTimeInMillis()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
        // The Realm instance is closed at the end of the block, so only plain strings are read out
        // of the results inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            // A missing "mem_id" extra gives 0. If no member has that id, the name field is left
            // blank.
            Member member = realm.where(Member.class).equalTo("memId", getIntent().getIntExtra("mem_id", 0)).findFirst();
            if (member != null)
                binding.patNameTIE.setText(member.getFirstName() + " " + member.getLastName());
            HcpProfile hcp = realm.where(HcpProfile.class).equalTo("hcpId", getIntent().getIntExtra("hcp_id", 0)).findFirst();
            if (hcp != null)
                binding.docNameTIE.setText(Utils.drProperTitle(hcp.title) + " " + Utils.removeDrFormName(hcp.firstName + " " + hcp.lastName));
        }
        binding.reviewBtn.setOnClickListener(view -> review());
    }

    private void review() {
        KeyboardManger.hideKeyBoard(this, getCurrentFocus());
        // The complaint is required; an empty or blank one stops the review with a dialog. The
        // date and medication fields may be empty.
        String complaint = String.valueOf(binding.consultTIE.getText()).trim();
        if (TextUtils.isEmpty(complaint)) {
            DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Consult"));
            return;
        }
        Intent intent = getIntent();
        TConsult tConsult = new TConsult();
        tConsult.userId = intent.getIntExtra("user_id", 0);
        tConsult.memId = intent.getIntExtra("mem_id", 0);
        tConsult.hcpId = intent.getIntExtra("hcp_id", 0);
        tConsult.deptId = intent.getIntExtra("dept_id", 0);
        tConsult.consultQuery = complaint;
        tConsult.sinceDate = String.valueOf(binding.sinceTIE.getText());
        tConsult.previousTreatment = String.valueOf(binding.currentMedicationTIE.getText()).trim();
        // Copies the attached files (the add tile is excluded), including any still uploading.
        tConsult.files = fileAdapter.getFiles();
        tConsult.blobKeys = new ArrayList<>();
        tConsult.healthData = latestVitals(tConsult.memId);

        Intent review = new Intent(this, ReviewConsultActivity.class);
        review.putExtra("Consult", tConsult);
        review.putExtra("quick_consult", intent.getBooleanExtra("quick_consult", false));
        review.putExtra("ser_id", intent.getIntExtra("ser_id", 0));
        // Sent under "dpt_id" even though it is read from the "dept_id" extra.
        review.putExtra("dpt_id", tConsult.deptId);
        review.putExtra("type", intent.getStringExtra("type"));
        review.putExtra("service_name", intent.getStringExtra("service_name"));
        startActivity(review);
    }

    /**
     * The ids of the member's newest reading of each health trend.
     */
    private ArrayList<String> latestVitals(int memId) {
        ArrayList<String> ids = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Walks the member's readings newest first. seen.add returns false for a trend code
            // already met, so only the first, newest reading of each code is kept. For example, BP
            // on day 3, SUGAR on day 2 and BP on day 1 give the ids of day-3 BP and day-2 SUGAR.
            for (HealthTrendData data : realm.where(HealthTrendData.class).equalTo("memId", memId)
                    .findAll().sort("captureDate", Sort.DESCENDING)) {
                if (seen.add(data.getHtCode()))
                    ids.add(String.valueOf(data.getHtdId()));
            }
        }
        return ids;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow just finishes this screen, running any shared-element return
            // transition, instead of going to a parent activity.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
