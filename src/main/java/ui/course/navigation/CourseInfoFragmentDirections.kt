/*
 * Navigation directions from the course info screen to the lecture screen. The companion function
 * wraps an optional Video, and the resulting NavDirections supplies the action id and a Bundle
 * that carries the video under arg_video_object.
 */
package ui.course.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Video
import java.io.Serializable

class CourseInfoFragmentDirections private constructor() {
  private data class CourseInfoToCourseLecture(
    val argVideoObject: Video?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.course_info_to_course_lecture

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle method is chosen by checking Video's type at runtime. Parcelable is tried
        // first and Serializable second, and a null video is stored as null under the same key. If
        // Video is neither type, building the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
          result.putParcelable("arg_video_object", this.argVideoObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
          result.putSerializable("arg_video_object", this.argVideoObject as Serializable?)
        } else {
          throw UnsupportedOperationException(Video::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCourseInfoToCourseLecture(video: Video?): NavDirections =
        CourseInfoToCourseLecture(video)
  }
}
