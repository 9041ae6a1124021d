/*
 * Runs a foreground service that uploads queued short videos one at a time. Each start intent
 * carries a JSON upload request that is appended to uploadQueue, and queueIndex marks the item in
 * progress. For each item the chain is compressVideoByOther, then getVideoUrl for signed upload
 * targets, uploadVideoPost for the metadata post, uploadVideo and uploadImage to the signed URLs,
 * and finally scheduleCompletion and finishUpload, which starts the next item through
 * getVideoData. Each step calls the next from inside its own runBlocking, so most of one item's
 * chain runs on a single background thread; compression callbacks and Handler posts move it to
 * other threads. Progress lives in stepProgress and percent and is pushed to a local broadcast,
 * the shared notification and EventBus, while a reported failure ends the item with a notification
 * that reopens the post screen.
 */
package com.quanetia.magtapp.internal.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.network.TappService as MagTappService
import app.network.UploadService as MagTappShortVideoS3UploadingService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.VideoUploadUrlData
import com.quanetia.magtapp.data.db.entity.sort_video.UploadVideoProgressDataEventBus
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import com.quanetia.magtapp.videocompressor.VideoCompressConfig
import com.quanetia.magtapp.videocompressor.VideoController
import app.helpers.logMessage
import app.helpers.showToastMessage
import progress.ProgressListener
import task.TaskStatus
import app.storage.StorageUtils as FilesUtil
import app.util3.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

class ShortVideoUploadService : Service(), KodeinAware {

    /**
     * Resolved lazily from the kodein container on first use; serves the signed-URL request and
     * the metadata post.
     */
    private val apiService: MagTappService by instance()
    /**
     * Sends the file bodies to the signed URLs held in uploadUrlData.
     */
    private val s3UplaodingApiService: MagTappShortVideoS3UploadingService by instance()
    /**
     * Channel created in startForegroundNotification on Android 8.0 and later; the builder uses
     * this ID on every version.
     */
    private val CHANNEL_ID = "magtapp_upload_shortvideo_notification"
    /**
     * One ID for the foreground, progress, complete and error notifications, so each post replaces
     * the previous one.
     */
    private val notificationId = 918141612
    /**
     * Progress of the current item in steps of 16: without compression it goes 16, 32, 48, 64, 80,
     * and compression progress fills 16 to 32. Zero, together with a null uploadRequest, is what
     * onStartCommand reads as idle.
     */
    private var stepProgress = 0
    /**
     * Overall percentage across the queue, recomputed in addProgressStep and setProgressFraction.
     */
    private var percent = 0
    /**
     * Created in startForegroundNotification from onCreate, before any other method touches it,
     * and then mutated in place by showStatusNotification.
     */
    private lateinit var builder: NotificationCompat.Builder
    /**
     * Item currently being processed; null means idle. Both the complete and error branches of
     * showStatusNotification clear it.
     */
    private var uploadRequest: PostUploadRequest? = null
    /**
     * Post returned by the metadata call, sent along with EventBus updates.
     */
    private var shortsItem: VideoShortsItem? = null
    /**
     * Signed upload targets for video and image; fetched again on every retry.
     */
    private var uploadUrlData: VideoUploadUrlData? = null
    /**
     * Failed upload attempts for the current item; the third failure ends it. A nonzero value also
     * makes getVideoUrl skip the metadata post.
     */
    private var retryCount = 0
    /**
     * Grows with every request since the last completion; finished items stay in it until the
     * queue is cleared after the last one.
     */
    private var uploadQueue = ArrayList<PostUploadRequest>()
    /**
     * Index of the item in progress; a successful uploadImage and the error branch both advance
     * it.
     */
    private var queueIndex = 0
    /**
     * Empty means the video was sent uncompressed and the original path is used.
     */
    private var compressedVideoPath = ""
    /**
     * Resized cover image saved by compressVideoByOther; empty until then.
     */
    private var compressedImagePath = ""

