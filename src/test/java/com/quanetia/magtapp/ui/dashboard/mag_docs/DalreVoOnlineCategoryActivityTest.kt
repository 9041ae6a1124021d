/*
 * Exercises the older category activity, which only forwards. Given a CatItem under ARG_CATEGORY,
 * it starts the new category screen with the same parcel and finishes inside onCreate. Given no
 * extra, it shows a toast and finishes without starting anything. Only create() is driven, since
 * both paths finish inside it.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older category screen (nothing in the tree starts it) hands its category to the new one and closes; without one it says so. */
@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineCategoryActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun itForwardsItsCategoryOrClosesWithoutOne() {
        val intent = Intent(app, DalreVoOnlineCategoryActivity::class.java)
            .putExtra(DalreVoOnlineCategoryBooksActivity.ARG_CATEGORY, CatItem(category_name = "Maths", id = "c2"))
        val old = Robolectric.buildActivity(DalreVoOnlineCategoryActivity::class.java, intent).create().get()
        assertTrue(old.isFinishing)
        val next = shadowOf(old).nextStartedActivity
        assertEquals(DalreVoOnlineCategoryNewActivity::class.java.name, next.component!!.className)
        // Only the id is compared. If the forwarded key differed, getParcelableExtra would return
        // null and the !! would fail the test.
        assertEquals("c2", next.getParcelableExtra<CatItem>(DalreVoOnlineCategoryBooksActivity.ARG_CATEGORY)!!.id)

        val none = Robolectric.buildActivity(DalreVoOnlineCategoryActivity::class.java, Intent(app, DalreVoOnlineCategoryActivity::class.java)).create().get()
        // The toast shows this fixed message whenever the category extra is absent.
        assertEquals("No Book Id Passed", ShadowToast.getTextOfLatestToast())
        assertTrue(none.isFinishing)
        assertNull(shadowOf(none).nextStartedActivity)
    }
}
