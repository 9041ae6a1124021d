/*
 * Starts the GreedyGame ad SDK once, choosing a dark or light theme from the app's dark-mode
 * preference and passing the caller's listener to the SDK.
 */
package app.ads

import android.content.Context
import app.util3.AppPreferences
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener
import com.greedygame.core.models.general.ThemeData

/**
 * [AdSdkInitializer] is a helper class for initializing greedygame ad sdk
 */
object AdSdkInitializer {
    fun initialize(context: Context, listener: GreedyGameAdsEventsListener?) {
        // Returns early when the SDK reports it is already running, so later calls keep the first
        // config and listener.
        if (isInitialized()) return

        val data = if (AppPreferences.isAppDarkMode(context)) ThemeData.DARK else ThemeData.LIGHT
        val config = AppConfig.Builder(context)
            .withAppId("YOUR_GREEDYGAME_APP_ID")
            .enableFacebookAds(true)
            .enableCrashReporting(true)
            .setTheme(data)
            .build()
        GreedyGameAds.initWith(config, listener)
    }

    fun isInitialized() = GreedyGameAds.isSdkInitialized()
}
