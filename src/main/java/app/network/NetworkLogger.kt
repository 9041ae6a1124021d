/*
 * Passes each OkHttp logging line to logMessage, tagged with this logger instance.
 */
package app.network

import app.helpers.logMessage
import okhttp3.logging.HttpLoggingInterceptor

class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logMessage(this, message)
    }
}
