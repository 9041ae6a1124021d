// Stand-in for com.pdftron.pdf.utils.AnalyticsHandlerAdapter, the PDF SDK's analytics handler (not in the
// tree and not served): exceptions it is handed go to the Android log.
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
