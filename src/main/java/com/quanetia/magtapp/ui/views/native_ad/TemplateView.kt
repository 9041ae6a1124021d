/*
 * Builds a small native ad layout in code: headline, body and button stacked vertically inside a
 * NativeAdView that fills this frame. setNativeAd fills the texts and attaches the ad.
 */
package com.quanetia.magtapp.ui.views.native_ad

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows one AdMob native ad in a list row or card: headline, body and call-to-action inside a
 * NativeAdView, which the ad registers its clicks and impressions on.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val nativeAdView = NativeAdView(context)
    private val headline = TextView(context)
    private val body = TextView(context)
    private val callToAction = Button(context)

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headline)
            addView(body)
            addView(callToAction)
        }
        nativeAdView.addView(column)
        // These registrations tell the ad which views are its assets, so taps on them count as ad
        // clicks.
        nativeAdView.headlineView = headline
        nativeAdView.bodyView = body
        nativeAdView.callToActionView = callToAction
        addView(nativeAdView)
    }

    /**
     * Each call replaces the previous ad's texts. The asset views are registered in init, before
     * any ad is attached.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        headline.text = nativeAd.headline
        body.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        nativeAdView.setNativeAd(nativeAd)
    }
}
