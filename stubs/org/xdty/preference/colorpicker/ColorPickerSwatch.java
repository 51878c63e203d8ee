// Stand-in for the xdty color picker's ColorPickerSwatch (org.xdty.preference.colorpicker, not
// served here): written from DrawFragment, which implements its OnColorSelectedListener.
package org.xdty.preference.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One round colour swatch of the picker; the selected one shows a check mark. A tap reports its
 * colour to the listener.
 */
public class ColorPickerSwatch extends FrameLayout {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorPickerSwatch(Context context, final int color, boolean checked,
                             final OnColorSelectedListener listener) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
        if (checked) {
            TextView check = new TextView(context);
            check.setText("\u2713");
            check.setTextColor(Color.WHITE);
            check.setGravity(Gravity.CENTER);
            addView(check, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setOnClickListener(v -> {
            if (listener != null) listener.onColorSelected(color);
        });
    }
}
