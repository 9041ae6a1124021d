package app.cachehelper

import com.mopub.common.CacheService

// Default listener handlers; neither does any work.
fun putCacheEntry(
    cacheListener: CacheService.DiskLruCacheListener?,
    key: String,
    content: ByteArray?
) {
}

/**
 * Does nothing: the result is never forwarded to the listener.
 */
fun notifyCacheResult(cacheListener: CacheService.DiskLruCacheListener?, result: Boolean) {
}
