/*
 * Pages a lecture list that mixes lecture rows and ad rows into a RecyclerView, each kind with its
 * own data-bound layout and view holder. The adapter tracks one selected item that is set from
 * outside. Lecture rows whose video id matches it are tinted as selected, and selectedVideo falls
 * back to the first lecture when the selection is not a lecture. Taps on lectures and ads are
 * passed to the LectureListener, which decides what happens next. When a new paged list arrives,
 * the DiffUtil callback compares items by name for identity and by id for content.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.VeVeDomainAd as Ad
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Video
import app.databinding.CardButtonBinding
import app.databinding.VideoItemBinding2
import app.feed.item.ListItemWrapper
import com.quanetia.magtapp.util.ui.loadImage
import helpers.setOnClick
import app.util3.AppPreferences

class LectureAdapter(
    private var listener: LectureListener,
    private val adsEnabled: Boolean = false
) : PagedListAdapter<ListItemWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Taken from the first parent in onCreateViewHolder. Binding reads colors from it, which
     * relies on a holder being created before any bind.
     */
    private lateinit var context: Context

    /**
     * Only marks the selection: setSelectedItem does not refresh rows, so a change appears once
     * rows are rebound.
     */
    private var selectedItem: ListItemWrapper? = null

    /**
     * Returns the index of the selected lecture, or 0 when nothing or an ad is selected.
     */
    fun getSelectedVideoIndex(): Int {
        (selectedItem as? ListItemWrapper.VideoWrapper)?.videoItems?.let {
            return it.index
        }
        return 0
    }

    fun setSelectedItem(video: ListItemWrapper) {
        selectedItem = video
    }

    /**
     * The lecture to play from: the selected one, or the first lecture of the list when nothing
     * (or an ad) is selected; null while no lecture is loaded.
     */
    fun selectedVideo(): ListItemWrapper.VideoWrapper? =
        selectedItem as? ListItemWrapper.VideoWrapper
            ?: currentList?.firstOrNull { it is ListItemWrapper.VideoWrapper } as? ListItemWrapper.VideoWrapper

    /**
     * Maps each list item to its view type. The item at the position must be loaded, because it is
     * dereferenced with !!.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList!![position]!!
        return when(item) {
            is ListItemWrapper.VideoWrapper -> videoViewType
            is ListItemWrapper.VeVeAdWrapper -> adViewType
        }
    }

    /**
     * Binds according to the holder kind. A placeholder or mismatched item leaves the row
     * unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LectureViewHolder) {
            val video = (getItem(position) as? ListItemWrapper.VideoWrapper)
                ?.videoItems ?: return
            holder.binding.setVideo(video)

            val layout = holder.binding.layout
            // Matches the selection by comparing the selected item's id with the video's videoId.
            // The selected row is highlighted, and every other row gets the normal background,
            // which overwrites colors left over from a recycled row.
            if (selectedItem != null && selectedItem!!.id == video.videoId) {
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_course))
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white))
            }

            holder.binding.setClickListener { onVideoClick(this, video, it) }

            if (selectedItem != null && selectedItem!!.id == video.videoId) {
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_course))
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white))
            }

        } else if (holder is AdViewHolder) {
            // Both the whole card and its action button report the same ad to the listener.
            val ad = (getItem(position) as? ListItemWrapper.VeVeAdWrapper)
                ?.veVeDomainAd ?: return

            holder.binding.root
                .setOnClickListener { listener.onAdClick(ad) }
            loadImage(holder.binding.newsImage, ad.imageUrl,
                R.mipmap.ic_launcher
            )
            holder.binding.label.text = ad.label
            setOnClick(holder.binding.actionButton) { listener.onAdClick(ad) }
        }

    }

    private fun onVideoClick(lectureAdapter: LectureAdapter, video: Video, view: View) {
        lectureAdapter.listener.onVideoSelected(video)

    }

    /**
     * Must differ from adViewType, because onCreateViewHolder treats any type other than the ad
     * type as a lecture.
     */
    private var videoViewType = 0
    private val adViewType = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
            val nightMode = AppPreferences.isAppDarkMode(context) && adsEnabled
        }

        return if (viewType == adViewType) {
            AdViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.single_lecture_item_veve_ads, parent, false
                )
            )
        } else {
            LectureViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.single_lecture_item, parent, false
                )
            )
        }
    }

    /**
     * Returns the first lecture in the current paged list, skipping ads, or null when there is
     * none or no list yet.
     */
    fun findFirstVideoItem(): ListItemWrapper.VideoWrapper? {
        return currentList?.find {
            it is ListItemWrapper.VideoWrapper
        } as? ListItemWrapper.VideoWrapper
    }

    inner class LectureViewHolder(
        val binding: VideoItemBinding2
    ) : RecyclerView.ViewHolder(binding.root)

    interface LectureListener {
        fun onVideoSelected(video: Video)
        fun onAdClick(ad: Ad)
    }

    inner class AdViewHolder(
        val binding: CardButtonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItemWrapper>() {
            override fun areItemsTheSame(
                oldItem: ListItemWrapper,
                newItem: ListItemWrapper
            ): Boolean {
                // Items with the same name count as the same row, so two items sharing a name are
                // matched against each other.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: ListItemWrapper,
                newItem: ListItemWrapper
            ): Boolean {
                // Same-named items count as unchanged when their ids match; differing ids make the
                // row rebind.
                return oldItem.id == newItem.id
            }
        }
    }

}
