/*
 * Stand-in for the Fetch2 download manager (com.tonyodev.fetch2), which no registry serves: the members the
 * app calls, as a small working replacement. Downloads run for real through OkHttp, a set number at a time,
 * resume from the bytes already on disk, retry as the request asks, and report to the listeners on the main
 * thread. The records of a namespace live as long as the process.
 */
package com.tonyodev.fetch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.Call
import okhttp3.Request as HttpRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

enum class Error { NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL }

enum class Priority { LOW, NORMAL, HIGH }

open class Request(val url: String, val file: String) {
    val id: Int = 31 * url.hashCode() + file.hashCode()
    var groupId: Int = 0
    /**
     * Ignored by this stub, which starts downloads in the order they are queued; Fetch2 starts
     * higher-priority requests first.
     */
    var priority: Priority = Priority.NORMAL
    var autoRetryMaxAttempts: Int = 0
    val headers: MutableMap<String, String> = LinkedHashMap()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}

/** Parcelable as in Fetch2, so a download can travel in an intent (the download info screen). */
interface Download : Parcelable {
    val id: Int
    val namespace: String
    val url: String
    val file: String
    val group: Int
    val status: Status
    val error: Error
    val downloaded: Long
    val total: Long
    val progress: Int
    val created: Long
    val etaInMilliSeconds: Long
    val downloadedBytesPerSecond: Long
    val request: Request

    override fun describeContents() = 0

    /** The request and the state as they stand; read back by [DownloadRecord.CREATOR]. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(file)
        dest.writeInt(group)
        dest.writeString(namespace)
        dest.writeString(status.name)
        dest.writeString(error.name)
        dest.writeLong(downloaded)
        dest.writeLong(total)
        dest.writeLong(created)
    }
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

abstract class AbstractFetchListener : FetchListener {
    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onPaused(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onCompleted(download: Download) {}
    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
    override fun onCancelled(download: Download) {}
    override fun onRemoved(download: Download) {}
    override fun onDeleted(download: Download) {}
}

/** Tells the app which Fetch instance serves a namespace; this stand-in posts no notifications. */
abstract class DefaultFetchNotificationManager(val context: Context) {
    abstract fun getFetchInstanceForNamespace(namespace: String): Fetch
}

class FetchConfiguration private constructor(
    val context: Context,
    val namespace: String,
    val concurrentLimit: Int,
    val downloader: OkHttpDownloader,
    val notificationManager: DefaultFetchNotificationManager?
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var namespace = "LibGlobalFetchLib"
        private var concurrentLimit = 1
        private var downloader = OkHttpDownloader()
        private var notificationManager: DefaultFetchNotificationManager? = null

        fun setNamespace(namespace: String) = apply { this.namespace = namespace }
        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = maxOf(1, limit) }
        fun setHttpDownloader(downloader: OkHttpDownloader) = apply { this.downloader = downloader }
        fun setNotificationManager(manager: DefaultFetchNotificationManager) = apply { notificationManager = manager }
        fun build() = FetchConfiguration(context, namespace, concurrentLimit, downloader, notificationManager)
    }
}

interface Fetch {
    val isClosed: Boolean

    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun getDownloads(func: Func<List<Download>>): Fetch
    fun getDownloadsWithStatus(status: Status, func: Func<List<Download>>): Fetch
    fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>): Fetch
    fun pause(id: Int): Fetch
    fun resume(id: Int): Fetch
    fun retry(id: Int): Fetch
    fun cancel(id: Int): Fetch
    fun remove(id: Int): Fetch
    fun delete(id: Int): Fetch
    fun close()

    companion object Impl {
        private val records = HashMap<String, LinkedHashMap<Int, DownloadRecord>>()

        @JvmStatic
        fun getInstance(configuration: FetchConfiguration): Fetch =
            FetchImpl(configuration, synchronized(records) { records.getOrPut(configuration.namespace) { LinkedHashMap() } })
    }
}

