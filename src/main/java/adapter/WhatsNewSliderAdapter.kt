/*
 * Supplies a ViewPager with nine image pages, each an inflated slider layout whose image Glide
 * loads from a remote address chosen by position. instantiateItem adds the page view to the
 * container and returns that view as the page key. isViewFromObject compares against that key, and
 * destroyItem removes it. getPageTitle uses the same position-to-page mapping, so titles and
 * images match only while both when blocks keep the same order.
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

class WhatsNewSliderAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Matches the branches: positions 0 to 7 each have their own case, and every later position
     * falls to else.
     */
    private val pageCount = 9

    /**
     * The pager calls this for each page it keeps alive. Pages are not cached here, so a page
     * destroyed and later shown again is inflated and loaded anew.
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val itemView: View = context.layoutInflater.inflate(R.layout.slider_view, view, false)
        val imgView: ImageView = itemView.findViewById(R.id.sliderImage)
        var imgUrl = ""
        // position is 0-based while the cases are 1-based, so position 0 takes case 1 and position
        // 8 takes else.
        when (position + 1) {
            1 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/whats_new-5_0_0.webp"
            }
            2 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/What's+new+/Online+Books+or+DalreVo+Library.png"
            }
            3 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/What's+new+/Translate+All+feature+Illustration+%E2%80%93+1.png"
            }
            4 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/What's+new+/Translate+All+feature+Illustration+%E2%80%93+7.png"
            }
            5 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/What's+new+/Video+Course.png"
            }
            6 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/What's+new+/Camera+%26+PhotoTranslation.png"
            }
            7 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/What's+new+/Voice+to+VoiceTranslation.png"
            }
            8 -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/slide_4_translate_document.png"
            }
            else -> {
                imgUrl =
                    "https://mtapp-resources.s3.ap-south-1.amazonaws.com/android-images/App+Banne/slide_9_one_tapp_not_working.png"
            }
        }

        // Loading is asynchronous, so the page appears without its image until the load completes.
        Glide.with(context).load(imgUrl).into(imgView)
        // A PagerAdapter must add the page view itself; returning it without adding it leaves the
        // page blank.
        view.addView(itemView)
        return itemView
    }

    override fun destroyItem(view: ViewGroup, position: Int, item: Any) {
        // item is the View that instantiateItem returned, so the cast holds.
        view.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The page key is the view itself, so this equality check is enough to match a page to its
        // view.
        return view == item
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        var title = ""
        // Same 1-based mapping as instantiateItem: position 0 gets the first title, and position 8
        // or higher gets the last.
        when (position + 1) {
            1 -> {
                title = "What's New"
            }
            2 -> {
                title = "Online Books in DalreVo"
            }
            3 -> {
                title = "Translate All Over other Apps"
            }
            4 -> {
                title = "Translate All Over in MagBot"
            }
            5 -> {
                title = "Magtapp Video Courses"
            }
            6 -> {
                title = "Magtapp Camera Translate"
            }
            7 -> {
                title = "Magtapp Voice to Voice Translate"
            }
            8 -> {
                title = "Translate on Documents"
            }
            else -> {
                title = "One Tapp Not working on WebPage"
            }
        }
        return title
    }

}
