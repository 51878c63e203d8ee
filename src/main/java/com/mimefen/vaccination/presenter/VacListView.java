/*
 * Supplies the container for vaccine rows and the row touch callback.
 */
package com.mimefen.vaccination.presenter;

import android.widget.LinearLayout;

import com.mimefen.vaccination.VacModel;

public interface VacListView {
    LinearLayout getContainer();

    void onVaccineTouch(VacModel item);
}
