/*
 * Stores a word and its meaning in a fresh database, then hands the word deep link to
 * DeepLinkRouter on a bare host activity. It checks that the intent the router records opens the
 * meaning screen. That screen, built from the intent, must fill its pager with a
 * MeaningPagerAdapter and keep the error view hidden.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.word_meaning

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.WordObject
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import vocab.MeaningPagerAdapter

/** The "word" link opens the meaning screen, which shows a word already kept in the database. */
@RunWith(RobolectricTestRunner::class)
class TheMeaningActivityNewTest {

    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theWordLinkShowsTheStoredMeaning() {
        val app = RuntimeEnvironment.getApplication()
        // GenericDataProviderImpl is constructed directly here instead of taken from the app's
        // injector, and is given the backend's base URL.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The word serene and its meaning are inserted before the screen opens, so they are
        // already in the database when it loads.
        freshDatabase(app).wordObjectDao().insertWord(WordObject("serene", wordDetailList = listOf("calm and peaceful")))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?word=serene", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TheMeaningActivityNew::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(TheMeaningActivityNew::class.java, started).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // Waits until the pager has an adapter, then checks that adapter's exact class.
        awaitMain { pager.adapter != null }
        assertEquals(MeaningPagerAdapter::class.java, pager.adapter!!.javaClass)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.errorContainer).visibility)
    }
}
