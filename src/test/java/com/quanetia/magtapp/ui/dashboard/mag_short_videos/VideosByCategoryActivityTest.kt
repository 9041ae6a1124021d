/*
 * Checks that VideosByCategoryActivity fetches its categories from a local stub backend and shows
 * them in its strip with real, non-zero layout. The test points the data provider at the stub's
 * base URL and scripts the categories answer. It then starts the activity and waits for the
 * adapter to hold the answer's two entries. Finally it idles the main looper, so the rows are
 * measured before their sizes are read.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** The videos of one category, under the strip of the server's categories. */
@RunWith(RobolectricTestRunner::class)
class VideosByCategoryActivityTest {

    /**
     * There is one stub server per test instance, and stop() shuts it down; stop() also clears the
     * app's preferences so that values written during one test are gone before the next.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        AppPreferences.getEditor(app).clear().commit()
    }

    // The strip's rows have room and show their category's name (images from the server or not).
    @Test
    fun theCategoryStripShowsTheServersCategories() {
        freshDatabase(app)
        // Points the provider at the stub server, so the activity's request for the categories
        // gets the answer scripted on the next line.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/video-categories", """{"error":false,"message":"","data":[{"_id":"c1","name":"Travel","image":""},{"_id":"c2","name":"Food","image":""}]}""")
        val activity = Robolectric.buildActivity(VideosByCategoryActivity::class.java).setup().get()
        val strip = activity.findViewById<RecyclerView>(R.id.rvVideoCategories)
        // Polls through awaitMain until the adapter holds both scripted categories, because the
        // answer is not there yet when setup() returns.
        awaitMain { strip.adapter!!.itemCount == 2 }
        // The rows are laid out and bound over the next frames.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        assertTrue("strip ${strip.width} wide, ${strip.childCount} rows", strip.width > 0 && strip.childCount > 0)
        val row = strip.getChildAt(0) as ViewGroup
        assertTrue(row.width > 0)
        // single() fails if the row has no direct TextView child or more than one, so the name
        // must be the row's only direct text view.
        val name = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("Travel", name.text.toString())
        assertTrue(name.width > 0 && name.height > 0)
    }
}
