/*
 * Displays MilestoneMaster rows in one of two layouts, chosen per item. Rows with a positive
 * masterMSId use the plain milestone layout. All others use the development-category layout, whose
 * background color follows the row's devCategory. The owning screen replaces the whole list
 * through update, after which every row is rebound. Each holder keeps the milestone it was last
 * given and pushes it into its data binding.
 */
package com.mimefen.development;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemMilestoneListBinding;
import com.mimefen.continua.databinding.ItemMilestoneListDevBinding;
import com.mimefen.model.MilestoneMaster;

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = TipsAdapter.class.getSimpleName();
    /**
     * VIEW_TYPE_ONE is also the fallback for rows without a positive masterMSId, including a null
     * entry.
     */
    private final int VIEW_TYPE_ONE = 1;
    private final int VIEW_TYPE_TWO = 2;
    private final List<MilestoneMaster> mList = new ArrayList<>();

    /**
     * Copies the given references into its own list, so later changes to the caller's list do not
     * affect the adapter until update is called again.
     */
    public void update(List<MilestoneMaster> list) {
        if (!mList.isEmpty())
            mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ONE) {
            ItemMilestoneListDevBinding binding = ItemMilestoneListDevBinding.inflate(inflater);
            return new HolderOne(binding);
        } else {
            ItemMilestoneListBinding binding = ItemMilestoneListBinding.inflate(inflater);
            return new HolderTwo(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MilestoneMaster milestone = getMilestoneMaster(position);
        // The cast matches the holder built in onCreateViewHolder, because both use the same
        // getItemViewType result for this position.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE: {
                HolderOne holderOne = ((HolderOne) holder);
                holderOne.setMilestone(milestone).bind();
                break;
            }
            case VIEW_TYPE_TWO: {
                HolderTwo holderTwo = ((HolderTwo) holder);
                holderTwo.setMilestone(milestone).bind();
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        MilestoneMaster milestone = getMilestoneMaster(position);
        // For example, masterMSId 12 gives VIEW_TYPE_TWO, while 0 or a negative id gives
        // VIEW_TYPE_ONE.
        if (milestone != null)
            if (milestone.getMasterMSId() > 0)
                return VIEW_TYPE_TWO;
        return VIEW_TYPE_ONE;
    }

    private MilestoneMaster getMilestoneMaster(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever the list is replaced.
        return position;
    }

    static class HolderOne extends RecyclerView.ViewHolder {
        private final ItemMilestoneListDevBinding binding;
        private MilestoneMaster master;

        HolderOne(ItemMilestoneListDevBinding b) {
            super(b.getRoot());
            binding = b;
        }

        HolderOne setMilestone(MilestoneMaster master) {
            this.master = master;
            return this;
        }

        void bind() {
            Context context = binding.getRoot().getContext();
            // A null master falls back to the default color from getMilestoneColor.
            binding.getRoot().setBackgroundColor(getMilestoneColor(context,
                    master != null ? master.getDevCategory() : null));
            binding.setMilestone(master);

        }
    }

    static class HolderTwo extends RecyclerView.ViewHolder {
        private final ItemMilestoneListBinding binding;
        private MilestoneMaster master;

        HolderTwo(ItemMilestoneListBinding b) {
            super(b.getRoot());
            binding = b;
        }

        HolderTwo setMilestone(MilestoneMaster master) {
            this.master = master;
            return this;
        }

        void bind() {
            binding.setMilestone(master);
        }
    }

    /**
     * Matches three names without regard to case; anything else, including null, keeps
     * R.color.social. For example, "Movement" gives R.color.movement and "nutrition" gives
     * R.color.social.
     */
    private static int getMilestoneColor(@NonNull Context context, @Nullable String devCategory) {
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
