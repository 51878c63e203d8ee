/*
 * Shows a list of events as rows in the view's container and reads them back. The constructor,
 * with the view's saved events, and onUpdateData, with a new list, each post a rebuild that runs
 * 500 ms later: it empties the container and adds one row per event via loadCheckList and
 * addNewItem, recording each row in itemArray.
 */
package com.mimefen.vaccination.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.utils.EventListItemArrayList;
import com.mimefen.vaccination.view.EventListItemView;

import java.util.ArrayList;
import java.util.List;

public class EventListPresenterImpl implements EventListPresenter {

    private EventListView eventListView;
    private Context context;

    private EventListItemArrayList itemArray;
    private LinearLayout container;

    private boolean blockAddition;

    public EventListPresenterImpl(EventListView eventListView, Context context) {
        this.eventListView = eventListView;
        this.context = context;

        itemArray = new EventListItemArrayList();
        container = this.eventListView.getContainer();

        final List<EventModel> savedEventList = this.eventListView.getSavedData();

        // The no-argument Handler uses the calling thread's looper, so the rebuild runs on that
        // thread after 500 ms.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                container.removeAllViews();
                if (savedEventList == null || savedEventList.isEmpty()) {

                } else {
                    loadCheckList(savedEventList);
                }
            }
        };

        handler.postDelayed(r, 500);
    }

    @Override
    public void onUpdateData(List<EventModel> itemList) {
        if (itemArray != null) {
            // Clearing here makes getCheckListData return an empty list until the posted rebuild
            // runs, while the old rows stay visible.
            itemArray.clear();
        }

        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                container.removeAllViews();
                itemArray.clear();
                if (itemList == null || itemList.isEmpty()) {

                } else {
                    loadCheckList(itemList);
                }
            }
        };

        handler.postDelayed(r, 500);
    }

    private void loadCheckList(List<EventModel> savedEventList) {

        blockAddition = true;

        int currentState;
        EventModel current;

        for (int i = 0; i < savedEventList.size(); i++) {
            current = savedEventList.get(i);
            currentState = 3;

            if (i == savedEventList.size() - 1) {
                currentState = 2;
            }

            addNewItem(current, currentState);
        }

        blockAddition = false;
    }

    private void addNewItem(EventModel eventModel, int state) {
        // Position is the list size before adding, so rows are numbered 0, 1, 2 in the order
        // added.
        EventListItemView view = new EventListItemView(context, itemArray.size());
        view.setCallback(eventListView);
        itemArray.add(view);
        container.addView(view);
        view.setEventModel(eventModel);
        // Set after add, since add rewrites only the states of the rows already in the list.
        view.setState(state);
    }

    @Override
    public List<EventModel> getCheckListData() {
        return new ArrayList<>(itemArray.getData());
    }
}
