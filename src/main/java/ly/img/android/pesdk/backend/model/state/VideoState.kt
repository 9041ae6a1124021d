package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglyState

/**
 * This states handels some states of video playback.
 */
open class VideoState : ImglyState() {
    /**
     * Target position of the last seek request.
     */
    var seekTarget: Long = -1
        private set

    /**
     * Checks if the video is playing.
     *
     * @return `true` if the video is playing.
     */
    var isVideoPlaying: Boolean = false
        private set

    /**
     * Whether playback is enabled.
     */
    @Volatile
    var playbackEnabled = true
        private set

    /**
     * Returns the current time position of the video view playback in microseconds.
     *
     * @return time position in microseconds
     */
    var presentationTime: Long = 0
        private set

    /**
     * Returns the duration of the video in microseconds.
     * If the value is smaller than zero there is no video source.
     *
     * @return time in microseconds
     */
    var durationInMicroseconds: Long = -1
        get() {
            // The value -1 marks the duration as not yet known. Until a video source reports a
            // duration, every read asks the source again and keeps -1 when there is none.
            if (field == -1L) {
                // Once a duration is cached it is never reloaded, even if the video source changes
                // later.
                field = loadState.videoSource?.durationInMicroseconds ?: field
            }
            return field
        }
        private set

    /**
     * The load state is fetched lazily on first use rather than at construction.
     */
    private val loadState: LoadState by lazy { getStateByClass(LoadState::class.java) }

    /**
     * Does nothing.
     *
     * @param ready ignored.
     */
    fun setReady(ready: Boolean) {
    }

    /**
     * Called when seeking starts.
     */
    open fun onSeekStart() {
        dispatchEvent("VideoState.SEEK_START")
    }

    /**
     * This is called as soon as the video starts.
     */
    open fun onVideoStart() {
        // The flag is set before the event is dispatched, so listeners see the new playing state.
        isVideoPlaying = true
        dispatchEvent("VideoState.VIDEO_START")
    }

    /**
     * Called when seeking stops.
     */
    open fun onSeekStop() {
        dispatchEvent("VideoState.SEEK_STOP")
    }

    /**
     * Invoked when the video view stops playback.
     */
    open fun onVideoStop() {
        // The flag is cleared before VIDEO_STOP is dispatched for the same reason.
        isVideoPlaying = false
        dispatchEvent("VideoState.VIDEO_STOP")
    }

    /**
     * Requests the next video frame.
     */
    open fun requestNextFrame() {
        dispatchEvent("VideoState.REQUEST_NEXT_FRAME")
    }

    /**
     * Requests a seek to the given position.
     */
    fun requestSeek(seek: Long) {
        // The target is stored before the event is dispatched, so listeners of REQUEST_SEEK read
        // the new value.
        seekTarget = seek
        dispatchEvent("VideoState.REQUEST_SEEK")
    }

    fun setPlaybackEnabled(playbackEnabled: Boolean) {
        this.playbackEnabled = playbackEnabled
    }

    /**
     * Sets the current position of the video preview.
     *
     * @param position time position in microseconds
     */
    fun setPresentationTime(position: Long) {
        // Setting an unchanged position dispatches no event, so repeated calls with the same time
        // stay silent.
        if (presentationTime != position) {
            presentationTime = position
            dispatchEvent("VideoState.PRESENTATION_TIME")
        }
    }

    /**
     * Resets the presentation time to zero.
     */
    protected fun resetPresentationTime() {
        // Because of the equality check, this dispatches nothing when the position is already 0.
        setPresentationTime(0)
    }
}
