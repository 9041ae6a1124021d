/*
 * Fetches search suggestions for a keyword. It builds a query URL, downloads the response with
 * OkHttp through the Firebase performance wrapper, and then uses a regex to extract each
 * suggestion data attribute value, up to a limit. Any failure or missing body yields an empty
 * string and so an empty list.
 */
package app.util3

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

class KeywordRepository {
    companion object {
        private fun buildSuggestionUrl(keyword: String): String {
            return "http://google.com/complete/search?q=$keyword&output=toolbar"

        }

        suspend fun fetchSuggestionPage(buildSuggestionUrl: String): String {
            var resultPageData = ""
            // The request asks for a maximum cache age of 24 hours, and a new OkHttpClient is
            // built for each fetch.
            val request = Request.Builder().cacheControl(CacheControl.Builder().maxAge(24, TimeUnit.HOURS).build()).url(buildSuggestionUrl).build()
            val client = OkHttpClient()
            try {
                // execute runs the call synchronously on the calling thread and blocks until the
                // response arrives.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                if (response.body != null) {
                    resultPageData = response.body!!.string()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
            return resultPageData
        }

        suspend fun getListOfSuggestions(keyword: String, limit: Int): ArrayList<String> {
            val keywordList = ArrayList<String>()
            val searchUrl = buildSuggestionUrl(keyword)
            val fetchedData = fetchSuggestionPage(searchUrl)
            // An empty string stands for both a failed fetch and an empty body, and either way no
            // parsing is done.
            if (fetchedData == "") return keywordList

            // The lazy (.*?) stops at the first closing quote, so group 1 holds one attribute
            // value.
            val searchedWords: Matcher = Pattern.compile("suggestion data=\"(.*?)\"").matcher(fetchedData)

            // find() runs before the size check, so with a limit of 3 and 5 matches exactly 3
            // values are added; a limit of 0 returns an empty list.
            while (searchedWords.find() && keywordList.size < limit) {
                keywordList.add(searchedWords.group(1))
            }
            return keywordList
        }
    }
}
