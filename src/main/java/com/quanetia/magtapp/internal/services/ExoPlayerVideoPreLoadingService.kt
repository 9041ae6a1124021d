/*
 * Downloads a list of video URLs into the shared ExoPlayer cache in the background, one after
 * another. onHandleWork takes the list from the VIDEO_LIST extra and hands it to preCacheVideos.
 * That method removes the first URL, launches a coroutine that stores it through cacheVideo, and
 * then calls itself with the shortened list. One mutable list is consumed across the whole chain,
 * and the service stops itself when the list is empty.
 */
package com.quanetia.magtapp.internal.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.JobIntentService
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import kotlinx.coroutines.Job
import coroutines.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.text.TextUtils.isEmpty

class ExoPlayerVideoPreLoadingService : JobIntentService() {

    private var videoUrls: ArrayList<String>? = null
    private var videoCache: SimpleCache? = null
    private lateinit var mContext: Context
    /**
     * Holds only the most recently launched caching coroutine; each launch replaces it, so
     * onDestroy cancels just that one.
     */
    private var preCacheJob: Job? = null

    /**
     * Caching starts only when the extra is present and the list holds at least one URL; otherwise
     * the work ends without touching the cache.
     */
    override fun onHandleWork(intent: Intent) {
        mContext = applicationContext
        if (intent.hasExtra("VIDEO_LIST")) {
            videoCache = MagtappApplication.getVideoCache()
            videoUrls = intent.extras?.getStringArrayList("VIDEO_LIST")
            videoUrls?.let { videos ->
                if (videos.isNotEmpty()) preCacheVideos(videoUrls)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        preCacheJob?.cancel()
    }

    companion object {
        fun enqueue(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                ExoPlayerVideoPreLoadingService::class.java, 1, intent
            )
        }
    }

    private fun cacheVideo(
        dataSpec: DataSpec,
        cacheKeyFactory: CacheKeyFactory,
        dataSource: DataSource,
        listener: CacheWriter.ProgressListener?
    ) {
        try {
            // The CacheDataSource reads from the network source, reads cached data through
            // FileDataSource and writes through a CacheDataSink. cache() blocks until the whole
            // DataSpec is stored. Any exception, including the null assertion on the cache,
            // silently ends just this video.
            val cache = videoCache!!
            CacheWriter(CacheDataSource(cache, dataSource, FileDataSource(), CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null, cacheKeyFactory), dataSpec, null, listener).cache()
        } catch (ignore: Exception) { // a failed download is skipped
        }
    }

    private fun preCacheVideos(urls: ArrayList<String>?) {
        try {
            // Removing index 0 mutates the caller's list, so each recursive call sees one URL
            // fewer. For example, three URLs give three launches and a fourth call that finds the
            // list empty and stops the service.
            val videoUrl: String? = if (!urls.isNullOrEmpty()) {
                val url = urls[0]
                urls.removeAt(0)
                url
            } else {
                stopSelf()
                null
            }

            // A blank URL ends the chain here: no coroutine is launched, so any URLs after it are
            // not cached.
            videoUrl?.let { url ->
                if (!isEmpty(url)) {
                    val videoUri = Uri.parse(url)
                    val dataSpec = DataSpec(videoUri)
                    // progress is not tracked
                    val onCacheListener: CacheWriter.ProgressListener =
                        CacheWriter.ProgressListener { _: Long, _: Long, _: Long -> }
                    val cacheKeyFactory = CacheKeyFactory.DEFAULT // default CacheKeyFactory
                    val defaultDatasourceFactory = DefaultDataSourceFactory(
                        mContext,
                        Util.getUserAgent(this, getString(R.string.app_name))
                    ).createDataSource()
                    // caches the current video, then continues with the rest of the list
                    preCacheJob = GlobalScope.launch(DispatcherProvider.background()) {
                        cacheVideo(
                            dataSpec,
                            cacheKeyFactory,
                            defaultDatasourceFactory,
                            onCacheListener
                        )
                        // The next call runs inside this coroutine only after cacheVideo returns,
                        // so videos are cached strictly one at a time.
                        preCacheVideos(urls)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
