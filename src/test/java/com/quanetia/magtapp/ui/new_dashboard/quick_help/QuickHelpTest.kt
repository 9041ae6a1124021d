/*
 * Opens the quick-help screen and checks that its list has one row per item from the tutorial
 * manager. It then selects the second tutorial twice and reads back the JSON array of shown ids
 * from preferences.
 */
package com.quanetia.magtapp.ui.new_dashboard.quick_help

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PagerIndicatorBinding2
import app.ixnora.AppTutorialManager
import app.util3.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickHelpTest {

    // Quick help (nothing in the code starts it) lists the app's tutorials; a chosen one is
    // remembered once as shown, however often it is chosen.
    @Test
    fun tutorialsAreListedAndAChosenOneIsRememberedOnce() {
        val screen = Robolectric.buildActivity(QuickHelp::class.java).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<PagerIndicatorBinding2>(root)!!
        val tutorials = AppTutorialManager.getTutorialItems()
        // The row count is compared with the manager's own list, so adding a tutorial does not
        // break this check.
        assertEquals(tutorials.size, binding.tutorialList.adapter!!.itemCount)

        screen.onTutorialSelected(tutorials[1])
        // The second selection must not add a duplicate: the stored array holds the id once, as
        // ["x"] and not ["x","x"]. The default "[]" is returned only if nothing was stored.
        screen.onTutorialSelected(tutorials[1])
        assertEquals("[\"${tutorials[1].id}\"]", AppPreferences.getString("app_tutorial_tips_show_done_data", "[]", screen))
    }
}
