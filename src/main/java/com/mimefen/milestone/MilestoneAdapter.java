/*
 * Shows milestone definitions as grid cards, each tinted by its development category, and marks
 * the ones the member has already recorded, with a preview chosen by the attachment's MIME type.
 * The adapter keeps two collections that update replaces together. The ordered list of masters
 * sets positions and the item count, and the map from master id to recorded milestone is looked up
 * per row in onBindViewHolder. Each bound holder gets the adapter's listener and passes taps on
 * with both the master and its milestone, which may be null.
 */
package com.mimefen.milestone;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pavlospt.rxfile.Constants;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemListMilestoneBinding;
import com.mimefen.model.Milestone;
import com.mimefen.model.MilestoneMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.ViewHolder> {
    private final String TAG = "MilestoneAdapter";
    /**
     * Position order for the grid; getItemCount and onBindViewHolder read it directly, so it
     * should change only through update, which notifies afterwards.
     */
    private final List<MilestoneMaster> mList = new ArrayList<>();
    /**
     * Keyed by masterMSId; a master with no entry binds with a null milestone, which the holder
     * shows as not achieved.
     */
    private final Map<Integer, Milestone> milestoneMap = new HashMap<>();
    private final OnMilestoneListener onMilestoneListener;

    /**
     * Implemented by the hosting screen; the milestone argument is null when nothing has been
     * recorded for that master.
     */
    interface OnMilestoneListener {
        void onMilestoneTouch(MilestoneMaster master, Milestone milestone);
    }

    public MilestoneAdapter(OnMilestoneListener onMilestoneListener) {
        this.onMilestoneListener = onMilestoneListener;
    }

    /**
     * Replaces both collections instead of merging them, copying the entries into the adapter's
     * own containers so later structural changes to the caller's list or map are not seen;
     * notifyDataSetChanged then rebinds every row because positions may shift in any way.
     */
    void update(List<MilestoneMaster> list, Map<Integer, Milestone> milestoneMap) {
        mList.clear();
        this.milestoneMap.clear();
        mList.addAll(list);
        this.milestoneMap.putAll(milestoneMap);
        this.notifyDataSetChanged();
    }

    boolean isEmpty() {
        return mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListMilestoneBinding binding = ItemListMilestoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MilestoneMaster master = mList.get(position);
        // The lookup yields null for masters the member has not recorded, and bindWithData handles
        // that case.
        Milestone milestone = milestoneMap.get(master.getMasterMSId());
        holder.setOnMilestoneListener(onMilestoneListener).bindWithData(master, milestone);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id is not tied to a particular master once update
        // reorders the list.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private OnMilestoneListener onMilestoneListener;
        private final ItemListMilestoneBinding binding;

        ViewHolder(ItemListMilestoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns this so the bind can be chained; the listener is set again on every bind because
         * holders are recycled across positions.
         */
        public ViewHolder setOnMilestoneListener(OnMilestoneListener onMilestoneListener) {
            this.onMilestoneListener = onMilestoneListener;
            return this;
        }

        /**
         * A null master throws IllegalArgumentException, while a null milestone is valid and means
         * the item is not yet achieved.
         */
        void bindWithData(MilestoneMaster master, Milestone milestone) {
            if (master == null) {
                throw new IllegalArgumentException("MilestoneMaster can not be null.");
            }
            Context context = binding.getRoot().getContext();
            binding.cardView.setCardBackgroundColor(getMilestoneColor(context, master.getDevCategory()));
            // The click listener is replaced on each bind and captures this row's master and
            // milestone, so a recycled holder reports the row it now shows; the listener field is
            // checked at tap time, not at bind time.
            binding.getRoot().setOnClickListener((v) -> {
                if (onMilestoneListener != null) {
                    onMilestoneListener.onMilestoneTouch(master, milestone);
                }
            });
            binding.milestoneNameTv.setText(master.getMilestoneShort());
            // A recorded milestone shows the achieved badge, and the branches below pick the
            // preview by the MIME type prefix.
            if (milestone != null) {
                binding.achieveImageView.setVisibility(View.VISIBLE);
                String mimeType = milestone.toMimeType();
                if (!TextUtils.isEmpty(mimeType)) {
                    // Images load the full blob key into the preview, with the broken-image
                    // drawable as the Glide placeholder while the request is pending.
                    if (mimeType.startsWith(Constants.IMAGE_TYPE)) {
                        binding.fileTypeImageView.setImageDrawable(null);
                        binding.milestoneImageView.setVisibility(View.VISIBLE);
                        String path = String.format("https://files.example/servefiles?blob_key=%s", milestone.getBlobKeyFull());
                        Glide.with(context).load(path)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_broken_image)).into(binding.milestoneImageView);
                    } else if (mimeType.startsWith(Constants.AUDIO_TYPE)) {
                        binding.milestoneImageView.setVisibility(View.GONE);
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_audio_pre);
                    } else if (mimeType.startsWith(Constants.VIDEO_TYPE)) {
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_play_pre);
                        binding.milestoneImageView.setVisibility(View.VISIBLE);
                        String path = String.format("https://files.example/servefiles?blob_key=%s", milestone.getBlobKeyPre());
                        Glide.with(context).load(path)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_broken_image)).into(binding.milestoneImageView);
                    } else if (mimeType.startsWith(Constants.TEXT_TYPE)) {
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_file_desc_pre);
                        binding.milestoneImageView.setVisibility(View.GONE);
                    } else if (mimeType.startsWith(Constants.APPLICATION_TYPE)) {
                        binding.fileTypeImageView.setImageResource(R.drawable.ic_pdf_pre);
                        binding.milestoneImageView.setVisibility(View.GONE);
                    } else {
                        binding.milestoneImageView.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no recorded milestone, both the badge and the preview are hidden.
                binding.achieveImageView.setVisibility(View.GONE);
                binding.milestoneImageView.setVisibility(View.GONE);
            }
        }

        /**
         * Starts from the social colour, and only the three named categories, compared ignoring
         * case, replace it; for example "Movement" gives the movement colour, while "social", an
         * unknown name or null (equalsIgnoreCase returns false) keeps social.
         */
        private int getMilestoneColor(Context context, String devCategory) {
            int color = context.getResources().getColor(R.color.social);
            if ("communication".equalsIgnoreCase(devCategory)) {
                color = context.getResources().getColor(R.color.communication);
            } else if ("cognitive".equalsIgnoreCase(devCategory)) {
                color = context.getResources().getColor(R.color.cognitive);
            } else if ("movement".equalsIgnoreCase(devCategory)) {
                color = context.getResources().getColor(R.color.movement);
            }
            return color;
        }
    }
}
