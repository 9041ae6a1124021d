package app.interceptors

import android.content.Context
import com.quanetia.magtapp.data.remote.interceptors.NoInternetException
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.isNetworkConnected
import e30.q_2
import e30.r_2
import okhttp3.Interceptor

class ClientInfoInterceptor(private val context: Context) : Interceptor {

    @Throws(NoInternetException::class, NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): r_2 {
        // Connectivity is checked before anything is sent, so an offline device fails fast with
        // NoInternetException.
        if (!isNetworkConnected(context)) {
            throw NoInternetException() // Throwing our custom exception 'NoInternetException'
        }
        try {
            val request: q_2 = chain.request()
            val response: r_2 = chain.proceed(request)
            return response
        } catch (e: Exception) {
            e.printStackTrace()
        }
        throw NoConnectivityException()
    }
}
