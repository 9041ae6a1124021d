// Stand-in for the GreedyGame SDK's asset manager com.greedygame.sdkx.core.AssetManager2 (the cache
// of ad template and media files). The stand-in SDK serves no ads, so it keeps no asset cache:
// AppConfig holds none, and callers take their "no asset manager" paths.
package com.greedygame.sdkx.core

import android.net.Uri
import com.greedygame.commons.models.CacheReqModel
import com.greedygame.commons.models.CacheResModel

abstract class AssetManager2 {
    interface AssetDownloadCallback {
        fun onAssetDownloaded(cacheResModel: CacheResModel)
    }

    abstract fun deleteAssets(urls: List<String>)

    abstract fun downloadAssets(cacheReqModel: CacheReqModel, callback: AssetDownloadCallback)

    abstract fun getCachedPath(url: String): Uri

    abstract fun readFile(url: String): ByteArray?
}
