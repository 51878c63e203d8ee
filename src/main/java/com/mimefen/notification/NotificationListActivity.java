/*
 * Lists the notifications stored in Realm, sorted by ntfId descending, and refreshes them from the
 * server in two ways. On creation it runs a full fetch; on swipe it passes the newest stored id to
 * FetchLatestNotificationTask. Both paths reload the list from Realm when the task reports code 0.
 * A tap opens NotificationDetailActivity unless a contextual action mode is active; in that mode
 * the tap adds the item to the adapter's checked set instead. Deleting removes the checked ids
 * from Realm, and ending the mode clears the selection.
 */
package com.mimefen.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityNotificationListBinding;
import com.mimefen.model.Notification;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;
import io.realm.Sort;

/**
 * The patient's notifications, newest first: all of them are fetched when the list opens, and a
 * pull fetches newer ones; tap one for its details;
 * a long press starts a selection whose notifications can be removed from the list.
 */
public class NotificationListActivity extends BaseActivity implements NotificationAdapter.OnListInteractionListener {

    private ActivityNotificationListBinding binding;
    /**
     * Non-null exactly while selection mode is on, which is how taps decide between checking and
     * opening; onDestroyActionMode resets it to null.
     */
    private ActionMode actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setNotificationAdapter(new NotificationAdapter(this));
        // pullLatest stops the refresh spinner on every path, including when offline.
        binding.swipeRefreshLayout.setOnRefreshListener(this::pullLatest);
        // Stored notifications are shown at once, before the network fetch completes.
        loadNotifications();
        pullAll();
    }

    private void loadNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm detaches the results so the adapter can keep them after the Realm
            // closes at the end of this block.
            binding.getNotificationAdapter().update(realm.copyFromRealm(realm.where(Notification.class)
                    .sort("ntfId", Sort.DESCENDING).findAll()));
        }
        // After each reload, the empty-state text is shown or hidden to match the adapter's
        // contents.
        binding.emptyTv.setVisibility(binding.getNotificationAdapter().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The whole list, as the dashboard pulls it when nothing is stored (login stores only the
     * newest notification).
     */
    private void pullAll() {
        // When offline nothing is fetched, the stored list stays as shown, and no dialog is
        // raised.
        if (!Network.isNetworkAvailable(this))
            return;
        new FetchNotificationTask(this).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode))
                    onError(errorCode);
                else
                    loadNotifications();
            }
        }).execute();
    }

    private void pullLatest() {
        if (!Network.isNetworkAvailable(this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        int lastId;
        try (Realm realm = Realm.getDefaultInstance()) {
            Notification newest = realm.where(Notification.class).sort("ntfId", Sort.DESCENDING).findFirst();
            // An empty store gives 0 as the starting id. For example, stored ids 7, 12 and 9 give
            // lastId 12.
            lastId = newest == null ? 0 : newest.getNtfId();
        }
        new FetchLatestNotificationTask(this, lastId).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // The spinner stops on success and on error alike.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (ErrorCode.hasError(errorCode))
                    onError(errorCode);
                else
                    loadNotifications();
            }
        }).execute();
    }

    @Override
    public void onListInteraction(Notification notification) {
        // During a selection, a tap checks the item and updates the count title instead of opening
        // details.
        if (actionMode != null) {
            binding.getNotificationAdapter().putCheckedItems(notification.getNtfId(), true);
            onUpdateActionTitle();
            return;
        }
        Intent intent = new Intent(this, NotificationDetailActivity.class);
        intent.putExtra("ntf_id", notification.getNtfId());
        startActivity(intent);
    }

    @Override
    public boolean onLongInteraction(Notification notification) {
        if (actionMode == null) {
            // The first long press starts the mode and switches the adapter into its selection
            // display; later long presses only add items.
            actionMode = startSupportActionMode(actionCallback);
            binding.getNotificationAdapter().setContextMenuEngaged(true);
        }
        binding.getNotificationAdapter().putCheckedItems(notification.getNtfId(), true);
        onUpdateActionTitle();
        return true;
    }

    @Override
    public void onUpdateActionTitle() {
        // The title is the count of checked ids, for example "3" after three different
        // notifications are checked.
        if (actionMode != null)
            actionMode.setTitle(String.valueOf(binding.getNotificationAdapter().getCheckedItems().size()));
    }

    @Override
    public void onCloseActionMode() {
        if (actionMode != null)
            actionMode.finish();
    }

    private final ActionMode.Callback actionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.add(Menu.NONE, R.id.deleteItem, Menu.NONE, R.string.delete_selected);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu built in onCreateActionMode needs
            // no change.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() != R.id.deleteItem)
                return false;
            // The keys of this SparseArrayCompat are the ntfIds given to putCheckedItems.
            androidx.collection.SparseArrayCompat<Boolean> checked = binding.getNotificationAdapter().getCheckedItems();
            try (Realm realm = Realm.getDefaultInstance()) {
                // All deletions run in one transaction, and each key is deleted regardless of its
                // Boolean value.
                realm.executeTransaction(r -> {
                    for (int i = 0; i < checked.size(); i++)
                        r.where(Notification.class).equalTo("ntfId", checked.keyAt(i)).findAll().deleteAllFromRealm();
                });
            }
            // Finishing the mode triggers onDestroyActionMode, which clears the selection before
            // the list reloads without the deleted rows.
            mode.finish();
            loadNotifications();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // This runs however the mode ends, including a back press, so afterwards taps open
            // details again.
            actionMode = null;
            binding.getNotificationAdapter().setContextMenuEngaged(false);
            binding.getNotificationAdapter().removeAll();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
