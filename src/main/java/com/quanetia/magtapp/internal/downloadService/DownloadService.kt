/*
 * Runs an Android foreground service that passes download requests from intents to a shared Fetch
 * download manager and shows their progress in one persistent summary notification. onCreate takes
 * the manager from MagtappApplication, registers the listener and posts the foreground
 * notification before any intent is handled. onStartCommand then enqueues, retries, pauses,
 * resumes or removes downloads according to the intent action. Listener callbacks store each
 * download's latest status in downloadStatuses, which both the notification counts and the idle
 * check read. When a callback or a failed enqueue leaves no download added, queued or downloading,
 * the service drops its notification and stops itself.
 */
package com.quanetia.magtapp.internal.downloadService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.webkit.CookieManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_SERVICE
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.helpers.ContextUtils
import app.helpers.isNotNullOrBlank
import app.helpers.showToastMessage
import com.quanetia.magtapp.ui.new_dashboard.browser_downloads.NewFileDownloadActivity
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Reason
import listeners.ReasonListener
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.AbstractFetchListener

class DownloadService : Service(), ReasonListener<Download> {

    /**
     * Every enqueued Request is given this group id; groupIdText holds the same digits as a string
     * and serves as the notification group key.
     */
    private var groupId = -1800957728

    private val groupIdText = "-1800957728"
    private lateinit var fetch: Fetch

    /**
     * Latest status per download id. Entries outlive completion, so the completed count grows over
     * the service's lifetime; an entry is removed only when an enqueue fails for an id that was
     * not tracked before.
     */
    private val downloadStatuses = HashMap<Int, Status>()


    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Per-id count of retries made by the listener's onError. onStartCommand seeds it with 0 only
     * for ids it has not seen, so an existing count carries over.
     */
    val retryCounts = HashMap<Int, Int>()

    /**
     * Registered in onCreate and removed in onDestroy. Each callback records the new status, and
     * the callbacks that can end activity also check whether the service may stop.
     */
    private val downloadListener = object: AbstractFetchListener(){
        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
            downloadStatuses[download.id] = Status.DOWNLOADING
            updateNotificationText()
        }

        // Worked example: the first failure reads 0, retries and stores 1, and the tenth failure
        // reads 9, retries and stores 10. The eleventh failure reads 10, so it does not retry and
        // stops the service only if nothing else is active. Until Fetch reports again, the
        // download stays FAILED, which counts as idle.
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            downloadStatuses[download.id] = Status.FAILED
            updateNotificationText()

            val currentRetries = retryCounts[download.id] ?: 0

