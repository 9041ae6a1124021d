/*
 * Clears the process-wide default uncaught-exception handler after every test.
 */
package testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire listener (pom.xml): the app's activities install a process-wide crash handler that ends the
 * process, as it should on a device. All tests share one JVM here, so after each test the JVM's own
 * handler is restored; a background failure left over from one test then cannot end the whole run.
 */
class CrashHandlerReset : RunListener() {
    override fun testFinished(description: Description) {
        // With null, an uncaught exception falls back to the JVM's own handling, which prints the
        // trace and ends only the failing thread.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
