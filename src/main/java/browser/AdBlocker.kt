/*
 * Blocks web requests to ad hosts and keeps running totals of pages visited and ads blocked in app
 * preferences. init starts loading the host list from assets into a shared set and keeps the
 * coroutine scope. isAd then uses that scope to record stats for each match. A match adds one to
 * the blocked count, then a separate coroutine sends a HEAD request to the ad URL and adds its
 * content length and round-trip time to two more totals.
 */
package browser

import android.content.Context
import android.text.TextUtils
import android.webkit.WebResourceResponse
import app.util3.AppPreferences
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URL
import java.util.Date

object AdBlocker {
    /**
     * Host names read one per line from assets/browser/hosts; only loadAdHosts fills this set.
     */
    private val adHosts = HashSet<String>()
    private var scope: CoroutineScope? = null

    fun createEmptyResponse(): WebResourceResponse {
        return WebResourceResponse("text/plain", "utf-8", "".byteInputStream())
    }

    /**
     * Reads the stored counter and writes it back, so each call adds one to the total.
     */
    fun countPageVisit(context: Context) {
        val prefPageVisit = AppPreferences.getLong("pref_total_page_visited", 0, context)
        AppPreferences.setLong("pref_total_page_visited", prefPageVisit + 1, context)
    }


    fun init(scope: CoroutineScope, context: Context) {
        scope.launch {
            loadAdHosts(context)
        }
        this.scope = scope
    }

    /**
     * Any exception, such as a malformed URL, yields false; a match also records stats once init
     * has set a scope.
     */
    fun isAd(url: String, context: Context): Boolean {
        try {
            val host = URL(url).host
            val isAd = isAdHost(host)
            if (isAd) {
                scope?.launch {
                    recalculateAdStat(url, context)
                }
            }
            return isAd
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * Matches the host or any of its parent domains. For a.ads.example.com it checks that name,
     * then ads.example.com, then example.com, and stops at com, which has no dot. So a name
     * without a dot never matches.
     */
    private fun isAdHost(host: String): Boolean {
        if (TextUtils.isEmpty(host)) {
            return false
        }
        val index = host.indexOf(".")
        return index >= 0 && (adHosts.contains(host) || index + 1 < host.length && isAdHost(
            host.substring(index + 1)
        ))
    }

    private suspend fun loadAdHosts(context: Context) {
        try {
            val reader = context.assets.open("browser/hosts").bufferedReader()
            reader.readLines().forEach { adHosts.add(it) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private suspend fun recalculateAdStat(url: String, context: Context) {
        val prefTotalAds = AppPreferences.getLong("pref_total_ads_blocked", 0, context)
        AppPreferences.setLong("pref_total_ads_blocked", prefTotalAds + 1, context)

        // The nested launch lets the network fetch run apart from the count update; a failure
        // there only prints its stack trace.
        scope?.launch {
            try {
                val beforeFetch = Date().time
                val length = fetchContentLength(url)
                val afterFetch = Date().time

                //Updating total ad size saved
                val prefTotalSize = AppPreferences.getLong("pref_total_ads_size_saved", 0, context)
                AppPreferences.setLong(
                    "pref_total_ads_size_saved",
                    prefTotalSize + length,
                    context
                )

                //Updating total ad time saved
                val prefTotalTime = AppPreferences.getLong("pref_total_ads_time_saved", 0, context)
                AppPreferences.setLong(
                    "pref_total_ads_time_saved",
                    prefTotalTime + (afterFetch - beforeFetch),
                    context
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Uses a HEAD request so only headers are fetched; on IOException the response is closed and 0
     * is returned, adding nothing to the size total.
     */
    private suspend fun fetchContentLength(url: String): Long {
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(url)
            .head()
            .build()
        var response: Response? = null
        return try {
            response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val contentLength = response.body!!.contentLength()
            response.close()
            contentLength
        } catch (ex: IOException) {
            response?.close()
            ex.printStackTrace()
            0
        }
    }

}
