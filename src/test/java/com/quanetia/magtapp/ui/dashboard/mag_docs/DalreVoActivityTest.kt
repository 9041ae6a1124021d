/*
 * Robolectric test that follows the forwarding chain from the documents shortcut. It builds each
 * next activity from the intent the previous one started and checks that each one finishes.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoActivityTest {

    @Test
    fun theDocumentsShortcutOpensTheBookStore() {
        // the home-screen shortcut forwards to the documents home, which forwards to the book store
        val shortcut = Robolectric.buildActivity(BlankDocShortCutActivity::class.java).create().get()
        val home = shadowOf(shortcut).nextStartedActivity
        assertEquals(DalreVoActivity::class.java.name, home.component!!.className)
        assertTrue(shortcut.isFinishing)
        // Only create is run, so both the forward and the finish happen during creation.
        val activity = Robolectric.buildActivity(DalreVoActivity::class.java, home).create().get()
        assertEquals(
            "com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // Finishing as well keeps this screen from staying on the back stack under the store.
        assertTrue(activity.isFinishing)
    }
}
