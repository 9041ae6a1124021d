/*
 * Exposes the repository's free course categories and its message ids as lazily created LiveData
 * for FreeCourseHomeFragment. The init block hands viewModelScope to the repository at
 * construction, so the scope is set before any getter can trigger getVideoCategories or
 * getMessage.
 */
package app.freecourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import videocourse.repository.VideoCategoryRepository

class FreeCourseViewModel(private val magTappVideoCourseRepository: VideoCategoryRepository) : ViewModel() {

    // ================================================================
    // ================= LIVE DATA ====================================
    // ================================================================

    private val freeCourseList by lazy {
        magTappVideoCourseRepository.getVideoCategories("free")
    }

    private val message by lazy {
        magTappVideoCourseRepository.getMessage()
    }

    // ================================================================
    // ================ LIVE DATA GETTERS =============================
    // ================================================================

    fun getMessageLiveData() = message

    fun getFreeCourses() = freeCourseList

    init {
        magTappVideoCourseRepository.setScope(viewModelScope)
    }

}
