/*
 * Shows a paged list of the network Course type with the same single_course_item_v layout and
 * CourseRvItemBinding as CourseAdapter, so both bind an item to courseItem and a listener to
 * clickListener. Pages are compared by id and then by name and image, and a tap calls the
 * CourseClickListener's onCourseSelected with the course and false.
 */
package courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CourseRvItemBinding

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course

class VideoCourseAdapter(private val listener: CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener) : PagedListAdapter<Course, VideoCourseAdapter.VideoCourseViewHolder>(DIFF_CALLBACK) {

    companion object {

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Course>() {

                override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
                    // Only name and image decide whether a course with the same id is redrawn, so
                    // a change to any other field leaves the row's content as it was.
                    return (oldItem.name == newItem.name) && (oldItem.image == newItem.image)
                }

            }
    }

    // Taken from the first parent and reused for every later inflation.
    private lateinit var context: Context

    override fun onBindViewHolder(holder: VideoCourseViewHolder, position: Int) {

        // A position whose item is not loaded yet returns here, and the holder keeps whatever it
        // showed before.
        val course = getItem(position) ?: return
        holder.binding.courseItem = course

        holder.binding.clickListener = View.OnClickListener {
            onVideoCourseClick(this, course, it)
        }
    }

    private fun onVideoCourseClick(
        videoCourseAdapter: VideoCourseAdapter,
        course: Course,
        view: View
    ) {
        videoCourseAdapter.listener.onCourseSelected(course, false)
    }

    inner class VideoCourseViewHolder(val binding: CourseRvItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCourseViewHolder {

        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: CourseRvItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.single_course_item_v,
            parent,
            false
        )
        return VideoCourseViewHolder(binding)
    }

}
