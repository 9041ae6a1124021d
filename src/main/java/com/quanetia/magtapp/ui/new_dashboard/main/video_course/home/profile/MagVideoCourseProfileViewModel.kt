/*
 * Provides the course profile screen's empty view model through its own factory.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// The course profile's view model: the screen only creates it (it reads no members of it).
class MagVideoCourseProfileViewModel : ViewModel()

/**
 * create always builds this model, whatever modelClass asks for, so the unchecked cast holds only
 * for this class.
 */
class MagVideoCourseProfileViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MagVideoCourseProfileViewModel() as T
}
