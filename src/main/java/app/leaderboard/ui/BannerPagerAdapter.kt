/*
 * Shows banner images in a ViewPager, one ImageView per entry in the fixed list. Glide loads each
 * page's image from its imageurl.
 */
package app.leaderboard.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.BannerList

class BannerPagerAdapter(
    private val context: Context,
    private val bannerList: List<BannerList>
) : PagerAdapter() {


    override fun getCount(): Int {
        return bannerList.size
    }

    /**
     * The object returned by instantiateItem is the page view itself, so the match is a plain
     * identity check.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(context)
            .load(bannerList[position].imageurl)
            .into(imageView)
        container.addView(imageView)

        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This cast works because instantiateItem always returns an ImageView.
        container.removeView(`object` as View)
    }

}
