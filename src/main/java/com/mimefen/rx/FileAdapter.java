/*
 * A RecyclerView adapter that keeps its own list of ConsultChat items. addPreviousFile replaces
 * the whole list and redraws; each row binds one item through data binding; a click calls the
 * OnFileTouch given at construction with that row's item.
 */
package com.mimefen.rx;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemFileRxBinding;
import com.mimefen.model.ConsultChat;

import java.util.ArrayList;
import java.util.List;

/**
 * The files shared in a consult's chat, as thumbnails; a touch reports the file.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    private final List<ConsultChat> files = new ArrayList<>();
    private final OnFileTouch onFileTouch;

    public interface OnFileTouch {
        void onFileTouch(ConsultChat attachedFile);
    }

    public FileAdapter(OnFileTouch onFileTouch) {
        this.onFileTouch = onFileTouch;
    }

    public void addPreviousFile(List<ConsultChat> list) {
        // The list is cleared first, so the call replaces the contents rather than appending.
        files.clear();
        files.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFileRxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsultChat file = files.get(position);
        holder.binding.setFile(file);
        // Pending bindings run now, so the row shows its item before layout rather than a frame
        // later.
        holder.binding.executePendingBindings();
        // The listener is set again on each bind, so a recycled row reports its current item.
        holder.binding.getRoot().setOnClickListener(view -> onFileTouch.onFileTouch(file));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFileRxBinding binding;

        ViewHolder(ItemFileRxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
