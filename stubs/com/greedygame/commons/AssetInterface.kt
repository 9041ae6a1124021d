// Stand-in for the GreedyGame SDK's com.greedygame.commons.AssetInterface: what a template asks of
// its ad for its asset files (download, cached path, read, delete).
package com.greedygame.commons

import android.net.Uri

interface AssetInterface {
    fun deleteTemplate(urls: MutableList<String>)

    fun downloadAssets(urls: MutableList<String>, directive: String, assetDownloadListener: AssetDownloadListener)

    fun getCachedPath(url: String): Uri

    fun readFile(url: String): ByteArray?
}
