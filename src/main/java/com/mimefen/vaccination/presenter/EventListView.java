/*
 * Supplies the container for event rows, the saved events to restore, and touch callbacks for
 * vaccine and event rows.
 */
package com.mimefen.vaccination.presenter;

import android.widget.LinearLayout;

import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.VacModel;

import java.util.List;

public interface EventListView {
    LinearLayout getContainer();

    void onVaccineTouch(VacModel item);

    void onEventTouch(int position, EventModel item);

    List<EventModel> getSavedData();
}