internal class DownloadRecord(override val request: Request, override val namespace: String) : Download {
    override val id get() = request.id
    override val url get() = request.url
    override val file get() = request.file
    override val group get() = request.groupId
    @Volatile override var status = Status.NONE
    @Volatile override var error = Error.NONE
    @Volatile override var downloaded = 0L
    @Volatile override var total = -1L
    override val progress get() = if (total > 0) (downloaded * 100 / total).toInt() else -1
    override var created = System.currentTimeMillis()
    @Volatile override var etaInMilliSeconds = -1L
    @Volatile override var downloadedBytesPerSecond = 0L
    @Volatile var call: Call? = null
    var attempts = 0

    /** A parcelled download comes back as a record of its request and state (no running call). */
    companion object CREATOR : Parcelable.Creator<DownloadRecord> {
        override fun createFromParcel(source: Parcel): DownloadRecord {
            val request = Request(source.readString()!!, source.readString()!!).apply { groupId = source.readInt() }
            return DownloadRecord(request, source.readString()!!).apply {
                status = Status.valueOf(source.readString()!!)
                error = Error.valueOf(source.readString()!!)
                downloaded = source.readLong()
                total = source.readLong()
                created = source.readLong()
            }
        }

        override fun newArray(size: Int): Array<DownloadRecord?> = arrayOfNulls(size)
    }
}

