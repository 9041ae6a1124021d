/*
 * Shows course-library entries as cards with a progress figure, an animated progress bar, a cover
 * image and a course name. setItems loads data and setOnItemClickListener registers a callback,
 * and RecyclerView inflates rows in onCreateViewHolder and fills them from the adapter's own list
 * in onBindViewHolder.
 */
package mylibrary.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CircularProgressBinding2
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.util.ui.loadImage

class OngoingCourseAdapter(private val context: Context) :
    RecyclerView.Adapter<OngoingCourseAdapter.OngoingCourseViewHolder>() {
    class OngoingCourseViewHolder(val binding: CircularProgressBinding2) :
        RecyclerView.ViewHolder(binding.root)

    private val items: ArrayList<CourseLibrary> = arrayListOf()
    private var itemClickListener: ((CourseLibrary) -> Unit)? = null
    fun setItems(list: List<CourseLibrary>) {
        // Copies the given elements so later changes to the caller's list do not reach the
        // adapter, then redraws every row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: ((CourseLibrary) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngoingCourseViewHolder {
        return OngoingCourseViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_my_library_ongoing, parent, false
        ))
    }

    override fun onBindViewHolder(holder: OngoingCourseViewHolder, position: Int) {
        val ongoingCourse = items[position]
        // An unstarted course still shows a small amount of progress
        val progress = if (ongoingCourse.watch_percent == 0.0) {
            // Only an exact 0.0 is replaced, so 0.0 shows as 5 while 0.4 shows as 0 after
            // truncation.
            5.0
        } else {
            ongoingCourse.watch_percent
        }

        // The callback is read at click time; if none is set, clicks do nothing.
        holder.binding.root.setOnClickListener { itemClickListener?.invoke(ongoingCourse) }
        val data = ongoingCourse.courseDetails
        // The text uses the substituted value too, truncated, so 42.9 shows as 42.
        holder.binding.subtitleText.text = progress.toInt().toString()
        holder.binding.progressBar.setProgressWithAnimation(progress.toFloat(), 1000)
        holder.binding.imageView.loadImage(data.coverImgUrl,R.drawable.amazon)
        holder.binding.titleText.text = data.courseName
    }

    override fun getItemCount(): Int = items.size
}
