/*
 * Fills a Mystique native ad view with cached media and routes asset requests to the shared asset
 * manager. bindMediaViews scans the children of the native ad view's first child. It binds the
 * ad's image URL into each GGMediaView and, for frames tagged as media views, also sets a blurred
 * copy of the cached image as the background. The download, path, read and delete methods all go
 * through GreedyGameAds.INSTANCE's app config asset manager. When that chain is null, they do
 * nothing or return an empty or null result.
 */
package com.greedygame.sdkx.core

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.AssetInterface
import com.greedygame.commons.models.CacheReqModel
import com.greedygame.commons.utils.BlurBuilder
import com.greedygame.commons.utils.FileUtils
import com.greedygame.commons.utils.Logger
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.mediation.MediatedAdView
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.mystique2.MystiqueView
import com.greedygame.mystique2.mediaview.GGMediaView
import com.greedygame.mystique2.mediaview.MediaContent
import com.greedygame.mystique2.models.NativeAdViewTypes
import com.greedygame.network.Request

class NativeAdAssetHandler(private val nativeAd: Ad, val mediatedAdView: MediatedAdView<*>, val mystiqueView: MystiqueView) : AssetInterface, AssetProvider {
    companion object {
        /**
         * Returns null for ads without a partner; otherwise wraps the ad's native mediated asset
         * in a MediatedAdView whose first argument is null.
         */
        fun create(mAd: Ad, mystiqueView: MystiqueView): NativeAdAssetHandler? {
            if (mAd.partner == null) return null

            val tempView = MediatedAdView<Any>(null, mAd.nativeMediatedAsset, mAd.partner)
            return NativeAdAssetHandler(mAd, tempView, mystiqueView)
        }
    }

    override fun bindMediaViews() {
        val sdUnitViewGroup = mystiqueView.nativeAdView?.get(0)
        // Stops when the native ad view is null or its first child is not a ViewGroup.
        if (sdUnitViewGroup !is ViewGroup) return

        val count = sdUnitViewGroup.childCount
        // Stops on an empty group, because the do-while would otherwise call getChildAt(0) on it.
        if (count <= 0) return

        var i = 0

        var childView: View
        do {
            childView = sdUnitViewGroup.getChildAt(i)

            if (childView is GGMediaView) {
                bindMediaContent(childView)
            } else if (childView is FrameLayout
                    && childView.tag == NativeAdViewTypes.MEDIA_VIEW.value) {

                // The media frame holds a blurred background image first and the media view second
                val imageView = childView.getChildAt(0) as? ImageView
                imageView?.let {
                    // A missing image URL is looked up as an empty string, and the resulting
                    // cached Uri string is then read as a bitmap and blurred with the view's
                    // dominant color.
                    val path = getCachedPath(mediatedAdView.nativeAsset().image ?: "").toString()

                    val mediaBitmap = FileUtils.readBitmap(path)
                    it.setImageBitmap(BlurBuilder.safeBlur(
                            mystiqueView.context, mediaBitmap, mystiqueView.dominantColor))
                }

                val ggMediaView = childView.getChildAt(1) as? GGMediaView
                ggMediaView?.let {
                    bindMediaContent(it)
                }
            }
            i++
        } while (i < count)
    }

    override fun deleteTemplate(urls: MutableList<String>) {
        GreedyGameAds.INSTANCE?.appConfig?.mAssetManager?.deleteAssets(urls)
    }

    override fun downloadAssets(urls: MutableList<String>, directive: String, assetDownloadListener: AssetDownloadListener) {
        // Sends a copy of the URL list, requested at high priority.
        val cacheModel = CacheReqModel(urls.toMutableList(), directive, Request.Priority.HIGH)
        // If the SDK instance, config or manager is null, nothing is downloaded and the listener
        // is never called.
        GreedyGameAds.INSTANCE?.appConfig?.mAssetManager?.downloadAssets(cacheModel, AssetDownloadAdapter(assetDownloadListener))
    }

    override fun getCachedPath(url: String): Uri {
        // An unreachable asset manager yields an empty Uri rather than null.
        return GreedyGameAds.INSTANCE?.appConfig?.mAssetManager?.getCachedPath(url) ?: Uri.parse("")
    }

    override fun readFile(url: String): ByteArray? {
        return GreedyGameAds.INSTANCE?.appConfig?.mAssetManager?.readFile(url)
    }

    private fun bindMediaContent(view: GGMediaView) {
        // Media content is set only when the image URL exists; otherwise the view is left as is
        // and the case is logged.
        val url = mediatedAdView.nativeAsset().image
        if (url != null) view.setMediaContent(MediaContent.from(url, this))
        else Logger.d("S2SAdViewMapper", "Media Content url is null")
    }
}
