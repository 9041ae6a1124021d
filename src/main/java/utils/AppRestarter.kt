/*
 * Starts LauncherActivity with flags that clear its task, then finishes this activity together
 * with those below it in the task that share its affinity.
 */
package utils

import android.app.Activity
import android.content.Intent
import com.quanetia.magtapp.ui.LauncherActivity

/**
 * Restarts the app after a change that needs a fresh start (a new language, a new theme): the
 * launcher opens in a new task and every activity of the current task is finished.
 */
object AppRestarter {
    fun restart(activity: Activity) {
        val intent = Intent(activity, LauncherActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
