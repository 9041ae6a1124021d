// Stand-in for the GreedyGame SDK's asset manager com.greedygame.sdkx.core.AssetManager2: only its
// download callback type.
package com.greedygame.sdkx.core

import com.greedygame.commons.models.CacheResModel

class AssetManager2 {
    interface AssetDownloadCallback {
        fun onAssetDownloaded(cacheResModel: CacheResModel)
    }
}
