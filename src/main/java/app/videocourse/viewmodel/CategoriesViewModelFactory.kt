/*
 * Builds a CategoriesViewModel from the given CategoryRepository for ViewModelProvider. It returns
 * that model for any requested class through an unchecked cast.
 */
package app.videocourse.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.videocourse.category.CategoryRepository

class CategoriesViewModelFactory(
    private val categoriesRepository: CategoryRepository,
    context: Application
): ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategoriesViewModel(categoriesRepository) as T
    }

}
