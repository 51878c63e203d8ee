/*
 * Supplies the container for vaccine rows and the callback for checking one.
 */
package com.mimefen.vaccination.presenter;

import android.widget.LinearLayout;

import com.mimefen.vaccination.VacModel;

public interface VacView {
    LinearLayout getContainer();

    void onVaccineCheck(boolean isChecked, VacModel item);
}
