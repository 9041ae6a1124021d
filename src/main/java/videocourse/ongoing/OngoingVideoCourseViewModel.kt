/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package videocourse.ongoing

import androidx.lifecycle.ViewModel

class OngoingVideoCourseViewModel : ViewModel()
