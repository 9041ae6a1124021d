/*
 * Creates CourseViewModel from the given repository for every requested ViewModel class, returned
 * through an unchecked cast.
 */
package app.ui.course

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.CoursesRepository

class CourseViewModelFactory(private val repository: CoursesRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CourseViewModel(repository) as T
    }
}
