/*
 * Shows images in a RecyclerView, each loaded with Glide from a file-serving URL built from a blob
 * key. A tap on an image reports that key back through OnImageListener. updateData replaces the
 * keys and redraws, and each bind gives the holder the adapter's listener before loading.
 */
package com.mimefen.clinic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {


    /**
     * Holds blob keys rather than full URLs; Holder.bind turns each key into a URL.
     */
    private final List<String> imageList = new ArrayList<>();
    private final OnImageListener onImageListener;

    ImageAdapter(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }

    /**
     * Clears and refills the list, so the caller's list can change afterwards without affecting
     * the adapter. A null list throws from addAll.
     */
    protected void updateData(List<String> list) {
        this.imageList.clear();
        this.imageList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageBinding binding =  ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        String blobKey = imageList.get(position);
        // The listener is set on every bind because holders are recycled between positions.
        holder.setOnImageListener(onImageListener).bind(blobKey);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        private final ItemImageBinding itemImageBinding;
        private OnImageListener onImageListener;

        public Holder(ItemImageBinding itemImageBinding) {
            super(itemImageBinding.getRoot());
            this.itemImageBinding = itemImageBinding;
        }

        public Holder setOnImageListener(OnImageListener onImageListener) {
            this.onImageListener = onImageListener;
            return this;
        }

        void bind(String blobKey) {

            // The image address is built by placing the key in the blob_key query parameter.
            String strUrl = String.format("https://files.example/servefiles?blob_key=%s", blobKey);
            Glide.with(itemImageBinding.getRoot().getContext())
                    .load(strUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                    .centerCrop()
                    .into(itemImageBinding.imageView);

            // The click handler captures this bind's key, so a recycled holder reports the key it
            // currently shows.
            itemImageBinding.getRoot().setOnClickListener(v -> {

                if (onImageListener != null) {
                    onImageListener.onImageSelected(blobKey);
                }
            });
        }
    }

    interface OnImageListener {
        /**
         * Called with the blob key of the tapped image, as passed from Holder.bind.
         */
        void onImageSelected(String url);
    }
}
