/*
 * Shows a list of video courses and opens WatchVideoCourseActivity for the one tapped. Data
 * arrives only through replaceCourses, which triggers a full redraw. Each row's click handler uses
 * the course it captured at bind time.
 */
package ixlaNo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoCourseBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourse
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity

class VideoCourseAdapter : RecyclerView.Adapter<VideoCourseAdapter.CourseViewHolder>() {
    class CourseViewHolder(val binding: VideoCourseBinding) : RecyclerView.ViewHolder(binding.root)

    private val courses = mutableListOf<VideoCourse>()
    /**
     * Taken from the first parent seen in onCreateViewHolder and then reused for every later
     * inflation.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courses[position]
        holder.binding.setVideoCourse(course)
        holder.binding.rootLayout.setOnClickListener {
            // Uses the tapped view's own context, which shadows the adapter's field.
            val context = it.context
            // This is an exact, case-sensitive match: "free" gives true, while "Free" or a null
            // type gives false.
            val isFree = course.courseType == "free"
            WatchVideoCourseActivity.start(course._id, context, isFree)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {

        if (!::context.isInitialized) {
            context = parent.context
        }

        val binding: VideoCourseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mag_doc_single_video_h,
                parent,
                false
            )
        return CourseViewHolder(binding)
    }

    /**
     * Clears the list before copying, so the result holds only the new courses.
     */
    fun replaceCourses(list: List<VideoCourse>) {
        courses.clear()
        courses.addAll(list)
        notifyDataSetChanged()
    }

}
