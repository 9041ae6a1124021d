/*
 * Cuts a time range from a video read through a content Uri into an MP4 file, then reports the
 * output path, or null, to a TrimCallback on the main thread. trimVideo does a plain byte copy
 * when the range spans the whole video. Otherwise, or if that copy fails, trimWithFramework copies
 * the chosen audio and video samples from MediaExtractor into MediaMuxer without decoding them.
 */
package app.media

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

object VideoTrimmer {

    @JvmStatic
    @Throws(IOException::class)
    private fun trimWithFramework(
        context: Context,
        uri: Uri,
        outputFilePath: String,
        startMs: Long,
        endMs: Long,
        copyAudio: Boolean,
        copyVideo: Boolean
    ): Boolean {

        // Set only after the muxer stops normally. Exceptions inside the try are printed and give
        // false, while setup failures above it reach the caller.
        var succeeded = false
        val extractor = MediaExtractor()
        val fd = context.contentResolver.openFileDescriptor(uri, "r")
        extractor.setDataSource(fd!!.fileDescriptor)
        val trackCount = extractor.trackCount
        val muxer = MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // Maps extractor track indices to the muxer indices from addTrack, which differ once
        // tracks are skipped.
        val indexMap = SparseIntArray(trackCount)
        var bufferSize = -1

        try {
            for (i in 0 until trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: ""
                var selectCurrentTrack = false
                if (mime.startsWith("audio/") && copyAudio) {
                    selectCurrentTrack = true
                } else if (mime.startsWith("video/") && copyVideo) {
                    selectCurrentTrack = true
                }
                if (selectCurrentTrack) {
                    extractor.selectTrack(i)
                    val dstIndex = muxer.addTrack(format)
                    indexMap.put(i, dstIndex)
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        val newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                        // Keeps the largest declared sample size among the chosen tracks, so sizes
                        // 65536 and 200000 give 200000. A value of -1 means no track declared one,
                        // and then 1 MiB is used.
                        bufferSize = if (newSize > bufferSize) newSize else bufferSize
                    }
                }
            }
            if (bufferSize < 0) {
                bufferSize = 1 * 1024 * 1024
            }
            val retrieverSrc = MediaMetadataRetriever()
            retrieverSrc.setDataSource(fd.fileDescriptor)
            // A rotation that doesn't parse as an integer throws and is caught below, giving
            // false.
            val degreesString = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            degreesString?.let {
                val degrees = degreesString.toInt()
                if (degrees >= 0) {
                    muxer.setOrientationHint(degrees)
                }
            }
            if (startMs > 0) {
                // Milliseconds become microseconds, so 2500 ms seeks near 2,500,000 µs. Landing on
                // a sync sample means the output can start away from startMs.
                extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            }
            val buffer = ByteBuffer.allocate(bufferSize)
            val bufferInfo = MediaCodec.BufferInfo()
            muxer.start()
            while (true) {
                bufferInfo.offset = 0
                // A negative size means every chosen track is exhausted.
                bufferInfo.size = extractor.readSampleData(buffer, 0)
                if (bufferInfo.size < 0) {
                    bufferInfo.size = 0
                    break
                } else {
                    bufferInfo.presentationTimeUs = extractor.sampleTime
                    // The check uses whichever track's sample comes next, so copying stops at the
                    // first sample of any track past the end: after 5,000,000 µs for an endMs of
                    // 5000. An endMs of 0 or less copies to the end.
                    if (endMs > 0 && bufferInfo.presentationTimeUs > endMs * 1000) {
                        break
                    } else {
                        bufferInfo.flags = extractor.sampleFlags
                        val trackIndex = extractor.sampleTrackIndex
                        // Only chosen tracks yield samples, so every sample's track has an entry
                        // in indexMap.
                        muxer.writeSampleData(indexMap.get(trackIndex), buffer, bufferInfo)
                        extractor.advance()
                    }
                }
            }
            muxer.stop()
            succeeded = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            muxer.release()
        }

        return succeeded
    }

    @JvmStatic
    @Throws(IOException::class)
    fun trimVideo(
            context: Context,
            inputVideoUri: Uri,
            inputFilePath: String,
            outputTrimmedVideoFile: File,
            startMs: Long,
            endMs: Long,
            durationMs: Long,
            callback: TrimCallback,
    ) {
        var succeeded = false
        // A range covering the whole video is copied byte for byte, as with startMs 0, endMs 10000
        // and durationMs 10000.
        if (startMs <= 0 && endMs >= durationMs) {
            context.contentResolver.openInputStream(inputVideoUri).use { input ->
                input?.copyTo(FileOutputStream(outputTrimmedVideoFile))
                succeeded = input != null && outputTrimmedVideoFile.exists()
            }
        }
        // Reached for a real trim, or when the copy found no input stream or no output file.
        if (!succeeded) {
            succeeded = trimWithFramework(
                context,
                inputVideoUri,
                outputTrimmedVideoFile.absolutePath,
                startMs,
                endMs,
                true,
                true
            )
            Log.d(
                "AppLog",
                "succeeded trimming using Android framework API?$succeeded"
            )
        }
        // The work above runs on the calling thread, but the result always arrives on the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            callback.onResult(
                if (succeeded) outputTrimmedVideoFile.absolutePath else null
            )
        }
    }
}
