package initializer

import android.app.Activity
import helper.ActivityHelper

/**
 * The set-up the app's editor runs before its own creation: the SDK takes the editor as its current
 * screen, so SDK parts built while the editor is created reach it.
 */
object EditorInitializer {
    @JvmStatic
    fun initialize(activity: Activity) {
        ActivityHelper(activity)
    }
}
