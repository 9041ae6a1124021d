package app.language

import adapter.LanguageSelectionAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quanetia.magtapp.data.db.model.LanguageModel

class LanguagePagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both tabs are built once and kept, letting the setters below reach them before the pager
     * attaches them. After recreation the fragment manager already holds the restored tabs, which
     * the pager attaches without calling getItem, so those are kept instead.
     */
    private val firstTab = restoredTab(fragmentManager, 0) ?: LanguageListFragment()
    private val secondTab = restoredTab(fragmentManager, 1) ?: LanguageListFragment()

    /** The pager tags each tab it adds with its position as the last part ("...:0", "...:1"). */
    private fun restoredTab(fragmentManager: FragmentManager, position: Int) = fragmentManager.fragments
        .firstOrNull { it is LanguageListFragment && it.tag?.endsWith(":$position") == true } as LanguageListFragment?

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            firstTab
        } else {
            secondTab
        }
    }

    /**
     * Forwards to the second tab; the fragment stores the position and scrolls once its view
     * exists.
     */
    fun scrollSecondTo(position: Int) {
        secondTab.setSelectedPosition(position)
    }

    fun scrollFirstTo(position: Int) {
        firstTab.setSelectedPosition(position)
    }

    fun setListener(l: LanguageSelectionAdapter.LanguageSelectionListener) {
        firstTab.setListener(l)
        secondTab.setListener(l)
    }

    fun setSecondLanguages(languages: List<LanguageModel>) {
        secondTab.setLanguages(languages)
    }

    fun setFirstLanguages(languages: List<LanguageModel>) {
        firstTab.setLanguages(languages)
    }

    /**
     * Fixed at two, matching the firstTab and secondTab branches of getItem.
     */
    override fun getCount(): Int = 2
}
