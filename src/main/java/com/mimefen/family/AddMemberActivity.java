/*
 * Collects a new member through MemberForm and saves it. save hides the keyboard and checks the
 * form, then the network. It then builds a draft carrying the user id kept in Preference and hands
 * it to MemberForm.save, which stores it and sends it to the server. When the server call
 * completes, the stored draft is removed whatever the result, and the screen closes only on
 * success.
 */
package com.mimefen.family;

import android.os.Bundle;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.databinding.ActivityAddMemberBinding;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.Preference;

import io.realm.Realm;

/**
 * Adds a family member. The new member is sent with id 0; the server gives it its id and the
 * member it returns is stored in place of the draft.
 */
public class AddMemberActivity extends BaseActivity {

    private MemberForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddMemberBinding binding = ActivityAddMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        // The form wires the gender and blood pickers and the date picker to these fields and
        // holds the date of birth used on save.
        form = new MemberForm(this, binding.fullNameTIE, binding.dobTIE, binding.genderATV, binding.bloodATV,
                binding.addressTIE, binding.citiesTIE, binding.stateTIE, binding.countryTIE, binding.zipTIE,
                binding.professionTIE, binding.preLangTIE, binding.allergyTIE, binding.medicalHistoryTIE);
        binding.saveBtn.setOnClickListener(view -> save());
        binding.fabBtn.setOnClickListener(view -> save());
    }

    private void save() {
        KeyboardManger.hideKeyBoard(this, getCurrentFocus());
        if (!form.isValid())
            return;
        // Checked after validation, so missing fields are reported even when offline.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        Member draft = new Member();
        draft.setUserId(Preference.userId(this));
        form.save(draft, new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    // Deletes every stored member whose memId is 0, the id the draft was stored
                    // under by form.save. This runs on error too, so a failed add leaves no draft
                    // behind.
                    realm.executeTransaction(r -> r.where(Member.class).equalTo("memId", 0).findAll().deleteAllFromRealm());
                }
                // On error the screen stays open with the filled form, so save can be pressed
                // again.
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
