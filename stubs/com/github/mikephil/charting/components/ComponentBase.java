// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: written
// from the calls of the health chart fragments (com.mimefen.healthrecord) and their formatters,
// with only the members they use.
package com.github.mikephil.charting.components;

/**
 * A part of the chart that can be shown or hidden, with its text size in dp.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
