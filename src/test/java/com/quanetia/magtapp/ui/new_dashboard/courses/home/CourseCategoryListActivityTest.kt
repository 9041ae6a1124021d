/*
 * Checks the course category list screen against a fake backend. Each test points the app at the
 * backend through setLocale, stubs get-all-categories, builds the screen, and waits until the
 * list's adapter is a CategoryItemAdapter with two items. Rows are then created and bound by hand.
 * A full row's click must open CourseCategoryActivity with that category, while a holder rebound
 * to a category without a thumbnail must open nothing. The last test adds a next_page and a
 * failing second page, and reads errorState from the CourseViewModel that the screen's own
 * ViewModelStore holds.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import courses.CategoryItemAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** All course categories are listed; tapping one opens that category's page for its id and title. */
@RunWith(RobolectricTestRunner::class)
class CourseCategoryListActivityTest {

    /**
     * A new backend for each test instance, stopped after each test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aListedCategoryOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // Sends the screen's requests to the fake backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/course/v2/get-all-categories",
            """{"error":false,"data":[{"title":"Maths","thumbnail":"t","id":"k10"},
               {"title":"Physics","thumbnail":"t","id":"k11"}]}"""
        )
        // setup() runs the screen through create, start and resume, which sends the first request.
        val screen = Robolectric.buildActivity(CourseCategoryListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCourseCategoryList)
        // The skeleton gives the list back to the category adapter once the first page is in (1817).
        awaitMain { (list.adapter as? CategoryItemAdapter)?.itemCount == 2 }

        val adapter = list.adapter as CategoryItemAdapter
        val row = adapter.onCreateViewHolder(list, 0)
        // Position 1 is bound so the click must carry the second category, Physics with id k11,
        // rather than the first.
        adapter.onBindViewHolder(row, 1)
        row.itemView.performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CourseCategoryActivity::class.java.name, opened.component!!.className)
        // The category travels as a parcelable under arg_subcategory.
        val category = opened.getParcelableExtra<CourseCategoryItem>("arg_subcategory")!!
        assertEquals("k11" to "Physics", category.id to category.title)
    }

    @Test
    fun aRecycledRowBoundToACategoryWithoutThumbnailOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The second category has no thumbnail field.
        backend.answer(
            "GET", "/course/v2/get-all-categories",
            """{"error":false,"data":[{"title":"Maths","thumbnail":"t","id":"k10"},
               {"title":"Physics","id":"k11"}]}"""
        )
        val screen = Robolectric.buildActivity(CourseCategoryListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCourseCategoryList)
        awaitMain { (list.adapter as? CategoryItemAdapter)?.itemCount == 2 }

        val adapter = list.adapter as CategoryItemAdapter
        val row = adapter.onCreateViewHolder(list, 0)
        // One holder bound first to row 0 and then to row 1 mimics recycling. The click must not
        // act on the earlier Maths binding.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        row.itemView.performClick()
        // No activity is started at all.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    // A later page the server fails is told to the screen's status (122), not only printed.
    @Test
    fun aFailedLaterPageIsReportedToTheStatus() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/course/v2/get-all-categories",
            """{"error":false,"next_page":"p2","data":[{"title":"Maths","thumbnail":"t","id":"k10"},
               {"title":"Physics","thumbnail":"t","id":"k11"}]}"""
        )
        // Only the request for page p2 fails, with status 500.
        backend.answer("GET", "/course/v2/get-all-categories?page=p2", "{}", status = 500)
        val screen = Robolectric.buildActivity(CourseCategoryListActivity::class.java).setup().get()
        // Uses the screen as owner and the same Kodein factory, so get returns the view model
        // already in the screen's store for this class.
        val status = ViewModelProviders.of(screen, screen.kodein.direct.instance<CourseViewModelFactory>())
            .get(CourseViewModel::class.java).errorState

        // Passes only once the p2 request has reached the backend and errorState holds 122.
        awaitMain { backend.received().any { it.query?.contains("page=p2") == true } && status.value == 122 }
    }
}
