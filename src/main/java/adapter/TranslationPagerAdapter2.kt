/*
 * Backs a two-page pager with one fixed instance each of a course info fragment and a video
 * description fragment. Both are created with the adapter, and getItem returns the first for
 * position 0 and the second for any other position. The setters hand live data and a listener
 * straight to those instances, so they work even before the pages are shown. removeAllFragments
 * commits one removal transaction per fragment, and clearFragments asks each fragment to drop its
 * observers.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.feed.item.ListItemWrapper
import coursedetail.CourseInfoFragment as FirstVideoFragment
import coursedetail.VideoDescriptionFragment as SecondVideoFragment

class TranslationPagerAdapter2(private val manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val firstFragment: FirstVideoFragment = FirstVideoFragment()
    private val secondFragment: SecondVideoFragment = SecondVideoFragment()

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            firstFragment
        } else {
            secondFragment
        }
    }

    fun removeAllFragments() {
        manager.beginTransaction().remove(firstFragment).commit()
        manager.beginTransaction().remove(secondFragment).commit()
    }

    fun clearFragments() {
        firstFragment.clearObservers()
        secondFragment.removeVideoObserver()
    }

    /**
     * Despite its name, this passes the live data to the second fragment, not the first.
     */
    fun setFirstVideoList(video: MutableLiveData<ListItemWrapper>) {
        secondFragment.setVideoLiveData(video)
    }

    fun setFragmentListener(listener: LectureAdapter.LectureListener) {
        firstFragment.setListener(listener)
    }

    fun addVideos(video: MutableLiveData<ListItemWrapper>) {
        firstFragment.setCurrentVideo(video)
    }

    fun setVideoList(list: LiveData<PagedList<ListItemWrapper>>) {
        firstFragment.setListOfVideos(list)
    }
}
