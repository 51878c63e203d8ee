/*
 * Lists the family members stored in Realm so the user can pick who the consultation is for. The
 * pick opens the consultation form, and the doctor and service ids received from the previous
 * screen are carried forward. A member without a date of birth or gender is sent to an edit screen
 * first instead. The ids come from the launching intent on first start and from saved state after
 * recreation. A floating button opens the add-member screen and hides while the list scrolls.
 */
package com.mimefen.consultation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivitySelectFamilyBinding;
import com.mimefen.family.AddMemberActivity;
import com.mimefen.family.EditMemberActivity;
import com.mimefen.model.Member;
import com.mimefen.utils.ParseUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FamilyForConsultActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<List<Member>> {

    private ActivitySelectFamilyBinding binding;
    /**
     * Defaults to 0 when an extra is missing. The values are only stored and forwarded, never used
     * for querying here.
     */
    private int serId, deptId, hcpId;
    private String serviceName, serType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectFamilyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(binding.connectionInclude.getRoot());

        if (savedInstanceState == null) {
                serId = getIntent().getIntExtra("ser_id", 0);
                deptId = getIntent().getIntExtra("dept_id", 0);
                hcpId = getIntent().getIntExtra("hcp_id", 0);
                serType = getIntent().getStringExtra("type");
                serviceName = getIntent().getStringExtra("service_name");
        } else {
                serId = savedInstanceState.getInt("ser_id");
                deptId = savedInstanceState.getInt("dept_id");
                hcpId = savedInstanceState.getInt("hcp_id");
                serType = savedInstanceState.getString("type");
                serviceName = savedInstanceState.getString("service_name");
        }

        // Both the date of birth and the gender are passed through ParseUtils before the emptiness
        // check, so the gate depends on what that parser returns for blank values.
        binding.setMemberAdapter(new SelectMemberAdapter(member -> {
            if (TextUtils.isEmpty(ParseUtils.parseString(member.getDob()))
                    || TextUtils.isEmpty(ParseUtils.parseString(member.getGender()))) {
                showDobEditDialog(member);
            } else {
                // The member's user and member ids are added to the ids carried in from the doctor
                // screen.
                final Intent intent = new Intent(FamilyForConsultActivity.this,
                        ConsultFormActivity.class);
                intent.putExtra("user_id", member.getUserId());
                intent.putExtra("mem_id", member.getMemId());
                intent.putExtra("hcp_id", hcpId);
                intent.putExtra("ser_id", serId);
                intent.putExtra("dept_id", deptId);
                intent.putExtra("type", serType);
                intent.putExtra("service_name", serviceName);
                startActivity(intent);
            }
        }));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Adding a member opens a separate screen. The list picks up the new member because the
        // loader re-queries when this activity starts again.
        binding.fabBtn.setOnClickListener((view) ->
                startActivity(new Intent(FamilyForConsultActivity.this, AddMemberActivity.class)));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // The button shows only when scrolling is idle, and hides while the list is being
                // dragged or is settling after a fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        setFabStatus(true);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        setFabStatus(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void setFabStatus(boolean state) {
        if (!state) {
            binding.fabBtn.hide();
        } else {
            binding.fabBtn.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loader 1 forces a fresh load on every start, so members added or edited on another
        // screen appear when the user comes back.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("ser_id", serId);
        outState.putInt("dept_id", deptId);
        outState.putInt("hcp_id", hcpId);
        outState.putString("type", serType);
        outState.putString("service_name", serviceName);
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @SuppressLint("StaticFieldLeak")
    @Override
    public Loader<List<Member>> onCreateLoader(int id, @Nullable Bundle args) {
        return new AsyncTaskLoader<List<Member>>(this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                forceLoad();
            }

            @SuppressWarnings("ConstantConditions")
            @Nullable
            @Override
            public List<Member> loadInBackground() {
                final List<Member> data = new ArrayList<>();
                try (Realm r = Realm.getDefaultInstance()) {
                    r.executeTransaction(realm -> {
                        // All members are copied out of Realm so the list stays valid after the
                        // instance closes at the end of the try block.
                        data.addAll(realm.copyFromRealm(realm.where(Member.class).findAll()));
                    });
                }
                return data;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Member>> loader, List<Member> data) {
        binding.getMemberAdapter().update(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Member>> loader) {
        binding.getMemberAdapter().update(new ArrayList<>());
    }

    /**
     * Only a positive button is set. Pressing it opens the edit screen for that member, and the
     * form is not opened until the member is picked again with complete data.
     */
    private void showDobEditDialog(Member member) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.dob_edit_title))
                .setMessage(getString(R.string.dob_edit_msg))
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(FamilyForConsultActivity.this, EditMemberActivity.class);
                    intent.putExtra("mem_id", member.getMemId());
                    startActivity(intent);
                }).show();
    }
}
