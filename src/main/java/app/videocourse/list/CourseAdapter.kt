/*
 * Shows courses in a diffing list adapter, and tapping a row opens that course's video player.
 * Rows are matched by _id and redrawn only when the course name or cover image URL changes, so a
 * change to any other field alone leaves a row as it was.
 */
package app.videocourse.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseItemBinding2
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Course
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity

class CourseAdapter :
    ListAdapter<Course, CourseAdapter.CourseViewHolder>(DIFF_CALLBACK) {


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Course>() {
            override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean =
                oldItem.courseName == newItem.courseName && oldItem.coverImgUrl == newItem.coverImgUrl

            override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean =
                oldItem._id == newItem._id
        }
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // A null item leaves the row unbound, keeping whatever it last showed.
        val course = getItem(position) ?: return
        holder.binding.setCourse(course)
        holder.binding.rootLayout.setOnClickListener {
            // Passes the course id, the row's context, and whether courseType equals "free"; e.g.
            // "Free" yields false, because the comparison is case-sensitive.
            WatchVideoCourseActivity.WatchVideoCourseCompanion.startCourse(
                course._id,
                (holder.binding.rootLayout as ConstraintLayout).context,
                course.courseType == "free"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding: CourseItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mag_doc_single_video_course_v,
            parent,
            false
        )
        return CourseViewHolder(binding)
    }

    /**
     * Every position reports the same view type, so all rows share one holder pool.
     */
    override fun getItemViewType(position: Int): Int = 22


    class CourseViewHolder(val binding: CourseItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
