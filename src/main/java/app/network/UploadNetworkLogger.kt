/*
 * Passes each OkHttp logging line for uploads to logMessage, tagged with this instance.
 */
package app.network

import app.helpers.logMessage
import okhttp3.logging.HttpLoggingInterceptor

class UploadNetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logMessage(this, message)
    }
}
