package app.shortvideo.player

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.nearby.QuaneRoFragment
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import java.lang.ref.WeakReference

class EditableShortVideosAdapter(
    fragment: Fragment,
    private val items: MutableList<VideoShortsItem>,
    private val commingFromPage: String,
    private val autoPlay: Boolean,
    private val sourceTag: String?
) : FragmentStateAdapter(fragment) {

    /**
     * Maps item ids (see getItemId) to the fragments created for them; weak so destroyed pages can
     * be collected.
     */
    private val fragmentRefs = mutableMapOf<Long, WeakReference<Fragment>>()

    /**
     * Item id of the item at position 0. A prepended item takes the id below it, so every item
     * keeps its id, and its page's fragment, when items are put before it.
     */
    private var firstItemId = Int.MAX_VALUE.toLong()

    /**
     * Adds one ad item at the end; the notified range starts at the old size.
     */
    fun addAdsItem(adsData: VideoShortsItem){
        val dataSetCompleteSetSize = items.size
        items.add(adsData)
        this.notifyItemRangeInserted(dataSetCompleteSetSize, 1)
    }


    /**
     * Inserts at position 0 and shifts every existing item up by one.
     */
    fun prependItem(newItem: VideoShortsItem) {
        items.add(0, newItem)
        firstItemId--
        notifyItemInserted(0)
    }

    fun appendItems(newDataList: List<VideoShortsItem>) {
        val dataSetCompleteSetSize = items.size
        items.addAll(newDataList)
        this.notifyItemRangeInserted(dataSetCompleteSetSize, newDataList.size)
    }

    fun getItems(): List<VideoShortsItem> = items

    /**
     * Replaces position 0 and pushes the new item into its live fragment if one exists; an empty
     * list is left untouched.
     */
    fun updateFirstItem(newItem: VideoShortsItem, currentItem: Int) {
        if (items.isNotEmpty()) {
            items[0] = newItem
            if (fragmentRefs[getItemId(0)]?.get() != null) {
                (fragmentRefs[getItemId(0)]?.get() as ShortVideoPlayerFragment)?.updateUploadingVideo(items[0], currentItem)
            } // The new video is at position 0
        }
    }

    /**
     * position must be inside the list, or the assignment throws IndexOutOfBoundsException.
     */
    fun updateItemAt(newItem: VideoShortsItem, position: Int) {
        items[position] = newItem
        if (fragmentRefs[getItemId(position)]?.get() != null) {
            (fragmentRefs[getItemId(position)]?.get() as ShortVideoPlayerFragment)?.updateVideoData(newItem, position)
        }
    }

    /**
     * Progress is always stored on the first item, but the fragment refreshes only while page 0 is
     * current.
     */
    fun updateUploadProgress(progress: Int, currentItem: Int) {
        if (items.isNotEmpty()) {
            items[0].videoUploadingProgress = progress
            if (currentItem == 0 && fragmentRefs[getItemId(0)]?.get() != null) {
                (fragmentRefs[getItemId(0)]?.get() as ShortVideoPlayerFragment)?.updateUploadingVideo(items[0], currentItem)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = firstItemId + position

    override fun containsItem(itemId: Long): Boolean = itemId - firstItemId in 0L until items.size

    /**
     * Ad items get an ad fragment and others a player fragment carrying sourceTag; each is
     * recorded under its item id.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = if (items[position].isAds) {
            // Create ads fragment
            QuaneRoFragment.newInstance(
                position = position,
                FROM_PAGE_TYPE = commingFromPage
            ).also { frag ->
                fragmentRefs[getItemId(position)] = WeakReference(frag)
            }

        } else {
            // Create regular video player fragment
            ShortVideoPlayerFragment.newInstance(
            position, commingFromPage, autoPlay, sourceTag).also { frag ->
                fragmentRefs[getItemId(position)] = WeakReference(frag)
            }
        }
        return fragment
    }

}
