/*
 * Wraps android.util.Log with a minimum level. Each method compares the static level against its
 * own LogLevel value and writes only when the level is at or below it.
 */
package app.util4;

import android.util.Log;

public class Logger {
    public enum LogLevel {
        /**
         * Values rise with severity, from verbose at 1 to none at 6. A level of none suppresses
         * every method, because 6 exceeds each threshold.
         */
        verbose(1), debug(2), info(3), warning(4), error(5), none(6);

        private int value;
        LogLevel(int v) {
            this.value = v;
        }
        public int getValue() {
            return this.value;
        }
    }

    /**
     * At verbose (1) every method logs, since 1 is at most each threshold. At warning (4), debug2
     * would skip, because 4 exceeds 2.
     */
    private static LogLevel level = LogLevel.verbose;
    public static void verbose2(String context, String message) {
        if (level.getValue() <= LogLevel.verbose.getValue()){
            Log.v(context,message);
        }
    }

    public static void debug2(String context, String message) {
        if (level.getValue() <= LogLevel.debug.getValue()){
            Log.d(context,message);
        }
    }

    public static void info2(String context, String message) {
        if (level.getValue() <= LogLevel.info.getValue()) {
            Log.i(context,message);
        }
    }

    public static void warning2(String context, String message) {
        if (level.getValue() <= LogLevel.warning.getValue()) {
            Log.w(context,message);
        }
    }

    public static void error2(String context, String message) {
        if (level.getValue() <= LogLevel.error.getValue()) {
            Log.e(context,message);
        }
    }

    public static void errorWithThrowable(String context, String msg, Throwable tr) {
        if (level.getValue() <= LogLevel.error.getValue()) {
            Log.e(context, msg, tr);
        }
    }
}
