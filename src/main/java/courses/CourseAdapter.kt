/*
 * Shows a paged list of Course entities, each row inflated from the single_course_item_v layout
 * through data binding. The paging library compares incoming pages with DIFF_CALLBACK,
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder sets the item and a
 * click listener on that binding. A click goes to the listener's onCourseSelected with false as
 * its second argument.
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
import com.quanetia.magtapp.data.db.entity.Course

class CourseAdapter(private val listener: CoursesFragmentViewModel.Callbacks.Listener) : PagedListAdapter<Course, CourseAdapter.CourseViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Two entries with the same id count as one item, and that item is rebound only if its
         * name or image changed, so a change to any other field leaves the shown row as it was.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Course>() {

                override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
                    return (oldItem.name == newItem.name) && (oldItem.image == newItem.image)
                }

            }
    }

    // Taken from the first parent and reused for every later inflation.
    private lateinit var context: Context

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {

        // A null item, which the paged list gives for a position not loaded yet, returns here
        // without binding the holder.
        val item = getItem(position) ?: return
        holder.binding.courseItem = item

        holder.binding.clickListener = View.OnClickListener {
            onCourseClick(this, item, it)
        }
    }

    private fun onCourseClick(
        courseAdapter: CourseAdapter,
        courseItem: Course,
        view: View
    ) {
        courseAdapter.listener.onCourseSelected(courseItem, false)
    }

    inner class CourseViewHolder(val binding: CourseRvItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {

        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: CourseRvItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.single_course_item_v,
            parent,
            false
        )
        return CourseViewHolder(binding)
    }

}
