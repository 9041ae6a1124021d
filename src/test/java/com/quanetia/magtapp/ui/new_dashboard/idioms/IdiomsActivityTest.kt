/*
 * Builds IdiomsActivity on a fresh database and checks that its category list holds three entries.
 * It then calls onWordClick directly with an OtherWord and inspects the started intent. That
 * intent must name SingleIdiomActivity by its full class name, carry the same idiom under the
 * extra idiom, and resolve through the package manager.
 */
package com.quanetia.magtapp.ui.new_dashboard.idioms

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarRecyclerBinding2
import com.quanetia.magtapp.data.db.entity.OtherWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class IdiomsActivityTest {

    // The idioms screen shows its category chips (the in-app default categories) and a tapped
    // idiom opens the idiom's own page (a declared activity) with that idiom.
    @Test
    fun categoriesShowAndATappedIdiomOpensItsPage() {
        freshDatabase(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(IdiomsActivity::class.java).setup().get()
        // Runs work posted to the main looper so the category adapter is filled before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The content view's first child is the activity's layout root, and its binding exposes
        // categoryRv.
        val binding = DataBindingUtil.getBinding<ToolbarRecyclerBinding2>(root)!!
        assertEquals(3, binding.categoryRv.adapter!!.itemCount)

        val idiom = OtherWord("i1", "break the ice")
        // onWordClick is called directly, so no idiom list row needs to be laid out or tapped.
        activity.onWordClick(idiom)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.quanetia.magtapp.ui.new_dashboard.idioms.SingleIdiomActivity", started.component!!.className)
        // assertEquals relies on OtherWord's equals, so the copy read back from the intent must
        // compare equal to the original.
        assertEquals(idiom, started.getParcelableExtra<OtherWord>("idiom"))
        // a device refuses to start an activity that the manifest lacks
        assertNotNull(activity.packageManager.resolveActivity(started, 0))
    }
}
