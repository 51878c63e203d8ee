/*
 * Receives a new vaccine list to be shown as rows.
 */
package com.mimefen.vaccination.presenter;

import com.mimefen.vaccination.VacModel;

import java.util.List;

public interface VacListPresenter {
    void onUpdateData(List<VacModel> itemList);
}
