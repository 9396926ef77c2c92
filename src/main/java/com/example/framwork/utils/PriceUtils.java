package com.example.framwork.utils;

import java.util.Locale;

public class PriceUtils {

    /**
     * Two decimals with a point, so that Double.parseDouble reads the text back.
     */
    public static String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }
}
