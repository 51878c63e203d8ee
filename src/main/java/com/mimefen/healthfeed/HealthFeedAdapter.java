/*
 * Holds its own list of HealthFeed items and binds each one to an item layout showing publish
 * date, an optional image, content, like count and like/share state. updateData replaces the list
 * and addNewData appends to it, and both redraw every row; getLastItem exposes the tail item as a
 * paging cursor. Each ViewHolder receives its feed through setHealthFeed before bindWithFeed,
 * which rejects null. Taps on the row, like and share controls go to the OnFeedClickListener given
 * to the constructor.
 */
package com.mimefen.healthfeed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemListHealthFeedBinding;
import com.mimefen.model.HealthFeed;
import com.mimefen.utils.DateFormater;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display all the Health Feed.
 *
 */
public class HealthFeedAdapter extends RecyclerView.Adapter<HealthFeedAdapter.ViewHolder> {

    final String TAG = HealthFeedAdapter.class.getSimpleName();

    /**
     * Callers' items are added into this adapter-owned list, so later changes to a caller's list
     * do not show until updateData or addNewData runs again.
     */
    private final List<HealthFeed> healthFeedList = new ArrayList<>();
    private final OnFeedClickListener onFeedClickListener;

    public HealthFeedAdapter(OnFeedClickListener onFeedClickListener) {
        this.onFeedClickListener = onFeedClickListener;
    }

    /**
     * Returns null when the list is empty, which callers treat as "no cursor yet".
     */
    public HealthFeed getLastItem() {
        if (getItemCount() > 0) {
            return healthFeedList.get(healthFeedList.size() - 1);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return healthFeedList.size();
    }

    /**
     * A null argument keeps the current items but still forces a full redraw.
     */
    public void updateData(List<HealthFeed> data) {
        if (data != null) {
            healthFeedList.clear();
            healthFeedList.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items; data must be non-null, since addAll is called on it
     * directly.
     */
    public void addNewData(List<HealthFeed> data) {
        healthFeedList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the parent's layout params are not applied to the row
        // root.
        final ItemListHealthFeedBinding binding = ItemListHealthFeedBinding.inflate(inflater);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // setHealthFeed has to run first, because bindWithFeed reads the field it sets and throws
        // if it is null.
        holder.setHealthFeed(healthFeedList.get(position)).bindWithFeed();
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the feed item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemListHealthFeedBinding binding;
        private HealthFeed healthFeed;

        ViewHolder(final ItemListHealthFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns this so the call can chain straight into bindWithFeed.
         */
        ViewHolder setHealthFeed(HealthFeed healthFeed) {
            this.healthFeed = healthFeed;
            return this;
        }

        void bindWithFeed() {
            if (healthFeed == null) {
                throw new IllegalArgumentException("HealthFeed Can not be null.");
            }

            Context context = binding.getRoot().getContext();
            binding.postOnTv.setText(String.format("Post On: %s", DateFormater.localPublishedDate(healthFeed.getArtPublishDate())));

            // An empty URL or the literal text "null" in any case hides the image area. Otherwise
            // the image view is cleared before Glide loads, so a recycled row does not show the
            // previous item's picture while the new one loads.
            if (TextUtils.isEmpty(healthFeed.getArtServingUrl())) {
                binding.feedImageRelative.setVisibility(View.GONE);
            } else {
                if ("null".equalsIgnoreCase(healthFeed.getArtServingUrl())) {
                    binding.feedImageRelative.setVisibility(View.GONE);
                } else {
                    binding.imageViewFeed.setImageResource(0);
                    binding.feedImageRelative.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(healthFeed.getArtServingUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_broken_image))
                            .into(binding.imageViewFeed);
                }
            }

            binding.descTv.setText(healthFeed.getArtContent());

            binding.likeRadio.setText(context.getResources().getString(R.string.likes) + " (" + healthFeed.getArtLikes() + ")");

            if (TextUtils.isEmpty(healthFeed.getUserLike())) {
                binding.likeRadio.setChecked(false);
            } else {
                // Only "1", ignoring case, checks the like control; for example "2" leaves it
                // unchecked.
                boolean isLiked = healthFeed.getUserLike().equalsIgnoreCase("1") ? true : false;
                binding.likeRadio.setChecked(isLiked);
            }

            // Listeners are reassigned on every bind and read this holder's field when clicked, so
            // they report the feed that was bound last.
            binding.likeRadio.setOnClickListener(view -> {
                if (onFeedClickListener != null) {
                    onFeedClickListener.onFeedLike(healthFeed);
                }
            });

            if (TextUtils.isEmpty(healthFeed.getUserShare())) {
                binding.shareRadio.setChecked(false);
            } else {
                // parseBoolean gives true only for "true" in any case; any other text leaves the
                // share control unchecked.
                boolean isShared = Boolean.parseBoolean(healthFeed.getUserShare());
                binding.shareRadio.setChecked(isShared);
            }

            binding.shareRadio.setOnClickListener(view -> {
                if (onFeedClickListener != null) {
                    onFeedClickListener.onFeedShare(healthFeed);
                }
            });

            binding.getRoot().setOnClickListener(v -> {
                if (onFeedClickListener != null) {
                    onFeedClickListener.onFeedClick(healthFeed);
                }
            });
        }
    }


    interface OnFeedClickListener {

        void onFeedClick(HealthFeed healthFeed);

        void onFeedLike(HealthFeed healthFeed);

        void onFeedShare(HealthFeed healthFeed);
    }
}
