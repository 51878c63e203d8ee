/*
 * RecyclerView adapter that lists repository files and reports taps on a row. updateData replaces
 * the whole list and redraws every row. Each bound row shows doc type, title, description and
 * formatted date, plus a preview chosen by MIME type prefix. Images are loaded by Glide from the
 * server by blob key. Audio and video get fixed drawables. Text and application types get a
 * drawable that is then replaced by the icon of an installed viewer app when one exists. The tap
 * listener exists only when the constructing context implements OnItemClickListener.
 */
package com.mimefen.repository;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pavlospt.rxfile.Constants;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemListRepositoryBinding;
import com.mimefen.model.RepositoryFile;
import com.mimefen.utils.DateFormater;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final String TAG = "FileAdapter";
    /**
     * Owned by the adapter. updateData copies the items in, so later changes to the caller's list
     * do not show until the next updateData.
     */
    private final List<RepositoryFile> fileList = new ArrayList<>();
    Context context;
    private OnItemClickListener onItemClickListener;

    public FileAdapter(Context context) {
        this.context = context;
        // The listener comes only from the context. Otherwise it stays null and taps are ignored.
        if (context instanceof OnItemClickListener) {
            this.onItemClickListener = (OnItemClickListener) context;
        }
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public void updateData(List<RepositoryFile> fileList) {
        if (!this.fileList.isEmpty()) {
            this.fileList.clear();
        }
        this.fileList.addAll(fileList);
        // Redraws every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListRepositoryBinding binding = ItemListRepositoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RepositoryFile repositoryFile = fileList.get(position);
        ((Holder) holder).setRepositoryFile(repositoryFile).binData();
    }

    /**
     * Asks the package manager for activities that can ACTION_VIEW the given type. With none, the
     * drawable set before the call stays. Otherwise the first handler whose icon loads without an
     * exception supplies the image, and when all fail the earlier drawable stays.
     */
    private void loadApplicationIcon(String mimeType, final AppCompatImageView fileIconImageView) {
        String viewType = Intent.ACTION_VIEW;
        Intent viewIntent = new Intent(viewType);
        viewIntent.setType(mimeType);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(viewIntent, 0);
        if (resInfo.isEmpty()) {
            return;
        }
        // Use the icon of the first handler whose icon loads
        for (int iterator = 0; iterator < resInfo.size(); iterator++) {
            ResolveInfo ri = resInfo.get(iterator);
            try {
                fileIconImageView.setImageDrawable(ri.loadIcon(packageManager));
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    interface OnItemClickListener {
        void onItemClick(RepositoryFile file);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inner class so bound rows can reach the adapter's listener.
     */
    class Holder extends RecyclerView.ViewHolder {

        ItemListRepositoryBinding binding;
        private RepositoryFile file;

        Holder(ItemListRepositoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        Holder setRepositoryFile(RepositoryFile file) {
            this.file = file;
            return this;
        }

        void binData() {
            // The listener is set again on each bind. The lambda reads the file field when tapped,
            // so a recycled row reports the file it was last bound to.
            binding.getRoot().setOnClickListener(v -> {
                if (FileAdapter.this.onItemClickListener != null) {
                    onItemClickListener.onItemClick(file);
                }
            });
            binding.docTypeTv.setText(file.getDocType());
            binding.title.setText(file.getTitle());
            binding.descTv.setText(file.getDesc());
            binding.dateTv.setText(DateFormater.formatDate(file.getDocDate()));
            String mimeType = file.toMimeType();
            Log.i(TAG, "Extension: " + file.getFileExt() + " MimeType: " + mimeType);
            // An empty MIME type, or one matching none of the prefixes below, leaves filePreview
            // untouched by this bind.
            if (!TextUtils.isEmpty(mimeType)) {
                if (mimeType.startsWith(Constants.IMAGE_TYPE)) {
                    String servingUrl = String.format("https://repository.example/servefiles?blob_key=%s",
                            file.getBlobKey());
                    Glide.with(binding.getRoot().getContext())
                            .load(servingUrl)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_broken_image))
                            .into(binding.filePreview);
                } else if (mimeType.startsWith(Constants.AUDIO_TYPE)) {
                    // Clearing cancels any Glide load still pending for this recycled view, so a
                    // late image cannot replace the drawable set next.
                    Glide.with(binding.getRoot().getContext()).clear(binding.filePreview);
                    binding.filePreview.setImageResource(R.drawable.ic_audio_pre);
                } else if (mimeType.startsWith(Constants.VIDEO_TYPE)) {
                    Glide.with(binding.getRoot().getContext()).clear(binding.filePreview);
                    binding.filePreview.setImageResource(R.drawable.ic_play_pre);
                } else if (mimeType.startsWith(Constants.TEXT_TYPE)) {
                    Glide.with(binding.getRoot().getContext()).clear(binding.filePreview);
                    binding.filePreview.setImageResource(R.drawable.ic_file_desc_pre);
                    // Viewers are looked up for text/plain whatever the file's exact text subtype
                    // is. The application branch below likewise looks up PDF viewers for every
                    // application type.
                    loadApplicationIcon("text/plain", binding.filePreview);
                } else if (mimeType.startsWith(Constants.APPLICATION_TYPE)) {
                    Glide.with(binding.getRoot().getContext()).clear(binding.filePreview);
                    binding.filePreview.setImageResource(R.drawable.ic_pdf_pre);
                    loadApplicationIcon("application/pdf", binding.filePreview);
                }
            }
        }
    }
}
