// Stand-in for the GreedyGame SDK's com.greedygame.commons.AssetDownloadListener.
package com.greedygame.commons

import com.greedygame.commons.models.CacheResModel

interface AssetDownloadListener {
    fun onDownloadCompletion(cacheResModel: CacheResModel)
}
