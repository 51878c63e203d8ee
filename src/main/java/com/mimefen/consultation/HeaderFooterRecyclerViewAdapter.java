/*
 * Presents one RecyclerView list as three consecutive runs of positions: headers first, then
 * content, then footers. Subclasses only ever answer in section-relative positions. The final
 * overrides read the three counts afresh on every call and subtract the sizes of the preceding
 * sections before calling the matching create or bind hook. All headers share one view type and
 * all footers share another, so a header holder must suit any header position. The notify helpers
 * shift content positions by the current header count, so the counts must already reflect the new
 * data when they are called.
 */
package com.mimefen.consultation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list in three sections: header items, content items, footer items. Subclasses work with
 * positions inside a section; this class maps them to adapter positions and view types (header and
 * footer types are offset so they never clash with content types).
 */
public abstract class HeaderFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Content view types returned by getContentItemViewType must differ from these two values,
     * because onCreateViewHolder checks for them first and would send such a content type to the
     * header or footer hook.
     */
    private static final int HEADER_TYPE = 1000;
    private static final int FOOTER_TYPE = 2000;

    @Override
    public final int getItemCount() {
        // With 1 header, 5 content items and 1 footer, the list has 7 positions.
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example with 1 header and 5 content items: position 0 gives HEADER_TYPE, position 3
        // gives the type of content index 2, and position 6 falls through to FOOTER_TYPE.
        int headers = getHeaderItemCount();
        if (position < headers)
            return HEADER_TYPE;
        if (position < headers + getContentItemCount())
            return getContentItemViewType(position - headers);
        return FOOTER_TYPE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE)
            return onCreateHeaderItemViewHolder(parent, viewType);
        if (viewType == FOOTER_TYPE)
            return onCreateFooterItemViewHolder(parent, viewType);
        return onCreateContentItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 1 header and 5 content items, position 6 binds footer 0, because the sizes of both
        // preceding sections are subtracted.
        int headers = getHeaderItemCount();
        int contents = getContentItemCount();
        if (position < headers)
            onBindHeaderItemViewHolder(holder, position);
        else if (position < headers + contents)
            onBindContentItemViewHolder(holder, position - headers);
        else
            onBindFooterItemViewHolder(holder, position - headers - contents);
    }

    protected abstract int getHeaderItemCount();

    protected abstract int getContentItemCount();

    protected abstract int getFooterItemCount();

    /**
     * The default puts every content item under type 0; override it to mix layouts, avoiding 1000
     * and 2000.
     */
    protected int getContentItemViewType(int contentPosition) {
        return 0;
    }

    protected abstract RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int headerPosition);

    protected abstract void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int contentPosition);

    protected abstract void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int footerPosition);

    /**
     * Headers start at adapter position 0, so header positions need no offset.
     */
    public final void notifyHeaderItemInserted(int position) {
        notifyItemInserted(position);
    }

    public final void notifyHeaderItemChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * Adds the header count, so content position 2 with 1 header notifies adapter position 3.
     */
    public final void notifyContentItemInserted(int position) {
        notifyItemInserted(getHeaderItemCount() + position);
    }

    public final void notifyContentItemRangeInserted(int start, int count) {
        notifyItemRangeInserted(getHeaderItemCount() + start, count);
    }

    public final void notifyContentItemRangeChanged(int start, int count) {
        notifyItemRangeChanged(getHeaderItemCount() + start, count);
    }
}
