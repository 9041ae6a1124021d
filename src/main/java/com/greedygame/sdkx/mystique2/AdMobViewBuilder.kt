/*
 * Wraps an inflated ad layout's children in an AdMob NativeAdView by assigning each child to the
 * asset slot it stands for. createContainer finds that slot from the template layer at the same
 * index as the child, while bindTagged finds it from the child's tag. The children are only
 * registered with the NativeAdView's slots; neither method moves them into it. A later child with
 * the same id or tag replaces an earlier one in that slot.
 */
package com.greedygame.sdkx.mystique2

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.greedygame.mystique2.models.NativeAdViewTypes
import com.greedygame.mystique2.models.Template

internal class AdMobViewBuilder(private val template: Template? = null) : TagViewBinder, ViewWrapper {
    override fun createContainer(view: ViewGroup): ViewGroup {
        val nativeAdView = NativeAdView(view.context)
        for (index in 0 until view.childCount) {
            val child = view.getChildAt(index)
            // Layers are matched to children by position, so the template must be non-null and its
            // views list must have at least childCount entries; otherwise this line throws.
            val layer = template?.views!![index]
            val id = layer.nativeAdView

            // A child whose layer has a null or empty id is skipped, and so is an id that matches
            // none of the branches below.
            if (!id.isNullOrEmpty()) {
                when {
                    id == NativeAdViewTypes.CTA.value -> {
                        nativeAdView.callToActionView = child
                    }
                    id == NativeAdViewTypes.DESCRIPTION.value -> {
                        nativeAdView.bodyView = child
                    }
                    id == NativeAdViewTypes.TITLE.value -> {
                        nativeAdView.headlineView = child
                    }
                    id == NativeAdViewTypes.ICON.value -> {
                        nativeAdView.iconView = child
                    }
                    id == NativeAdViewTypes.IMAGE.value -> {
                        nativeAdView.imageView = child
                    }
                    id == NativeAdViewTypes.ADVERTISER.value -> {
                        nativeAdView.advertiserView = child
                    }
                    id == NativeAdViewTypes.PRICE.value -> {
                        nativeAdView.priceView = child
                    }
                    id == NativeAdViewTypes.RATING.value -> {
                        nativeAdView.starRatingView = child
                    }
                    id == NativeAdViewTypes.STORE.value -> {
                        nativeAdView.storeView = child
                    }
                    id == NativeAdViewTypes.MEDIA_VIEW.value -> {
                        // Unlike bindTagged, this path does not build a MediaView, so the child
                        // must already be one or the cast throws ClassCastException.
                        nativeAdView.mediaView = child as MediaView
                    }
                }
            }
        }
        return nativeAdView
    }

    override fun bindTagged(view: ViewGroup): ViewGroup {
        val nativeAdView = NativeAdView(view.context)
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            // Tags are compared with equals against the string values, so a child with a null or
            // non-matching tag is left unassigned.
            when {
                child.tag == NativeAdViewTypes.CTA.value -> {
                    nativeAdView.callToActionView = child
                }
                child.tag == NativeAdViewTypes.DESCRIPTION.value -> {
                    nativeAdView.bodyView = child
                }
                child.tag == NativeAdViewTypes.TITLE.value -> {
                    nativeAdView.headlineView = child
                }
                child.tag == NativeAdViewTypes.ICON.value -> {
                    nativeAdView.iconView = child
                }
                child.tag == NativeAdViewTypes.IMAGE.value -> {
                    nativeAdView.imageView = child
                }
                child.tag == NativeAdViewTypes.ADVERTISER.value -> {
                    nativeAdView.advertiserView = child
                }
                child.tag == NativeAdViewTypes.PRICE.value -> {
                    nativeAdView.priceView = child
                }
                child.tag == NativeAdViewTypes.RATING.value -> {
                    nativeAdView.starRatingView = child
                }
                child.tag == NativeAdViewTypes.STORE.value -> {
                    nativeAdView.storeView = child
                }
                child.tag == NativeAdViewTypes.MEDIA_VIEW.value -> {
                    // The tagged child must be a ViewGroup. A FIT_XY ImageView is added first and
                    // the MediaView second, so the MediaView draws on top; both fill the child and
                    // are centred.
                    val mediaView = MediaView(view.context)
                    val imageView = ImageView(view.context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                    }
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT)
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    val mv = child as ViewGroup
                    mv.addView(imageView, layoutParams)
                    mv.addView(mediaView, layoutParams)
                    nativeAdView.mediaView = mediaView
                }
            }
        }
        return nativeAdView
    }
}
