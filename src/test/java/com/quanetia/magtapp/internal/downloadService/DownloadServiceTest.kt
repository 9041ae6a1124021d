/*
 * Checks that DownloadService writes the fetched bytes to the given path when it gets the start
 * action with URL, path and user-agent extras. It also checks that a request whose user agent is
 * null leaves no file. A local JDK HTTP server returns a fixed 1024-byte body, so the kept file's
 * length can be compared exactly.
 */
package com.quanetia.magtapp.internal.downloadService

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun start(url: String, path: String, userAgent: String?) = Intent(app, DownloadService::class.java)
        .setAction("ACTION_START_FOREGROUND_SERVICE").putExtra("extra_download_url", url)
        .putExtra("extra_download_path", path).putExtra("extra_download_user_agent", userAgent)

    // A browser download handed to the service is fetched to its path; one without a user agent is dropped.
    @Test
    fun aDownloadIsFetchedToItsPathAndOneWithoutUserAgentIsDropped() {
        // Port 0 lets the system choose a free port, and the URL below is built from the port
        // actually bound.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/song.mp3") { ex ->
            val body = ByteArray(1024) { 3 }
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/song.mp3"
        // Both files are deleted first, so a leftover from an earlier run cannot satisfy the
        // length or existence checks.
        val kept = File(app.cacheDir, "song.mp3").apply { delete() }
        val dropped = File(app.cacheDir, "dropped.mp3").apply { delete() }
        try {
            val service = Robolectric.buildService(DownloadService::class.java).create().get()
            service.onStartCommand(start(url, dropped.path, null), 0, 1)
            service.onStartCommand(start(url, kept.path, "Mozilla/5.0"), 0, 2)
            val end = System.currentTimeMillis() + 10_000
            // The fetch completes outside the test's own flow, so this polls for up to ten seconds
            // and drains the main looper each round so posted callbacks can run.
            while (kept.length() < 1024L && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

            assertEquals(1024L, kept.length())
            assertFalse(dropped.exists())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
