/*
 * getFilter returns a filter that ignores the typed constraint and always reports the full items
 * array. It then redraws the adapter, so the field never narrows the list to ArrayAdapter's prefix
 * matches.
 */
package com.mimefen.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

/**
 * A drop-down of fixed choices for an AutoCompleteTextView: whatever the field holds, every choice
 * stays in the list.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {
    /**
     * The array given to the constructor, read by the filter's performFiltering.
     */
    private final String[] items;

    public SpinnerAdapter(Context context, int resource, String[] items) {
        super(context, resource, items);
        this.items = items;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint is ignored: typing "x" still yields all items.length choices.
                results.values = items;
                results.count = items.length;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The results are not read; the adapter's own list, which never changes, is
                // redrawn.
                notifyDataSetChanged();
            }
        };
    }
}
