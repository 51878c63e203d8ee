/*
 * Keeps a list of invoices for a RecyclerView and binds each one into an item row. update swaps in
 * a new list and redraws everything. onBindViewHolder gives the row's Holder its invoice and the
 * listener through chained setters, then calls bind. bind fills the texts and sets the view
 * button's click handler. The listener supplied at construction is the only way a tap leaves the
 * adapter.
 */
package com.mimefen.overflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemInvoiceBinding;
import com.mimefen.utils.DateFormater;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final String TAG = "InvoiceAdapter";
    private final OnInvoiceInteraction onInvoiceInteraction;
    /**
     * This list is changed only in update, so positions from RecyclerView index straight into it.
     */
    private final List<Invoice> invoiceList = new ArrayList<>();
    
    /**
     * Implemented by the hosting screen to learn which invoice's view button was pressed.
     */
    interface OnInvoiceInteraction {
        
        void onInvoiceTouch(Invoice invoice);
    }
    
    InvoiceAdapter(OnInvoiceInteraction onInvoiceInteraction) {
        this.onInvoiceInteraction = onInvoiceInteraction;
    }
    
    /**
     * The references are copied into the adapter's own list, so later changes to the caller's list
     * do not show until update runs again. A null argument makes addAll throw
     * NullPointerException. notifyDataSetChanged redraws every row because no per-item diff is
     * made.
     */
    public void update(List<Invoice> invoices) {
        this.invoiceList.clear();
        this.invoiceList.addAll(invoices);
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        ItemInvoiceBinding binding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }
    
    /**
     * The cast holds because onCreateViewHolder only creates Holder. Both setters must run before
     * bind, since bind reads both fields.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
        ((Holder) holder).setInVoice(invoiceList.get(position)).setOnInvoiceInteraction(onInvoiceInteraction).bind();
    }
    
    @Override
    public int getItemCount() {
        return invoiceList.size();
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * Holds the row's binding plus the invoice and listener set most recently; bind and the click
     * handler read them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        
        private final ItemInvoiceBinding binding;
        private Invoice invoice;
        private OnInvoiceInteraction onInvoiceInteraction;
        
        Holder(ItemInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        Holder setInVoice(Invoice invoice) {
            this.invoice = invoice;
            return this;
        }
        
        Holder setOnInvoiceInteraction(OnInvoiceInteraction onInvoiceInteraction) {
            this.onInvoiceInteraction = onInvoiceInteraction;
            return this;
        }
        
        @SuppressLint("DefaultLocale")
        void bind() {
            
            Context context = binding.getRoot().getContext();
            binding.serviceNameTv.setText(invoice.serviceName);
            binding.invoiceNoTv.setText(invoice.invoiceNumber);
            // serviceFee is turned into text first, so the resource's placeholder receives a
            // string.
            binding.serviceFeeTv.setText(String.format(context.getString(R.string.online_fee), String.valueOf(invoice.serviceFee)));
            
            // Rows are recycled, so the else branch must hide the balance again. For example, a
            // row bound first to a balance of 150 and later to 0 would otherwise keep showing 150
            // in red.
            if (invoice.amtBalance > 0) {
                binding.amountBalanceTv.setTextColor(Color.RED);
                binding.amountBalanceTv.setVisibility(View.VISIBLE);
                binding.amountBalanceTv.setText(String.valueOf(invoice.amtBalance));
            } else {
                binding.amountBalanceTv.setVisibility(View.GONE);
            }
            
            binding.dateTv.setText(DateFormater.localCreatedDate(invoice.createdAt));
            // The lambda reads the holder's invoice field at click time, so it acts on whichever
            // invoice was bound last. The null check lets a row be bound without a listener.
            binding.viewBtn.setOnClickListener(view -> {
                if (onInvoiceInteraction != null) {
                    onInvoiceInteraction.onInvoiceTouch(invoice);
                }
            });
        }
    }
}
