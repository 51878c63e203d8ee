// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: written
// from the calls of the health chart fragments (com.mimefen.healthrecord) and their formatters,
// with only the members they use.
package com.github.mikephil.charting.components;

/**
 * A short text drawn in the chart's bottom right corner.
 */
public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
