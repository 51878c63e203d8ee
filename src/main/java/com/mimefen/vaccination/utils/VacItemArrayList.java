/*
 * An ArrayList of vaccine rows that keeps the states of the rows near the end up to date. add
 * turns the previous last row into STATE_SECOND_LAST and the one before it into STATE_OTHER;
 * removeLastView and removeView mark whichever rows become last and second last, and removeView
 * also lowers the positions of the rows after the removed one. getData lists each row's VacModel
 * in order.
 */
package com.mimefen.vaccination.utils;

import com.mimefen.vaccination.VacModel;
import com.mimefen.vaccination.view.VacItemView;

import java.util.ArrayList;
import java.util.List;

public class VacItemArrayList extends ArrayList<VacItemView> {
    private static final int CHECKLIST_UNCHECKED = 0;

    @Override
    public boolean add(VacItemView view) {
        int size = size();

        if (size >= 2) {
            VacItemView secondLastItem = get(size - 2);
            secondLastItem.setState(VacItemView.STATE_OTHER);
        }

        if (size != CHECKLIST_UNCHECKED) {
            VacItemView lastItem = get(size - 1);
            lastItem.setState(VacItemView.STATE_SECOND_LAST);
        }

        return super.add(view);
    }

    public VacItemView removeLastView() {
        int size = size();

        if (size == 0) {
            return null;
        } else {
            if (size != 1) {

                // Two rows leave one, so the first is marked STATE_LAST; with five rows, index 3
                // becomes STATE_LAST and index 2 STATE_SECOND_LAST.
                if (size == 2) {
                    VacItemView firstItem = get(0);
                    firstItem.setState(VacItemView.STATE_LAST);
                } else {
                    VacItemView secondLastItem = get(size - 2);
                    secondLastItem.setState(VacItemView.STATE_LAST);

                    VacItemView thirdLastItem = get(size - 3);
                    thirdLastItem.setState(VacItemView.STATE_SECOND_LAST);
                }
            }

            return remove(size - 1);
        }
    }

    public VacItemView removeView(int index) {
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

        // With four rows and index 2 removed, the row at index 1 becomes second last while the
        // last row is unchanged.
        if (index == size - 2 && size > 2) {
            VacItemView item = get(size - 3);
            item.setState(VacItemView.STATE_SECOND_LAST);
        }

        VacItemView current;
        // Each later row moves up one index, so its position drops by one to match.
        for (int i = index + 1; i < size; i++) {
            current = get(i);
            current.decrementPosition();
        }

        get(index + 1);
        return remove(index);
    }

    public List<VacModel> getData() {
        VacItemView current;
        List<VacModel> dataList = new ArrayList<>();

        for (int i = 0; i < size(); i++) {
            current = get(i);
            dataList.add(current.getVacModel());
        }

        return dataList;
    }
}
