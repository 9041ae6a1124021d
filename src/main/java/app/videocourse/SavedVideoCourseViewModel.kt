/*
 * Declares a view model with no state and no behaviour.
 */
package app.videocourse

import androidx.lifecycle.ViewModel

class SavedVideoCourseViewModel() : ViewModel()
