/*
 * Gives indexed access to a MediaCodec's output buffers on every API level. From API 21 each get
 * asks the codec directly. Below 21 it reads an array fetched at construction, which refresh
 * replaces with a newly fetched one.
 */
package ly.img.android.pesdk.backend.decoder.media

import android.media.MediaCodec
import android.os.Build
import java.nio.ByteBuffer

class OutputBufferCompat(private val decoder: MediaCodec) {
    private var decoderOutputBuffers: Array<ByteBuffer>? = null

    init {
        decoderOutputBuffers = if (Build.VERSION.SDK_INT < 21) decoder.outputBuffers else null
    }

    operator fun get(index: Int): ByteBuffer? {
        return if (Build.VERSION.SDK_INT >= 21) decoder.getOutputBuffer(index) else decoderOutputBuffers!![index]
    }

    fun refresh() {
        if (Build.VERSION.SDK_INT < 21) {
            decoderOutputBuffers = decoder.outputBuffers
        }
    }
}
