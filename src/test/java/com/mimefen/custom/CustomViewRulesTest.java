/*
 * Exercises two custom views on their own. SpanBuilder's append(text, span) attaches the span only
 * over the text added by that call, and a null append adds nothing. FlowLayout's measure and
 * layout place margined children left to right and start a new row when the next child would pass
 * the width.
 */
package com.mimefen.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the consult detail screens rest on: a styled label covers only its own piece of the
 * text, a missing value adds nothing, and chips wrap into rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewRulesTest {

    @Test
    public void spanCoversOnlyItsPiece() {
        SpannableStringBuilder text = new SpanBuilder()
                .append("Status: ", new StyleSpan(Typeface.BOLD)).append((String) null)
                .append("Consult # ", new StyleSpan(Typeface.BOLD)).append("42")
                .build();
        assertEquals("Status: Consult # 42", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(2, spans.length);
        // Worked offsets: "Status: " is 8 characters, so its span runs from 0 to 8; the null adds
        // nothing, so "Consult # " (10 characters) runs from 8 to 18, and "42" after it carries no
        // span.
        assertArrayEquals(new int[]{0, 8, 8, 18}, new int[]{text.getSpanStart(spans[0]),
                text.getSpanEnd(spans[0]), text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])});
    }

    @Test
    public void flowLayoutWrapsChildrenIntoRows() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            View chip = new View(flow.getContext());
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(40, 20);
            params.setMargins(5, 5, 5, 5);
            flow.addView(chip, params);
        }
        // Each chip takes 50 x 30 with its margins, so two fit in 100 and the third starts row 2.
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        // Child 1 sits at 50 + 5 = 55 after the first chip's 50; child 2 wraps back to its left
        // margin, 5, and its top is the first row's 30 plus its margin 5, which is 35; two 30-high
        // rows give the measured height of 60.
        assertEquals(100, flow.getMeasuredWidth());
        assertEquals(60, flow.getMeasuredHeight());
        assertEquals(55, flow.getChildAt(1).getLeft());
        assertEquals(5, flow.getChildAt(2).getLeft());
        assertEquals(35, flow.getChildAt(2).getTop());
    }
}
