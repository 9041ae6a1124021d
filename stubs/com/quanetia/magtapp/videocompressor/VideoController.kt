// Stand-in for the vendored MediaCodec video transcoder (com.quanetia.magtapp.videocompressor.VideoController),
// whose sources are not in the tree and which needs the device's codecs. It writes the source unchanged to
// the target path (no re-encoding), reports 100 percent and answers 0 (compressed); 2 when it can't.
package com.quanetia.magtapp.videocompressor

import progress.ProgressListener
import java.io.File

class VideoController private constructor() {

    fun compressVideo(
        sourcePath: String,
        targetPath: String,
        quality: Int,
        config: VideoCompressConfig,
        listener: ProgressListener?
    ): Int {
        return try {
            val target = File(targetPath)
            target.parentFile?.mkdirs()
            File(sourcePath).copyTo(target, overwrite = true)
            listener?.onProgress(100f)
            COMPRESS_SUCCESS
        } catch (e: Exception) {
            COMPRESS_FAILED
        }
    }

    companion object {
        const val COMPRESS_SUCCESS = 0
        const val COMPRESS_FAILED = 2

        private val shared by lazy { VideoController() }

        @JvmStatic
        fun getInstance(): VideoController = shared
    }
}
