/*
 * start prepares the environment once: the work manager, the backend with optional answer files,
 * the base URL, a device id, the media player, and guest sign-up when a screen is named. run then
 * walks a chain of activities: each is built with setup, settled, printed and drawn, and the
 * intent it started becomes the next step, up to MAX_SCREENS. The finally block lists what the
 * backend received and stops it, even when a screen throws.
 */
package com.quanetia.magtapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import backend.StandInBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import testsupport.signInGuest
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Robolectric boots the app as Android would: the manifest's Application first, then the launcher activity
 * (or -Dstart.activity=<class> with -Dstart.extras=key=value,...), following each activity that one starts.
 * For each screen it prints the visible texts and saves a screenshot under target/screens/.
 * Before the first screen the stand-in backend starts on 127.0.0.1 (answering from the JSON files of
 * -Dstart.backend=<dir>, else nothing) and its address is stored as the app's base URL by the app's own setter.
 * A run that names its screen means to show it to a user who is in: a guest signs up first through the app's
 * guest registration (testsupport.signInGuest), where the backend accepts the sign-up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The manifest's androidx.startup provider does not run under Robolectric: run the initializer it names.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val backend = StandInBackend()
        backend.start()
        // A blank or missing start.backend leaves the backend with no answer files.
        System.getProperty("start.backend")?.takeIf { it.isNotBlank() }?.let { backend.answerFrom(File(it)) }
        // The base URL is stored before any activity is built, so the first screen's requests
        // reach the backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        println("Stand-in backend: ${backend.baseUrl()}")
        // Every device has an Android id, which the guest sign-up sends; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        // A device's player takes the videos it is handed (the empty saved and notes lists play one);
        // Robolectric's refuses any it was not told about.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        try {
            // Guest sign-up runs only when a screen is named, so the launcher path starts as a new
            // user; its result is printed, and a refusal does not stop the run.
            if (!System.getProperty("start.activity").isNullOrBlank()) {
                println("Guest sign-up: ${if (signInGuest(app)) "accepted" else "refused"}")
            }
            run(app, File("target/screens").apply { mkdirs() })
        } finally {
            backend.received().forEach { println("Backend got: ${it.method} ${it.path}") }
            backend.stop()
        }
    }

    private fun run(app: android.app.Application, out: File) {
        // Resolution order: a non-blank start.activity, else the package's launch intent, else the
        // run fails with an error.
        var intent = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // start.extras is split on commas and each piece on its first '=', so a=b=c gives key a
        // and value b=c; pieces without '=' are skipped and every value is a string.
        System.getProperty("start.extras")?.split(',')?.filter { it.contains('=') }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        var step = 1
        // MAX_SCREENS caps the chain at five, so screens that keep starting one another still end
        // the run.
        while (step <= MAX_SCREENS) {
            // An intent for another app (a permission request, a picker) ends the run.
            val component = intent.component
            if (component == null) {
                println("== Then: $intent (not a screen of the app)")
                break
            }
            // The class comes from the intent's component name; asSubclass throws if it is not an
            // Activity.
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            // A screen that fails to start ends the run with what it threw, after the screens before it.
            val activity = try {
                // setup drives the activity through create, start, resume and visible; settle then
                // lets asynchronous work land before the texts are read.
                Robolectric.buildActivity(cls, intent).setup().get().also(::settle)
            } catch (e: Throwable) {
                println("== Screen $step: ${cls.name} stopped: $e")
                // Causes are walked until a null cause, printing each nested exception under the
                // screen that failed.
                generateSequence(e.cause) { it.cause }.forEach { println("  caused by: $it") }
                break
            }
            println("== Screen $step: ${cls.name}${if (activity.isFinishing) " (finished)" else ""}")
            val root = activity.window.decorView
            visibleTexts(root).forEach { println("  $it") }
            // A root that was laid out to no size gets no screenshot, since a bitmap of zero width
            // or height cannot be created.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val png = File(out, "$step-${cls.simpleName}.png")
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("  screenshot: ${png.path}")
            }
            // nextStartedActivity takes the intent this screen started; none ends the loop, and
            // one becomes the intent of the next step.
            intent = shadowOf(activity).nextStartedActivity ?: break
            step++
        }
    }

    // The main looper runs until the screen starts another or SETTLE_MS pass (the backend answers on
    // OkHttp's threads).
    private fun settle(activity: Activity) {
        // The loop stops as soon as the activity has started another screen or after SETTLE_MS,
        // 2000 ms; peek leaves the intent in place for run to take, and the 10 ms sleep gives the
        // backend's threads time between looper passes.
        val end = System.currentTimeMillis() + SETTLE_MS
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        } while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end)
    }

    /**
     * Walks the tree depth-first in child order; a view that is not shown hides its whole subtree,
     * and blank texts are skipped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private companion object {
        const val MAX_SCREENS = 5
        const val SETTLE_MS = 2000L
    }
}
