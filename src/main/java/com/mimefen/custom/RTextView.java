package com.mimefen.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Name label of the small member item: a single line, cut with an ellipsis when it is too long
 * for the item.
 */
public class RTextView extends AppCompatTextView {

    public RTextView(Context context) {
        super(context);
        init();
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
