/*
 * Supplies the search screen's ViewModel. It ignores modelClass and always returns a new
 * SearchViewModel that shares the same two injected source instances.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import search.repository.SearchHistorySource
import search.repository.VideoCourseSearchSource

class SearchViewModelFactory(
    private val searchRepository: VideoCourseSearchSource,
    private val searchHistoryRepository: SearchHistorySource,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchViewModel(searchRepository, searchHistoryRepository) as T
    }
}
