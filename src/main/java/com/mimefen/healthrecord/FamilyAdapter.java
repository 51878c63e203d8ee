/*
 * Lists family members in a RecyclerView, each row showing the full name and a profile image
 * loaded with Glide. update replaces the adapter's own copy of the list and rebinds every row.
 * bind attaches a click listener that hands the row's Member to the OnFamilyTouch callback given
 * to the constructor.
 */
package com.mimefen.healthrecord;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemListMemberSmallBinding;
import com.mimefen.model.Member;

import java.util.ArrayList;
import java.util.List;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder> {

    final String TAG = "FamilyAdapter";

    private final OnFamilyTouch onFamilyTouch;
    /**
     * Private copy filled only by update; later changes to the caller's list don't show until
     * update runs again.
     */
    private final List<Member> mList = new ArrayList<>();

    interface OnFamilyTouch {
        void onItemTouch(Member selected);
    }

    public FamilyAdapter(OnFamilyTouch onFamilyTouch) {
        this.onFamilyTouch = onFamilyTouch;
    }

    void update(List<Member> members) {
        // Clearing first makes the call replace rather than append; a null argument makes addAll
        // throw after the list is already emptied.
        mList.clear();

        mList.addAll(members);

        // A full refresh, so every visible row is rebound with no item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListMemberSmallBinding b =
            ItemListMemberSmallBinding.inflate(LayoutInflater.from(parent.getContext()));

        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyAdapter.ViewHolder holder, int position) {
        holder.bind(mList.get(position), onFamilyTouch);
    }

    /**
     * Ids equal positions, so an id follows the slot, not the member, when the order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemListMemberSmallBinding binding;

        ViewHolder(ItemListMemberSmallBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(Member item, OnFamilyTouch onFamilyTouch) {
            // A null name part appears as the text "null".
            String name = item.getFirstName() + " " + item.getLastName();
            binding.nameTv.setText(name);

            // override asks Glide for a 220 × 220 pixel image, and the placeholder is drawn until
            // the load finishes.
            Glide.with(binding.getRoot()
                           .getContext())
                .load(item.getServingUrl())
                .apply(new RequestOptions().override(220, 220)
                           .placeholder(R.drawable.ic_patient_placeholder_color))
                .into(binding.profileImageView);

            // The listener is replaced on every bind, so a recycled holder reports its current
            // member; with a null callback taps do nothing.
            binding.getRoot()
                .setOnClickListener(view -> {
                    if (onFamilyTouch != null) {
                        onFamilyTouch.onItemTouch(item);
                    }
                });
        }
    }
}
