/*
 * Builds a SubCategoryVideoViewModel with the given repository and returns it for any requested
 * class, through an unchecked cast to T.
 */
package app.subcategory.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.videocourse2.SubCategoryVideosRepository

class SubCategoryVideoViewModelFactory(private val repository: SubCategoryVideosRepository) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubCategoryVideoViewModel(
            repository
        ) as T
    }
}
