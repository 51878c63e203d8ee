package com.mimefen.healthrecord;

/**
 * Time range of a health chart.
 */
public enum Selector {
    DAY, WEEK, MONTH, YEAR
}
