package com.mimefen.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic: amounts are rounded to two decimals, and the payment gateway takes the
 * smallest currency unit (paisa, cent).
 */
public class MathUtils {

    public static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static long toPaisa(double amount) {
        return BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
