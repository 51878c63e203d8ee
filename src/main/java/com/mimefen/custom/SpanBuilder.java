package com.mimefen.custom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Builds styled text piece by piece. Each appended piece carries its own spans, which cover that
 * piece only.
 */
public class SpanBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanBuilder() {
    }

    /**
     * Appends text and marks it with the given spans. A null text adds nothing, so values read
     * straight from models can be passed as they are.
     */
    public SpanBuilder append(CharSequence text, Object... spans) {
        if (text == null) return this;
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (spans != null) {
            for (Object span : spans) {
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
