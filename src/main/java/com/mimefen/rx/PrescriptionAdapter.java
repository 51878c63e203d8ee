/*
 * A RecyclerView adapter for medicines grouped as pairs of a name and its Prescription list.
 * onUpdate replaces all the pairs. Each bind joins the group's dosage texts into one styled text
 * with SpanBuilder, striking through those whose status is discontinue.
 */
package com.mimefen.rx;

import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemRxBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Prescription;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per medicine: its name, then one line per dosage; a discontinued dosage is struck
 * through.
 */
public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.ViewHolder> {

    /**
     * first is the medicine name shown as the row heading; second is the list of dosages shown
     * under it, in order.
     */
    private final List<Pair<String, List<Prescription>>> rxList = new ArrayList<>();

    public void onUpdate(List<Pair<String, List<Prescription>>> rx) {
        rxList.clear();
        rxList.addAll(rx);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rxList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Pair<String, List<Prescription>> rx = rxList.get(position);
        SpanBuilder dosages = new SpanBuilder();
        for (int i = 0; i < rx.second.size(); i++) {
            Prescription p = rx.second.get(i);
            // The match ignores case, so "Discontinue" or "DISCONTINUE" is struck through too; any
            // other status, including null, stays plain.
            if ("discontinue".equalsIgnoreCase(p.getStatus()))
                dosages.append(p.getMedicineWithDosages(), new StrikethroughSpan());
            else
                dosages.append(p.getMedicineWithDosages());
            // Newlines go only between entries. For example, three dosages give two newlines and
            // no trailing blank line, and an empty list gives empty text.
            if (i < rx.second.size() - 1)
                dosages.append("\n");
        }
        holder.binding.setMedicineName(rx.first);
        holder.binding.setMedicineDosages(dosages.build());
        // The binding runs immediately, so a recycled row never briefly shows the previous
        // medicine's dosages.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRxBinding binding;

        ViewHolder(ItemRxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
