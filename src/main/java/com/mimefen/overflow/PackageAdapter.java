/*
 * Binds a list of packages to RecyclerView rows and reports a tapped row through
 * OnPackageInteraction. update replaces the whole list. onBindViewHolder gives the Holder its
 * package and listener through chained setters, then calls bind. bind fills the name, the session
 * counts and the start date, and makes the whole row clickable.
 */
package com.mimefen.overflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemPackageBinding;
import com.mimefen.utils.DateFormater;

import java.util.ArrayList;
import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final String TAG = "PackageAdapter";
    private final OnPackageInteraction onPackageInteraction;
    /**
     * This list is changed only in update, and RecyclerView positions index into it directly.
     */
    private final List<Package> packageList = new ArrayList<>();
    
    interface OnPackageInteraction {
        
        void onPackageTouch(Package pkg);
    }
    
    PackageAdapter(OnPackageInteraction onPackageInteraction) {
        this.onPackageInteraction = onPackageInteraction;
    }
    
    /**
     * The references are copied into the adapter's own list. A null argument makes addAll throw
     * NullPointerException, and notifyDataSetChanged redraws every row.
     */
    public void update(List<Package> packages) {
        this.packageList.clear();
        this.packageList.addAll(packages);
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false since RecyclerView adds it itself.
        ItemPackageBinding binding = ItemPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }
    
    /**
     * The cast relies on onCreateViewHolder creating only Holder. bind must come after both
     * setters because it reads both fields.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
        ((Holder) holder).setPackage(packageList.get(position)).setOnPackageInteraction(onPackageInteraction).bind();
    }
    
    @Override
    public int getItemCount() {
        return packageList.size();
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * Keeps the package and listener set on it last; bind and the click handler read them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        
        private final ItemPackageBinding binding;
        private Package aPackage;
        private OnPackageInteraction onPackageInteraction;
        
        Holder(ItemPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        Holder setPackage(Package aPackage) {
            this.aPackage = aPackage;
            return this;
        }
        
        Holder setOnPackageInteraction(OnPackageInteraction onPackageInteraction) {
            this.onPackageInteraction = onPackageInteraction;
            return this;
        }
        
        @SuppressLint("DefaultLocale")
        void bind() {
            
            Context context = binding.getRoot().getContext();
            binding.packageNameTv.setText(aPackage.packageName);
            // Each count is passed as an int into its format string.
            binding.sessionTotalTv.setText(String.format(context.getString(R.string.session_total), aPackage.sessionsTotal));
            binding.sessionTakenTv.setText(String.format(context.getString(R.string.session_taken), aPackage.sessionsTaken));
            // The start date goes through localCreatedDate, the same formatter invoice rows use
            // for their creation date.
            binding.dateTv.setText(DateFormater.localCreatedDate(aPackage.startDate));
            
            // The lambda reads the aPackage field at tap time, so a recycled row reports the
            // package bound last. With a null listener, the tap does nothing.
            binding.getRoot().setOnClickListener(view -> {
                
                if (onPackageInteraction != null) {
                    onPackageInteraction.onPackageTouch(aPackage);
                }
            });
        }
    }
}
