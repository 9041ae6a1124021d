/*
 * Pages through news feed slider items in a ViewPager, with one inflated image view per page, and
 * reports a tap on a page to the listener. Glide loads each page's image and caches it on disk in
 * both original and transformed form.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.helpers.layoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem

class SliderPagerAdapter(private val context: Context, private val itemList: MutableList<NewFeedSliderItem>, private val listener: SliderItemListener) : PagerAdapter() {

    interface SliderItemListener {
        fun onItemClick(item: NewFeedSliderItem)
    }

    /**
     * Read once when the adapter is built, so later changes to itemList do not change getCount.
     */
    private val count = itemList.size

    override fun getCount(): Int {
        return count
    }

    /**
     * instantiateItem returns the page view itself as the key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return itemList[position].description
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.layoutInflater
        val view: View = layoutInflater.inflate(R.layout.slider_view, container, false)
        val image = itemList[position].image
        val imageView: ImageView = view.findViewById(R.id.sliderImage)

        Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)

        // The pager expects instantiateItem to attach the page, and destroyItem removes it again.
        container.addView(view)

        view.setOnClickListener() {
            listener.onItemClick(itemList[position])
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view: View = `object` as View
        container.removeView(view)
    }

}
