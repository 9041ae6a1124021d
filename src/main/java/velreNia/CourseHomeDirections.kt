/*
 * Builds the navigation action from the course home screen to the video screen, carrying an
 * optional Video. The companion factory wraps the video in a private NavDirections. Its
 * getArguments puts the video into a Bundle under "arg_video_object", choosing Parcelable or
 * Serializable storage by checking Video's class at runtime. Two actions are equal exactly when
 * their videos are equal.
 */
package velreNia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Video
import java.io.Serializable

/**
 * Navigation actions of the video course home screen.
 */
class CourseHomeDirections private constructor() {
    companion object {
        fun actionCourseHomeFragmentToVideoFragment(video: Video?): NavDirections =
            ActionCourseHomeFragmentToVideoFragment(video)
    }

    private class ActionCourseHomeFragmentToVideoFragment(private val video: Video?) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseHomeFragment_to_videoFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // This tests the class, not the instance, so a null video still takes this branch
                // and stores null under the key.
                if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putParcelable("arg_video_object", video as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putSerializable("arg_video_object", video as Serializable?)
                } else {
                    // Thrown only when arguments are requested, not when the action is created.
                    throw UnsupportedOperationException(Video::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCourseHomeFragmentToVideoFragment) return false
            // Compares the videos with Video's own equals, and two null videos count as equal.
            if (video != other.video) return false
            return true
        }
        override fun hashCode(): Int {
            // A null video hashes to 0, so every action without a video has the same hash.
            return video?.hashCode() ?: 0
        }
        override fun toString(): String {
            return "ActionCourseHomeFragmentToVideoFragment(argVideoObject=" + video + ")"
        }
    }
}
