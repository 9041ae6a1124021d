/*
 * A single MediaSelectFragment is created with the adapter and returned for every position.
 * Because of this, setListener and updateItems reach the same fragment the pager shows, even if
 * they are called before it is attached. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * current page is resumed.
 */
package app.media.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.mediagallery.MediaGalleryModel as MediaItem
import app.shorts.myvideos.MediaSelectAdapter

/**
 * MediaSelectActivity's pager: its one tab ("Videos") is a MediaSelectFragment, which gets the
 * gallery items and passes taps on to the listener.
 */
class MediaSelectPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val videos = MediaSelectFragment()

    fun setListener(listener: MediaSelectAdapter.Listener) {
        videos.setListener(listener)
    }

    fun updateItems(items: List<MediaItem>) {
        videos.setMediaList(items)
    }

    override fun getCount(): Int = 1

    /**
     * Always the same instance, whatever the position.
     */
    override fun getItem(position: Int): Fragment = videos
}
