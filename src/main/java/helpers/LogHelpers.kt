/*
 * Logs at debug and info level under the object's runtime class name, so subclasses log under
 * their own tag.
 */
package helpers

import android.util.Log

// The simple class name of the object, used as its log tag.
fun Any.getLogTag(): String = this::class.java.simpleName

fun Any.logDebug(message: String) {
    Log.d(getLogTag(), message)
}

fun Any.logInfo(message: String) {
    Log.i(getLogTag(), message)
}
