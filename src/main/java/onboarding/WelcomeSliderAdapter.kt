/*
 * Supplies a ViewPager with one page per drawable resource id in the list, each page inflating the
 * same tutorial layout and showing that id in its image view. Position 1 is loaded through Glide
 * as a GIF in the background, and its listener places and starts the drawable once it is ready.
 * All other positions set the resource directly. Each page view is added to the container when
 * created, removed when destroyed, and also serves as the key object the pager matches in
 * isViewFromObject.
 */
package onboarding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.helpers.layoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.quanetia.magtapp.R

class WelcomeSliderAdapter(private val context : Context, private val appTutorialList : List<Int>) :PagerAdapter(){

    /**
     * The key returned by instantiateItem is the page view itself, so an identity check is enough
     * to match them.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return appTutorialList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.welcome_slider_app_tutorial, container, false)
        // The second slide is an animated GIF, the others are plain drawables
        if (position == 1){
            // submit() loads without binding to a view, so this listener is what puts the drawable
            // on screen; a null resource starts nothing and clears the image.
            Glide.with(context).asGif().load(appTutorialList[position]).listener(object : RequestListener<GifDrawable>{
                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.start()
                    view.findViewById<AppCompatImageView>(R.id.tutorialImage).setImageDrawable(resource)
                    // Returning true tells Glide the result was handled here, so it is not passed
                    // on to the target.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure nothing is set, so the page shows the layout as inflated.
                    return true
                }
            }).submit()
        } else{
            view.findViewById<AppCompatImageView>(R.id.tutorialImage).setImageResource(appTutorialList[position])
        }
        // The view was inflated with attachToRoot false, so it is attached here explicitly.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the inflated view as the key.
        container.removeView(obj as View)
    }
}
