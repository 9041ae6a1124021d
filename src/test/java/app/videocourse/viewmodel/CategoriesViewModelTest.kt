/*
 * Builds CategoriesViewModel over the real category repository and data source, with services
 * aimed at a local fake server, and checks the list it loads and filters. Nothing is called to
 * start loading, so the model fetches as soon as it is built. Each test therefore registers the
 * server's answer first and then waits on the main looper for the filtered list or the error
 * message.
 */
package app.videocourse.viewmodel

import android.app.Application
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.videocourse.category.CategoryRepositoryImpl
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class CategoriesViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    private fun viewModel(): CategoriesViewModel {
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        return CategoriesViewModel(CategoryRepositoryImpl(GetCategoryDataSource(tapp), app))
    }

    /**
     * Builds one category in the server's JSON shape. Only _id and categoryName vary, since those
     * are what the assertions tell apart.
     */
    private fun category(id: String, name: String) =
        """{"__v":0,"_id":"$id","categoryImage":"https://img/$id.png","categoryName":"$name",
           "createdAt":"","updatedAt":"","isDeleted":false,"subCategories":[]}"""

    @Test
    fun categoriesComeFromTheBackendAndTheSearchFiltersThem() {
        backend.answer(
            "GET", "/video-course/CATEGORY/GET",
            """{"description":"","displayMessage":"","message":"","success":true,
               "resultObj":[${category("c1", "Physics")},${category("c2", "Music")}]}"""
        )
        val vm = viewModel()
        // Two categories were sent, so a size of 2 means the whole answer went through the filter
        // with no search set.
        awaitMain { vm.filteredCategories.value?.size == 2 }

        // Uppercase PHY matches Physics but not Music, so the search ignores case and leaves a
        // single item.
        vm.searchQuery.value = "PHY"
        awaitMain { vm.filteredCategories.value?.size == 1 }
        assertEquals("c1", vm.filteredCategories.value!![0]._id)

        // clearSearch brings back the full list of 2.
        vm.clearSearch()
        awaitMain { vm.filteredCategories.value?.size == 2 }
    }

    @Test
    fun aRefusedAnswerReports122AndLoadsNothing() {
        // A 500 status carrying success false. The wait is on message rather than the list,
        // because filteredCategories is expected to stay null.
        backend.answer("GET", "/video-course/CATEGORY/GET", """{"success":false}""", status = 500)
        val vm = viewModel()
        awaitMain { vm.message.value != null }

        assertEquals(122, vm.message.value)
        assertNull(vm.filteredCategories.value)
    }
}
