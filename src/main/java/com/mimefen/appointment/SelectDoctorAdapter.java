/*
 * Shows a list of doctors and reports taps on a row and on its select button to an OnDoctorSelect
 * callback. Each row is built from a one-entry map that pairs a profile with its fee. The caller
 * fills the list through update, which replaces every row and redraws them all. onBindViewHolder
 * unpacks the pair and passes it through chained setters to the ViewHolder, along with the
 * callback and a country flag computed once in the constructor, and then bind fills the views. The
 * flag picks both the currency label and which fee amount is shown.
 */
package com.mimefen.appointment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemSelectDoctorBinding;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectDoctorAdapter extends RecyclerView.Adapter<SelectDoctorAdapter.ViewHolder> {

    final String TAG = "SelectDoctorAdapter";
    /**
     * Each element should hold exactly one entry, because only the first entry returned by the
     * map's iterator is shown.
     */
    private final List<Map<HcpProfile,HcpFee>> hcpList = new ArrayList<>();
    private final boolean isNumberFromIndia;
    private final OnDoctorSelect onDoctorSelect;

    public SelectDoctorAdapter(Context context, OnDoctorSelect onDoctorSelect) {
        this.onDoctorSelect = onDoctorSelect;
        // This is read once here, so a later change in the phone's country is not reflected until
        // a new adapter is created.
        isNumberFromIndia = PhoneUtils.isNumberFromIndia(context);
    }

    /**
     * Copies the given elements into the adapter's own list, so later edits to the caller's list
     * do not appear until update runs again; passing null makes addAll throw.
     */
    public void update(List<Map<HcpProfile,HcpFee>> hcpList) {
        if(!this.hcpList.isEmpty()) {
            this.hcpList.clear();
        }
        this.hcpList.addAll(hcpList);
        // A full refresh rebinds every visible row, because old and new contents are never
        // compared.
        notifyDataSetChanged();
    }

    boolean isEmpty() {
        return hcpList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return hcpList.size();
    }

    @NonNull
    @Override
    public SelectDoctorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectDoctorBinding binding = ItemSelectDoctorBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDoctorAdapter.ViewHolder holder, int position) {
        Map<HcpProfile, HcpFee> hcpMap = hcpList.get(position);
        // An empty map throws NoSuchElementException here, so every element must hold at least one
        // entry.
        Map.Entry<HcpProfile, HcpFee> entry = hcpMap.entrySet().iterator().next();
        HcpProfile hcpProfile = entry.getKey();
        HcpFee hcpFee = entry.getValue();
        // Each setter returns the same holder, and all of them must run before bind, which reads
        // the fields they set; values left from the previous row are overwritten each time.
        holder.setHcpProfile(hcpProfile)
                .setDoctorSelectListener(this.onDoctorSelect)
                .setHcpFee(hcpFee)
                .setNumberFromIndia(isNumberFromIndia)
                .bind();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id belongs to the slot and not to the doctor in it.
        return position;
    }

    public interface OnDoctorSelect {
        void onDoctorSelected(HcpProfile hcpProfile, HcpFee hcpFee);
        void onDoctorDetail(HcpProfile hcpProfile);
    }

    /**
     * Keeps only the latest values pushed by onBindViewHolder, so a holder reused for another row
     * shows only what the newest setter calls supplied.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectDoctorBinding binding;
        private HcpProfile hcpProfile;
        private HcpFee hcpFee;
        private boolean isNumberFromIndia = false;
        private OnDoctorSelect onDoctorSelect;

        ViewHolder(@NonNull ItemSelectDoctorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewHolder setHcpProfile(HcpProfile hcpProfile) {
            this.hcpProfile = hcpProfile;
            return this;
        }

        ViewHolder setHcpFee(HcpFee hcpFee){
            this.hcpFee = hcpFee;
            return this;
        }

        ViewHolder setDoctorSelectListener(OnDoctorSelect onDoctorSelect) {
            this.onDoctorSelect = onDoctorSelect;
            return this;
        }

        ViewHolder setNumberFromIndia(boolean isNumberFromIndia) {
            this.isNumberFromIndia = isNumberFromIndia;
            return this;
        }

        @SuppressLint("SetTextI18n")
        void bind() {
            // The placeholder drawable is shown while the image from the serving URL loads.
            Glide.with(binding.getRoot().getContext())
                    .load(hcpProfile.getServingUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_color))
                    .into(binding.profileImageView);

            // Example: the title passed through drProperTitle, then a space, then first name, a
            // space and last name passed through removeDrFormName.
            String drName = Utils.drProperTitle(hcpProfile.getTitle())
            + " "
            + Utils.removeDrFormName(hcpProfile.getFirstName()+" "+ hcpProfile.getLastName());
            binding.drNameTv.setText(drName);
            binding.specialityTv.setText(hcpProfile.getSpeciality());
            // A tap anywhere on the row asks for doctor details, while the select button has its
            // own listener below.
            binding.getRoot().setOnClickListener(view -> {
                if(onDoctorSelect != null) {
                    onDoctorSelect.onDoctorDetail( hcpProfile);
                }
            });
            boolean isOnlineConsultationEnabled;
            isOnlineConsultationEnabled = hcpProfile.isOnLineConsult();
            // A doctor without online consultation shows a fixed "00.00" fee and has the select
            // button hidden, so this row cannot trigger a selection.
            if(!isOnlineConsultationEnabled) {
                String currency = !isNumberFromIndia ? "USD": "INR";
                binding.currencyTv.setText(currency);
                binding.consultationFeeTv.setText("00.00");
                binding.selectBtn.setVisibility(View.GONE);
            } else {
                StringBuilder fee = new StringBuilder();
                // With online consultation but no fee record, the row still shows "00.00" and
                // keeps the button, and the callback then receives a null fee.
                if(hcpFee == null) {
                    fee.append("00.00");
                } else if(isNumberFromIndia) {
                    fee.append(hcpFee.getConsultFee());
                } else {
                    fee.append(hcpFee.getConsultFeeUSD());
                }
                String currency = !isNumberFromIndia ? "USD": "INR";
                binding.currencyTv.setText(currency);
                binding.consultationFeeTv.setText(fee.toString());
                binding.selectBtn.setVisibility(View.VISIBLE);
            }
            // The listener is attached in both branches, but it can only fire while the button is
            // visible.
            binding.selectBtn.setOnClickListener(view -> {
                if(onDoctorSelect != null) {
                    onDoctorSelect.onDoctorSelected(hcpProfile, hcpFee);
                }
            });
        }
    }
}
