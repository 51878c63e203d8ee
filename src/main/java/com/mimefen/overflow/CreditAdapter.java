/*
 * Shows a list of Credit entries in a RecyclerView, one ItemCreditBinding per row. The adapter
 * keeps its own list, which update replaces as a whole. For each position it hands the Credit and
 * the shared OnCreditInteraction to a Holder, and the Holder writes the service name, invoice
 * type, formatted fee and local date into the row views.
 */
package com.mimefen.overflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemCreditBinding;
import com.mimefen.utils.DateFormater;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final String TAG = "CreditAdapter";
    private final List<Credit> creditList;
    private final OnCreditInteraction onCreditInteraction;
    
    public CreditAdapter(OnCreditInteraction onCreditInteraction) {
        this.creditList = new ArrayList<>();
        this.onCreditInteraction = onCreditInteraction;
    }
    
    /**
     * The entries are copied into the internal list, so later changes to the caller's list do not
     * reach the adapter until update runs again; notifyDataSetChanged then redraws every row. A
     * null argument throws at addAll.
     */
    public void update(List<Credit> creditList) {
        this.creditList.clear();
        this.creditList.addAll(creditList);
        notifyDataSetChanged();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCreditBinding itemCreditBinding = ItemCreditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(itemCreditBinding);
    }
    
    /**
     * The setters return the holder, so the credit and listener are both stored before bind reads
     * them; bind has to be called last.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder)
                .setCredit(creditList.get(position))
                .setOnCreditInteraction(onCreditInteraction)
                .bind();
    }
    
    @Override
    public int getItemCount() {
        return creditList.size();
    }
    
    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever an update reorders the list.
        return position;
    }
    
    static class Holder extends RecyclerView.ViewHolder {
        
        private final ItemCreditBinding itemCreditBinding;
        private Credit credit;
        private OnCreditInteraction onCreditInteraction;
        
        Holder(ItemCreditBinding itemCreditBinding) {
            super(itemCreditBinding.getRoot());
            this.itemCreditBinding = itemCreditBinding;
        }
        
        Holder setCredit(Credit credit) {
            this.credit = credit;
            return this;
        }
        
        Holder setOnCreditInteraction(OnCreditInteraction onCreditInteraction) {
            this.onCreditInteraction = onCreditInteraction;
            return this;
        }
        
        void bind() {
            Context context = itemCreditBinding.getRoot().getContext();
            itemCreditBinding.serviceNameTv.setText(credit.serviceName);
            itemCreditBinding.invTypeTv.setText(credit.invType);
            // serviceFee goes through String.valueOf, so a fee of 250 shows as "250.0" inside the
            // online_fee format; no rounding or currency formatting happens here.
            itemCreditBinding.serviceFeeTv.setText(String.format(context.getString(R.string.online_fee), String.valueOf(credit.serviceFee)));
            // The raw server string goes to DateFormater; an absent "created_at" reaches it as an
            // empty string.
            itemCreditBinding.dateTv.setText(DateFormater.localCreatedDate(credit.createdAt));
            
        }
    }
    
    /**
     * Callback for a single credit entry; CreditsActivity implements it.
     */
    interface OnCreditInteraction {
        void onCreditTouch(Credit credit);
    }
}
