// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: written
// from the calls of the health chart fragments (com.mimefen.healthrecord) and their formatters,
// with only the members they use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart drawn simply: each data set is a line through its entries, scaled into the view
 * between the axis bounds (the ones set on the axes, otherwise those of the data), with a few
 * labels on the left axis and on the x axis (through its value formatter). A tap selects the
 * nearest point, shows the marker over it and tells the listener. It neither zooms nor pans.
 */
public class LineChart extends Chart {

    private static final int LABEL_COUNT = 6;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private Highlight highlight;
    private Entry highlightedEntry;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /** Removes the data; the no-data text shows until new data is set. */
    public void clear() {
        setData(null);
    }

    /** Takes in changed data or axis settings and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /**
     * The whole range is always in view here, so this only redraws.
     */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float xMin() {
        return xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
    }

    private float xMax() {
        float max = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        return max > xMin() ? max : xMin() + 1;
    }

    private float yMin() {
        return axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin();
    }

    private float yMax() {
        float max = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
        return max > yMin() ? max : yMin() + 1;
    }

    /** The area the lines are drawn in, leaving room for the labels. */
    private RectF content() {
        float left = axisLeft.isEnabled() ? dp(36) : dp(8);
        float right = getWidth() - (axisRight.isEnabled() ? dp(36) : dp(8));
        float top = dp(8);
        float bottom = getHeight() - dp(8);
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= dp(32);
            else top += dp(32);
        }
        return new RectF(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float toPixelX(RectF c, float x) {
        return c.left + (x - xMin()) / (xMax() - xMin()) * c.width();
    }

    private float toPixelY(RectF c, float y) {
        return c.bottom - (y - yMin()) / (yMax() - yMin()) * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.DKGRAY);
        if (!hasEntries()) {
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF c = content();
        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, gridPaint);
        }
        drawYAxis(canvas, c);
        drawXAxis(canvas, c);

        int save = canvas.save();
        canvas.clipRect(c.left - dp(6), c.top - dp(6), c.right + dp(6), c.bottom + dp(6));
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, c, set);
        }
        canvas.restoreToCount(save);

        if (description.isEnabled() && !TextUtils.isEmpty(description.getText())) {
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(8), getHeight() - dp(4), textPaint);
        }
        if (highlightedEntry != null && marker != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, toPixelX(c, highlightedEntry.getX()), toPixelY(c, highlightedEntry.getY()));
        }
    }

    private void drawYAxis(Canvas canvas, RectF c) {
        if (!axisLeft.isEnabled()) return;
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(0.5f));
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setPathEffect(axisLeft.getGridDashPathEffect());
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = yMin() + (yMax() - yMin()) * i / (LABEL_COUNT - 1);
            float y = toPixelY(c, value);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(c.left, y, c.right, y, gridPaint);
            String label = axisLeft.getValueFormatter() != null
                    ? axisLeft.getValueFormatter().getFormattedValue(value, axisLeft)
                    : String.valueOf(Math.round(value));
            canvas.drawText(label, c.left - dp(4), y + textPaint.getTextSize() / 3, textPaint);
        }
        gridPaint.setPathEffect(null);
        if (axisLeft.isDrawAxisLineEnabled()) {
            gridPaint.setColor(Color.GRAY);
            canvas.drawLine(c.left, c.top, c.left, c.bottom, gridPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? c.bottom : c.top;
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(0.5f));
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = xMin() + (xMax() - xMin()) * i / (LABEL_COUNT - 1);
            float x = toPixelX(c, value);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, c.top, x, c.bottom, gridPaint);
            }
            String label = formatter != null ? formatter.getFormattedValue(value, xAxis)
                    : String.valueOf(Math.round(value));
            float labelY = bottom ? axisY + dp(4) + textPaint.getTextSize() : axisY - dp(4);
            int save = canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, labelY);
            canvas.drawText(label, x, labelY, textPaint);
            canvas.restoreToCount(save);
        }
        gridPaint.setPathEffect(null);
        if (xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(Color.GRAY);
            canvas.drawLine(c.left, axisY, c.right, axisY, gridPaint);
        }
    }

    private void drawDataSet(Canvas canvas, RectF c, ILineDataSet set) {
        if (set.getEntryCount() == 0) return;
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(c, e.getX()), y = toPixelY(c, e.getY());
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setColor(set.getColor());
        canvas.drawPath(path, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(c, e.getX()), y = toPixelY(c, e.getY());
            if (set.isDrawCirclesEnabled()) {
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), linePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, linePaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(e.getY()), x, y - dp(6), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP
                || (action == MotionEvent.ACTION_MOVE && highlightPerDragEnabled)) {
            selectNearest(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * Selects the entry nearest to the touch point, within 40 dp; otherwise clears the selection.
     */
    private void selectNearest(float touchX, float touchY) {
        RectF c = content();
        Entry nearest = null;
        int nearestSet = -1;
        double nearestDistance = dp(40);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                double distance = Math.hypot(toPixelX(c, e.getX()) - touchX, toPixelY(c, e.getY()) - touchY);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest != null) {
            highlightedEntry = nearest;
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (selectionListener != null) selectionListener.onValueSelected(nearest, highlight);
        } else {
            highlightedEntry = null;
            highlight = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        }
        invalidate();
    }
}
