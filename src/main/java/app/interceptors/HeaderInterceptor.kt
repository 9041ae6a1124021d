package app.interceptors

import android.webkit.URLUtil
import com.quanetia.magtapp.MagtappApplication
import app.text.StringUtils2
import app.ixnora.GenericDataProvider
import e30.r_2
import okhttp3.Interceptor
import java.io.IOException
import java.net.URL

class HeaderInterceptor(private val dataProvider: GenericDataProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): r_2 {
        val originalRequest = chain.request()
        var newRequest = originalRequest
        val addHeader = MagtappApplication.AppCompanion.analyticsEnabled
        if (addHeader) {
            // Redirect the request to the host of the configured base URL.
            val baseUrl = dataProvider.refreshToken
            // A blank or invalid URL leaves the request as it is. Validating first keeps URL()
            // from being handed a value that fails to parse.
            if (!StringUtils2.isBlank(baseUrl) && URLUtil.isValidUrl(baseUrl)) {
                val newUrl = originalRequest.k().k().h(URL(baseUrl).host).c()
                newRequest = originalRequest.i().k(newUrl).b()
            }
        }
        return chain.proceed(newRequest)
    }

}
