/*
 * Gives a ViewPager2 one FollowingCreatorFragment per creator in the list. Each page receives only
 * its index, so the fragment must look its creator up elsewhere by that position.
 */
package ui.following

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem

class CreatorsPagerAdapter(
    fragment: AppCompatActivity,
    private val list: MutableList<CreatorsItem>
) :
    FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return FollowingCreatorFragment
            .create(
                position
            )
    }

    /**
     * Empties the passed-in list object in place and makes the pager drop and rebuild every page.
     */
    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }
}