    /**
     * Resets per-run state and goes foreground before any upload work begins.
     */
    override fun onCreate() {
        uploadQueue = ArrayList()
        stepProgress = 0
        retryCount = 0
        queueIndex = 0
        uploadUrlData = null
        uploadRequest = null
        startForegroundNotification()
        super.onCreate()
    }

    /**
     * Drops the foreground state when the system destroys the service.
     */
    override fun onDestroy() {
        stopUploadService()
        super.onDestroy()
    }

    /**
     * The "request" extra holds a JSON PostUploadRequest. A null intent, or the value
     * "stop_uploading", adds nothing to the queue.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            if (intent.getStringExtra("request") != "stop_uploading") {
                uploadQueue.add(
                    Gson().fromJson(
                        intent.getStringExtra("request"),
                        PostUploadRequest::class.java
                    )
                )
                // stepProgress is zero and uploadRequest null only when no item is in progress,
                // because getVideoData sets uploadRequest and the first step raises stepProgress
                // to 16. A request arriving mid-upload is only queued and is picked up when
                // getVideoData runs again.
                if (stepProgress == 0 && uploadRequest == null) {
                    getVideoData()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Starts the item at queueIndex, or ends the run when none is left. Per-item state is reset
     * first so that the previous item's compressed paths and retry count do not carry over.
     */
    private fun getVideoData() {
        stepProgress = 0
        retryCount = 0
        compressedVideoPath = ""
        compressedImagePath = ""
        if (queueIndex < uploadQueue.size) {
            // uploadRequest is set before the upload leaves the calling thread, so a request
            // arriving before the first step is only queued.
            val request = uploadQueue[queueIndex]
            uploadRequest = request
            // Work leaves the caller's thread here. The rest of this item's chain then runs nested
            // inside compressVideoByOther's runBlocking.
            GlobalScope.launch(Dispatchers.IO) {
                compressVideoByOther(request.videoPath!!)
            }
        } else {
            // The broadcast still carries the last request, because the complete branch of
            // showStatusNotification clears uploadRequest afterwards and also stops the service.
            sendStatusBroadcast("complete")
            showStatusNotification("complete")
            // Resetting the counters and emptying the queue lets a later start intent begin a
            // fresh queue at index 0.
            queueIndex = 0
            stepProgress = 0
            percent = 0
            uploadQueue.clear()

            GlobalScope.launch(Dispatchers.Main) {
                showToastMessage(
                    this@ShortVideoUploadService,
                    "Your video is uploaded."
                )
            }
        }
    }

    /**
     * Requests signed targets named after the video (the compressed file when one exists) and the
     * original cover file. On the first pass it continues to the metadata post. On retries the
     * post already exists, so it goes straight to uploadVideo with the fresh URLs.
     */
    private fun getVideoUrl() {
        runBlocking(Dispatchers.IO) {
            addProgressStep("get video url")

            try {
                var videoFile = File(uploadRequest!!.videoPath!!)
                if (compressedVideoPath.isNotEmpty()) videoFile = File(compressedVideoPath)
                val coverImageFile = File(uploadRequest!!.imagePath!!)
                val response = apiService.getVideoUploadUrl(
                    videoFile.name, videoFile.extension,
                    coverImageFile.name, "image/jpg"
                )
                // A failed status, an empty body or data failing isDataValid ends the item. The
                // return leaves runBlocking, so nothing further runs for this item on this thread.
                if (!response.isSuccessful || response.body() == null || !response.body()!!.isDataValid()) {
                    val errorMessage = "Error From Video Upload API : ${response.errorBody()?.string()}"
                    MagtappApplication.recordException(Exception(errorMessage))
                    showStatusNotification("error")
                    logFailure("Failed to Get Video Upload URL.", Exception("Error From Video Upload API : ${response.errorBody()?.string()}"))
                    return@runBlocking
                }
                uploadUrlData = response.body()!!.data
                if (retryCount == 0) uploadVideoPost() else uploadVideo()

            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                showStatusNotification("error")
                logFailure("Failed to Get Video Upload URL.", e)
            }
        }
    }

    /**
     * Retry entry used by uploadVideo and uploadImage; it reruns getVideoUrl, which adds another
     * progress step.
     */
    private fun requestVideoUrl() {
        getVideoUrl()
    }

