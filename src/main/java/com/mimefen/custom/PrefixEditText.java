/*
 * Shows a prefix from the app:prefix attribute before the edited text. getCompoundPaddingLeft
 * widens the left padding by the prefix width, which moves the text and cursor right. After the
 * normal drawing, onDraw paints the prefix into that gap. The prefix is read once, in the
 * constructors that receive attributes.
 */
package com.mimefen.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continua.R;

/**
 * An edit text (for a TextInputLayout) that shows a fixed prefix (attribute app:prefix) before
 * its text. The prefix is drawn in the left padding, so getText() holds what the user typed alone.
 */
public class PrefixEditText extends TextInputEditText {

    private String prefix;

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PrefixEditText);
        prefix = a.getString(R.styleable.PrefixEditText_prefix);
        a.recycle();
    }

    @Override
    public int getCompoundPaddingLeft() {
        // TextView places its text after this padding, so the gap grows with the prefix; with no
        // prefix nothing is added.
        return super.getCompoundPaddingLeft() + prefixWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(prefix)) {
            // The shared text paint takes the current text colour, so the prefix follows the
            // text's colour state.
            getPaint().setColor(getCurrentTextColor());
            // super.getCompoundPaddingLeft() is the start of the gap, before the added width.
            // getScrollX() is added because the canvas is shifted by the scroll, which keeps the
            // prefix in place when the text scrolls. getLineBounds gives the first line's baseline
            // as y.
            canvas.drawText(prefix, super.getCompoundPaddingLeft() + getScrollX(),
                    getLineBounds(0, null), getPaint());
        }
    }

    private int prefixWidth() {
        if (TextUtils.isEmpty(prefix)) return 0;
        // A trailing space is measured with the prefix to leave a gap before the text, and the
        // width is rounded up, so 23.4 px becomes 24.
        return (int) Math.ceil(getPaint().measureText(prefix + " "));
    }
}
