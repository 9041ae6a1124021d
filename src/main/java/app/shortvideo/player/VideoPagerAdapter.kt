/*
 * Feeds ViewPager2 pages from a mutable list of short-video items, creating an ad fragment for ad
 * items and a player fragment for the rest. Each created fragment is stored weakly under its
 * position, so pauseFragmentAt can reach a live player page. The list grows through addItems or is
 * emptied by clearItems, and both notify the adapter. getItemId is not overridden, so each page is
 * identified by its position.
 */
package app.shortvideo.player

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.nearby.QuaneRoFragment
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import java.lang.ref.WeakReference

class VideoPagerAdapter(
    fragment: AppCompatActivity,
    private val items: MutableList<VideoShortsItem> = mutableListOf(),
    private val commingFromPage: String,
    private val autoPlay: Boolean = false,
) : FragmentStateAdapter(fragment) {

    /**
     * Keyed by adapter position. The weak references let destroyed pages be collected, and a
     * collected entry returns null.
     */
    private val fragmentRefs
            = mutableMapOf<Int, WeakReference<Fragment>>()




    fun addItems(newDataList: List<VideoShortsItem>) {
        val dataSetCompleteSetSize = items.size
        items.addAll(newDataList)
        // Notifies only the new range: with 10 existing items and 5 added, positions 10 to 14 are
        // inserted.
        this.notifyItemRangeInserted(dataSetCompleteSetSize, newDataList.size)
    }


    fun clearItems(){
        items.clear()
        this.notifyDataSetChanged()
    }

    fun getItems(): List<VideoShortsItem> {
        return items
    }

    /**
     * Ad positions are skipped because their pages are QuaneRoFragment, not
     * ShortVideoPlayerFragment.
     */
    fun pauseFragmentAt(position: Int) {
        // Checking the bounds and the ad flag first means the cast below only ever meets player
        // fragments.
        if (position >= 0 && items.size > position && !items[position].isAds) {
            val fragmentInstance =
                fragmentRefs[position]?.get()

            (fragmentInstance as ShortVideoPlayerFragment?)?.pauseVideo()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = if (items[position].isAds) {
            // Create ads fragment
        QuaneRoFragment.newInstance(
            position = position,
            FROM_PAGE_TYPE = commingFromPage,
        ).also { frag ->
            fragmentRefs[position] = WeakReference(frag)
        }

    } else {
    // Create regular video player fragment
        ShortVideoPlayerFragment.newInstance(position, commingFromPage, autoPlay).also { frag ->
            fragmentRefs[position] = WeakReference(frag)
        }
    }
        return fragment
    }
    
    fun onAdsLoaded(adsData: VideoShortsItem){

    }

}
