/*
 * Checks the course creator list screen against a fake backend. Each test stubs
 * get-course-creators, builds the screen, and waits until the list's adapter is a CreatorAdapter
 * holding two creators. The first test binds row 1 by hand, clicks it, and checks that
 * CourseCreatorActivity is started with that creator's id. The second chains a 500 for page p2
 * after a first page that names it, and waits for that request and the view model's errorState.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import courses.CreatorAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course creators are listed from the backend; tapping one opens that creator's page. */
@RunWith(RobolectricTestRunner::class)
class CourseCreatorListActivityTest {

    /**
     * A new backend for each test instance, stopped after each test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aListedCreatorOpensTheirPage() {
        val app = RuntimeEnvironment.getApplication()
        // Sends the screen's requests to the fake backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/course/v2/get-course-creators",
            """{"error":false,"data":[{"id":"cr1","name":"Asha","profile_thumbnail":"t"},
               {"id":"cr2","name":"Ravi","profile_thumbnail":"t"}]}"""
        )
        val screen = Robolectric.buildActivity(CourseCreatorListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCourseCategoryList)
        // The skeleton gives the list back to the creator adapter once the first page is in (1816).
        awaitMain { (list.adapter as? CreatorAdapter)?.itemCount == 2 }

        val adapter = list.adapter as CreatorAdapter
        val row = adapter.onCreateViewHolder(list, 0)
        // Binds the second creator, so the click must carry cr2.
        adapter.onBindViewHolder(row, 1)
        // Applies the bound creator to the row's binding before the click reads it.
        row.binding.executePendingBindings()
        row.itemView.performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CourseCreatorActivity::class.java.name, opened.component!!.className)
        // The started intent must name CourseCreatorActivity and carry cr2 under arg_creator_id.
        assertEquals("cr2", opened.getStringExtra("arg_creator_id"))
    }

    // A later page of creators the server fails is told to the screen's status (122), not only printed.
    @Test
    fun aFailedLaterPageIsReportedToTheStatus() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // answer returns the backend, so the failing p2 stub is chained onto the first-page stub.
        backend.answer(
            "GET", "/course/v2/get-course-creators",
            """{"error":false,"next_page":"p2","data":[{"id":"cr1","name":"Asha","profile_thumbnail":"t"},
               {"id":"cr2","name":"Ravi","profile_thumbnail":"t"}]}"""
        ).answer("GET", "/course/v2/get-course-creators?page=p2", "{}", status = 500)
        val screen = Robolectric.buildActivity(CourseCreatorListActivity::class.java).setup().get()
        // The same owner and Kodein factory return the view model already in the screen's store.
        val status = ViewModelProviders.of(screen, screen.kodein.direct.instance<CourseViewModelFactory>())
            .get(CourseViewModel::class.java).errorState

        // Passes once the p2 request has reached the backend and errorState holds 122.
        awaitMain { backend.received().any { it.query?.contains("page=p2") == true } && status.value == 122 }
    }
}
