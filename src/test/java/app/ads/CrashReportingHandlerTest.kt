/*
 * Calls CrashReportingHandler.uncaughtException directly and checks its whole crash path: the
 * logged report, the process kill and the exit status. A temporary SecurityManager turns the exit
 * call into an exception that carries the status.
 */
package app.ads

import android.os.Process
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class CrashReportingHandlerTest {

    private class ExitCalled(val status: Int) : SecurityException()

    /**
     * Saved when the test instance is built and put back afterwards, so the replacement manager
     * does not outlive the test.
     */
    private val previous = System.getSecurityManager()

    @After
    fun restore() {
        System.setSecurityManager(previous)
    }

    @Test
    fun uncaughtExceptionLogsTheTraceKillsTheProcessAndExitsWith5() {
        // System.exit would end the test JVM: turn it into an exception that carries the status.
        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission check, so that only exit is intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })

        val status = try {
            CrashReportingHandler().uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            // Reached only if the handler never exits. The status is then null, and the assertion
            // below fails.
            null
        } catch (e: ExitCalled) {
            e.status
        }

        assertEquals(5, status)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Exactly one entry must be logged under the SAN tag. It holds the banner line and the
        // stack trace.
        val report = ShadowLog.getLogsForTag("SAN").single().msg
        assertTrue(report.startsWith("************ CAUSE OF ERROR ************\n"))
        assertTrue(report.contains("java.lang.IllegalStateException: boom"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == "boom" })
    }
}
