// Stand-in for the GreedyGame SDK's com.greedygame.core.app_open_ads.general.AdOrientation.
package com.greedygame.core.app_open_ads.general

enum class AdOrientation {
    PORTRAIT,
    LANDSCAPE
}
