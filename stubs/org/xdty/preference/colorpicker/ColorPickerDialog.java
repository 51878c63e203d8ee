// Stand-in for the xdty color picker's ColorPickerDialog (org.xdty.preference.colorpicker, not
// served here): written from DrawFragment, with only the members it calls.
package org.xdty.preference.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.GridLayout;

/**
 * A dialog showing the given colours as swatches in rows of the given number of columns, the
 * selected colour checked. Picking a swatch reports its colour to the listener and closes the
 * dialog.
 */
public class ColorPickerDialog extends DialogFragment implements ColorPickerSwatch.OnColorSelectedListener {

    private static final String KEY_TITLE = "title_id";
    private static final String KEY_COLORS = "colors";
    private static final String KEY_SELECTED = "selected_color";
    private static final String KEY_COLUMNS = "columns";
    private static final String KEY_SIZE = "size";

    private ColorPickerSwatch.OnColorSelectedListener listener;
    private int selectedColor;

    /**
     * size 1 gives large swatches, any other value small ones.
     */
    public static ColorPickerDialog newInstance(int titleResId, int[] colors, int selectedColor,
                                                int columns, int size) {
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, titleResId);
        args.putIntArray(KEY_COLORS, colors);
        args.putInt(KEY_SELECTED, selectedColor);
        args.putInt(KEY_COLUMNS, columns);
        args.putInt(KEY_SIZE, size);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        selectedColor = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_SELECTED) : args.getInt(KEY_SELECTED);
        int swatchDp = args.getInt(KEY_SIZE) == 1 ? 64 : 48;
        int swatchPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, swatchDp,
                getResources().getDisplayMetrics());
        int margin = swatchPx / 8;

        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(Math.max(1, args.getInt(KEY_COLUMNS)));
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        int[] colors = args.getIntArray(KEY_COLORS);
        if (colors != null) {
            for (int color : colors) {
                ColorPickerSwatch swatch = new ColorPickerSwatch(getActivity(), color,
                        color == selectedColor, this);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = swatchPx;
                params.height = swatchPx;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(swatch, params);
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt(KEY_TITLE))
                .setView(grid)
                .create();
    }

    @Override
    public void onColorSelected(int color) {
        selectedColor = color;
        if (listener != null) listener.onColorSelected(color);
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED, selectedColor);
    }
}
