/*
 * Backs a RecyclerView of Notification rows, binding each to an ItemNotificationBinding and
 * forwarding taps, long presses and selection changes to an OnListInteractionListener. The adapter
 * keeps its own copy of the list, replaced wholesale by update, and a selection map keyed by
 * notification id that both the public selection methods and the row checkboxes edit. Whether rows
 * show checkboxes depends on the context-menu flag read during each bind.
 */
package com.mimefen.notification;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemNotificationBinding;
import com.mimefen.model.Notification;
import com.mimefen.utils.TimeFormater;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {


    final String TAG = "NAdapter";
    private final OnListInteractionListener mListener;
    private final List<Notification> nList = new ArrayList<>();
    /**
     * Keys are notification ids from getNtfId, not adapter positions, so a selection follows its
     * notification when update reorders the list.
     */
    private final SparseArrayCompat<Boolean> checkedItems = new SparseArrayCompat<>();
    /**
     * Only read inside bind; setting it does not rebind rows, so the change shows after the next
     * refresh.
     */
    private boolean isContextMenuEngaged = false;

    public NotificationAdapter(OnListInteractionListener listener) {
        mListener = listener;
    }

    public void setContextMenuEngaged(boolean contextMenuEngaged) {
        this.isContextMenuEngaged = contextMenuEngaged;
    }

    public SparseArrayCompat<Boolean> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Toggles: a key already mapped to true is removed, anything else is stored with value, so
     * putCheckedItems(7, true) twice leaves 7 unselected. All rows are then rebound so their
     * checkboxes match the map.
     */
    public void putCheckedItems(int key, boolean value) {
        if (checkedItems.get(key, false)) {
            checkedItems.remove(key);
        } else {
            checkedItems.put(key, value);
        }
        notifyDataSetChanged();
        Log.i(TAG, "Checked Item: " + key);
    }

    public void removeCheckedItem(int key) {
        checkedItems.remove(key);
        notifyDataSetChanged();
        Log.i(TAG, "UnChecked Item: " + key);
    }

    /**
     * Clears the selection only; the notification list itself is kept.
     */
    public void removeAll() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces every item, so an empty list clears the list.
     */
    public void update(List<Notification> nList) {
        // Copies the items into the adapter's own list, so later additions or removals in the
        // caller's list do not show until update is called again.
        this.nList.clear();
        this.nList.addAll(nList);
        notifyDataSetChanged();
    }

    boolean isEmpty() {
        return nList.isEmpty();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Notification notification = nList.get(position);
        holder.setOnListInteractionListener(mListener).bind(notification);
    }

    @Override
    public int getItemCount() {
        return nList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever update changes the list order.
        return position;
    }

    /**
     * A non-static inner class, so bind reads the adapter's isContextMenuEngaged and checkedItems
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final ItemNotificationBinding binding;
        OnListInteractionListener mListener;

        ViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder setOnListInteractionListener(OnListInteractionListener listener) {
            this.mListener = listener;
            return this;
        }

        void bind(Notification notification) {
            Context context = binding.getRoot().getContext();
            binding.notificationTitle.setText(notification.getTitle());
            // Read notifications get the secondary text colour and unread ones the primary.
            if (notification.isHasRead()) {
                binding.notificationTitle.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
            } else {
                binding.notificationTitle.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
            }
            String type = notification.getType();
            // A positive hcp or hco id shows the doctor's name, speciality and remote image;
            // otherwise the message takes the speciality slot and the type picks a bundled icon.
            if (notification.getHcpId() > 0 || notification.getHcoId() > 0) {
                binding.doctorName.setText(notification.getDoctorName());
                binding.doctorSpeciality.setText(notification.getSpeciality());
                Glide.with(context)
                        .load(notification.getServingURL())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_patient_placeholder_color))
                        .into(binding.profileImageView);
            } else {

                binding.doctorName.setText(notification.getDoctorName());
                binding.doctorSpeciality.setText(notification.getMessage());
                // Cancels any Glide load still aimed at this recycled view, so a late image cannot
                // overwrite the icon set below.
                Glide.with(context).clear(binding.profileImageView);
                if ("vaccination".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_vaccinations);
                } else if ("growth".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_weight);
                } else if ("milestone".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_milestones);
                } else if ("red flag".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_act_early);
                } else if ("nutrition".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_nutrition);
                } else if ("safety".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_safety_tips);
                } else if ("activity".equalsIgnoreCase(type)) {
                    binding.profileImageView.setImageResource(R.drawable.ic_activities);
                } else {
                    // Types not listed above fall back to the serving URL, with the app icon as
                    // placeholder.
                    Glide.with(context)
                            .load(notification.getServingURL())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_app_icon_continua))
                            .into(binding.profileImageView);
                }
            }
            binding.notificationType.setText(type);
            String createdAt = notification.getCreatedAt();
            binding.notificationDate.setText(TimeFormater.getCreatedAtDate(createdAt));

            if (isContextMenuEngaged) {
                binding.checkUncheck.setVisibility(View.VISIBLE);

                final int ntfId = notification.getNtfId();
                // A notification id never selected reads as false.
                boolean ntfStatus = checkedItems.get(ntfId, false);
                Log.i(TAG, "Item Status: key = " + ntfId + " Value = " + ntfStatus);
                binding.checkUncheck.setChecked(ntfStatus);
                binding.checkUncheck.setOnClickListener(v -> {
                    // isChecked already holds the new state when the click runs. Only the map
                    // changes here, with no rebind, since this row's checkbox is already correct;
                    // unchecking the last selected item asks the listener to close action mode
                    // instead of updating the title.
                    if (binding.checkUncheck.isChecked()) {
                        checkedItems.put(ntfId, true);
                        mListener.onUpdateActionTitle();
                    } else {
                        checkedItems.remove(ntfId);
                        if (checkedItems.size() > 0) {
                            mListener.onUpdateActionTitle();
                        } else {
                            mListener.onCloseActionMode();
                        }
                    }
                });


            } else {
                // INVISIBLE rather than GONE keeps the row layout the same in both modes.
                binding.checkUncheck.setVisibility(View.INVISIBLE);
            }

            binding.getRoot().setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onListInteraction(notification);
                }
            });

            binding.getRoot().setOnLongClickListener(v -> {
                // Returns the listener's answer, so it decides whether the long press is consumed;
                // with no listener it is not.
                if (mListener != null)
                    return mListener.onLongInteraction(notification);

                return false;
            });
        }
    }

    /**
     * onUpdateActionTitle fires after a checkbox change that leaves at least one item selected,
     * and onCloseActionMode when the last one is unchecked.
     */
    public interface OnListInteractionListener {
        void onListInteraction(Notification notification);

        boolean onLongInteraction(Notification notification);

        void onUpdateActionTitle();

        void onCloseActionMode();
    }
}
