/*
 * Shows video courses as cards in a RecyclerView, with ListAdapter diffing each submitted list
 * against the previous one so that only the rows that changed are updated. onCreateViewHolder
 * inflates a data-bound card layout. Each holder's bind() reads its course from currentList, fills
 * the cover image, name and prices, and routes taps to the shared onItemClick callback. Free
 * courses show the free label and hide both prices.
 */
package app.courses

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse
import app.databinding.TextCardBinding
import com.quanetia.magtapp.util.ui.loadImage

class VideoCourseAdapter(private val context: Context) :
    ListAdapter<MagTappVideoCourse, VideoCourseAdapter.CourseViewHolder>(DIFF_CALLBACK) {

    /**
     * The callback is read when a tap happens, not when the card is bound, so assigning it after
     * binding still works; while it is null, taps do nothing.
     */
    var onItemClick: ((MagTappVideoCourse) -> Unit)? = null
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        return CourseViewHolder(
            DataBindingUtil.inflate<TextCardBinding>(
                LayoutInflater.from(context),
                R.layout.mag_single_video_course_new,
                parent,
                false
            )
        )
    }

    inner class CourseViewHolder(private val binding: TextCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

            // The course is looked up by bindingAdapterPosition rather than passed in, so bind()
            // relies on the holder having a valid position in this adapter.
            val course = currentList[bindingAdapterPosition]
            Log.d("MAG_COURSE", course.courseName)
            binding.ivBookImage.loadImage(course.coverImgUrl)
            binding.label.text = course.courseName
            // Only the exact string "free" counts as free; any other courseType shows the markup
            // and discounted prices.
            val isFree = course.courseType == "free"

            binding.txtFree.isVisible = isFree
            // The strike-through flag is OR-ed onto the existing flags, so rebinding a recycled
            // card keeps it set without clearing the other flags.
            binding.txtBuyPrice.paintFlags = binding.txtBuyPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtBuyPrice.text = "₹" + course.mark_up_price
            binding.txtDiscountPrice.text = "₹" + course.discounted_price
            binding.txtBuyPrice.isVisible = !isFree
            binding.txtDiscountPrice.isVisible = isFree.not()
            // The listener is replaced on every bind, so a recycled card reports the course it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick?.invoke(course)

            }
        }

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MagTappVideoCourse>() {
            override fun areItemsTheSame(
                oldItem: MagTappVideoCourse,
                newItem: MagTappVideoCourse
            ): Boolean {
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(
                oldItem: MagTappVideoCourse,
                newItem: MagTappVideoCourse
            ): Boolean {
                // A row with the same _id is redrawn when any of these six fields differs.
                return oldItem._id == newItem._id &&
                        oldItem.createdAt == newItem.createdAt &&
                        oldItem.owner == newItem.owner &&
                        oldItem.videos == newItem.videos &&
                        oldItem.updatedAt == newItem.updatedAt &&
                        oldItem.courseName == newItem.courseName
            }
        }
    }
}
