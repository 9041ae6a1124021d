/*
 * Pages through still frames of the video at videoPath, one page per second of playback, for count
 * pages; each page inflates an image row and lets Glide extract that frame into it.
 */
package app.videocover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import app.databinding.IconImageBinding
import app.helpers.ContextUtils

class VideoCoverPagerAdapter(context: Context,
                             private val count: Long,
                             private val videoPath:String) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        return count.toInt()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding : IconImageBinding = DataBindingUtil.inflate(
            ContextUtils.layoutInflater(container.context)
            , R.layout.row_video_cover_img, container, false)
        // Page position counts seconds, while the frame option takes microseconds: position 3 asks
        // for the frame at 3,000,000 µs, which is 3 s.
        val options = RequestOptions().frame(position.toLong().times(1_000_000))
        Glide.with(binding.root.context)
            .load(videoPath)
            .apply(options)
            .into(binding.icon)

        container.addView(binding.root)
        // The root view is both added and returned, so isViewFromObject can match it by equality
        // and destroyItem can remove it.
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
