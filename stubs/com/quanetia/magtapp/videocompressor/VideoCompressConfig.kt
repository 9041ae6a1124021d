// Stand-in for the vendored MediaCodec video transcoder's settings (com.quanetia.magtapp.videocompressor),
// whose sources are not in the tree: the target size, bitrate and frame rate of a compression.
package com.quanetia.magtapp.videocompressor

class VideoCompressConfig private constructor(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val frameRate: Int
) {
    class Builder {
        private var width = 0
        private var height = 0
        private var bitrate = 0
        private var frameRate = 30

        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun bitrate(bitrate: Int) = apply { this.bitrate = bitrate }
        fun frameRate(frameRate: Int) = apply { this.frameRate = frameRate }
        fun build() = VideoCompressConfig(width, height, bitrate, frameRate)
    }
}
