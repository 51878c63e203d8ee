/*
 * Loads one stored member by the "mem_id" extra and shows it in MemberForm along with the id,
 * email, mobile and photo fields. On save, the form plus the email and mobile are written back
 * into that member before MemberForm.save stores and sends it. The screen closes when the server
 * call succeeds and stays open on error. If no member has that id, the activity finishes at once.
 */
package com.mimefen.family;

import android.os.Bundle;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.databinding.ActivityEditMemberBinding;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

import io.realm.Realm;

/**
 * Edits the profile of the member "mem_id" and sends it to the server.
 */
public class EditMemberActivity extends BaseActivity {

    private MemberForm form;
    private ActivityEditMemberBinding binding;
    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        form = new MemberForm(this, binding.fullNameTIE, binding.dobTIE, binding.genderATV, binding.bloodATV,
                binding.addressTIE, binding.citiesTIE, binding.stateTIE, binding.countryTIE, binding.zipTIE,
                binding.professionTIE, binding.preLangTIE, binding.allergyTIE, binding.medicalHistoryTIE);
        try (Realm realm = Realm.getDefaultInstance()) {
            // A missing extra reads as 0.
            Member stored = realm.where(Member.class).equalTo("memId", getIntent().getIntExtra("mem_id", 0)).findFirst();
            if (stored == null) {
                finish();
                return;
            }
            // copyFromRealm gives a detached copy, so the member can still be read and changed
            // after this Realm instance closes at the end of the block. Changes reach the database
            // only through form.save.
            member = realm.copyFromRealm(stored);
        }
        // fill also sets the form's date-of-birth calendar, so an untouched date is sent back as
        // the same day.
        form.fill(member);
        binding.memberIdTIE.setText(String.valueOf(member.getMemId()));
        binding.emailTIE.setText(member.getEmail());
        binding.mobileTIE.setText(member.getMobilePh());
        Glide.with(this).load(member.getServingUrl()).into(binding.profileImageView);
        binding.saveBtn.setOnClickListener(view -> save());
        binding.fabBtn.setOnClickListener(view -> save());
    }

    private void save() {
        KeyboardManger.hideKeyBoard(this, getCurrentFocus());
        if (!form.isValid())
            return;
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        // Email and mobile are outside MemberForm, so they are copied into the member here, before
        // form.save writes and stores the rest.
        member.setEmail(MemberForm.text(binding.emailTIE));
        member.setMobilePh(MemberForm.text(binding.mobileTIE));
        form.save(member, new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // Unlike AddMemberActivity, nothing is deleted here: the member keeps its stored
                // row, which form.save has already updated.
                if (ErrorCode.hasError(errorCode))
                    onError(errorCode);
                else
                    finish();
            }
        });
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
