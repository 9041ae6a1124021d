/*
 * Shows saved video courses as image cards with a cover, a caption and title text. setItems loads
 * data and setOnItemClickListener registers a callback, and RecyclerView inflates rows in
 * onCreateViewHolder and binds each one from the adapter's own list in onBindViewHolder.
 */
package mylibrary.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import com.quanetia.magtapp.util.ui.loadImage

class SavedCourseAdapter(private val context: Context) :
    RecyclerView.Adapter<SavedCourseAdapter.SavedCourseViewHolder>() {
    class SavedCourseViewHolder(val binding: ImageCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val items = arrayListOf<SavedVideoCourseLibrary>()
    private var itemClickListener: ((SavedVideoCourseLibrary) -> Unit)? = null

    fun setItems(list: List<SavedVideoCourseLibrary>) {
        // Copies the given elements into the adapter's list, then redraws every row rather than
        // computing a diff.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: ((SavedVideoCourseLibrary) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCourseViewHolder {
        return SavedCourseViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_my_library_saved_video_course,
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: SavedCourseViewHolder, position: Int) {
        val savedCourse = items[position]
        // The click callback captures this row's entry and reads the listener at click time, so a
        // null listener makes clicks do nothing.
        holder.binding.root.setOnClickListener { itemClickListener?.invoke(savedCourse) }
        val item = savedCourse.course_details
        holder.binding.image.loadImage(item.coverImgUrl,R.drawable.amazon)
        // The caption view gets the course title, and the title view gets its description.
        holder.binding.caption.text = item.title
        holder.binding.title.text = item.description
    }

    override fun getItemCount(): Int = items.size

}
