package app.media.select

import android.view.ViewGroup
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

    private var videos = MediaSelectFragment()

    fun setListener(listener: MediaSelectAdapter.Listener) {
        videos.setListener(listener)
    }

    fun updateItems(items: List<MediaItem>) {
        videos.setMediaList(items)
    }

    override fun getCount(): Int = 1

    override fun getItem(position: Int): Fragment = videos

    // After a recreation the pager shows the fragment the fragment manager restored, not the one
    // made here, so the list goes to that one.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { videos = it as MediaSelectFragment }
}
