/*
 * Adapts a mutable list of CourseRvModel into single_course_item_h rows. Each row reports a tap as
 * onCourseSelected with the course and the adapter's expanded flag. updateCourses swaps the list
 * contents and redraws every row.
 */
package courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseItemBinding4
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.CourseRvModel

/**
 * The courses list is held, not copied, so updateCourses also changes the list the caller passed
 * in.
 */
class CourseRvAdapter(
    private val context: Context,
    private val courses: MutableList<CourseRvModel>,
    private val listener: CourseRvAdapterCompanion.CourseClickListener,
    private val expanded: Boolean = false
) :
    RecyclerView.Adapter<CourseRvAdapter.CourseViewHolder>() {

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courses[position]

        holder.binding.course = course

        holder.binding.clickListener = View.OnClickListener {
            // expanded is fixed at construction, so every row of one adapter reports the same
            // value.
            listener.onCourseSelected(course, expanded)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.single_course_item_h,
            parent,
            false
        )

        return CourseViewHolder(binding as CourseItemBinding4)
    }

    /**
     * Clears and refills the same list, then notifyDataSetChanged rebinds all rows, since no
     * diffing is done here.
     */
    fun updateCourses(newCourseList: List<CourseRvModel>) {
        courses.clear()
        courses.addAll(newCourseList)
        this.notifyDataSetChanged()
    }

    companion object CourseRvAdapterCompanion {
        /**
         * Of these two callbacks, only onCourseSelected is called by this adapter.
         */
        interface CourseClickListener {
            fun onCourseSelected(course: CourseRvModel, expanded: Boolean)
            fun onCourseInfo(course: CourseRvModel)
        }
    }

    class CourseViewHolder(val binding: CourseItemBinding4) :
        RecyclerView.ViewHolder(binding.root)
}
