/*
 * Rewrites the host of outgoing requests when analytics are enabled, taking the target URL from
 * the provider's refreshToken field; otherwise requests pass through unchanged.
 */
package app.interceptors

import android.webkit.URLUtil
import com.quanetia.magtapp.MagtappApplication
import app.text.StringUtils2
import app.ixnora.GenericDataProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.URL

class HeaderInterceptor(private val dataProvider: GenericDataProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var newRequest = originalRequest
        val addHeader = MagtappApplication.getAnalyticsEnabled()
        if (addHeader) {
            // Redirect the request to the host of the configured base URL.
            val baseUrl = dataProvider.refreshToken
            if (!StringUtils2.isBlank(baseUrl) && URLUtil.isValidUrl(baseUrl)) {
                // Only the host is replaced; the original scheme, port, path and query are kept. A
                // blank or invalid stored URL leaves the request as it was.
                val newUrl = originalRequest.url.newBuilder().host(URL(baseUrl).host).build()
                newRequest = originalRequest.newBuilder().url(newUrl).build()
            }
        }
        return chain.proceed(newRequest)
    }

}