            if (currentRetries < 10) {
                val newRetryCount = currentRetries + 1
                fetch.retry(download.id)
                retryCounts[download.id] = newRetryCount
            } else if (allDownloadsIdle()) {
                stopForegroundAndSelf()
            }
        }

        override fun onAdded(download: Download) {
            downloadStatuses[download.id] = Status.ADDED
        }

        override fun onRemoved(download: Download) {
            downloadStatuses[download.id] = Status.REMOVED
            updateNotificationText()
            if (allDownloadsIdle()) {
                stopForegroundAndSelf()
            }
        }

        override fun onCompleted(download: Download) {
            downloadStatuses[download.id] = Status.COMPLETED
            // The notification refresh and the possible stop run in the scan-completion callback,
            // not right after the status is set to COMPLETED.
            MediaScannerConnection.scanFile(
                this@DownloadService,
                arrayOf<String>(download.file),
                null
            ) { path, uri ->
                updateNotificationText()
                if (allDownloadsIdle()) {
                    stopForegroundAndSelf()
                }
            }
        }
        override fun onCancelled(download: Download) {
            downloadStatuses[download.id] = Status.CANCELLED
            updateNotificationText()
            if (allDownloadsIdle()) {
                stopForegroundAndSelf()
            }
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            downloadStatuses[download.id] = Status.QUEUED
            updateNotificationText()
        }

        override fun onProgress(
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long
        ) {
        }

        override fun onDeleted(download: Download) {
            downloadStatuses[download.id] = Status.DELETED
            updateNotificationText()
            if (allDownloadsIdle()) {
                stopForegroundAndSelf()
            }
        }

        override fun onPaused(download: Download) {
            downloadStatuses[download.id] = Status.PAUSED
            updateNotificationText()
            if (allDownloadsIdle()) {
                stopForegroundAndSelf()
            }
        }

        // A resumed download is counted as QUEUED so it blocks the idle check, but the
        // notification is not refreshed here.
        override fun onResumed(download: Download) {
            downloadStatuses[download.id] = Status.QUEUED
        }
    }

    private fun createChannel() {
        // Create a notification channel for the foreground service notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id comes from the same string resource that startForegroundNotification
            // passes to the builder, which ties the notification to this channel.
            val channel = NotificationChannel(
                getString(R.string.magtapp_download_monitor_channel_id),
                getString(R.string.magtapp_download_monitor_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            ContextUtils.getNotificationManager(this).createNotificationChannel(channel)
        }
    }

    /**
     * Paused, failed, completed, cancelled, removed and deleted all count as idle, and an empty
     * map returns true.
     */
    private fun allDownloadsIdle(): Boolean {
        for (status in downloadStatuses.values) {
            if (status == Status.DOWNLOADING || status == Status.QUEUED || status == Status.ADDED) {
                return false
            }
        }

        return true
    }

    /**
     * Success callback of fetch.enqueue: shows a toast, logs an analytics event and refreshes the
     * counts.
     */
    private fun onRequestAdded(request: Request){
        showToastMessage("Download Added.")
        MagtappApplication.logEvent("new_file_download_added", null)
        updateNotificationText()
    }

    /**
     * Error callback of fetch.enqueue; a null error gives an empty name in the toast.
     */
    private fun onRequestError(error: Error?){
        val errorMessage = error?.name.orEmpty()
        showToastMessage("getting error in add download. $errorMessage")
        MagtappApplication.logEvent("new_file_download_error", null)
    }

    /**
     * The listener and notificationBuilder are set up here, before onStartCommand can trigger any
     * updateNotificationText call that depends on them.
     */
    override fun onCreate() {
        super.onCreate()
        fetch = MagtappApplication.getDownloadManager()
        fetch.addListener(downloadListener)
        startForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        fetch.removeListener(downloadListener)
    }


    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        val downloadUrl = intent.getStringExtra("extra_download_url")
        val downloadPath = intent.getStringExtra("extra_download_path")
        val downloadUserAgent = intent.getStringExtra("extra_download_user_agent")
        val action = intent.action

        // All three extras must be non-blank for every action, including the pause, resume, retry,
        // remove and stop actions, or the intent is ignored.
        if (action == null ||
            !downloadUrl.isNotNullOrBlank() ||
            !downloadPath.isNotNullOrBlank() ||
            !downloadUserAgent.isNotNullOrBlank()
        ) {
            return START_NOT_STICKY
        }

        // 0 is the default when the extra is missing, and the control branches below skip that
        // value.
        val downloadId = intent.getIntExtra("downloadId", 0)

        when (action) {
            "ACTION_START_FOREGROUND_SERVICE" -> {
                // Cookies are read from the WebView CookieManager for the URL, with an empty
                // header when it has none. Fetch's own autoRetryMaxAttempts is also set to 10,
                // separate from retryCounts.
                val request = Request(downloadUrl!!, downloadPath!!).apply {
                    groupId = this@DownloadService.groupId
                    val cookies = CookieManager.getInstance().getCookie(downloadUrl)
                    addHeader("Cookie", cookies ?: "")
                    addHeader("User-Agent", downloadUserAgent!!)
                    autoRetryMaxAttempts = 10
                }

                // The request is marked QUEUED before enqueueing so the idle check does not stop
                // the service meanwhile. The old value is kept so a failure can restore it: a new
                // id returns null and is removed on error, while an id that was COMPLETED goes
                // back to COMPLETED.
                val previousStatus = downloadStatuses.put(request.id, Status.QUEUED)

                if (!retryCounts.containsKey(request.id)) {
                    retryCounts[request.id] = 0
                }

                fetch.enqueue(
                    request,
                    { updatedRequest ->
                        onRequestAdded(
                            updatedRequest
                        )
                    },
                    { error ->
                        if (downloadStatuses[request.id] == Status.QUEUED) {
                            if (previousStatus == null) {
                                downloadStatuses.remove(request.id)
                            } else {
                                downloadStatuses[request.id] = previousStatus
                            }
                        }
                        onRequestError(
                            error
                        )
                        updateNotificationText()
                        if (allDownloadsIdle()) {
                            stopForegroundAndSelf()
                        }
                    })
            }

            "ACTION_STOP_FOREGROUND_SERVICE" -> {
                // Stop the foreground service and remove the notification
                stopForegroundAndSelf()
            }

            "ACTION_RETRY" -> {
                // Control actions forward the id to the matching Fetch call, whose listener
                // callbacks then update the status map.
                if (downloadId != 0) {
                    fetch.retry(downloadId)
                }
            }

            "ACTION_PAUSE" -> {
                if (downloadId != 0){
                    fetch.pause(downloadId)
                }
            }

            "ACTION_RESUME" -> {
                if (downloadId != 0){
                    fetch.resume(downloadId)
                }
            }

            "ACTION_REMOVE" -> {
                if (downloadId != 0){
                    fetch.remove(downloadId)
                }
            }
        }
        return START_NOT_STICKY
    }

    private fun startForegroundNotification() {
        Log.d("FOREGROUND_SERVICE", "Start foreground service.")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        val notificationIntent = Intent(this, NewFileDownloadActivity::class.java)
        // FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT; tapping the notification opens
        // NewFileDownloadActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Set additional notification options
        notificationBuilder = NotificationCompat.Builder(this, getString(R.string.magtapp_download_monitor_channel_id))


        // The builder is kept in a field, and updateNotificationText reuses it, changing only the
        // content text.
        val notification = notificationBuilder
            .setOngoing(true)
            .setSmallIcon(R.drawable.mtapp_logo_favicon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.mtapp_logo_favicon))
            .setContentText("Downloading: 0, Completed: 0")
            .setContentTitle("Tasks Downloading...")
            .setCategory(CATEGORY_SERVICE)
            .setContentIntent(pendingIntent)
            .setGroup(groupIdText)
            .setGroupSummary(true)
            .build()

        val notificationManager = ContextUtils.getNotificationManager(this)
        // notify, startForeground, the cancel in stopForegroundAndSelf and each refresh all use id
        // 7765, so they all act on this single notification.
        notificationManager.notify(7765, notification)

        startForeground(7765, notification)
    }

    private fun stopForegroundAndSelf() {
        // stopForeground(true) also removes the notification, and the explicit cancel clears any
        // copy re-posted by a later notify under the same id.
        stopForeground(true)
        ContextUtils.getNotificationManager(this).cancel(7765)
        stopSelf()
    }

    /**
     * Example: statuses {1: DOWNLOADING, 2: COMPLETED, 3: PAUSED} produce "Downloading - 1,
     * Downloaded - 1". Queued, paused and failed downloads are not shown in either count.
     */
    private fun updateNotificationText() {

        var completeCount = 0; var downloadingCount = 0

        for(status in downloadStatuses.values){
            when(status){
                Status.COMPLETED -> completeCount  += 1
                Status.DOWNLOADING -> downloadingCount += 1
                else -> {}
            }
        }
        notificationBuilder.setContentText("Downloading - $downloadingCount, Downloaded - $completeCount")
        val notificationManager = ContextUtils.getNotificationManager(this)
        notificationManager.notify(7765, notificationBuilder.build())
    }

    override fun onError(
        data: Download,
        reason: Reason
    )
    {

    }

    /**
     * Returns null, so clients cannot bind to the service and control it only through start
     * intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

}
