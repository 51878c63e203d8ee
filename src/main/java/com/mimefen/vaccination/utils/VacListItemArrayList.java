/*
 * An ArrayList of vaccine list rows that updates row states on each add and removal. add sets the
 * previous last row to STATE_SECOND_LAST and the row before that to STATE_OTHER; removeLastView
 * and removeView set the rows that end up last and second last, and removeView decrements the
 * positions of every row after the removed index. getData gathers each row's VacModel in list
 * order.
 */
package com.mimefen.vaccination.utils;

import com.mimefen.vaccination.VacModel;
import com.mimefen.vaccination.view.VacListItemView;

import java.util.ArrayList;
import java.util.List;

public class VacListItemArrayList extends ArrayList<VacListItemView> {
    private static final int CHECKLIST_UNCHECKED = 0;

    @Override
    public boolean add(VacListItemView view) {
        int size = size();

        if (size >= 2) {
            VacListItemView secondLastItem = get(size - 2);
            secondLastItem.setState(VacListItemView.STATE_OTHER);
        }

        if (size != CHECKLIST_UNCHECKED) {
            VacListItemView lastItem = get(size - 1);
            lastItem.setState(VacListItemView.STATE_SECOND_LAST);
        }

        return super.add(view);
    }

    public VacListItemView removeLastView() {
        int size = size();

        if (size == 0) {
            return null;
        } else {
            if (size != 1) {

                // When two rows remain before removal, the first is left alone and is marked
                // STATE_LAST.
                if (size == 2) {
                    VacListItemView firstItem = get(0);
                    firstItem.setState(VacListItemView.STATE_LAST);
                } else {
                    VacListItemView secondLastItem = get(size - 2);
                    secondLastItem.setState(VacListItemView.STATE_LAST);

                    VacListItemView thirdLastItem = get(size - 3);
                    thirdLastItem.setState(VacListItemView.STATE_SECOND_LAST);
                }
            }

            return remove(size - 1);
        }
    }

    public VacListItemView removeView(int index) {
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

        // For four rows with index 2 removed, the row at index 1 is made second last; the last row
        // stays last.
        if (index == size - 2 && size > 2) {
            VacListItemView item = get(size - 3);
            item.setState(VacListItemView.STATE_SECOND_LAST);
        }

        VacListItemView current;
        // Rows after the removed index shift up, so removing index 0 of three turns positions 1, 2
        // into 0, 1.
        for (int i = index + 1; i < size; i++) {
            current = get(i);
            current.decrementPosition();
        }

        get(index + 1);
        return remove(index);
    }

    public List<VacModel> getData() {
        VacListItemView current;
        List<VacModel> dataList = new ArrayList<>();

        for (int i = 0; i < size(); i++) {
            current = get(i);
            dataList.add(current.getVacModel());
        }

        return dataList;
    }
}
