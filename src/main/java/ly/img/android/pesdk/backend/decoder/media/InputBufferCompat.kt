/*
 * Gives indexed access to a MediaCodec's input buffers on every API level. From API 21 each get
 * asks the codec directly. Below 21 it indexes an array that is fetched once, from the
 * constructor's decoder.
 */
package ly.img.android.pesdk.backend.decoder.media

import android.media.MediaCodec
import android.os.Build
import java.nio.ByteBuffer

class InputBufferCompat(currentDecoder: MediaCodec) {
    var currentDecoder: MediaCodec
    private val decoderInputBuffers: Array<ByteBuffer?>?

    init {
        this.currentDecoder = currentDecoder
        decoderInputBuffers = if (Build.VERSION.SDK_INT < 21) currentDecoder.inputBuffers else null
    }

    operator fun get(index: Int): ByteBuffer? {
        // A negative index returns null and never reaches either lookup.
        if (index < 0) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= 21) currentDecoder.getInputBuffer(index) else decoderInputBuffers!![index]
    }
}
