// Stand-in for the segmented_control library's SegmentedControl (not served here): written from
// DocProfileActivity (the doctor's working days), with only the members it calls.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of segments, which are the control's child views as the layout lists them (for example
 * one TextView per week day). Any number of segments can be selected; a selected segment has
 * View.isSelected() set, so a selector background or text colour shows it. A tap selects a
 * segment when the request listener (if any) agrees; a tap on a selected segment unselects it
 * only while reselection is enabled.
 */
public class SegmentedControl extends LinearLayout {

    private boolean reselectionEnabled = true;
    private OnSegmentSelectRequestListener requestListener;

    public SegmentedControl(Context context) {
        super(context);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the segment at index; an index with no segment is ignored. */
    public void setSelectedSegment(int index) {
        View segment = getChildAt(index);
        if (segment != null) segment.setSelected(true);
    }

    public void setReselectionEnabled(boolean enabled) {
        this.reselectionEnabled = enabled;
    }

    public void setOnSegmentSelectRequestListener(OnSegmentSelectRequestListener listener) {
        this.requestListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(this::onSegmentClicked);
    }

    private void onSegmentClicked(View segment) {
        int index = indexOfChild(segment);
        if (requestListener != null && !requestListener.onSegmentSelectRequest(index)) return;
        if (!segment.isSelected()) {
            segment.setSelected(true);
        } else if (reselectionEnabled) {
            segment.setSelected(false);
        }
    }
}
