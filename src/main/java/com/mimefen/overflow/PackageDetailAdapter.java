/*
 * Shows a list of PackageDetail records in a RecyclerView, one inflated item row per record. The
 * owner passes a touch callback at construction and calls update with a new list, which is copied
 * into the adapter's own list before every row is redrawn. For each row, onBindViewHolder hands
 * the record and the shared callback to a Holder through chained setters, then calls bind to fill
 * the texts and attach a click listener that reports the record.
 */
package com.mimefen.overflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemPackageDetailBinding;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "PackageAdapter";
    /**
     * Adapter-owned list that update refills, so later changes to the caller's list are not shown
     * until update is called again.
     */
    private final List<PackageDetail> packageList = new ArrayList<>();
    private final PackageDetailAdapter.OnPackageDetailInteraction onPackageInteraction;

    interface OnPackageDetailInteraction {

        void onPackageTouch(PackageDetail aPackage);
    }

    PackageDetailAdapter(PackageDetailAdapter.OnPackageDetailInteraction onPackageInteraction) {
        this.onPackageInteraction = onPackageInteraction;
    }

    public void update(List<PackageDetail> list) {
        // Clearing first means an empty argument leaves zero rows, and notifyDataSetChanged
        // redraws every row because no per-item change is worked out.
        packageList.clear();
        packageList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPackageDetailBinding binding = ItemPackageDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        Holder h = (Holder) holder;
        // Both setters must run before bind, since bind reads these fields; a recycled holder has
        // its record and callback overwritten here.
        h.setPackage(packageList.get(position)).setOnPackageInteraction(onPackageInteraction)
                .bind();
    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }

    @Override
    public long getItemId(int position) {
        // Create a unique Id to return back.
        return position;
    }

    static class Holder extends RecyclerView.ViewHolder {

        ItemPackageDetailBinding binding;
        private PackageDetail aPackage;
        private PackageDetailAdapter.OnPackageDetailInteraction onPackageInteraction;

        Holder(ItemPackageDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        PackageDetailAdapter.Holder setPackage(PackageDetail aPackage) {
            this.aPackage = aPackage;
            return this;
        }

        PackageDetailAdapter.Holder setOnPackageInteraction(
                PackageDetailAdapter.OnPackageDetailInteraction onPackageInteraction) {
            this.onPackageInteraction = onPackageInteraction;
            return this;
        }

        /**
         * session_number is used as a format string filled with sessionsTaken, and the doctor line
         * joins the Utils.drProperTitle result, first name and last name with single spaces.
         */
        void bind() {
            Context context = binding.getRoot().getContext();

            // Display our model data.
            binding.serviceNameTv.setText(aPackage.serviceName);
            binding.scheduleTv.setText(DateFormater.localCreatedDateWithTimeStamp(aPackage.scheduledTime));
            binding.sessionTakenTv.setText(String.format(context.getString(R.string.session_number), aPackage.sessionsTaken));
            binding.drNameTv.setText(Utils.drProperTitle(aPackage.drTitle)+" "+aPackage.drFirstName+" "+aPackage.drLastName);

            // Set the listeners.
            binding.getRoot().setOnClickListener(v -> {
                // The listener reads the holder's fields at click time, so it reports whichever
                // record was bound last; with a null callback a click does nothing.
                if (onPackageInteraction != null) {
                    onPackageInteraction.onPackageTouch(aPackage);
                }
            });
        }
    }
}
