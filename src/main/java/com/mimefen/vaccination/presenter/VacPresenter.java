/*
 * Takes a new vaccine list for the presenter to redisplay as rows.
 */
package com.mimefen.vaccination.presenter;

import com.mimefen.vaccination.VacModel;

import java.util.List;

public interface VacPresenter {
    void onUpdateData(List<VacModel> itemList);
}
