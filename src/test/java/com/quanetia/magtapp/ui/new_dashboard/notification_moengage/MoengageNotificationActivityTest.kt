/*
 * Serves one notification from the backend, opens the profile screen and clicks the view bound as
 * backButton. It then builds the recorded intent into the notification screen. That screen's list
 * must load at least one row. After a forced layout, the texts helper gathers the first row's
 * texts, and one must end with "quiz Play now". The root helper reaches a screen's data binding
 * from its window's decor view.
 */
package com.quanetia.magtapp.ui.new_dashboard.notification_moengage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ListBinding4
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.databinding.ActivityMyProfileBinding
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class MoengageNotificationActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The profile's bell opens the notification list, which shows what the server lists.
    @Test
    fun theProfileBellOpensTheServersNotifications() {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // One notification is served, with a title ending in "quiz" and the body "Play now", the
        // words the final check looks for.
        backend.answer("GET", "/user/notifications", """{"error":false,"message":"ok","data":{"data":[{"id":"1","nid":"n1",
            "timestamp":1700000000000,"type":"push","details":{"title":"New quiz","body":"Play now","type":"quiz_detail",
            "data":{"value":"q-7","imageUrl":"","isBanner":false}}}]}}""")
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        root<ActivityMyProfileBinding>(profile.window.decorView).backButton.performClick()

        val screen = Robolectric.buildActivity(MoengageNotificationActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()

        val list = root<ListBinding4>(screen.window.decorView).rvNotification
        // Waits for the list to receive rows, then lays it out so the first row exists as a child
        // view.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // texts collects every TextView under the first row, so the check passes if any one of
        // them ends with these words.
        assertTrue(texts(list.getChildAt(0)).any { it.endsWith("quiz Play now") })
    }

    /**
     * The first child of the content frame is the layout root that carries the binding. The !!
     * fails the test when that layout is not data-bound.
     */
    private fun <T : androidx.databinding.ViewDataBinding> root(decor: View): T =
        DataBindingUtil.findBinding<T>(decor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Works depth first: a group contributes its children's texts, a TextView its own text, and
     * any other view nothing.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
