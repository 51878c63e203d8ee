/*
 * Lists MedicalCondition entries with one row layout and reports row clicks to the OnDisorderTouch
 * callback passed at construction. updateDisorders replaces the whole list and refreshes every
 * row. Each bind sets the name and description and installs a click listener that carries that
 * row's condition.
 */
package com.mimefen.disorder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemDisorderListBinding;
import com.mimefen.model.MedicalCondition;

import java.util.ArrayList;
import java.util.List;

public class DisorderAdapter extends RecyclerView.Adapter<DisorderAdapter.Holder> {

    private final List<MedicalCondition> medicalConditions = new ArrayList<>();
    /**
     * May be null; the click listener checks for null before calling it.
     */
    private final OnDisorderTouch onDisorderTouch;

    public DisorderAdapter(OnDisorderTouch onDisorderTouch) {
        this.onDisorderTouch = onDisorderTouch;
    }

    /**
     * The passed list's elements are copied into medicalConditions, so the caller may reuse or
     * discard its list afterwards.
     */
    public void updateDisorders(final List<MedicalCondition> mList) {
        if (!medicalConditions.isEmpty())
            medicalConditions.clear();
        medicalConditions.addAll(mList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDisorderListBinding binding = ItemDisorderListBinding.inflate(inflater);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MedicalCondition medicalCondition = getMedicalConditionItem(position);
        holder.bindWith(medicalCondition, onDisorderTouch);
    }

    private MedicalCondition getMedicalConditionItem(int position) {
        return medicalConditions.get(position);
    }

    @Override
    public int getItemCount() {
        return medicalConditions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class Holder extends RecyclerView.ViewHolder {
        private final ItemDisorderListBinding binding;

        Holder(ItemDisorderListBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bindWith(@NonNull MedicalCondition medicalCondition, @Nullable OnDisorderTouch onDisorderTouch) {
            binding.setConditionName(medicalCondition.getConditionName());
            binding.setConditionDesc(medicalCondition.getDescription());

            // The listener is replaced on every bind, so a recycled row always reports the
            // condition it currently shows.
            binding.getRoot().setOnClickListener(v -> {
                if (onDisorderTouch != null)
                    onDisorderTouch.onDisorderTouch(medicalCondition);
            });
        }
    }

    /**
     * Being protected, it can be implemented only by types in this package or by subclasses, as
     * DisorderListActivity does.
     */
    protected interface OnDisorderTouch {
        void onDisorderTouch(@NonNull MedicalCondition condition);
    }
}
