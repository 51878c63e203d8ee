// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: written
// from the calls of the health chart fragments (com.mimefen.healthrecord) and their formatters,
// with only the members they use.
package com.github.mikephil.charting.components;

/**
 * The list of data set labels. This stand-in keeps only whether it is shown (the callers hide it)
 * and draws no legend.
 */
public class Legend extends ComponentBase {
}
