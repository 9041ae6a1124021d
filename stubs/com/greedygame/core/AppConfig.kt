// Stand-in for the GreedyGame SDK's com.greedygame.core.AppConfig and its Builder: holds the
// settings the app passes to GreedyGameAds.initWith.
package com.greedygame.core

import android.content.Context
import com.greedygame.core.models.general.ThemeData
import com.greedygame.sdkx.core.AssetManager2

class AppConfig private constructor(
    val appContext: Context,
    val appId: String?,
    val facebookAdsEnabled: Boolean,
    val crashReportingEnabled: Boolean,
    val theme: ThemeData
) {
    /** The stand-in SDK serves no ads and so keeps no asset cache. */
    val mAssetManager: AssetManager2? = null

    class Builder(context: Context) {
        private val appContext: Context = context.applicationContext ?: context
        private var appId: String? = null
        private var facebookAdsEnabled = false
        private var crashReportingEnabled = false
        private var theme = ThemeData.LIGHT

        fun withAppId(appId: String) = apply { this.appId = appId }
        fun enableFacebookAds(enable: Boolean) = apply { facebookAdsEnabled = enable }
        fun enableCrashReporting(enable: Boolean) = apply { crashReportingEnabled = enable }
        fun setTheme(theme: ThemeData) = apply { this.theme = theme }
        fun build() = AppConfig(appContext, appId, facebookAdsEnabled, crashReportingEnabled, theme)
    }
}
