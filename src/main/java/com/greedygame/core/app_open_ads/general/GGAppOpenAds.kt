/*
 * Exposes app-open ads as a static facade: each method and property forwards to one implementation
 * from AppOpenAdsProvider, and @JvmStatic lets Java call them without INSTANCE.
 */
package com.greedygame.core.app_open_ads.general

import android.app.Activity
import com.greedygame.core.app_open_ads.core.AppOpenAdsProvider

object GGAppOpenAds {

    /**
     * Created once, when the object is first used, so every caller shares its loaded and showing
     * state.
     */
    private val mImpl = AppOpenAdsProvider.create()

    // Public methods
    @JvmStatic
    fun loadAd(unitId: String) = mImpl.loadAd(unitId)
    @JvmStatic
    fun show() = mImpl.show()
    @JvmStatic
    fun show(activity: Activity) = mImpl.show(activity)

    // Public setters/getters
    @JvmStatic
    var orientation: AdOrientation
        get() = mImpl.getOrientation()
        set(value) = mImpl.setOrientation(value)

    /**
     * Nullable, so null is passed straight through to the implementation.
     */
    @JvmStatic
    var listener: AppOpenAdsEventsListener?
        get() = mImpl.getListener()
        set(value) = mImpl.setListener(value)

    @JvmStatic
    val isAdLoaded: Boolean
        get() = mImpl.isAdLoaded()

    @JvmStatic
    val isShowingAd: Boolean
        get() = mImpl.isShowingAd()
}
