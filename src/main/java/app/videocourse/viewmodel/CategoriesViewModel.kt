/*
 * Exposes the repository's categories, filtered by searchQuery, through filteredCategories. Both
 * LiveData sources are observed forever from init, and the same observers are removed in
 * onCleared. A search change filters the latest loaded list. A new category list is posted in
 * full.
 */
package app.videocourse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory
import app.videocourse.category.CategoryRepository

class CategoriesViewModel(
    private val categoriesRepository: CategoryRepository,
) : ViewModel() {

    val searchQuery = MutableLiveData<String?>()
    /**
     * Lazy, but first read in init when the observer is attached, so the repository fetch starts
     * at construction.
     */
    private val allCategories: LiveData<List<GetCategory>> by lazy { categoriesRepository.getCategories() }

    val filteredCategories = MutableLiveData<List<GetCategory>>()

    val message = categoriesRepository.message

    private val searchObserver = Observer<String?> { searchText -> onSearchChanged(searchText) }
    private val categoriesObserver =
        Observer<List<GetCategory>> { categories -> onCategoriesChanged(categories) }

    init {
        categoriesRepository.attachScope(viewModelScope)
        searchQuery.observeForever(searchObserver)
        allCategories.observeForever(categoriesObserver)
    }

    /**
     * Matches substrings case-insensitively. For example, "sci" keeps "Science" but not "Art". A
     * null or blank query posts every loaded category, and no loaded data posts an empty list.
     */
    private fun filterCategories(search: String?) = if (search != null && !search.isBlank()) {
        filteredCategories.postValue(allCategories.value?.filter { category ->
            category.categoryName.contains(search, true)
        }.orEmpty())
    } else {
        filteredCategories.postValue(allCategories.value.orEmpty())
    }

    private fun onSearchChanged(search: String?) = filterCategories(search)

    /**
     * Posts the full list without applying the current query.
     */
    private fun onCategoriesChanged(categories: List<GetCategory>?) {
        filteredCategories.postValue(categories)
    }

    /**
     * These observers were attached without a lifecycle, so they must be removed here to stop the
     * sources from keeping them.
     */
    override fun onCleared() {
        searchQuery.removeObserver(searchObserver)
        allCategories.removeObserver(categoriesObserver)
        super.onCleared()
    }

    /**
     * Posting null triggers onSearchChanged, which restores the unfiltered list.
     */
    fun clearSearch() {
        searchQuery.postValue(null)
    }
}