    /**
     * Sends a short_video_service_failure analytics event. The reason falls back from the
     * localized message to the plain message and then to the given name. Video name and size are
     * added only while uploadRequest is non-null.
     */
    private fun logFailure(name: String, e: Exception) {
        val bundle = Bundle()
        val reason = e.localizedMessage ?: e.message ?: name
        bundle.putString("reason", reason)
        bundle.putString("email", AppPreferences.getString("pref_key_profike_email", "", this))
        bundle.putString("username", AppPreferences.getShortVideoUsername(this))
        uploadRequest?.videoPath?.let { bundle.putString("videoName", File(it).name) }
        uploadRequest?.let { bundle.putLong("videoSize", it.videoSize) }
        MagtappApplication.trackEvent("short_video_service_failure", bundle)
    }

    /**
     * Local broadcast on action periodic_upload_short_video carrying status (running, error or
     * complete), the current percent and the current request as JSON. Gson writes a null request
     * as the string null.
     */
    private fun sendStatusBroadcast(status: String) {
        val intent = Intent("periodic_upload_short_video")
        intent.putExtra("status", status)
        intent.putExtra("progress", percent)
        intent.putExtra("videoData", Gson().toJson(uploadRequest))
        LocalBroadcastManager.getInstance(this.applicationContext).sendBroadcast(intent)
    }

