/*
 * Shows a list of vaccines as rows in the view's container. Each onUpdateData call clears the row
 * list at once, then posts a rebuild that runs 500 ms later on the calling thread's looper: it
 * empties the container and adds one row per vaccine through loadCheckList and addNewItem. Nothing
 * is shown until the first update, since the constructor only captures the container.
 */
package com.mimefen.vaccination.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.mimefen.vaccination.VacModel;
import com.mimefen.vaccination.utils.VacListItemArrayList;
import com.mimefen.vaccination.view.VacListItemView;

import java.util.List;

public class VacListPresenterImpl implements VacListPresenter {

    private VacListView vacListView;
    private Context context;

    private VacListItemArrayList itemArray;
    private LinearLayout container;

    private boolean blockAddition;

    public VacListPresenterImpl(VacListView vacListView, Context context) {
        this.vacListView = vacListView;
        this.context = context;

        itemArray = new VacListItemArrayList();
        container = this.vacListView.getContainer();
    }

    @Override
    public void onUpdateData(List<VacModel> itemList) {
        if (itemArray != null) {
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

    private void loadCheckList(List<VacModel> savedEventList) {

        blockAddition = true;

        int currentState;
        VacModel current;

        for (int i = 0; i < savedEventList.size(); i++) {
            current = savedEventList.get(i);
            // Every row but the last gets state 3 and the last gets 2, so three vaccines give 3,
            // 3, 2.
            currentState = 3;

            if (i == savedEventList.size() - 1) {
                currentState = 2;
            }

            addNewItem(current, currentState);
        }

        blockAddition = false;
    }

    private void addNewItem(VacModel vacModel, int state) {
        // Position is the list size before adding, so rows get 0, 1, 2 in order.
        VacListItemView view = new VacListItemView(context, itemArray.size());
        view.setCallback(vacListView);
        itemArray.add(view);
        container.addView(view);
        view.setVacModel(vacModel);
        // Set after add, which only restates earlier rows.
        view.setState(state);
    }
}
