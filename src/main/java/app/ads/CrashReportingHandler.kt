package app.ads

import android.os.Process
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.PrintWriter
import java.io.StringWriter

/**
 * [CrashReportingHandler] is a custom uncaught exception thread
 * handler that logs the stack trace and stops execution
 */
class CrashReportingHandler : Thread.UncaughtExceptionHandler {
    private val lineSeparator = "\n"
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // The message and the exception go to Crashlytics here. The full trace is also written to Logcat.
        exception.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        FirebaseCrashlytics.getInstance().recordException(exception)

        val stackTrace = StringWriter()
        exception.printStackTrace(PrintWriter(stackTrace))
        val errorReport = StringBuilder()
        errorReport.append("************ CAUSE OF ERROR ************\n")
        errorReport.append(stackTrace.toString())
        val logError = errorReport.toString()
        Log.d("SAN", logError + lineSeparator)

        // The process is killed right after logging, so exit is reached only if the kill does not
        // take effect immediately.
        Process.killProcess(Process.myPid())
        System.exit(5)
    }
}
