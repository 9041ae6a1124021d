/*
 * Supplies a fixed five-page intro slider for a ViewPager. Each page is the same inflated layout,
 * with a different drawable loaded into its image by Glide. instantiateItem adds the page view to
 * the container and returns that view as the page's key. isViewFromObject matches a view to its
 * key by equality, and destroyItem removes the same view, so all three must keep passing the view
 * itself.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import app.helpers.ContextUtils

class IntroSliderAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Must stay in step with the when branches below: positions 0 to 3 have their own title and
     * image, and any other position, here only 4, falls to the else branch.
     */
    private val pageCount = 5

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Tapp Intro Screen"
            1 -> "All in One Intro Screen"
            2 -> "DalreVo Intro Screen"
            3 -> "MagBot Intro Screen"
            else -> "News Intro Screen"
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = ContextUtils.getLayoutInflater(context)
        val view = inflater.inflate(R.layout.login_slider_view, container, false)
        when (position) {
            0 -> Glide.with(context).load(R.drawable.tapp_intro_scren_2).into(view.findViewById<ImageView>(R.id.introImage))
            1 -> Glide.with(context).load(R.drawable.all_in_one_intro_screen_1).into(view.findViewById<ImageView>(R.id.introImage))
            2 -> Glide.with(context).load(R.drawable.dalrevo_intro_screen_3).into(view.findViewById<ImageView>(R.id.introImage))
            3 -> Glide.with(context).load(R.drawable.magbot_intro_screen_4).into(view.findViewById<ImageView>(R.id.introImage))
            else -> Glide.with(context).load(R.drawable.new_intro_screen_5).into(view.findViewById<ImageView>(R.id.introImage))
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }
}
