/*
 * Exercises TabNavigator's overlays on a plain activity through a BackPressHandler. A highlight
 * adds one view to the content frame, and back removes it. When dismissed, the translate-all tip
 * reports its tutorial number and starts TranslateAllActivity. With no handler, nothing is shown.
 */
package app.ixnora

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overlay.BackPressHandler

@RunWith(RobolectricTestRunner::class)
class TabNavigatorTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The content frame starts empty, so its child count tells how many overlay views are
     * attached.
     */
    private val content: ViewGroup = activity.findViewById(android.R.id.content)

    @Test
    fun highlightIsClosedByBackBeforeTheScreen() {
        val target = View(activity)
        // The 40 by 20 target is the content frame's only child, so a count of 2 after
        // highlighting means the overlay was added beside it.
        content.addView(target, ViewGroup.LayoutParams(40, 20))
        val handler = BackPressHandler.create(activity)

        TabNavigator.highlightView(handler, target)
        assertTrue(handler.isActive())
        assertEquals(2, content.childCount)

        // handleBack closes the highlight, which leaves the target as the only child.
        handler.handleBack()
        assertFalse(handler.isShowing())
        assertEquals(1, content.childCount)
    }

    @Test
    fun closingTheTranslateAllTipWithoutPermissionsOpensTranslateAllAndReportsTheTip() {
        val closed = mutableListOf<Int>()
        // The listener is a ContextWrapper around the activity, so any activity it starts goes
        // through the activity's startActivity and shows up in the activity's shadow below.
        val listener = object : ContextWrapper(activity), TabNavigator.TipCloseListener {
            override fun onTipClosed(tabTutorial: Int) {
                closed.add(tabTutorial)
            }
        }
        val handler = BackPressHandler.create(activity)

        TabNavigator.showTranslateAllTip(handler, listener, 1)
        // Dismissing the handler closes the tip. The listener then receives tutorial number 1, and
        // TranslateAllActivity is started.
        handler.dismiss()

        assertEquals(listOf(1), closed)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TranslateAllActivity::class.java.name, started.component?.className)
    }

    @Test
    fun noHandlerShowsNoTip() {
        val closed = mutableListOf<Int>()
        val listener = object : ContextWrapper(activity), TabNavigator.TipCloseListener {
            override fun onTipClosed(tabTutorial: Int) {
                closed.add(tabTutorial)
            }
        }

        // A null handler must neither add a view nor call the listener.
        TabNavigator.showTranslateAllTip(null, listener, 1)

        assertEquals(0, content.childCount)
        assertTrue(closed.isEmpty())
    }
}
