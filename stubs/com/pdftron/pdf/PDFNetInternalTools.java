// Stand-in for com.pdftron.pdf.PDFNetInternalTools of the PDF SDK (not in the tree and not
// served): writes the viewer's log messages to the Android log. Only the member PDFViewCtrl calls.
package com.pdftron.pdf;

import android.util.Log;

public class PDFNetInternalTools {
    public static void LogMessage(int level, String message, String file, int line) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "PDFNet", file + ":" + line + " " + message);
    }
}
