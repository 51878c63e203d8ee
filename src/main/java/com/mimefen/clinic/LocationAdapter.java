/*
 * Displays departments as single-line rows showing each name, and passes the Department of a
 * tapped row to the OnLocationChange callback. update replaces the whole list and redraws.
 */
package com.mimefen.clinic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemListSingleBinding;
import com.mimefen.model.Department;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

    private final String TAG = "DocListAdapter";

    interface OnLocationChange {
        public void onLocation(Department department);
    }

    /**
     * The adapter keeps its own list, so changes to the caller's list do not appear until update
     * is called again.
     */
    private final List<Department> mList = new ArrayList<>();
    private final OnLocationChange onLocationChange;

    LocationAdapter(OnLocationChange onLocationChange) {
        this.onLocationChange = onLocationChange;
    }

    /**
     * Replaces the contents and redraws. A null list throws from addAll, which is why callers pass
     * an empty list instead.
     */
    public void update(List<Department> list) {

        if (!mList.isEmpty()) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemListSingleBinding binding =  ItemListSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(mList.get(position), onLocationChange);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not tied to any particular department.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemListSingleBinding binding;

        ViewHolder(ItemListSingleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Department item, OnLocationChange onLocationChange) {
            binding.textOne.setText(item.getDeptName());
            // The listener is replaced on each bind and captures the item bound at that moment, so
            // a recycled row reports its current department.
            binding.getRoot().setOnClickListener(view -> {

                // With a null callback, taps are ignored.
                if (onLocationChange != null)
                    onLocationChange.onLocation(item);
            });
        }
    }

}
