/*
 * Shows a paged list of RecentCourse items inflated from the recent_course_item_linear layout,
 * sending a tap to the listener's onCourseSelected and a long press to its onCourseLongPressed.
 * Entries with the same id count as one item, which is rebound when its name, image, category or
 * timestamp changed. Items that fail isDataValid are shown with their course and listeners
 * cleared. The showDetails flag given at construction is written to the isFavorite variable of
 * every valid row.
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

import app.databinding.RecentCourseBinding

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse

class RecentCourseAdapter(private val listener: CoursesFragmentViewModel.Callbacks.Listener, private val showDetails : Boolean = false) :
    PagedListAdapter<RecentCourse, RecentCourseAdapter.RecentCourseViewHolder>(DIFF_CALLBACK) {


    companion object {

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<RecentCourse>() {

                override fun areItemsTheSame(oldItem: RecentCourse, newItem: RecentCourse): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: RecentCourse,
                    newItem: RecentCourse
                ): Boolean {
                    // Timestamp is part of the comparison, so a changed timestamp alone is enough
                    // to rebind an item whose name, image and category stayed the same.
                    return (oldItem.name == newItem.name) && (oldItem.image == newItem.image) && (oldItem.category == newItem.category) &&
                            (oldItem.timestamp == newItem.timestamp)
                }

            }
    }

    // Taken from the first parent and reused for every later inflation.
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecentCourseViewHolder, position: Int) {

        val course = getItem(position) ?: return
        // An invalid item clears the holder's course and listeners before returning, so a recycled
        // holder no longer opens the previous item's course.
        if(!course.isDataValid()){
            holder.binding.course = null
            holder.binding.clickListener = null
            holder.binding.root.setOnLongClickListener(null)
            return
        }

        holder.binding.course = course
        // showDetails cannot change after construction, so every valid row gets the same
        // isFavorite value.
        holder.binding.isFavorite = showDetails

        holder.binding.clickListener = View.OnClickListener {
            onRecentCourseClick(this, course, it)
        }

        // A new long-click listener is built on each bind so that it carries the course now at
        // this position, replacing the one set for the holder's previous item.
        holder.binding.root.setOnLongClickListener(
            RecentCourseLongClickListener(
                holder.binding.root,
                this,
                course
            )
        )
    }

    private fun onRecentCourseClick(
        recentCourseAdapter: RecentCourseAdapter,
        course: RecentCourse,
        view: View
    ) {
        recentCourseAdapter.listener.onCourseSelected(course, false)

    }

    inner class RecentCourseViewHolder(val binding: RecentCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentCourseViewHolder {

        if (!this::context.isInitialized) {
            context = parent.context
        }
        
        val binding: RecentCourseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.recent_course_item_linear,
            parent,
            false
        )
        return RecentCourseViewHolder(binding)
    }

    class RecentCourseLongClickListener(
        val view: View,
        val adapter: RecentCourseAdapter,
        val course: RecentCourse
    ) : View.OnLongClickListener {
        override fun onLongClick(view: View?): Boolean {
            adapter.listener.onCourseLongPressed(course)
            // Returning true marks the long press as consumed, so the view does not also treat it
            // as a click.
            return true
        }

    }
}
