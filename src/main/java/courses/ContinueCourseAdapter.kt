/*
 * Shows a paged list of ContinueCourseItem rows and turns a tapped row into a Video handed to
 * ContinueCourseListener. Rows are matched by videoId and rebound when name or playedTill changes.
 * onCreateViewHolder keeps the first parent's context and inflates single_continue_course_item.
 * onBindViewHolder sets the binding's item and its clickListener.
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
import app.databinding.ContinueCourseItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem

class ContinueCourseAdapter(
    private var listener: ContinueCourseAdapterCompanion.ContinueCourseListener,
    private var courseListener: CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener
) :
    PagedListAdapter<ContinueCourseItem, ContinueCourseAdapter.ContinueCourseViewHolder>(
        diffCallback
    ) {

    /**
     * Taken from the first parent in onCreateViewHolder and kept for the adapter's lifetime; it is
     * lateinit, so it must not be read before that.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinueCourseViewHolder {

        if (!::context.isInitialized){
            this.context = parent.context
        }

        val binding: ContinueCourseItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.single_continue_course_item, parent, false
        )

        return ContinueCourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContinueCourseViewHolder, position: Int) {

        // A null item is a placeholder for an unloaded position; the holder keeps whatever it
        // showed before.
        val course = getItem(position) ?: return

        holder.binding.item = course



        holder.binding.clickListener = View.OnClickListener {

           // The Video is built at click time from the captured item. Its arguments are
           // positional, so this order (videoId, index, name, thumbnail, description, courseId,
           // url, duration, playedTill, lastPlayed) has to match the parameter order of Video's
           // constructor.
           listener.onVideoClick(
               Video(
                   course.videoId,
                   course.index,
                   course.name,
                   course.thumbnail,
                   course.description,
                   course.courseId,
                   course.url,
                   course.duration,
                   course.playedTill,
                   course.lastPlayed
               )
           )
        }
    }

    companion object ContinueCourseAdapterCompanion {


        private val diffCallback = object : DiffUtil.ItemCallback<ContinueCourseItem>() {
            override fun areItemsTheSame(
                oldItem: ContinueCourseItem,
                newItem: ContinueCourseItem
            ): Boolean {
                return oldItem.videoId == newItem.videoId
            }

            override fun areContentsTheSame(
                oldItem: ContinueCourseItem,
                newItem: ContinueCourseItem
            ): Boolean {
                // A change in playedTill alone counts as new content, so progress updates redraw
                // the row; thumbnail or description changes on their own do not.
                return oldItem.name == newItem.name && oldItem.videoId == newItem.videoId && oldItem.playedTill == newItem.playedTill

            }
        }

        interface ContinueCourseListener {
            fun onVideoClick(video: Video)
        }
    }

    class ContinueCourseViewHolder(val binding: ContinueCourseItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
