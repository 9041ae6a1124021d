/*
 * Supplies a two-page image slider for a ViewPager. Each page inflates the slider_view layout, has
 * Glide load one of two fixed remote images into its sliderImage view, and is added to the
 * container. The inflated view itself is the page key that instantiateItem returns. That is why
 * isViewFromObject compares by equality and destroyItem casts the key back to a View to remove it.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.helpers.layoutInflater
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R

class BannerPagerAdapter(private val context: Context) :
    PagerAdapter() {
    /**
     * This fixed count sets the page total. instantiateItem and getPageTitle only tell position 0
     * apart from every other position, so a third page would repeat the second image and title.
     */
    private val pageCount = 2

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        item: Any
    ) {
        // The key is the view that instantiateItem added, so this cast holds for every page this
        // adapter creates.
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = context.layoutInflater.inflate(R.layout.slider_view, container, false)

        val url = if (position == 0) {
            "https://cdn.example/android-images/App+Banne/visual_meaning_not_coming_english.webp"
        } else {
            "https://cdn.example/android-images/App+Banne/visual_meaning_not_coming_hindi.webp"
        }
        Glide.with(context).load(url).into((view.findViewById<ImageView>(R.id.sliderImage)))
        container.addView(view)

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            "Visual Meaning Not Working english"
        } else {
            "Visual Meaning Not Working hindi"
        }
    }
}
