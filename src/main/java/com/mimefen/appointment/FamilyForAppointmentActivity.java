/*
 * Lets the user pick the family member the appointment is for, then starts AppointmentActivity
 * with that member plus the doctor and service values received from the doctor step. Loader 1
 * reads every Member row from Realm as detached copies each time it starts, so returning from
 * adding or editing a member shows the new data. A member missing a date of birth or gender is
 * first routed through a dialog to EditMemberActivity. A floating button opens AddMemberActivity
 * and hides while the list scrolls.
 */
package com.mimefen.appointment;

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
import com.mimefen.consultation.SelectMemberAdapter;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivitySelectFamilyBinding;
import com.mimefen.family.AddMemberActivity;
import com.mimefen.family.EditMemberActivity;
import com.mimefen.model.Member;
import com.mimefen.utils.ParseUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FamilyForAppointmentActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Member>> {

    private ActivitySelectFamilyBinding binding;

    private int serId;
    private int deptId;
    /**
     * hcpId is the doctor chosen in DoctorForAppointmentActivity; it defaults to 0 when the extra
     * is missing.
     */
    private int hcpId;
    private String serType;
    private String serviceName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySelectFamilyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        // A fresh start reads the intent, while a recreated activity reads the keys written in
        // onSaveInstanceState.
        if(savedInstanceState==null) {
            serId = getIntent().getIntExtra("ser_id", 0);
            deptId = getIntent().getIntExtra("dept_id", 0);
            hcpId = getIntent().getIntExtra("hcp_id", 0);
            serType = getIntent().getStringExtra("type");
            serviceName = getIntent().getStringExtra("service_name");
        }else{
            serId = savedInstanceState.getInt("ser_id");
            deptId = savedInstanceState.getInt("dept_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            serType = savedInstanceState.getString("type");
            serviceName = savedInstanceState.getString("service_name");
        }
        binding.setMemberAdapter(new SelectMemberAdapter(member -> {
            // Both date of birth and gender must be non-empty after parsing; if either is missing,
            // the member cannot book until it is edited.
            if(TextUtils.isEmpty(ParseUtils.parseString(member.getDob())) || TextUtils.isEmpty(ParseUtils.parseString(member.getGender()))) {
                showDobEditDialog(member);
            }else {
                // user_id and mem_id come from the chosen member; the remaining extras are passed
                // through unchanged.
                Intent i = new Intent(FamilyForAppointmentActivity.this, AppointmentActivity.class);
                i.putExtra("user_id", member.getUserId());
                i.putExtra("mem_id", member.getMemId());
                i.putExtra("hcp_id", hcpId);
                i.putExtra("ser_id", serId);
                i.putExtra("dept_id", deptId);
                i.putExtra("type", serType);
                i.putExtra("service_name",serviceName);
                startActivity(i);
            }

        }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The button and scroll listener are attached in onPostCreate, once the layout from
        // onCreate is in place.
        binding.fabBtn.setOnClickListener(view -> startActivity(new Intent(this, AddMemberActivity.class)));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The button reappears only when scrolling stops, and is hidden during both a drag
                // and a fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        setFabStatus(true);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // User Scrolling
                    case RecyclerView.SCROLL_STATE_SETTLING: // Fling
                        setFabStatus(false);
                        break;
                }
            }
        });


    }

    private void setFabStatus(boolean toShow) {
        if (!toShow) {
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
        if(item.getItemId()==android.R.id.home){
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStartLoading always calls forceLoad, so the member list is re-read on every resume,
        // including after returning from AddMemberActivity or EditMemberActivity.
        LoaderManager.getInstance(this).initLoader(1,null,this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // All five values are written before super so a recreated activity can restore them in
        // onCreate.
        outState.putInt("ser_id",serId);
        outState.putInt("dept_id",deptId);
        outState.putInt("hcp_id",hcpId);
        outState.putString("type",serType);
        outState.putString("service_name",serviceName);
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Loader<List<Member>> onCreateLoader(int id, @Nullable Bundle args) {
        return new AsyncTaskLoader<List<Member>>(FamilyForAppointmentActivity.this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                forceLoad();
            }

            @Nullable
            @Override
            public List<Member> loadInBackground() {
                List<Member> members = new ArrayList<>();
                // The Realm instance is closed when the block ends, which is why the members are
                // copied out before returning.
                try(Realm realm=Realm.getDefaultInstance()){
                    realm.executeTransaction(realm1 -> {
                        RealmResults<Member> memberRealmResults=realm1.where(Member.class).findAll();
                        // copyFromRealm detaches the results so the list stays valid after the
                        // Realm closes and can be handed to the main thread.
                        members.addAll(realm1.copyFromRealm(memberRealmResults));
                    });
                }
                return members;
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Member>> loader, List<Member> data) {
        binding.getMemberAdapter().update(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Member>> loader) {
        // On reset the adapter gets an empty list so it drops the old members.
        binding.getMemberAdapter().update(new ArrayList<>());
    }

    /**
     * The dialog has only an OK button, which opens EditMemberActivity for this member; the list
     * reloads on return through onResume.
     */
    private void showDobEditDialog(Member member) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dob_edit_title))
                .setMessage(getString(R.string.dob_edit_msg))
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    Intent i = new Intent(FamilyForAppointmentActivity.this, EditMemberActivity.class);
                    i.putExtra("mem_id", member.getMemId());
                    startActivity(i);
                })
                .show();
    }
}
