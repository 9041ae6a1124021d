/*
 * Shows course-library entries as cards with a percent label, an animated progress bar, a cover
 * image and a name. Callers hand data to setItems and may register a click callback, and
 * RecyclerView then inflates rows in onCreateViewHolder and fills them from the adapter's own list
 * in onBindViewHolder.
 */
package mylibrary.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressCardBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.util.ui.loadImage

class CompletedCourseAdapter(private val context: Context) :
    RecyclerView.Adapter<CompletedCourseAdapter.CompletedCourseViewHolder>() {

    class CompletedCourseViewHolder(val binding: ProgressCardBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    private val items: ArrayList<CourseLibrary>
    private var itemClickListener: ((CourseLibrary) -> Unit)?

    init {
        // The fields have no initializers, so this block must set them before any method uses
        // them.
        items = arrayListOf()
        itemClickListener = null
    }

    fun setItems(list: List<CourseLibrary>) {
        // Replaces the whole list with a copy of the given elements and redraws every row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: ((CourseLibrary) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompletedCourseViewHolder {
        return CompletedCourseViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_my_library_complete,
            parent,
            false
        ))

    }

    override fun onBindViewHolder(holder: CompletedCourseViewHolder, position: Int) {
        val completeCourse = items[position]

        // The callback is read at click time, so one registered after binding still works; with
        // none set, clicks are ignored.
        holder.binding.root.setOnClickListener { itemClickListener?.invoke(completeCourse) }
        val courseDetail = completeCourse.courseDetails
        // Truncates rather than rounds, so 87.9 shows as 87.
        holder.binding.percentText.text = completeCourse.watch_percent.toInt().toString()
        holder.binding.progressBar.setProgressWithAnimation(completeCourse.watch_percent.toFloat(), 1000)
        holder.binding.avatar.loadImage(courseDetail.coverImgUrl,R.drawable.amazon)
        holder.binding.titleText.text = courseDetail.courseName
    }

    override fun getItemCount(): Int = items.size
}
