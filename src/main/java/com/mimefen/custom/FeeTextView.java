package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text view for a fee. Text set directly is shown as given; setFee shows an amount with two
 * decimals, e.g. 350.0 as "350.00".
 */
public class FeeTextView extends AppCompatTextView {

    public FeeTextView(Context context) {
        super(context);
    }

    public FeeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFee(double fee) {
        setText(String.format(Locale.US, "%.2f", fee));
    }
}
