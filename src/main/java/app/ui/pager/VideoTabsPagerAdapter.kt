/*
 * Backs a two-page ViewPager2 with a new ChapterListFragment at position 0. The second page is one
 * DalreVoDocumentFragment, created with the adapter and returned on every call, so isContentReady
 * asks that same instance through hasDocuments.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bl.ChapterListFragment
import bl.DalreVoDocumentFragment

class VideoTabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)  : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val contentFragment: DalreVoDocumentFragment = DalreVoDocumentFragment()
    fun isContentReady(): Boolean {
        return contentFragment.hasDocuments()
    }

    override fun createFragment(position: Int): Fragment {
         return if (position == 0) ChapterListFragment() else contentFragment
    }

    override fun getItemCount(): Int = 2

}
