/*
 * Shows one stored notification, looked up in Realm by the integer "ntf_id" extra, and flags it as
 * read in a write transaction before filling the views. The doctor block appears only when the
 * notification carries a positive professional or organisation id. The up button closes the
 * screen, reversing any shared-element transition.
 */
package com.mimefen.notification;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.databinding.ActivityNotificationDetailBinding;
import com.mimefen.model.Notification;
import com.mimefen.utils.TimeFormater;

import io.realm.Realm;

/**
 * One notification ("ntf_id"): its type, sender, date and message. Opening it marks it read.
 */
public class NotificationDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationDetailBinding binding = ActivityNotificationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());

        // A missing extra gives 0. When no notification with that id is stored, the layout stays
        // empty and nothing is marked read.
        int ntfId = getIntent().getIntExtra("ntf_id", 0);
        // The Realm stays open for the whole block because notification is a live managed object,
        // and its getters need an open instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            Notification notification = realm.where(Notification.class).equalTo("ntfId", ntfId).findFirst();
            if (notification == null)
                return;
            // A field on a managed object can only change inside a write transaction, and
            // executeTransaction commits it synchronously on this thread.
            realm.executeTransaction(r -> notification.setHasRead(true));
            getSupportActionBar().setTitle(notification.getTitle());
            binding.notificationType.setText(notification.getType());
            binding.postOnTv.setText(TimeFormater.getCreatedAtDate(notification.getCreatedAt()));
            binding.descTv.setText(notification.getMessage());
            // Either id above zero counts as a sender. For example, hcpId 0 with hcoId 12 still
            // shows the name, speciality and picture, while both at 0 hide the whole docLinear
            // row.
            if (notification.getHcpId() > 0 || notification.getHcoId() > 0) {
                binding.docNameTv.setText(notification.getDoctorName());
                binding.specialityTv.setText(notification.getSpeciality());
                Glide.with(this).load(notification.getServingURL()).into(binding.profileImageView);
            } else {
                binding.docLinear.setVisibility(View.GONE);
            }
        }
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
