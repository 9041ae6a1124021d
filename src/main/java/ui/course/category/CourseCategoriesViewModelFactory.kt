/*
 * Builds CourseCategoriesViewModel for a ViewModelProvider. create always returns one built with
 * the given repository, cast to T, whatever modelClass names.
 */
package ui.course.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.videocourse.category.CategoryRepository

class CourseCategoriesViewModelFactory(
    private val categoriesRepository: CategoryRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CourseCategoriesViewModel( categoriesRepository) as T
    }

}
