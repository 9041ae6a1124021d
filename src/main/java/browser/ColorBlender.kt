/*
 * Stateless checks and builders for typed text: the regex and the scheme list are fixed once, and
 * the search prefix is read from preferences again on every toSearchUrl call.
 */
package browser

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import java.net.URLEncoder

/**
 * How TabWebView turns typed text into an address: a bare domain or an address without a scheme
 * gets https://, the other special schemes load as they are, anything else goes to the user's
 * search engine (the settings screen's pref_key_def_search_engine_url, Google by default).
 */
object ColorBlender {

    /**
     * Accepts an optional http or https prefix, one or more labels each ending in a dot, a final
     * part of two or more letters, an optional port and an optional closing slash:
     * "example.com:8080/" matches, "example.com/page" does not.
     */
    private val DOMAIN = Regex("^(https?://)?([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}(:\\d+)?/?$")

    private val SPECIAL_SCHEMES = listOf(
        "about:", "javascript:", "file:", "content:", "data:", "intent:", "mailto:", "tel:", "sms:",
        "geo:", "market:", "magnet:", "mtapp:"
    )

    /** "example.com" or "https://example.com/": a host with nothing after it. */
    fun isDomain(url: String): Boolean = DOMAIN.matches(url.trim())

    /** An address with a path but no scheme, such as "example.com/page". */
    fun isUrlLike(url: String): Boolean =
        !url.contains(' ') && !url.contains("://") && url.contains('.') &&
            Patterns.WEB_URL.matcher(url).matches()

    fun withScheme(url: String): String =
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) url else "https://$url"

    /**
     * The prefix test ignores case, so "TEL:123" counts as special.
     */
    fun isSpecialScheme(url: String): Boolean = SPECIAL_SCHEMES.any { url.startsWith(it, true) }

    fun toSearchUrl(query: String, context: Context): String {
        val engine = AppPreferences.getString(
            "pref_key_def_search_engine_url", context.getString(R.string.google_search_engine), context
        ) ?: context.getString(R.string.google_search_engine)
        // URLEncoder form-encodes the query, so "red apple" becomes "red+apple" and is appended
        // straight after the stored prefix.
        return engine + URLEncoder.encode(query, "UTF-8")
    }
}
