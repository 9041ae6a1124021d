/*
 * Lists cover choices for a video post in a RecyclerView and marks one of them as selected. Each
 * string in list decides how its row is drawn. An empty string shows only the choose-custom text,
 * a path to an existing file loads that image, and any other value is read as a frame time used to
 * grab a frame from coverUri. Taps are reported by position through OnCoverClickListener;
 * setSelectedPosition moves the mark and insertItem adds an entry.
 */
package app.videocover

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import app.databinding.ImageTripleBinding
import app.helpers.ViewUtils
import java.io.File

class PostCoverAdapter(
    private val list: List<String>,
    private var coverUri: Uri?,
    private val mListener: OnCoverClickListener
) : RecyclerView.Adapter<PostCoverAdapter.CoverViewHolder>() {

    private var inflater: LayoutInflater? = null
    /**
     * Index of the flagged row; it starts at 1, the second entry.
     */
    private var selectedPosition = 1

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inserts the new entry at index 1 and selects it, shifting the old entries down: for list
     * ["", "a"], inserting "x" gives ["", "x", "a"] with "x" flagged. The list passed to the
     * constructor must be an ArrayList, or the cast throws.
     */
    fun insertItem(positionInterval: String) {
        selectedPosition = 1
        (list as ArrayList<String>).add(1,positionInterval)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        if (list[position].isEmpty()) {
            ViewUtils.show(holder.binding.tvChooseCustom)
            ViewUtils.hide(holder.binding.ivCover)
            ViewUtils.hide(holder.binding.ivPlay)
        } else {
            ViewUtils.hide(holder.binding.tvChooseCustom)
            ViewUtils.show(holder.binding.ivCover)
            ViewUtils.show(holder.binding.ivPlay)
            if (File(list[position]).isFile) {
                Glide.with(holder.itemView)
                    .load(list[position])
                    .into(holder.binding.ivCover)
            } else {
                try {
                    // Glide's frame option takes the time in microseconds, so the entry is read as
                    // a microsecond offset into coverUri.
                    val duration = list[position].toLong()
                    val options = RequestOptions().frame(duration)
                    Glide.with(holder.itemView)
                        .load(coverUri)
                        .apply(options)
                        .into(holder.binding.ivCover)
                } catch (ex: NumberFormatException) {
                    //ignore
                }
            }
        }
        // Every row is rebound after a selection change or insert, so exactly one row carries the
        // flag.
        holder.binding.setFlag(selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding : ImageTripleBinding = DataBindingUtil.inflate(inflater!!,
            R.layout.row_video_post_cover_images, parent, false)
        return CoverViewHolder(binding,mListener)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class CoverViewHolder(val binding: ImageTripleBinding,private val mListener: OnCoverClickListener): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {handleItemClick(this,it)}
        }

        private fun handleItemClick(holder: CoverViewHolder, view: View) {
            // layoutPosition is read when the tap happens, so the reported index stays correct
            // after insertItem shifts rows.
            holder.apply { mListener.onCoverClick(layoutPosition) }
        }
    }
    interface OnCoverClickListener {
        fun onCoverClick(position: Int)
    }
}

// The cover row's views under the names this adapter uses (ChooseCoverBinding passes ivCover,
// ivPlay and tvChooseCustom as the base's first and third image and its text).
private val ImageTripleBinding.ivCover get() = imageOne
private val ImageTripleBinding.ivPlay get() = imageThree
private val ImageTripleBinding.tvChooseCustom get() = text
