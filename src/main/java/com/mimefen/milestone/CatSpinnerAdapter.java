/*
 * Feeds a spinner with MilestoneMaster entries, each shown by its age category. The adapter keeps
 * its own copy of the list; updateAdapter replaces the contents and refreshes the spinner. The
 * closed spinner shows white text, and drop-down rows show a white background.
 */
package com.mimefen.milestone;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimefen.model.MilestoneMaster;

import java.util.ArrayList;
import java.util.List;

public class CatSpinnerAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Holds a copy, so later changes to the caller's list do not show until updateAdapter is
     * called.
     */
    final List<MilestoneMaster> masterList = new ArrayList<>();

    public CatSpinnerAdapter(Context context) {
        this.context = context;
    }

    public CatSpinnerAdapter(Context context, List<MilestoneMaster> list) {
        this.context = context;
        masterList.clear();
        masterList.addAll(list);
    }

    public void updateAdapter(List<MilestoneMaster> masterList) {
        this.masterList.clear();
        this.masterList.addAll(masterList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return masterList.size();
    }

    @Override
    public Object getItem(int position) {
        return masterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position serves as the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView, and sets white text for
        // the closed spinner.
        View cell = LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_1, null);
        if (cell instanceof TextView) {
            ((TextView) cell).setText(masterList.get(position).getAgeCategory());
            ((TextView) cell).setTextColor(Color.WHITE);
        }
        return cell;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View cell = LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_1, null);
        cell.setBackgroundColor(Color.WHITE);
        if (cell instanceof TextView) {
            ((TextView) cell).setText(masterList.get(position).getAgeCategory());
        }
        return cell;
    }
}
