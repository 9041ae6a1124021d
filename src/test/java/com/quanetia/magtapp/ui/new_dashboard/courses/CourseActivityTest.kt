package com.quanetia.magtapp.ui.new_dashboard.courses

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.ui.course.CourseViewModel
import app.network.startBackend
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video-course link opens the course screen, which makes the course view model for its pages. */
@RunWith(RobolectricTestRunner::class)
class CourseActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCourseLinkOpensTheCourseScreenWithItsViewModel() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?magtapp_video_course=1", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CourseActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(CourseActivity::class.java, started).setup().get()
        // Made by the Kodein-bound factory in onCreate; a lookup without a factory gets that same one.
        val first = ViewModelProviders.of(screen).get(CourseViewModel::class.java)
        assertSame(first, ViewModelProviders.of(screen).get(CourseViewModel::class.java))
    }
}
