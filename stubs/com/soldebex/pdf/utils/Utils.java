// Stand-in for the renamed PDF SDK's utility class (com.soldebex.pdf.utils.v0_2, not in the tree and not
// served): only the members the app calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.content.res.Configuration;

public class Utils {
    /** A large or extra-large screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The number in the digits of the default locale. */
    public static String getLocaleDigits(String number) {
        try {
            return String.format(java.util.Locale.getDefault(), "%d", Long.parseLong(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** An Android colour int as the SDK's colour point: red, green and blue from 0 to 1. */
    public static com.soldebex.pdf.ColorPt color2ColorPt(int color) {
        return new com.soldebex.pdf.ColorPt(((color >> 16) & 0xFF) / 255.0, ((color >> 8) & 0xFF) / 255.0, (color & 0xFF) / 255.0);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
