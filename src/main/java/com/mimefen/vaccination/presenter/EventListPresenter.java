/*
 * Takes event lists to display as rows and returns the displayed events.
 */
package com.mimefen.vaccination.presenter;

import com.mimefen.vaccination.EventModel;

import java.util.List;

public interface EventListPresenter {
    List<EventModel> getCheckListData();
    void onUpdateData(List<EventModel> itemList);
}
