// Stand-in for the renamed PDF SDK's analytics handler (com.pdftron.pdf.utils.c_2, not in the tree and
// not served): exceptions it is handed go to the Android log.
package com.pdftron.pdf.utils;

import android.util.Log;

public class AnalyticsHandlerAdapter {
    private static final AnalyticsHandlerAdapter INSTANCE = new AnalyticsHandlerAdapter();

    public static AnalyticsHandlerAdapter getInstance() {
        return INSTANCE;
    }

    public void sendException(Exception e) {
        Log.w("AnalyticsHandlerAdapter", e);
    }
}
