// Stand-in for the GreedyGame SDK's com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener.
package com.greedygame.core.app_open_ads.general

import com.greedygame.core.models.general.AdErrors

interface AppOpenAdsEventsListener {
    fun onAdLoaded()
    fun onAdLoadFailed(cause: AdErrors)
}
