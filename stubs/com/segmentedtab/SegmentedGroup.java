// Stand-in for com.segmentedtab.SegmentedGroup (a segmented tab module, not served here): written
// from the chart fragments' layouts and calls, which use it as a RadioGroup of RadioButtons.
package com.segmentedtab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of RadioButtons of which one is checked. It adds nothing to RadioGroup: the callers use
 * setOnCheckedChangeListener and getCheckedRadioButtonId.
 */
public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context) {
        super(context);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
