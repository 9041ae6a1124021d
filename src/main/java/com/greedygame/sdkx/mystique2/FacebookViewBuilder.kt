/*
 * Prepares Facebook native ad views. createContainer returns a new, empty NativeAdLayout.
 * bindTagged adds a Facebook MediaView into every child tagged as a media view and then returns
 * another new, empty NativeAdLayout, not the view it was given.
 */
package com.greedygame.sdkx.mystique2

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.greedygame.mystique2.models.FacebookAdViewTypes
import com.greedygame.mystique2.models.NativeAdViewTypes
import com.greedygame.mystique2.models.Template

internal class FacebookViewBuilder(private val template: Template? = null) : TagViewBinder, ViewWrapper {
    override fun createContainer(view: ViewGroup): ViewGroup {
        return NativeAdLayout(view.context)
    }

    override fun bindTagged(view: ViewGroup): ViewGroup {
        val nativeAdLayout = NativeAdLayout(view.context)
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            // There is no break here, so every child carrying the media tag gets its own
            // MediaView.
            if (child.tag == NativeAdViewTypes.MEDIA_VIEW.value) {
                val mediaView = MediaView(view.context).apply {
                    // The inserted view carries the Facebook media string as its tag, which
                    // differs from the parent child's media tag.
                    tag = FacebookAdViewTypes.MEDIA_VIEW.string
                }

                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                (child as ViewGroup).addView(mediaView, layoutParams)
            }

        }

        return nativeAdLayout
    }
}
