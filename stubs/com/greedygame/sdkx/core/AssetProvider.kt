// Stand-in for the GreedyGame SDK's com.greedygame.sdkx.core.AssetProvider: an ad view that binds
// its media views from the ad's assets.
package com.greedygame.sdkx.core

interface AssetProvider {
    fun bindMediaViews()
}
