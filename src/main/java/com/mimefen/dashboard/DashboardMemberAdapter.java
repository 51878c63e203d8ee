/*
 * Shows the dashboard's members and, on a touch, reports the member together with the action the
 * list was last loaded for. update sets that action and the rows together, then redraws. Each row
 * captures the action that was current when it was bound.
 */
package com.mimefen.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemDashboardMemberBinding;
import com.mimefen.model.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists members on the dashboard; a touch reports the member together with the current action.
 */
public class DashboardMemberAdapter extends RecyclerView.Adapter<DashboardMemberAdapter.ViewHolder> {
    final String TAG = "FamilyAdapter";

    private final List<Member> mList = new ArrayList<>();
    private final OnMemberTouch onMemberTouch;

    /**
     * Null until the first update. It is passed on to the callback as it is.
     */
    private ActionFor forAction;

    /**
     * Tells the touch callback which kind of record the member was picked for.
     */
    protected enum ActionFor {
        VACCINATION,
        WEIGHT,
        HEIGHT,
        HEAD_SIZE,
        MILESTONE
    }

    interface OnMemberTouch {
        void onMemberTouch(ActionFor forAction, Member member);
    }

    DashboardMemberAdapter(OnMemberTouch onMemberTouch) {
        this.onMemberTouch = onMemberTouch;
    }

    /**
     * The action and the rows are replaced together, then every visible row is rebound so each
     * picks up the new action.
     */
    void update(ActionFor action, List<Member> list) {
        this.forAction = action;
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Leaves forAction unchanged, so a later update sets it again.
     */
    void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        ItemDashboardMemberBinding binding = ItemDashboardMemberBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mList.get(position), onMemberTouch, forAction);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with a member when rows move.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDashboardMemberBinding binding;

        ViewHolder(ItemDashboardMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Member member, OnMemberTouch onMemberTouch, ActionFor action) {
            // Hands the member to the layout's data-binding variable, and the layout fills its own
            // views from it.
            binding.setMember(member);
            // The member and action are captured at bind time, so a touch reports the values this
            // row was last bound with.
            binding.getRoot().setOnClickListener(view -> {
                if (onMemberTouch != null) {
                    onMemberTouch.onMemberTouch(action, member);
                }
            });
        }
    }
}
