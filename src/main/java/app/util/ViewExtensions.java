/*
 * Writes a labelled width and height pair at verbose level under one tag, for example "before =
 * (100,200)".
 */
package app.util;

import android.util.Log;

/**
 * Logging helpers for view measuring: ViewMeasurer logs a view's size before and after it
 * measures it.
 */
public class ViewExtensions {

    private static final String TAG = "ViewMeasurer";

    public static void logSize(String label, int width, int height) {
        Log.v(TAG, label + " = (" + width + "," + height + ")");
    }
}
