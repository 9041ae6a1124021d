/*
 * Runs ShortVideoUploadService under Robolectric against the server from startBackend, whose
 * answers are set per method and path and whose received requests are recorded. Each request is a
 * PostUploadRequest serialized to JSON under the "request" extra. The first test waits until the
 * image PUT is recorded, inspects the posted JSON and the order of the PUTs, then advances the
 * main looper until the completion notification is posted. The second test starts two requests on
 * one service instance to check that a refused first upload does not block the second.
 */
package com.quanetia.magtapp.internal.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** A queued short video goes up: signed URLs, the server post, both S3 uploads, then the finished notice. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoUploadServiceTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aQueuedVideoIsPostedAndUploadedThenTheUploadIsReportedComplete() {
        // The test relies on this call with backend.baseUrl() to send the service's requests to
        // the backend.
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // The video size of 2048 bytes matches the videoSize given in the request below.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { 1 }) }
        val cover = File(app.cacheDir, "cover.jpg").apply { writeBytes(ByteArray(64) { 2 }) }
        // The signed request URLs point back at the backend under s3/, so the two uploads are
        // recorded like the other calls.
        val s3 = backend.baseUrl() + "s3/"
        backend.answer("GET", "/video/video-upload-url", """{"error":false,"data":{
            "video":{"signedRequest":"${s3}video","url":"https://cdn.test/clip.mp4"},
            "image":{"signedRequest":"${s3}image","url":"https://cdn.test/cover.jpg"}}}""")
        backend.answer("POST", "/video/upload-video", """{"error":false,"data":{"_id":"v1","onHold":false,"isUserVerified":false}}""")
        backend.answer("PUT", "/s3/video", "{}")
        backend.answer("PUT", "/s3/image", "{}")
        val request = PostUploadRequest(
            description = "a trip #travel", imagePath = cover.path, videoPath = video.path,
            videoSize = 2048, duration = 12, hashtags = listOf("travel"), users = listOf("ravi"),
            actionLink = "", actionText = "", donationAmount = "", selectedUserSearchList = ArrayList(),
            categoryId = "c1", categoryName = "Travel"
        )

        val controller = Robolectric.buildService(
            ShortVideoUploadService::class.java,
            Intent().putExtra("request", Gson().toJson(request))
        ).create()
        // Flags 0 and start id 1 are passed.
        controller.startCommand(0, 1)
        // The upload runs off the main thread; the cover goes up last.
        awaitMain { backend.kept("/s3/image") != null }

        // kept returns the recorded body for a path, or null if none has arrived.
        val post = JsonParser.parseString(backend.kept("/video/upload-video")).asJsonObject
        assertEquals("a trip #travel", post["description"].asString)
        // videoLink is expected to be the CDN url from the signed URL answer, not the local file
        // path.
        assertEquals("https://cdn.test/clip.mp4", post["videoLink"].asString)
        assertEquals("travel", post["hashtags"].asJsonArray[0].asString)
        assertEquals("ravi", post["users"].asJsonArray[0].asString)
        // The empty donationAmount must be left out of the posted JSON entirely.
        assertFalse(post.has("donationAmount"))
        val puts = backend.received().filter { it.method == "PUT" }.map { it.path }
        // The video must be uploaded before the cover.
        assertEquals(listOf("/s3/video", "/s3/image"), puts)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The finish is posted once the cover's answer is in, then waits its few seconds.
        awaitMain {
            // Each check advances the main looper by one second, so delayed posts get to run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            shadowOf(manager).allNotifications.lastOrNull()?.let { shadowOf(it).contentTitle } == "Video Upload complete"
        }
        val notice = shadowOf(manager).allNotifications.last()
        assertEquals("Video Upload complete", shadowOf(notice).contentTitle)
        // After the upload the cover file is deleted, while the video file is kept.
        assertFalse(cover.exists())
        assertTrue(video.exists())
    }

    // A video that fails while another waits in the queue is reported failed, and the waiting one still goes up.
    @Test
    fun aFailedVideoLetsTheNextQueuedVideoUpload() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val s3 = backend.baseUrl() + "s3/"
        // Only the second video gets signed URLs; the first one's request is refused.
        backend.answer("GET", "/video/video-upload-url?videoFileName=second.mp4", """{"error":false,"data":{
            "video":{"signedRequest":"${s3}video","url":"https://cdn.test/second.mp4"},
            "image":{"signedRequest":"${s3}image","url":"https://cdn.test/second.jpg"}}}""")
        backend.answer("POST", "/video/upload-video", """{"error":false,"data":{"_id":"v2","onHold":false,"isUserVerified":false}}""")
        backend.answer("PUT", "/s3/video", "{}")
        backend.answer("PUT", "/s3/image", "{}")
        // The destructuring builds one intent per name, each with its own video and cover files.
        val (first, second) = listOf("first", "second").map { name ->
            val video = File(app.cacheDir, "$name.mp4").apply { writeBytes(ByteArray(2048) { 1 }) }
            val cover = File(app.cacheDir, "$name.jpg").apply { writeBytes(ByteArray(64) { 2 }) }
            Intent().putExtra("request", Gson().toJson(PostUploadRequest(
                description = name, imagePath = cover.path, videoPath = video.path, videoSize = 2048, duration = 12,
                hashtags = listOf(), users = listOf(), actionLink = "", actionText = "", donationAmount = "",
                selectedUserSearchList = ArrayList(), categoryId = "c1", categoryName = "Travel"
            )))
        }

        // The first request starts with start id 1 and the second arrives with start id 2 on the
        // same instance, so it waits behind the first.
        val service = Robolectric.buildService(ShortVideoUploadService::class.java, first).create().startCommand(0, 1).get()
        service.onStartCommand(second, 0, 2)
        awaitMain { backend.kept("/s3/image") != null }

        // The only post recorded is the second video's.
        assertEquals("second", JsonParser.parseString(backend.kept("/video/upload-video")).asJsonObject["description"].asString)
    }
}
