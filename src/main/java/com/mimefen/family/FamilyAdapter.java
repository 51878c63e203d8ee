/*
 * Shows a list of members with data binding and reports a touched row's member to the
 * OnMemberTouch given at construction. update replaces the whole list and redraws every row.
 */
package com.mimefen.family;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemFamilyMemberlistBinding;
import com.mimefen.model.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the family members; a touch reports the member.
 */
public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder> {

    private final List<Member> mList = new ArrayList<>();
    private final OnMemberTouch onMemberTouch;

    public interface OnMemberTouch {
        void onMemberTouch(Member member);
    }

    public FamilyAdapter(OnMemberTouch onMemberTouch) {
        this.onMemberTouch = onMemberTouch;
    }

    public void update(List<Member> list) {
        mList.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until update is called again.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFamilyMemberlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Member member = mList.get(position);
        holder.binding.setMember(member);
        // Runs the bindings now instead of on the next frame, so a recycled row does not show the
        // previous member's values when it is measured.
        holder.binding.executePendingBindings();
        // The listener is set again on each bind and captures this position's member, so a
        // recycled row reports the member it now shows.
        holder.binding.getRoot().setOnClickListener(view -> onMemberTouch.onMemberTouch(member));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFamilyMemberlistBinding binding;

        ViewHolder(ItemFamilyMemberlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
