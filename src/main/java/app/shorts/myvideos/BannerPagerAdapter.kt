/*
 * Supplies a ViewPager with one page per banner, each an image loaded by Glide from the banner's
 * coverImage and cached on disk in all forms. instantiateItem inflates a page, attaches it to the
 * container and returns the view itself as the page key. isViewFromObject matches that key by
 * identity and destroyItem detaches it. A tap on a page reports its banner to
 * OnBannerClickListener.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.helpers.ContextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.BannerData

class BannerPagerAdapter (private val context: Context, private val itemList: List<BannerData>, private val listener: OnBannerClickListener) : PagerAdapter() {
	/**
	 * The size is read once at construction, so getCount keeps returning it even if the list
	 * passed in changes later.
	 */
	private val itemCount: Int = itemList.size

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
	}

	override fun getCount(): Int = itemCount

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val inflater = ContextUtils.getInflater(context)
		val view: View = inflater.inflate(R.layout.slider_view, container, false)
		Glide.with(context).load(itemList[position].coverImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(view.findViewById<ImageView>(R.id.sliderImage))
		view.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				listener.onBannerClick(itemList[position])
			}

		})
		container.addView(view)
		return view
	}

	override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

	override fun getPageTitle(position: Int): CharSequence? {
		return "title"
	}

	interface OnBannerClickListener{
		fun onBannerClick(item:BannerData)
	}
}