private class FetchImpl(
    private val config: FetchConfiguration,
    private val records: LinkedHashMap<Int, DownloadRecord>
) : Fetch {
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val executor: ExecutorService = Executors.newFixedThreadPool(config.concurrentLimit)
    private val main = Handler(Looper.getMainLooper())
    @Volatile override var isClosed = false
        private set

    private fun emit(event: (FetchListener) -> Unit) = main.post { listeners.forEach(event) }

    private fun record(id: Int) = synchronized(records) { records[id] }

    private fun snapshot(filter: (Download) -> Boolean) = synchronized(records) { records.values.filter(filter) }

    /**
     * func2 is never called in this stub; Fetch2 reports a failed enqueue through it.
     */
    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val record = synchronized(records) {
            records[request.id]?.takeIf { it.status == Status.DOWNLOADING || it.status == Status.QUEUED }
                ?: DownloadRecord(request, config.namespace).also { records[request.id] = it }
        }
        if (record.request !== request) {
            main.post { func?.call(request) }
            return this
        }
        record.status = Status.ADDED
        emit { it.onAdded(record) }
        queue(record)
        main.post { func?.call(request) }
        return this
    }

    private fun queue(record: DownloadRecord) {
        record.status = Status.QUEUED
        record.error = Error.NONE
        // Always false here, as this stub never waits for a network; Fetch2 reports true when a
        // download waits on its network type.
        emit { it.onQueued(record, false) }
        executor.execute { run(record) }
    }

    private fun run(record: DownloadRecord) {
        if (record.status != Status.QUEUED) return
        record.status = Status.DOWNLOADING
        emit { it.onStarted(record, emptyList(), 1) }
        val file = File(record.file)
        try {
            file.parentFile?.mkdirs()
            val offset = if (file.exists()) file.length() else 0L
            val builder = HttpRequest.Builder().url(record.url)
            record.request.headers.forEach { (k, v) -> builder.header(k, v) }
            if (offset > 0) builder.header("Range", "bytes=$offset-")
            val call = config.downloader.client.newCall(builder.build())
            record.call = call
            call.execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code)
                val append = offset > 0 && response.code == 206
                val body = response.body ?: throw IOException("empty body")
                record.downloaded = if (append) offset else 0L
                record.total = if (body.contentLength() >= 0) record.downloaded + body.contentLength() else -1L
                val started = System.currentTimeMillis()
                val startBytes = record.downloaded
                FileOutputStream(file, append).use { out ->
                    val buffer = ByteArray(8192)
                    val input = body.byteStream()
                    var lastReport = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        record.downloaded += n
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now
                            val seconds = maxOf(1L, now - started) / 1000.0
                            record.downloadedBytesPerSecond = ((record.downloaded - startBytes) / seconds).toLong()
                            record.etaInMilliSeconds = if (record.total > 0 && record.downloadedBytesPerSecond > 0)
                                (record.total - record.downloaded) * 1000 / record.downloadedBytesPerSecond else -1L
                            emit { it.onProgress(record, record.etaInMilliSeconds, record.downloadedBytesPerSecond) }
                        }
                    }
                }
            }
            record.total = record.downloaded
            record.etaInMilliSeconds = 0
            record.status = Status.COMPLETED
            emit { it.onCompleted(record) }
        } catch (e: Exception) {
            if (record.status != Status.DOWNLOADING) return  // paused, cancelled, removed or deleted meanwhile
            if (record.attempts < record.request.autoRetryMaxAttempts && e !is HttpStatusException) {
                record.attempts++
                record.status = Status.QUEUED
                run(record)
                return
            }
            record.status = Status.FAILED
            record.error = if (e is HttpStatusException) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN
            emit { it.onError(record, record.error, e) }
        } finally {
            record.call = null
        }
    }

    private fun stop(id: Int, status: Status, event: (FetchListener, Download) -> Unit): Fetch {
        val record = record(id) ?: return this
        record.status = status
        record.call?.cancel()
        emit { event(it, record) }
        return this
    }

    override fun pause(id: Int): Fetch {
        val record = record(id) ?: return this
        if (record.status != Status.QUEUED && record.status != Status.DOWNLOADING) return this
        return stop(id, Status.PAUSED) { l, d -> l.onPaused(d) }
    }

    override fun resume(id: Int): Fetch {
        val record = record(id)?.takeIf { it.status == Status.PAUSED } ?: return this
        emit { it.onResumed(record) }
        queue(record)
        return this
    }

    override fun retry(id: Int): Fetch {
        val record = record(id)?.takeIf { it.status == Status.FAILED || it.status == Status.CANCELLED } ?: return this
        record.attempts = 0
        queue(record)
        return this
    }

    override fun cancel(id: Int): Fetch {
        val record = record(id) ?: return this
        if (record.status == Status.COMPLETED || record.status == Status.CANCELLED) return this
        return stop(id, Status.CANCELLED) { l, d -> l.onCancelled(d) }
    }

    override fun remove(id: Int): Fetch {
        val record = synchronized(records) { records.remove(id) } ?: return this
        return stopRemoved(Status.REMOVED, record)
    }

    override fun delete(id: Int): Fetch {
        val record = synchronized(records) { records.remove(id) } ?: return this
        stopRemoved(Status.DELETED, record)
        File(record.file).delete()
        return this
    }

    private fun stopRemoved(status: Status, record: DownloadRecord): Fetch {
        record.status = status
        record.call?.cancel()
        emit { if (status == Status.DELETED) it.onDeleted(record) else it.onRemoved(record) }
        return this
    }

    override fun addListener(listener: FetchListener): Fetch = apply { listeners.add(listener) }

    override fun removeListener(listener: FetchListener): Fetch = apply { listeners.remove(listener) }

    override fun getDownloads(func: Func<List<Download>>): Fetch {
        val list = snapshot { true }
        main.post { func.call(list) }
        return this
    }

    override fun getDownloadsWithStatus(status: Status, func: Func<List<Download>>) =
        getDownloadsWithStatus(listOf(status), func)

    override fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>): Fetch {
        val list = snapshot { it.status in statuses }
        main.post { func.call(list) }
        return this
    }

    /**
     * Later calls are not refused here, though the shut executor rejects new downloads; Fetch2
     * throws on any call to a closed instance.
     */
    override fun close() {
        isClosed = true
        listeners.clear()
        executor.shutdownNow()
    }

    private class HttpStatusException(code: Int) : IOException("HTTP $code")

    companion object {
        /**
         * Fixed at half a second here; Fetch2 takes the progress interval from its configuration,
         * two seconds by default.
         */
        const val PROGRESS_INTERVAL_MS = 500L
    }
}
