/*
 * ViewModel with no state or methods, created by CompletedVideoCourseViewModelFactory.
 */
package video.course.completed

import androidx.lifecycle.ViewModel

class CompletedVideoCourseViewModel : ViewModel()
