/*
 * Exposes the device's codec list by count and by index on every API level. From API 21 it lazily
 * builds one MediaCodecList of regular codecs and caches its codecInfos array. Below 21,
 * codecCount and get call the static getCodecCount and getCodecInfoAt instead, so these two
 * members never touch the lazy properties that throw there.
 */
package ly.img.android.pesdk.backend.decoder.media

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build

object MediaCodecListCompat {
    internal val mediaCodecList: MediaCodecList by lazy {
        if (Build.VERSION.SDK_INT < 21) {
            throw RuntimeException("Use MediaCodecList.getCodecInfos() is not supported prior API 21")
        }
        MediaCodecList( /* REGULAR_CODECS */0)
    }

    internal val mediaCodecCache: Array<MediaCodecInfo> by lazy {
        if (Build.VERSION.SDK_INT < 21) {
            throw RuntimeException("Use MediaCodecList.getCodecInfos() is not supported prior API 21")
        }
        mediaCodecList.codecInfos
    }

    /**
     * Evaluated once, so the count stays fixed for the lifetime of the process.
     */
    val codecCount: Int by lazy {
        if (Build.VERSION.SDK_INT >= 21) mediaCodecCache.size else MediaCodecList.getCodecCount()
    }

    operator fun get(index: Int): MediaCodecInfo {
        return if (Build.VERSION.SDK_INT >= 21) mediaCodecCache[index] else MediaCodecList.getCodecInfoAt(index)
    }
}
