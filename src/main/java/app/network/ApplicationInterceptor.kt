/*
 * Passes each request down the OkHttp chain unchanged; the constructor reads the application
 * context but keeps nothing.
 */
package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ApplicationInterceptor(context: Context) :
    ChainInterceptor {
    init {
        context.applicationContext
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
