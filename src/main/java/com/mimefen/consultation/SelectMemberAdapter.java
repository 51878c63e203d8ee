/*
 * Lists family members in a RecyclerView, binding each row to a Member and loading its profile
 * picture with Glide. A tapped row's member is reported to the OnFamilySelection callback given to
 * the constructor. update swaps in new rows and refreshes the whole list, and each bind reattaches
 * the callback to the recycled holder.
 */
package com.mimefen.consultation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemMemberBinding;
import com.mimefen.model.Member;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberAdapter extends RecyclerView.Adapter<SelectMemberAdapter.ViewHolder> {

    final String TAG = "FamilyAdapter";

    private final List<Member> mList = new ArrayList<>();
    private final OnFamilySelection onFamilySelection;

    public SelectMemberAdapter(OnFamilySelection onFamilySelection) {
        this.onFamilySelection = onFamilySelection;
    }

    /**
     * An empty memberList keeps the current rows, because the clear happens only for a non-empty
     * list; a non-empty one fully replaces them.
     */
    public void update(List<Member> memberList) {

        if (!memberList.isEmpty()) {
            mList.clear();
        }
        mList.addAll(memberList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemMemberBinding binding = ItemMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Member member = mList.get(position);
        // The callback is set on every bind because holders are reused across positions; the click
        // listener reads it at tap time.
        holder.setOnFamilySelection(onFamilySelection).bind(member);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnFamilySelection {
        void onFamilySelected(Member member);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMemberBinding itemMemberBinding;
        private OnFamilySelection onFamilySelection;

        ViewHolder(ItemMemberBinding itemMemberBinding) {
            super(itemMemberBinding.getRoot());
            this.itemMemberBinding = itemMemberBinding;
        }

        public ViewHolder setOnFamilySelection(OnFamilySelection onFamilySelection) {
            this.onFamilySelection = onFamilySelection;
            return this;
        }

        void bind(Member member) {

            itemMemberBinding.setMember(member);

            // The patient placeholder drawable shows while the servingUrl image loads.
            Glide.with(itemMemberBinding.getRoot().getContext())
                    .load(member.getServingUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_color))
                    .into(itemMemberBinding.profileImageView);

            // The listener captures the member from this bind, so a tap reports the member
            // currently shown; with a null callback, taps do nothing.
            itemMemberBinding.getRoot().setOnClickListener(v -> {
                if (onFamilySelection != null) {
                    onFamilySelection.onFamilySelected(member);
                }
            });

        }
    }
}
