/*
 * Styles a one-line detail chip with a light rounded background and dark text. It also holds the
 * static helpers chip and dp, which ITextView uses as well.
 */
package com.mimefen.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A chip that shows one detail (a reading, a profile value) inside a FlowLayout: rounded light
 * background, dark text, one line.
 */
public class STextView extends AppCompatTextView {

    public STextView(Context context) {
        super(context);
        init();
    }

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public STextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackground(chip(Color.parseColor("#EEEEEE"), this));
        setTextColor(Color.parseColor("#424242"));
        setEllipsize(TextUtils.TruncateAt.END);
        int h = dp(this, 10), v = dp(this, 4);
        setPadding(h, v, h, v);
    }

    /**
     * Builds a new fill-only rounded rectangle on each call, so no two views share one drawable;
     * the 16 dp radius is converted with the given view's display density.
     */
    static GradientDrawable chip(int color, AppCompatTextView view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(view, 16));
        return drawable;
    }

    static int dp(AppCompatTextView view, int dp) {
        // Converts density-independent pixels to pixels and drops the fraction: 10 dp at a density
        // of 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }
}
