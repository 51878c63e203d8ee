/*
 * Styles a clickable chip in the app's primary colour, reusing STextView's chip background and dp
 * conversion.
 */
package com.mimefen.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mimefen.continua.R;

/**
 * A chip that acts as a button inside a FlowLayout (the consult's "Invoice" link): rounded
 * coloured background, clickable.
 */
public class ITextView extends AppCompatTextView {

    public ITextView(Context context) {
        super(context);
        init();
    }

    public ITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackground(STextView.chip(ContextCompat.getColor(getContext(), R.color.colorPrimary), this));
        setEllipsize(TextUtils.TruncateAt.END);
        setClickable(true);
        // Padding of 10 dp at the sides and 4 dp above and below, the same as STextView; each
        // value is converted with this view's display density.
        int h = STextView.dp(this, 10), v = STextView.dp(this, 4);
        setPadding(h, v, h, v);
    }
}
