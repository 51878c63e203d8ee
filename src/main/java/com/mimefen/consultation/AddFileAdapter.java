/*
 * Lists a form's attached files in a RecyclerView, with one add tile that always stays last. The
 * host's OnFileAction gets the add-tile taps and the remove-icon taps. The host calls addFile when
 * a file is picked, fileUpdated when an upload's progress changes and removeFile when a file goes
 * away.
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

/**
 * The files a form attaches, followed by the add tile. A file shows a progress bar until its
 * upload has given it a blob key, then a remove icon.
 */
public class AddFileAdapter extends RecyclerView.Adapter<AddFileAdapter.ViewHolder> {

    /**
     * The last element is always the add tile placed by the constructor. The other methods count
     * on that.
     */
    private final List<UploadFileM> files = new ArrayList<>();
    private final OnFileAction onFileAction;

    public interface OnFileAction {
        void onAddFile();

        void onRemoveFile(UploadFileM file);
    }

    public AddFileAdapter(OnFileAction onFileAction) {
        this.onFileAction = onFileAction;
        UploadFileM attach = new UploadFileM();
        attach.isAttachItem = true;
        files.add(attach);
    }

    /**
     * The attached files, without the add tile.
     */
    public ArrayList<UploadFileM> getFiles() {
        // Copies everything before the add tile, so changes to the returned list don't reach the
        // adapter. With no files attached the result is empty.
        return new ArrayList<>(files.subList(0, files.size() - 1));
    }

    public void addFile(UploadFileM file) {
        // Inserting at size − 1 puts the file just before the add tile, so the tile stays last.
        files.add(files.size() - 1, file);
        notifyDataSetChanged();
    }

    public void removeFile(UploadFileM file) {
        // Removes the first element equal to the given file. The remove icon is only bound on file
        // rows, so a tap never removes the add tile.
        files.remove(file);
        notifyDataSetChanged();
    }

    public void fileUpdated() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UploadFileM file = files.get(position);
        ItemFileBinding binding = holder.binding;
        // Holders are recycled between the tile and file rows, so each branch sets the visibility
        // of both layouts.
        if (file.isAttachItem) {
            binding.itemFrameLayout.setVisibility(View.GONE);
            binding.addItemFrameLayout.setVisibility(View.VISIBLE);
            binding.addItemFrameLayout.setOnClickListener(view -> onFileAction.onAddFile());
            return;
        }
        binding.addItemFrameLayout.setVisibility(View.GONE);
        binding.itemFrameLayout.setVisibility(View.VISIBLE);
        // Shows the uploaded copy once the server has given a serving URL, and the local picked
        // image before that.
        Glide.with(binding.getRoot().getContext())
                .load(TextUtils.isEmpty(file.servingUrl) ? file.imageURI : file.servingUrl)
                .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                .into(binding.fileImageView);
        // A non-empty blob key means the upload is done. The row then swaps the progress bar for
        // the remove icon.
        boolean uploaded = !TextUtils.isEmpty(file.blobKey);
        binding.progressBar.setVisibility(uploaded ? View.GONE : View.VISIBLE);
        binding.removeImageView.setVisibility(uploaded ? View.VISIBLE : View.GONE);
        binding.removeImageView.setOnClickListener(view -> onFileAction.onRemoveFile(file));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFileBinding binding;

        ViewHolder(ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
