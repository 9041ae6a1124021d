package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoBookSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoBookStoreNewActivityTest {

    // The store pages free and paid books; its microphone opens the book search listening.
    @Test
    fun pagesFreeAndPaidBooksAndSearchesByVoice() {
        val screen = Robolectric.buildActivity(DalreVoBookStoreNewActivity::class.java).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tlBookContent)
        assertEquals("Free Books", tabs.getTabAt(0)!!.text)
        assertEquals("Paid Books", tabs.getTabAt(1)!!.text)

        screen.findViewById<View>(R.id.voiceSearchDalreVo).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalreVoBookSearchActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isVoiceSearch", false))
    }
}
