/*
 * Shows the care-team doctors the patient can pick from, with photo, title and name, specialty and
 * consultation fee. update supplies the profiles together with a map of fees keyed by HCP id, and
 * onBindViewHolder looks up each doctor's fee there. It chooses the INR or USD fee by the phone's
 * country, or shows a no-online-consult message. Tapping a row reports the profile to the hosting
 * Activity through OnDocSelectedListener, which the constructor requires.
 */
package com.mimefen.appointment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continua.R;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that can display a {@link HcpProfile}.
 */
public class DocListAdapter extends RecyclerView.Adapter<DocListAdapter.ViewHolder> {
    final String TAG = DocListAdapter.class.getSimpleName();
    Context mContext;
    private List<HcpProfile> mList = new ArrayList<>();
    private Map<Integer, HcpFee> hcpFeeMap = new HashMap<>();
    private OnDocSelectedListener onDocSelectedListener;

    /**
     * The Activity itself must implement OnDocSelectedListener; any other Activity makes the
     * constructor throw IllegalArgumentException.
     */
    public DocListAdapter(Activity activity) {
        mContext = activity;
        if (activity instanceof OnDocSelectedListener) {
            onDocSelectedListener = (OnDocSelectedListener) activity;
        }
        if (onDocSelectedListener == null) {
            throw new IllegalArgumentException("OnDocSelectedListener must not be null");
        }
    }

    /**
     * Old rows are cleared only when the new list is non-empty, so an empty list appends nothing
     * and leaves the current rows shown. Fees are merged into the map, never cleared.
     */
    void update(List<HcpProfile> list, Map<Integer, HcpFee> map) {
        if (!list.isEmpty()) {
            mList.clear();
        }
        mList.addAll(list);
        hcpFeeMap.putAll(map);
        notifyDataSetChanged();
    }

    boolean isEmpty() {
        return mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_care_team, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HcpProfile item = mList.get(position);
        holder.mItem = item;
        String serviceUrl = item.getServingUrl();

        Glide.with(mContext).load(serviceUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_color))
                .into(holder.profileImageView);
        holder.nameTv.setText(Utils.drProperTitle(item.getTitle()) + " " + Utils.removeDrFormName(item.getFirstName() + " " + item.getLastName()));
        holder.specialityTv.setText(item.getSpeciality());
        // Reads holder.mItem when the click happens, so a recycled holder reports the profile it
        // currently shows.
        holder.mView.setOnClickListener(v -> {
            if (onDocSelectedListener != null) {
                onDocSelectedListener.onDocSelected(holder.mItem);
            }
        });

        int hcpProfileId = item.getHcpId();
        // Fees are looked up by the profile's HCP id in the map supplied through update.
        HcpFee hcpFee = hcpFeeMap.get(hcpProfileId);
        // The INR string is built first and replaced by the USD one when PhoneUtils says the
        // number is not Indian.
        String fees = String.format(mContext.getResources().getString(R.string.inr_fee), String.valueOf(hcpFee.getConsultFee()));
        if (!PhoneUtils.isNumberFromIndia(mContext)) {
            fees = String.format(mContext.getResources().getString(R.string.usd_fee), String.valueOf(hcpFee.getConsultFeeUSD()));
        }
        // Doctors without online consults show a fixed message instead of the computed fee.
        if (!item.isOnLineConsult()) {
            holder.consultationFeeTv.setText(mContext.getResources().getString(R.string.no_online_consult_fee));
        } else {
            holder.consultationFeeTv.setText(String.valueOf(fees));
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    interface OnDocSelectedListener {
        void onDocSelected(HcpProfile hcpProfile);
    }

    /**
     * Non-static inner class; it holds a reference to the adapter and caches the row's views once
     * per inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final CircleImageView profileImageView;
        final TextView nameTv;
        final TextView specialityTv;
        final TextView consultationFeeTv;
        public HcpProfile mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            profileImageView = view.findViewById(R.id.docProfileImageView);
            nameTv = view.findViewById(R.id.drNameTv);
            specialityTv = view.findViewById(R.id.specialityTv);
            consultationFeeTv = view.findViewById(R.id.consultationFeeTv);
        }
    }
}
