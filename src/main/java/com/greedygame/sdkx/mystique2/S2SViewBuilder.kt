/*
 * Prepares server-to-server ads by filling the first child tagged as a media view with a default
 * image and a GGMediaView layered above it. createContainer and bindTagged each return a new,
 * empty FrameLayout rather than the given view.
 */
package com.greedygame.sdkx.mystique2

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.greedygame.mystique2.mediaview.GGMediaView
import com.greedygame.mystique2.models.NativeAdViewTypes

internal class S2SViewBuilder : TagViewBinder, ViewWrapper {
    override fun createContainer(view: ViewGroup): ViewGroup {
        return FrameLayout(view.context)
    }

    override fun bindTagged(view: ViewGroup): ViewGroup {

        // Fill only the first child tagged as media view
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child.tag == NativeAdViewTypes.MEDIA_VIEW.value) {
                // The tagged child must be a FrameLayout, otherwise the cast throws.
                val byaFlContainer = child as FrameLayout

                val ggMediaView =
                    GGMediaView(view.context)
                val defaultImage = ImageView(view.context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                }

                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)

                byaFlContainer.apply {
                    // This sets the same tag the child already carries.
                    tag = NativeAdViewTypes.MEDIA_VIEW.value
                    // Adding the ImageView before the GGMediaView keeps the media view drawn on
                    // top, and both are sized to fill the container.
                    addView(defaultImage, layoutParams)
                    addView(ggMediaView, layoutParams)
                }

                // Stopping here leaves any later media-tagged children untouched.
                break
            }
        }

        return FrameLayout(view.context)
    }
}
