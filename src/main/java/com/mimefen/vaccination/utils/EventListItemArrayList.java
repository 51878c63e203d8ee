/*
 * An ArrayList of event rows that restates the rows near the end as rows are added and removed.
 * add demotes the previous last row to STATE_SECOND_LAST and the one before it to STATE_OTHER;
 * removeLastView and removeView mark the rows that become last and second last, and removeView
 * shifts later rows' positions down. getData returns each row's EventModel in order.
 */
package com.mimefen.vaccination.utils;

import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.view.EventListItemView;

import java.util.ArrayList;
import java.util.List;

public class EventListItemArrayList extends ArrayList<EventListItemView> {
    private static final int CHECKLIST_UNCHECKED = 0;

    @Override
    public boolean add(EventListItemView view) {
        int size = size();

        if (size >= 2) {
            EventListItemView secondLastItem = get(size - 2);
            secondLastItem.setState(EventListItemView.STATE_OTHER);
        }

        if (size != CHECKLIST_UNCHECKED) {
            EventListItemView lastItem = get(size - 1);
            lastItem.setState(EventListItemView.STATE_SECOND_LAST);
        }

        return super.add(view);
    }

    public EventListItemView removeLastView() {
        int size = size();

        if (size == 0) {
            return null;
        } else {
            if (size != 1) {

                // With two rows, the first becomes the only one left and is marked STATE_LAST.
                if (size == 2) {
                    EventListItemView firstItem = get(0);
                    firstItem.setState(EventListItemView.STATE_LAST);
                } else {
                    EventListItemView secondLastItem = get(size - 2);
                    secondLastItem.setState(EventListItemView.STATE_LAST);

                    EventListItemView thirdLastItem = get(size - 3);
                    thirdLastItem.setState(EventListItemView.STATE_SECOND_LAST);
                }
            }

            return remove(size - 1);
        }
    }

    public EventListItemView removeView(int index) {
        if (index < 0) {
            return null;
        }

        int size = size();
        if (index >= size) {
            return null;
        }

        if (index == size - 1) {
            return removeLastView();
        }

        // Removing the second last of four rows makes the row at index 1 the new second last; the
        // last row keeps its state.
        if (index == size - 2 && size > 2) {
            EventListItemView item = get(size - 3);
            item.setState(EventListItemView.STATE_SECOND_LAST);
        }

        EventListItemView current;
        // Later rows move up one index, so removing index 1 of four turns positions 2, 3 into 1,
        // 2.
        for (int i = index + 1; i < size; i++) {
            current = get(i);
            current.decrementPosition();
        }

        get(index + 1);
        return remove(index);
    }

    public List<EventModel> getData() {
        EventListItemView current;
        List<EventModel> dataList = new ArrayList<>();

        for (int i = 0; i < size(); i++) {
            current = get(i);
            dataList.add(current.getEventModel());
        }

        return dataList;
    }
}