    /**
     * Android 8.0 and later need the channel before posting, so it is created first with low
     * importance. The initial progress notification is then posted, and the service is promoted to
     * the foreground under the same ID.
     */
    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.shortvideo_upload_name)
            val descriptionText = getString(R.string.shortvideo_upload_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.mtapp_logo_blue)
            .setContentTitle("Your video is uploading.")
            .setContentText("Uploaded $percent%")
            .setSound(null)
            .setVibrate(longArrayOf(0L))
            .setProgress(100, percent, false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        NotificationManagerCompat.from(this).notify(notificationId, builder.build())
        startForeground(notificationId, builder.build())
    }

    /**
     * Removes the foreground notification and asks the service to stop; onDestroy calls it again
     * on the way out.
     */
    private fun stopUploadService() {
        stopForeground(true)
        stopSelf()
    }

    /**
     * Updates the shared builder for a status and reposts it. Both complete and error clear the
     * per-item state, and error also moves on to the next queued item.
     */
    private fun showStatusNotification(status: String) {
        when (status) {
            "complete" -> {
                // Tapping the final notification opens MyShortsProfileActivity.
                val myShortsIntent = Intent(this, MyShortsProfileActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    myShortsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentTitle("Video Upload complete")
                    .setContentText("Click here to check your video.")
                    .setContentIntent(pendingIntent)
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setProgress(0, 0, false)

                uploadRequest = null
                uploadUrlData = null
                retryCount = 0
                stopUploadService()
            }
            "error" -> {
                // Sent before clearing, so receivers still get the failed request.
                sendStatusBroadcast("error")
                // Serialized before uploadRequest is nulled so MediaPostActivity can rebuild the
                // post from it. With request code 0 and FLAG_UPDATE_CURRENT, an earlier pending
                // intent for the same activity gets these new extras.
                val failedRequestJson = Gson().toJson(uploadRequest)
                uploadRequest = null
                uploadUrlData = null
                retryCount = 0
                val myShortsIntent = Intent(this, MediaPostActivity::class.java)
                myShortsIntent.putExtra("videoData", failedRequestJson)
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    myShortsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentTitle("Video uploading fail")
                    .setContentText("Click here to retry")
                    .setContentIntent(pendingIntent)
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setProgress(0, 0, false)
                // As after a finished upload, the next queued item starts on the main thread; the
                // service stops only when none is left.
                queueIndex += 1
                if (queueIndex < uploadQueue.size) Handler(Looper.getMainLooper()).post { getVideoData() }
                else stopUploadService()
            }
            else -> {
                // Only the title, text and bar change here; ongoing, auto-cancel and content
                // intent stay as earlier branches left them.
                builder.setContentTitle("Your video is uploading.")
                    .setContentText("uploading $percent%")
                    .setProgress(100, percent, false)
            }
        }
        // In the complete branch, and the error branch when no item is left, this runs after
        // stopUploadService. stopForeground(true) has removed the ongoing notification, so this
        // re-posts it under the same ID as a dismissable final state.
        NotificationManagerCompat.from(this).notify(notificationId, builder.build())

    }

    /**
     * Advances the current item by one 16-point step and recomputes percent with integer math.
     * Items before queueIndex count as 100 - 100/(queueIndex+1), and the current item adds
     * stepProgress divided by the queue size. Example: the second of two items at step 32 gives
     * 100 - 50 + 16 = 66; a sole item at step 48 gives 0 + 48.
     */
    private fun addProgressStep(step: String) {
        stepProgress += 16
        if (uploadQueue.isNotEmpty()) percent = (100 - 100 / (queueIndex + 1)) + stepProgress / uploadQueue.size
        sendStatusBroadcast("running")
        showStatusNotification("running")
        // EventBus receives RUNNING, the raw step value and the metadata post, which is null until
        // uploadVideoPost succeeds.
        EventBus.getDefault().post(
            UploadVideoProgressDataEventBus(
                TaskStatus.RUNNING,
                stepProgress,
                uploadRequest,
                shortsItem
            )
        )
        logMessage("updateProgress:$step=$percent==$stepProgress")
    }

    /**
     * Last upload step. It copies the cover (the resized copy when present) into cacheDir under
     * its file name and sends that copy to the signed image URL. Success advances queueIndex and
     * schedules completion. A failure counts toward the three-attempt limit; otherwise it restarts
     * from getVideoUrl, which re-uploads the video before the image.
     */
    private fun uploadImage() {
        runBlocking(Dispatchers.IO) {
            addProgressStep("image uploading on s3")

            try {
                val inputUri =
                    if (compressedImagePath.isNotEmpty()) Uri.fromFile(File(compressedImagePath)) else Uri.fromFile(
                        File(uploadRequest!!.imagePath!!)
                    )
                // Opened through the content resolver with a file URI; a missing file ends in the
                // catch block with an error.
                val fileDescriptor = contentResolver.openFileDescriptor(inputUri, "r", null)
                val inputStream = FileInputStream(fileDescriptor!!.fileDescriptor)
                val newPath = cacheDir
                var file = File(newPath, File(uploadRequest!!.imagePath!!).name)
                if (compressedImagePath.isNotEmpty()) file =
                    File(newPath, File(compressedImagePath).name)

                // Overwrites any earlier cache file of the same name.
                inputStream.copyTo(FileOutputStream(file))

                val fileRequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())

                val response =
                    s3UplaodingApiService.uploadFile(uploadUrlData!!.image!!.signedRequest!!, fileRequestBody)
                if (response.isSuccessful && response.body() != null) {
                    // Advanced before the completion delay. A request queued during the delay is
                    // then found by getVideoData; onStartCommand does not start it, because
                    // stepProgress is still nonzero.
                    queueIndex += 1
                    scheduleCompletion()
                } else {
                    if (uploadUrlData != null) {
                        retryCount += 1
                        // The third failure ends the item. Example: fail, retry, fail, retry, fail
                        // gives retryCount 1, 2, 3 and then the error.
                        if (retryCount == 3) {
                            showStatusNotification("error")
                        } else {
                            // Without compression, getVideoUrl and uploadVideo each add 16 from
                            // here, so the bar repeats the first pass's 48 and 64.
                            stepProgress = 32
                            requestVideoUrl()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                showStatusNotification("error")
                logFailure("Failed to Upload Video Thumbnail on server.", e)
            }
        }
    }

    /**
     * Picks a delay from the size of the uploaded video (the compressed file if any) and runs
     * finishUpload on the main thread after it. Above 1 MB the delay is 8 s up to 3 MB, 10 s
     * between 3 and 10, 15 s from 10 to under 20, and 20 s from 20 up. Example: 2.5 MB gives 8 s
     * and 12 MB gives 15 s.
     */
    private fun scheduleCompletion() {
        var videoPathRef = File(uploadRequest!!.videoPath!!)
        if (compressedVideoPath.isNotEmpty()) videoPathRef = File(compressedVideoPath)
        val sizeInKb: Double = videoPathRef.length() / 1024.0
        // Files up to 1MB wait 6 seconds, larger files wait longer
        val delayTime = when {
            sizeInKb <= 1024 -> 6_000L
            else -> when {
                sizeInKb / 1024 > 3 && sizeInKb / 1024 < 10 -> 10_000L
                sizeInKb / 1024 >= 10 && sizeInKb / 1024 < 20 -> 15_000L
                sizeInKb / 1024 >= 20 -> 20_000L
                else -> 8000L
            }
        }
        Handler(Looper.getMainLooper())
            .postDelayed({ finishUpload() }, delayTime)
    }

    /**
     * Runs on the main thread after the delay. It posts SUCCESS on EventBus and deletes the
     * temporary and cover files, deleting the source video only when the request marks it edited.
     * It then starts the next item.
     */
    private fun finishUpload() {
        EventBus.getDefault().post(
            UploadVideoProgressDataEventBus(
                TaskStatus.SUCCESS,
                stepProgress,
                uploadRequest,
                shortsItem
            )
        )
        if (compressedVideoPath.isNotEmpty()) File(compressedVideoPath).delete()
        File(compressedImagePath).delete()
        File(uploadRequest!!.imagePath!!).delete()
        if (uploadRequest!!.isVideoEdited) File(uploadRequest!!.videoPath!!).delete()
        getVideoData()
    }

    /**
     * Copies the video (the compressed file when present) into cacheDir and sends it to the signed
     * video URL. Success continues to uploadImage. A failure follows the same three-attempt rule
     * as uploadImage and shares retryCount with it.
     */
    private fun uploadVideo() {
        runBlocking(Dispatchers.IO) {
            addProgressStep("video uploading on s3")
            try {
                val inputUri =
                    if (compressedVideoPath.isNotEmpty()) Uri.fromFile(File(compressedVideoPath)) else Uri.fromFile(
                        File(uploadRequest!!.videoPath!!)
                    )
                val fileDescriptor = contentResolver.openFileDescriptor(inputUri, "r", null)
                val inputStream = FileInputStream(fileDescriptor!!.fileDescriptor)
                val newPath = cacheDir
                var file = File(newPath, File(uploadRequest!!.videoPath!!).name)
                if (compressedVideoPath.isNotEmpty()) file =
                    File(newPath, File(compressedVideoPath).name)

                inputStream.copyTo(FileOutputStream(file))
                val fileRequestBody = file.asRequestBody("video/mp4".toMediaTypeOrNull())

                val response =
                    s3UplaodingApiService.uploadFile(uploadUrlData!!.video!!.signedRequest!!, fileRequestBody)
                if (response.isSuccessful && response.body() != null) {
                    uploadImage()
                } else {
                    if (uploadUrlData != null) {
                        retryCount += 1
                        if (retryCount == 3) {
                            showStatusNotification("error")
                        } else {
                            stepProgress = 32
                            requestVideoUrl()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                showStatusNotification("error")
                logFailure("Failed to Upload Video on server.", e)
            }
        }
    }

    /**
     * Creates the post on the app's API from the request and the public URLs of the signed
     * targets, so it runs before any bytes are uploaded. A failed response is tried once more
     * through uploadVideoPostAgain, and an exception ends the item.
     */
    private fun uploadVideoPost() {
        runBlocking(Dispatchers.IO) {
            addProgressStep("upload post on our server")

            try {
                val postJson = JsonObject()
                postJson.addProperty("description", uploadRequest!!.description)
                postJson.addProperty("duration", uploadRequest!!.duration)
                postJson.addProperty("videoLink", uploadUrlData!!.video!!.url)
                postJson.addProperty("videoSize", uploadRequest!!.videoSize)
                postJson.addProperty("videoThumbnail", uploadUrlData!!.image!!.url)
                postJson.addProperty("categoryId", uploadRequest!!.categoryId)
                postJson.addProperty("categoryName", uploadRequest!!.categoryName)

                // Music is sent only when both the id and the name are non-empty.
                if (uploadRequest!!.musicId.isNullOrEmpty().not()) {
                    if (!uploadRequest!!.musicName.isNullOrEmpty()) {
                        postJson.addProperty("musicId", uploadRequest!!.musicId)
                        postJson.addProperty("musicName", uploadRequest!!.musicName)
                    }
                }
                // Dimensions are sent only when both are nonzero, and isPortrait is derived from
                // them; 1080 wide by 1920 high gives true.
                if (uploadRequest!!.videoWidth != 0 && uploadRequest!!.videoHeight != 0) {
                    postJson.addProperty("videoWidth", uploadRequest!!.videoWidth)
                    postJson.addProperty("videoHeight", uploadRequest!!.videoHeight)
                    postJson.addProperty(
                        "isPortrait",
                        uploadRequest!!.videoHeight > uploadRequest!!.videoWidth
                    )
                }
                if (uploadRequest!!.hashtags.isNotEmpty()) {
                    val dataArray = JsonArray()
                    uploadRequest!!.hashtags.forEach { dataArray.add(it) }
                    postJson.add("hashtags", dataArray)
                }
                if (uploadRequest!!.users.isNotEmpty()) {
                    val usersArray = JsonArray()
                    uploadRequest!!.users.forEach { usersArray.add(it) }
                    postJson.add("users", usersArray)
                }
                if (uploadRequest!!.actionLink.isNotEmpty()) {
                    postJson.addProperty("actionLink", uploadRequest!!.actionLink)
                    postJson.addProperty("actionText", uploadRequest!!.actionText)
                }
                // Parsed as a Double; a non-numeric string throws and ends the item through the
                // catch block.
                if (uploadRequest!!.donationAmount.isNotEmpty())
                    postJson.addProperty("donationAmount", uploadRequest!!.donationAmount.toDouble())

                val response = apiService.uploadVideo(postJson)

                if (response.isSuccessful && response.body() != null) {
                    // Kept for the EventBus updates that follow.
                    shortsItem = response.body()!!.data
                    uploadVideo()
                } else {
                    uploadVideoPostAgain(postJson)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                showStatusNotification("error")
                logFailure("Failed to Upload Video Meta Data on server.", e)
            }
        }
    }

    /**
     * Single repeat of the metadata post with the same JSON. Plain runBlocking runs on the calling
     * thread, which here is already the IO thread. Success continues to uploadVideo; any other
     * result ends the item.
     */
    private fun uploadVideoPostAgain(postJson: JsonObject) {
        runBlocking {
            try {
                val response = apiService.uploadVideo(postJson)
                if (response.isSuccessful && response.body() != null) {
                    uploadVideo()
                } else {
                    showStatusNotification("error")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                showStatusNotification("error")
                logFailure("Failed to Again Upload Video Meta Data on server.", e)
            }
        }
    }


    /**
     * First step of each item. It replaces the cover with a 250x455 crop saved through FilesUtil
     * and deletes the original cover. Small videos then go straight to getVideoUrl; others are
     * transcoded into a new file, and the chain continues from the compression callback. It reads
     * uploadRequest, so getVideoData must set it first.
     */
    fun compressVideoByOther(mainPath: String) {
        runBlocking(Dispatchers.IO) {
            try {
                addProgressStep("compress image")
                // Cleared so this item's updates never carry the previous item's post.
                shortsItem = null
                if (File(uploadRequest!!.imagePath!!).exists() && uploadRequest?.imagePath != null) {
                    val ogImage =
                        FilesUtil.decodeBitmapFile(uploadRequest!!.imagePath!!)
                    ogImage?.let {
                        compressedImagePath = FilesUtil.saveVideoPosterBitmap(
                            FilesUtil.cropAndScaleBitmap(ogImage, 250, 455),
                            this@ShortVideoUploadService
                        )
                        if (uploadRequest?.imagePath != null) {
                            File(uploadRequest!!.imagePath!!).delete()
                        }
                    }
                }
                val videoFile = File(mainPath)
                val size = videoFile.length()
                // Integer division: a 5.9 MB file gives sizeInMb 5 and is sent uncompressed, while
                // 6 MB is the first size that gets compressed.
                var sizeInKb = (size / 1024)
                var sizeInMb = (sizeInKb / 1024)
                // Videos up to 1MB or 5MB are uploaded without compression
                if (sizeInKb <= 1024) {
                    return@runBlocking getVideoUrl()
                }

                if (sizeInMb <= 5) {
                    return@runBlocking getVideoUrl()
                }

                // From here compressedVideoPath is non-empty, so later steps upload and measure
                // the compressed file instead of the original.
                compressedVideoPath =
                    FilesUtil.createCompressedVideoFile(this@ShortVideoUploadService, mainPath).absolutePath

                val setTargetPath = compressedVideoPath

                var originalBitrate: Int
                var suggestedNewVideoWidth: Int
                var suggestedNewVideoHeight: Int
                var suggestedNewVideoBitrate: Int

                var suggestedNewVideoWidthRatio: Double
                var suggestedNewVideoHeightRatio: Double
                var suggestedNewVideoBitrateRatio: Double

                val retriever = MediaMetadataRetriever()
                val videoStream = FileInputStream(videoFile)
                // Bitrate and a frame are read from the original file; a missing bitrate reads as
                // 0.
                retriever.setDataSource(videoStream.fd)
                val bitrate =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                        ?: "0"
                val frame = retriever.frameAtTime
                if (frame != null) {
                    val width = frame.width
                    val height = frame.height

                    sizeInKb = (size / 1024)
                    originalBitrate = bitrate.toInt()
                    // Default target of 5 Mi bits per second, kept when the source is above that.
                    suggestedNewVideoBitrate = 5 * 1024 * 1024

                    suggestedNewVideoWidth = width
                    suggestedNewVideoHeight = height

                    sizeInKb = (size / 1024)
                    sizeInMb = (sizeInKb / 1024)

                    // A source up to 1 Mi keeps its bitrate. Up to 5 Mi, file size picks the
                    // target: 1-49 MB gives 2 Mi, 50-99 gives 3 Mi, 100-149 gives 4 Mi, and larger
                    // files stay at 5 Mi. Example: a 3 Mi source in a 60 MB file targets 3 Mi.
                    if (originalBitrate <= 1 * 1024 * 1024) {
                        suggestedNewVideoBitrate = originalBitrate
                    } else if (originalBitrate <= 5 * 1024 * 1024) {
                        if (sizeInMb in 1..49) {
                            suggestedNewVideoBitrate = 2 * 1024 * 1024
                        } else if (sizeInMb in 50..99) {
                            suggestedNewVideoBitrate = 3 * 1024 * 1024
                        } else if (sizeInMb in 100..149) {
                            suggestedNewVideoBitrate = 4 * 1024 * 1024
                        }
                    }

                    // Scale down large frames, keeping dimensions a multiple of 16
                    if (width >= 1920 || height >= 1920) {
                        // Example: 1920x1080 gives 960/16 = 60 and 540/16 = 33.75, which rounds to
                        // 34, so 960x544. Whenever a target would exceed the source bitrate, half
                        // the source is used instead.
                        suggestedNewVideoWidthRatio = (width * 0.50) / 16
                        suggestedNewVideoWidth = suggestedNewVideoWidthRatio.roundToInt() * 16

                        suggestedNewVideoHeightRatio = (height * 0.50) / 16
                        suggestedNewVideoHeight = suggestedNewVideoHeightRatio.roundToInt() * 16

                        if (suggestedNewVideoBitrate > originalBitrate) {
                            suggestedNewVideoBitrate = (originalBitrate * 0.5).toInt()
                        }
                    } else if (width >= 1280 || height >= 1280) {
                        // A 0.75 scale applies here: 1280x720 gives 960/16 = 60 and 540/16 =
                        // 33.75, rounded to 34, so again 960x544.
                        suggestedNewVideoWidthRatio = (width * 0.75) / 16
                        suggestedNewVideoWidth = suggestedNewVideoWidthRatio.roundToInt() * 16

                        suggestedNewVideoHeightRatio = (height * 0.75) / 16
                        suggestedNewVideoHeight = suggestedNewVideoHeightRatio.roundToInt() * 16

                        if (suggestedNewVideoBitrate > originalBitrate) {
                            suggestedNewVideoBitrate = (originalBitrate * 0.6).toInt()
                        }
                    } else if (width >= 960 || height >= 960) {
                        // A 0.95 scale applies here: 960x540 gives 912/16 = 57 and 513/16 = 32.06,
                        // rounded to 32, so 912x512.
                        suggestedNewVideoWidthRatio = (width * 0.95) / 16
                        suggestedNewVideoWidth = suggestedNewVideoWidthRatio.roundToInt() * 16

                        suggestedNewVideoHeightRatio = (height * 0.95) / 16
                        suggestedNewVideoHeight = suggestedNewVideoHeightRatio.roundToInt() * 16

                        if (suggestedNewVideoBitrate > originalBitrate) {
                            suggestedNewVideoBitrate = (originalBitrate * 0.75).toInt()
                        }
                    } else {
                        // Smaller frames keep their size; only a target above the source bitrate
                        // is cut, to 80% of the source.
                        if (suggestedNewVideoBitrate > originalBitrate) {
                            suggestedNewVideoBitrate = (originalBitrate * 0.80).toInt()
                        }
                    }

                    val config =
                        VideoCompressConfig.Builder()
                            .width(suggestedNewVideoWidth)
                            .height(suggestedNewVideoHeight)
                            .bitrate(suggestedNewVideoBitrate)
                            .frameRate(30)
                            .build()

                    // Compression runs in its own coroutine, so the runBlocking above returns once
                    // it is launched. The rest of the chain continues from the result on that
                    // coroutine's thread.
                    GlobalScope.launch(Dispatchers.IO) {
                        VideoController.getInstance().compressVideo(
                            videoFile.absolutePath,
                            setTargetPath,
                            4,
                            config,
                            object : ProgressListener {
                                // Compressor progress is mapped onto the 16-32 step range by
                                // setProgressFraction.
                                override fun onProgress(percent: Float) {
                                    setProgressFraction(percent)
                                }
                            }
                        ).let {
                            // 0: compressed, 2: failed
                            when (it) {
                                0 -> {

                                    // Recorded on the request, which the status broadcasts
                                    // serialize.
                                    uploadRequest!!.videoCompressPath =
                                        compressedVideoPath
                                    getVideoUrl()
                                }
                                2 -> {
                                    showStatusNotification("error")
                                }
                            }
                        }
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
                showStatusNotification("error")
                logFailure("Failed to Compress the Video.", e)
            } catch (e: Exception) {
                e.printStackTrace()
                showStatusNotification("error")
                logFailure("Failed to Compress the Video.", e)
            }
        }
    }

    /**
     * Maps compressor percent 0-100 onto stepProgress 16-32 and reports it the same way
     * addProgressStep does. Example: 50 gives 16 + 8 = 24, and for a sole queued item percent is
     * also 24. It is called on the compression coroutine's thread.
     */
    private fun setProgressFraction(fraction: Float) {
        stepProgress = 16 + (fraction * 16 / 100).roundToInt()
        if (uploadQueue.isNotEmpty()) percent = (100 - 100 / (queueIndex + 1)) + stepProgress / uploadQueue.size
        sendStatusBroadcast("running")
        showStatusNotification("running")
        EventBus.getDefault().post(
            UploadVideoProgressDataEventBus(
                TaskStatus.RUNNING,
                stepProgress,
                uploadRequest,
                shortsItem
            )
        )
    }

    /**
     * Container from which the lazy instance() properties above are resolved, looked up from the
     * nearest context that provides one.
     */
    override val kodein: Kodein by closestKodein()
}
