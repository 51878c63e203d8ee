// Stand-in for com.github.florent37.arclayout.ArcLayout (not served here): written from the
// layouts that hold it (diagonalLayout headers); no code calls a member of it.
package com.github.florent37.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A header container. The original shapes its bottom edge as an arc; this stand-in is a plain
 * FrameLayout.
 */
public class ArcLayout extends FrameLayout {

    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
