package ly.img.android.pesdk.backend.decoder

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

/**
 * This Class encapsulates logic to get the [MediaFormat] and frames from a media source like mp4 files.
 **/
interface MediaSource{

    /**
     * This method is intended to provide information about the given media.
     *
     * Official specified attribute keys are in [MediaFormat]
     *
     * @return all information as [MediaFormat]
     **/
    val format: MediaFormat

    /**
     * This method should provide data samples from the media.
     * The parameter [buffer] receives the samples.
     * The parameter [info] will carry the offsets and flags.
     *
     * @param buffer is the ByteBuffer to load the samples in.
     * @param info will carry the offsets and flags.
     */
    fun pullNextSampleData(buffer: ByteBuffer, info: MediaCodec.BufferInfo)

    /**
     * This method should provide the next raw frame of the media.
     *
     * @param callback is called with the buffer info and the frame data.
     **/
    fun pullNextRawData(callback: (MediaCodec.BufferInfo, byteArray: ByteArray) -> Unit): Boolean

    /**
     * Create a buffer with enough space for the samples
     * @return the created buffer
     */
    fun createSampleBuffer(): ByteBuffer
}
