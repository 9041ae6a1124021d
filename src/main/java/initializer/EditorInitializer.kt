/*
 * Creates an AsyncLayoutInflater for the activity and drops the instance at once, so only what its
 * constructor sets up outlives the call.
 */
package initializer

import android.app.Activity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * The set-up the app's editor runs before its own creation: as the SDK's editor activity does, it
 * builds AndroidX's AsyncLayoutInflater for the editor, which starts the shared inflate thread.
 */
object EditorInitializer {
    @JvmStatic
    fun initialize(activity: Activity) {
        AsyncLayoutInflater(activity)
    }
}
