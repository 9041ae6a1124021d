// Stand-in for img.ly's ly.img.android.pesdk.utils.DebugLog (PESDK utility, not served): texts for
// log lines about the calling code.
package ly.img.android.pesdk.utils;

import android.util.Log;

public class DebugLog {
    public static String currentLocation() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        return trace.length > 3 ? trace[3].toString() : "";
    }

    public static String stackTraceString() {
        return Log.getStackTraceString(new Throwable());
    }

    /** Logs the values, one line, under the tag (debug level). */
    public static void logValues(String tag, Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) line.append(", ");
            line.append(value);
        }
        Log.d(tag, line.toString());
    }
}
