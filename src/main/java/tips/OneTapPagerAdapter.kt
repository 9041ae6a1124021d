/*
 * Feeds a ViewPager two pages, both inflated from the same tip layout. The position is not passed
 * to the layout or its binding, so both pages start out the same.
 */
package tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.VideoItemBinding5
import com.quanetia.magtapp.R

/**
 * The one-tap visual meaning tips: page 0 shows the tip inside the app, page 1 the tip on other
 * apps.
 */
class OneTapPagerAdapter : PagerAdapter() {

    override fun getCount(): Int = 2

    /**
     * The page's root view is also the key that instantiateItem returns, so identity comparison
     * matches them.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: VideoItemBinding5 = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.item_one_tap_visual_meaning_tips, container, false
        )
        // The page is attached here and removed in destroyItem; the adapter keeps no other
        // reference to it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
