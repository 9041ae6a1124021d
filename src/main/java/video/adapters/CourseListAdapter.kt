/*
 * Shows a row of course cards, each with a title and a cover image loaded by loadPaletteImage. The
 * adapter keeps its own copy of the course list. submitCourses or setCourses replaces that copy
 * wholesale and then redraws every row. Each bound card reports a tap by passing its course's _id
 * to courseClickListener. setOnItemClick can fill that listener from one that takes only non-null
 * ids.
 */
package video.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoThumbnailBinding
import app.helpers.loadPaletteImage
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse

class CourseListAdapter : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>(){
    private val courses= mutableListOf<MagTappVideoCourse>()
    /**
     * Taken from the first parent seen in onCreateViewHolder and kept afterwards; it only feeds
     * the layout inflater.
     */
    private lateinit var context: Context
    var courseClickListener: ((String?) -> Unit)? = null

    override fun getItemCount(): Int {
        return courses.size
    }
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
        }

        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mag_video_freecourse_item, parent, false) as VideoThumbnailBinding

        return CourseViewHolder(binding)
    }

    fun submitCourses(list: List<MagTappVideoCourse>){
        courses.clear()
        courses.addAll(list)
        // The whole list is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
    // app.category.CategoryAdapter's rows hand over their course listener and list under these
    // names; a course without an id is not passed on.
    fun setOnItemClick(listener: ((String) -> Unit)?) {
        // Passing null clears the listener.
        courseClickListener = listener?.let { l -> { id: String? -> id?.let(l) } }
    }

    fun setCourses(list: List<MagTappVideoCourse>) = submitCourses(list)

    inner class CourseViewHolder(private val binding:    VideoThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The course is looked up by bindingAdapterPosition, not by the position argument.
            val course = courses[bindingAdapterPosition]
            binding.titleText.text = course.courseName
            loadPaletteImage(binding.playIcon, course.coverImgUrl, binding.thumbnailImage)
            // courseClickListener is read when the tap happens, so a listener assigned after
            // binding still receives it.
            itemView.setOnClickListener { courseClickListener?.invoke(course._id) }
        }
    }
}
