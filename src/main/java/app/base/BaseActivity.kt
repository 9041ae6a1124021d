/*
 * Base class for activities that gives each one a coroutine scope on the main thread, which lasts
 * from onCreate to onDestroy. It also records whether the activity is resumed and installs a crash
 * handler. For the PDF screen it blocks screenshots when the intent marks the document as
 * purchased.
 */
package app.base

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.CrashReportingHandler
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    private lateinit var job: Job
    /**
     * The job is only assigned in onCreate, so launching a coroutine in this scope before then
     * throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    // true while the activity is between onResume and onPause
    var resumed: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is applied only when the extra is true; a missing extra defaults to false
        // and leaves screenshots allowed.
        if (this is ThePdfActivity) {
            val isPurchased = this.intent.getBooleanExtra(ThePdfActivity.EXTRA_IS_PURCHASED, false)
            Log.d("IS_PURCHASED", "purchased ${isPurchased}")
            if (isPurchased) window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // This replaces the process-wide handler each time any subclass is created.
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler())
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels every coroutine launched in this scope, so none outlives the activity.
        job.cancel()
    }

    override fun onPause() {
        super.onPause()
        resumed = false

    }

    // The screens' own toolbar stands as the action bar (the book and document screens call both names).
    fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) {
        setSupportActionBar(toolbar)
    }

    fun setToolbar(toolbar: androidx.appcompat.widget.Toolbar) = setupToolbar(toolbar)

    fun setSupportToolbar(toolbar: androidx.appcompat.widget.Toolbar) = setupToolbar(toolbar)

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
