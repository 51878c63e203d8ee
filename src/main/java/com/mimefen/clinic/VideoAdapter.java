/*
 * Shows a list of video links in a RecyclerView, one thumbnail per row. updateData replaces the
 * adapter's own list and redraws every row. onBindViewHolder hands each row's link, and the single
 * listener given at construction, to a reused Holder. The Holder loads a thumbnail from the link's
 * fourth slash-separated part and passes the full link back through the listener when the row is
 * tapped.
 */
package com.mimefen.clinic;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder>{
    /**
     * Filled only by updateData, which copies the entries in, so later changes to the caller's
     * list do not reach the adapter until updateData is called again.
     */
    private final List <String> videoList;
    private final OnVideoListener onVideoListener;
    interface OnVideoListener{
        void onVideoSelected(String url);
    }

    VideoAdapter(OnVideoListener onVideoListener) {
        this.videoList = new ArrayList<>();
        this.onVideoListener = onVideoListener;
    }


    /**
     * Clearing before adding leaves exactly the new links in the list, and notifyDataSetChanged
     * then rebinds every visible row; an empty list leaves the view with no rows.
     */
    protected void updateData(List <String> videoList){
        this.videoList.clear();
        this.videoList.addAll(videoList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String videoLink = videoList.get(position);
        // The listener is set on every bind because holders are recycled across positions.
        holder.setOnVideoListener(onVideoListener).bind(videoLink);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    static class Holder extends RecyclerView.ViewHolder{
        private final ItemVideoBinding itemVideoBinding;
        private OnVideoListener onVideoListener;

        public Holder(ItemVideoBinding itemVideoBinding) {
            super(itemVideoBinding.getRoot());
            this.itemVideoBinding = itemVideoBinding;
        }

        public Holder setOnVideoListener(OnVideoListener onVideoListener) {
            this.onVideoListener = onVideoListener;
            return this;
        }

        void bind (String videoUrl){
            String [] url = videoUrl.split("/");
            String thumbnailUrl;
            // the video id is the fourth path part of the link
            if(url.length > 3){
                thumbnailUrl = "https://img.youtube.com/vi/" + url[3] + "/0.jpg";
                Log.i("VideoAdapter", "Thumbnail url: " + thumbnailUrl);
                Glide.with(itemVideoBinding.getRoot().getContext())
                        .load(thumbnailUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                        .centerCrop()
                        .into(itemVideoBinding.videoImageView);
            }
            itemVideoBinding.getRoot().setOnClickListener(al-> {
                if(onVideoListener != null){
                    onVideoListener.onVideoSelected(videoUrl);
                }
            });
        }
    }
}
