/*
 * Shows attached files as image previews in a RecyclerView, where an entry flagged as the attach
 * item renders as an add tile instead of a file. updateFiles swaps in a new list and refreshes
 * every row. getFiles hands back the adapter's own list, which callers can read and change.
 */
package com.mimefen.consultation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemFileBinding;
import com.mimefen.model.UploadFileM;

import java.util.ArrayList;
import java.util.List;

public class ShowFileAdapter extends RecyclerView.Adapter<ShowFileAdapter.ViewHolder> {

    final String TAG = "FileAdapter";

    private final List<UploadFileM> uploadFileMs = new ArrayList<>();

    public ShowFileAdapter() {
    }

    /**
     * The rows are always replaced by the contents of files; an empty argument leaves the adapter
     * with no rows.
     */
    public void updateFiles(List<UploadFileM> files) {
        if (!uploadFileMs.isEmpty()) {
            uploadFileMs.clear();
        }
        uploadFileMs.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it alter the adapter's data but are
     * not shown until a notify call.
     */
    List<UploadFileM> getFiles() {
        return uploadFileMs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShowFileAdapter.ViewHolder holder, int position) {
        UploadFileM uploadFile = uploadFileMs.get(position);
        holder.bind(uploadFile);
    }

    @Override
    public int getItemCount() {
        return uploadFileMs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemFileBinding fileBinding;

        ViewHolder(ItemFileBinding fileBinding) {
            super(fileBinding.getRoot());
            this.fileBinding = fileBinding;

        }

        void bind(UploadFileM uploadFile) {

            // Both frames' visibility is set on every bind because a recycled holder may still
            // show the other state. An attach-item entry shows only the add frame and loads no
            // image.
            if (uploadFile.isAttachItem) {
                fileBinding.itemFrameLayout.setVisibility(View.GONE);
                fileBinding.addItemFrameLayout.setVisibility(View.VISIBLE);
            } else {
                fileBinding.addItemFrameLayout.setVisibility(View.GONE);
                fileBinding.itemFrameLayout.setVisibility(View.VISIBLE);
                // A non-empty servingUrl is preferred; otherwise the local imageURI is loaded,
                // with the same placeholder shown while either loads.
                if (!TextUtils.isEmpty(uploadFile.servingUrl))
                    Glide.with(fileBinding.getRoot().getContext())
                            .load(uploadFile.servingUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                            .into(fileBinding.fileImageView);
                else {
                    Glide.with(fileBinding.getRoot().getContext())
                            .load(uploadFile.imageURI)
                            .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                            .into(fileBinding.fileImageView);
                }

                // For every file entry, the remove icon and progress bar stay hidden, so rows show
                // only the image.
                fileBinding.removeImageView.setVisibility(View.GONE);
                fileBinding.progressBar.setVisibility(View.GONE);
            }

        }
    }
}
