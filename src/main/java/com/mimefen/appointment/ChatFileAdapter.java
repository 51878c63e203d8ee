/*
 * Displays a list of consult chat attachments as image thumbnails in a RecyclerView. updateFiles
 * replaces the held list and refreshes the whole view, and each ViewHolder shows a file tile with
 * its add and remove controls hidden. The image is loaded with Glide from a file-serving URL built
 * from the chat's blob key.
 */
package com.mimefen.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemFileBinding;
import com.mimefen.model.ConsultChat;

import java.util.ArrayList;
import java.util.List;

public class ChatFileAdapter extends RecyclerView.Adapter<ChatFileAdapter.ViewHolder> {
    final String TAG = "FileAdapter";
    private final List<ConsultChat> chatList;

    public ChatFileAdapter() {
        chatList = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown until this is called again.
     */
    public void updateFiles(List<ConsultChat> chats) {
        if (!chatList.isEmpty()) {
            chatList.clear();
        }
        chatList.addAll(chats);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; changing it without a notify call leaves the
     * view out of date.
     */
    List<ConsultChat> getFiles() {
        return chatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFileBinding fileBinding = ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(fileBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(chatList.get(position));

    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across updateFiles calls.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFileBinding fileBinding;

        ViewHolder(ItemFileBinding fileBinding) {
            super(fileBinding.getRoot());
            this.fileBinding = fileBinding;
        }

        void bind(ConsultChat consultChat) {
            // The shared item layout is put into read-only mode here: the file frame is shown, and
            // the add tile and remove button are hidden.
            fileBinding.itemFrameLayout.setVisibility(View.VISIBLE);
            fileBinding.addItemFrameLayout.setVisibility(View.GONE);

            fileBinding.removeImageView.setVisibility(View.GONE);
            // The blob key is placed in the query string as is; the generic file icon is shown
            // while loading and if the image cannot be loaded.
            String serviceUrl = String.format("https://files.example/servefiles?blob_key=%s", consultChat.getBlobKey());
            Glide.with(fileBinding.getRoot().getContext()).load(serviceUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_file))
                    .into(fileBinding.fileImageView);
        }
    }
}
