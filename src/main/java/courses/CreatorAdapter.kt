/*
 * Shows a paged list of Creators inflated from the item_course_creator layout through data
 * binding, compared first by id and then by name and image. onCreateViewHolder stores the first
 * parent's context, and a tap on a row passes the creator's id and that context to
 * CourseCreatorActivity.start. The context is therefore needed before any click can fire; a holder
 * is always created before it is bound, so it is set by then.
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

import app.databinding.CreatorItemBinding

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseCreatorActivity

class CreatorAdapter : PagedListAdapter<Creators, CreatorAdapter.CreatorViewHolder>(DIFF_CALLBACK) {

    companion object {

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Creators>() {

                override fun areItemsTheSame(oldItem: Creators, newItem: Creators): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Creators, newItem: Creators): Boolean {
                    return (oldItem.name == newItem.name) && (oldItem.image == newItem.image)
                }

            }
    }

    // Taken from the first parent and reused for every later inflation.
    private lateinit var context: Context
    override fun onBindViewHolder(holder: CreatorViewHolder, position: Int) {

        val creator = getItem(position) ?: return
        holder.binding.creator = creator

        holder.binding.clickListener = View.OnClickListener {
            openCreatorCourses(creator, this, it)
        }
    }

    private fun openCreatorCourses(
        creator: Creators,
        creatorAdapter: CreatorAdapter,
        view: View
    ) {
        // A creator with a null id opens nothing, and the tap is dropped without notice.
        creator.id?.let {
            CourseCreatorActivity.start(it, creatorAdapter.context)
        }

    }

    inner class CreatorViewHolder(val binding: CreatorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorViewHolder {

        /**
         * Only the first parent's context is kept, so every later row and every started activity
         * uses that same context, even if the adapter is attached to another RecyclerView.
         */
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: CreatorItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_course_creator,
            parent,
            false
        )
        return CreatorViewHolder(binding)
    }

}
