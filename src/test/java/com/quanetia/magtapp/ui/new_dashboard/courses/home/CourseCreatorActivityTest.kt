/*
 * Checks the course creator screen against a fake backend. The first test stubs the creator's info
 * and courses, opens the screen with arg_creator_id, and waits until the content view's first
 * child carries a CreatorProfileBinding3 with both lists filled. The second shows that without
 * that extra the screen finishes during setup. The third makes the course list fail and reads
 * errorState from the CourseViewModel that the screen's store holds, reached through the same
 * Kodein factory.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.CreatorProfileBinding3
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A creator's page shows their name from the backend and lists their courses; without an id it closes. */
@RunWith(RobolectricTestRunner::class)
class CourseCreatorActivityTest {

    /**
     * A new backend for each test instance, stopped after each test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCreatorsInfoAndCoursesShow() {
        val app = RuntimeEnvironment.getApplication()
        // Sends the screen's requests to the fake backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/course/v2/get-creator-info",
            """{"error":false,"data":{"id":"cr1","name":"Asha","description":"Teaches maths",
               "profile_thumbnail":"t","website":"https://example.org"}}"""
        )
        // Two courses, which are expected in both the playlist list and the video list.
        backend.answer(
            "GET", "/course/v2/get-creator-courses",
            """{"error":false,"data":[{"id":"c1","title":"Algebra","thumbnail":"t"},
               {"id":"c2","title":"Geometry","thumbnail":"t"}]}"""
        )
        // The creator id the screen requests info and courses for.
        val intent = Intent(app, CourseCreatorActivity::class.java).putExtra("arg_creator_id", "cr1")
        val screen = Robolectric.buildActivity(CourseCreatorActivity::class.java, intent).setup().get()

        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The skeleton stands in the page's place until the creator's info is in.
        awaitMain { DataBindingUtil.getBinding<CreatorProfileBinding3>(content.getChildAt(0)) != null }
        // Read again once present, because the skeleton occupied that child before.
        val binding = DataBindingUtil.getBinding<CreatorProfileBinding3>(content.getChildAt(0))!!
        awaitMain { binding.rvPlaylists.adapter!!.itemCount == 2 && binding.rvVideos.adapter!!.itemCount == 2 }

        // The creator's name, Asha, is expected in tvBio.
        assertEquals("Asha", binding.tvBio.text.toString())
        // The website button shows because the info includes a website.
        assertTrue(binding.btnCreatorWebsite.isShown)
    }

    @Test
    fun withoutACreatorIdTheScreenCloses() {
        // Built with no intent extras at all.
        val screen = Robolectric.buildActivity(CourseCreatorActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }

    // The creator's course list that the server fails is told to the screen's status (122), not only printed.
    @Test
    fun aFailedCourseListIsReportedToTheStatus() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Only the course list is stubbed, and it fails with status 500.
        backend.answer("GET", "/course/v2/get-creator-courses", "{}", status = 500)
        val intent = Intent(app, CourseCreatorActivity::class.java).putExtra("arg_creator_id", "cr1")
        val screen = Robolectric.buildActivity(CourseCreatorActivity::class.java, intent).setup().get()
        // The same owner and factory return the screen's own view model instance.
        val status = ViewModelProviders.of(screen, screen.kodein.direct.instance<CourseViewModelFactory>())
            .get(CourseViewModel::class.java).errorState

        // Waits until the failure sets errorState to 122.
        awaitMain { status.value == 122 }
    }
}
