package com.mimefen.healthrecord.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.mimefen.continua.R;

/**
 * The marker shown over a selected chart point: the point's value in tvContent of the given
 * layout (custom_marker_view).
 */
public class MMarker extends MarkerView {

    private final TextView tvContent;

    public MMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }
}
