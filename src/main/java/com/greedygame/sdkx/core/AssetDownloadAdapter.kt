/*
 * Bridges the asset manager's download callback to an AssetDownloadListener, passing each
 * downloaded CacheResModel unchanged to onDownloadCompletion.
 */
package com.greedygame.sdkx.core

import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.models.CacheResModel

class AssetDownloadAdapter(private val assetDownloadListener: AssetDownloadListener)
    : AssetManager2.AssetDownloadCallback {

    override fun onAssetDownloaded(cacheResModel: CacheResModel) {
        assetDownloadListener.onDownloadCompletion(cacheResModel)
    }
}
