// Stand-in for the GreedyGame SDK's com.greedygame.core.app_open_ads.core.AppOpenAdsProvider,
// behind GGAppOpenAds. No ad is served: loadAd reports AdErrors.NO_FILL, so nothing is ever
// loaded or shown.
package com.greedygame.core.app_open_ads.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.greedygame.core.app_open_ads.general.AdOrientation
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener
import com.greedygame.core.models.general.AdErrors

class AppOpenAdsProvider private constructor() {
    private var orientation = AdOrientation.PORTRAIT
    private var listener: AppOpenAdsEventsListener? = null

    /**
     * Ignores unitId and does nothing without a listener, where the GreedyGame SDK requests an ad
     * for that unit.
     */
    fun loadAd(unitId: String) {
        val target = listener ?: return
        Handler(Looper.getMainLooper()).post { target.onAdLoadFailed(AdErrors.NO_FILL) }
    }

    fun show() {
    }

    fun show(activity: Activity) {
    }

    fun getOrientation(): AdOrientation = orientation

    fun setOrientation(value: AdOrientation) {
        orientation = value
    }

    fun getListener(): AppOpenAdsEventsListener? = listener

    fun setListener(value: AppOpenAdsEventsListener?) {
        listener = value
    }

    fun isAdLoaded(): Boolean = false

    fun isShowingAd(): Boolean = false

    companion object {
        fun create(): AppOpenAdsProvider = AppOpenAdsProvider()
    }
}
