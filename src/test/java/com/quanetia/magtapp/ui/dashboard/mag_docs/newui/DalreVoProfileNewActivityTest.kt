/*
 * Checks the documents profile screen's two tabs and that its search button opens the
 * all-documents list with search already open. A fresh database and a registered storage directory
 * are set up before the screen is built, since its pages read both.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoProfileNewActivityTest {

    // The documents profile pages recent and saved documents; its search icon opens all documents with search open.
    @Test
    fun searchOpensAllDocumentsWithSearchOpen() {
        // Fresh database so the recent and saved pages start with no rows.
        freshDatabase(RuntimeEnvironment.getApplication())
        // the document pages ask the platform about the first storage volume
        ShadowEnvironment.addExternalDir("sd0")
        val screen = Robolectric.buildActivity(DalreVoProfileNewActivity::class.java).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tlContent)
        // Tab 0 is "Continue Reading" and tab 1 is "Saved Documents"; the order is part of the
        // check.
        assertEquals("Continue Reading", tabs.getTabAt(0)!!.text)
        assertEquals("Saved Documents", tabs.getTabAt(1)!!.text)

        screen.findViewById<View>(R.id.searchBtn).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalreVoFileListNewActivity::class.java.name, started.component!!.className)
        // The doc_type extra is "all", so the list is not narrowed to one document type.
        assertEquals("all", started.getStringExtra("doc_type"))
        // The extra's key comes from the list screen itself. The default of false makes a missing
        // extra fail the check.
        assertTrue(started.getBooleanExtra(DalreVoFileListNewActivity.getOpenSearchKey(), false))
    }
}
