/*
 * Checks connectivity before each request and maps failures to the app's own exceptions. No
 * network gives NoInternetException, and any exception from the rest of the chain is printed and
 * replaced by NoConnectivityException.
 */
package app.interceptors

import android.content.Context
import com.quanetia.magtapp.data.remote.interceptors.NoInternetException
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.isNetworkConnected
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ClientInfoInterceptor(private val context: Context) : Interceptor {

    @Throws(NoInternetException::class, NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkConnected(context)) {
            throw NoInternetException() // Throwing our custom exception 'NoInternetException'
        }
        try {
            val request: Request = chain.request()
            return chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when proceed threw; the original exception is not attached.
        throw NoConnectivityException()
    }
}
