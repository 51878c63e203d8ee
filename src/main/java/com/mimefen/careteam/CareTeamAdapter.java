/*
 * Renders care-team doctors as RecyclerView rows, each item a one-entry map from HcpProfile to its
 * HcpFee, which may be null. update swaps in a new list and redraws. onBindViewHolder unpacks the
 * entry and passes profile, fee, listener and currency flag to the ViewHolder through chained
 * setters, then bind fills the row. Row taps and consult-button taps go to the OnCareTeamTouch
 * passed to the constructor.
 */
package com.mimefen.careteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemCareTeamBinding;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CareTeamAdapter extends RecyclerView.Adapter<CareTeamAdapter.ViewHolder> {

    private final OnCareTeamTouch onCareTeamTouch;
    final String TAG = "CareTeamAdapter";
    private final List<Map<HcpProfile, HcpFee>> hcpList = new ArrayList<>();
    /**
     * Set once at construction from PhoneUtils; true selects INR fees and false selects USD fees
     * for every row.
     */
    private final boolean isNumberFromIndia;

    public CareTeamAdapter(Context context, final OnCareTeamTouch onCareTeamTouch) {
        this.onCareTeamTouch = onCareTeamTouch;
        this.isNumberFromIndia = PhoneUtils.isNumberFromIndia(context);
    }

    /**
     * Copies the elements rather than keeping the caller's list, so later changes to that list are
     * not shown until update runs again.
     */
    void update(final List<Map<HcpProfile, HcpFee>> data) {
        if (!hcpList.isEmpty())
            hcpList.clear();
        hcpList.addAll(data);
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCareTeamBinding careTeamBinding = ItemCareTeamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(careTeamBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<HcpProfile, HcpFee> hcpMap = hcpList.get(position);
        // Only the first entry is read, so a map holding several entries shows just one doctor,
        // and an empty map would throw.
        Map.Entry<HcpProfile, HcpFee> entryData = hcpMap.entrySet().iterator().next();
        HcpProfile hcpProfile = entryData.getKey();
        HcpFee hcpFee = entryData.getValue();
        holder.setHcpProfile(hcpProfile)
                .setOnCareTeamTouch(onCareTeamTouch)
                .setHcpFee(hcpFee)
                .setNumberFromIndia(isNumberFromIndia)
                .bind();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot, not a doctor.
        return position;
    }

    /**
     * In CareTeamActivity a row tap opens the doctor's profile and the consult button starts a
     * consultation.
     */
    interface OnCareTeamTouch {
        void onCareTeamTouch(final HcpProfile hcpProfile);
        void onNewConsult(final HcpProfile hcpProfile, final HcpFee hcpFee);
    }

    /**
     * Holders are recycled, so each field is overwritten on every bind; all setters must run
     * before bind, which reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCareTeamBinding itemCareTeamBinding;
        private HcpProfile hcpProfile;
        private HcpFee hcpFee;
        private OnCareTeamTouch onCareTeamTouch;
        private boolean isNumberFromIndia = false;

        ViewHolder(final ItemCareTeamBinding careTeamBinding) {
            super(careTeamBinding.getRoot());
            this.itemCareTeamBinding = careTeamBinding;
        }

        ViewHolder setHcpProfile(final HcpProfile hcpProfile) {
            this.hcpProfile = hcpProfile;
            return this;
        }

        ViewHolder setHcpFee(final HcpFee hcpFee) {
            this.hcpFee = hcpFee;
            return this;
        }

        ViewHolder setOnCareTeamTouch(final OnCareTeamTouch onCareTeamTouch) {
            this.onCareTeamTouch = onCareTeamTouch;
            return this;
        }

        ViewHolder setNumberFromIndia(boolean isNumberFromIndia){
        this.isNumberFromIndia = isNumberFromIndia;
        return this;
        }

        /**
         * Loads the photo with a placeholder drawable while it arrives, builds the shown name from
         * Utils.drProperTitle and Utils.removeDrFormName, then fills the fee section.
         */
        void bind() {
            Glide.with(itemCareTeamBinding.getRoot().getContext())
                    .load(hcpProfile.getServingUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_color))
                    .into(itemCareTeamBinding.profileImageView);

            String mTitle = Utils.drProperTitle(hcpProfile.getTitle()) + " "
                    + Utils.removeDrFormName(hcpProfile.getFirstName() + " " + hcpProfile.getLastName());
            itemCareTeamBinding.drNameTv.setText(mTitle);

            itemCareTeamBinding.specialityTv.setText(hcpProfile.getSpeciality());
            
            // The listeners read the holder's fields when tapped, so they act on the doctor bound
            // most recently.
            itemCareTeamBinding.getRoot().setOnClickListener(v -> {
                if(this.onCareTeamTouch != null)
                    onCareTeamTouch.onCareTeamTouch(hcpProfile);
            });

            if(hcpProfile.isOnLineConsult()) {
                StringBuilder newFees = new StringBuilder();
                // A missing fee row shows "00.00"; otherwise isNumberFromIndia picks the INR or
                // USD fee, and the currency label follows the same flag.
                if(hcpFee == null) {
                    newFees.append("00.00");
                }else if(isNumberFromIndia) {
                    newFees.append(hcpFee.getConsultFee());
                }else {
                    newFees.append(hcpFee.getConsultFeeUSD());
                }
                itemCareTeamBinding.currencyTv.setText(isNumberFromIndia ? "INR" : "USD");

                itemCareTeamBinding.consultationFeeTv.setText(newFees.toString());

                itemCareTeamBinding.consultBtn.setVisibility(View.VISIBLE);
            }else {
                // Doctors without online consultation show a zero fee and no consult button.
                itemCareTeamBinding.currencyTv.setText(isNumberFromIndia ? "INR" : "USD");
                itemCareTeamBinding.consultationFeeTv.setText("00.00");
                itemCareTeamBinding.consultBtn.setVisibility(View.GONE);
            }

            // The listener is set in both branches but is only reachable while the button is
            // visible.
            itemCareTeamBinding.consultBtn.setOnClickListener(v -> {
                if(this.onCareTeamTouch != null)
                    onCareTeamTouch.onNewConsult(hcpProfile, hcpFee);
            });
        }
    }

}
