/*
 * Drives a video course search screen. A submitted query flows through LiveData that switches to
 * the repository's search for the current type. The latest response is then mapped into separate
 * streams for courses, categories and an empty flag. Loading state and history come straight from
 * the two sources, and each submitted query is also recorded in history.
 */
package search

import android.content.Intent
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import search.repository.SearchHistorySource
import search.repository.VideoCourseSearchSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Category
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Course
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.GetSearchVideoCourseResponse
import app.util5.isNull

class SearchViewModel(
    private val searchRepository: VideoCourseSearchSource,
    private val searchHistoryRepository: SearchHistorySource,
) : ViewModel() {
    private val history = searchHistoryRepository.getHistory()
    /**
     * This is read on each search, so a type set from the intent only affects searches made after
     * setTypeFromIntent.
     */
    private var type = "vc_home"

    init {
        // Gives the repository this ViewModel's scope during construction, before any query can
        // trigger a search.
        searchRepository.setWorkerScope(viewModelScope)
        searchRepository.getMessage()
    }
    private val query = MutableLiveData("")
    /**
     * Each new query value swaps the observed source for a fresh repository search, so only the
     * latest query's result reaches the mappers.
     */
    private val results = query.switchMap {
        searchRepository.searchVideoCourses(type, it)
    }

    private val loading = searchRepository.getLoading()
    private val empty = results.map(EmptyResultMapper()::apply)
    private val categories = results.map(CategoriesMapper()::apply)
    private val courses = results.map(CoursesMapper()::apply)

    fun setTypeFromIntent(intent: Intent) {
        // A missing TYPE extra keeps the current type, which starts as vc_home.
        type = intent.getStringExtra("TYPE") ?: type
    }

    fun submitSearch(query: String) {
        // Empty strings are neither searched nor stored, but whitespace-only queries still pass.
        if (query.isEmpty())
            return
        this.query.value = query
        searchHistoryRepository.addQuery(query)
    }
    fun getCategories(): LiveData<List<Category>> {
        return categories
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getEmpty(): LiveData<Boolean> {
        return empty
    }

    fun getHistory(): LiveData<List<String>> {
        return history
    }

    fun getCourses(): LiveData<List<Course>> {
        return courses
    }
    fun saveToHistory(query: String) {
        // Only removes the query from the stored history; nothing is added here.
        searchHistoryRepository.removeQuery(query)
    }

    /**
     * Reports empty when the response is null or both lists are null or empty. For example, one
     * category and no courses gives false.
     */
    private class EmptyResultMapper : Function<GetSearchVideoCourseResponse?, Boolean> {
        override fun apply(input: GetSearchVideoCourseResponse?): Boolean {
            if (input == null)
                return true
            if (input.courses.isNullOrEmpty() && input.categories.isNullOrEmpty())
                return true

            return false
        }
    }
    /**
     * A null response or null categories both give an empty list, so observers never receive null.
     */
    private class CategoriesMapper : Function<GetSearchVideoCourseResponse?, List<Category>> {
        override fun apply(input: GetSearchVideoCourseResponse?): List<Category> {
            if (!input.isNull()) {
                val categories = input!!.categories
                if (categories != null)
                    return categories
            }
            return emptyList()
        }
    }
    /**
     * Mirrors CategoriesMapper for courses, turning missing data into an empty list.
     */
    private class CoursesMapper : Function<GetSearchVideoCourseResponse?, List<Course>> {
        override fun apply(input: GetSearchVideoCourseResponse?): List<Course> {
            if (!input.isNull()) {
                val courses = input!!.courses
                if (courses != null)
                    return courses
            }
            return emptyList()
        }
    }
}
