// Stand-in for the GreedyGame SDK's com.greedygame.core.GreedyGameAds (SDK entry point). There is
// no GreedyGame server here: initWith only keeps the config and reports success; ads never fill.
package com.greedygame.core

import com.greedygame.core.interfaces.GreedyGameAdsEventsListener

class GreedyGameAds private constructor(val appConfig: AppConfig) {

    companion object {
        @JvmStatic
        var INSTANCE: GreedyGameAds? = null
            private set

        @JvmStatic
        fun initWith(appConfig: AppConfig, listener: GreedyGameAdsEventsListener?) {
            if (INSTANCE == null) {
                INSTANCE = GreedyGameAds(appConfig)
            }
            listener?.onInitSuccess()
        }

        @JvmStatic
        fun isSdkInitialized(): Boolean = INSTANCE != null
    }
}
