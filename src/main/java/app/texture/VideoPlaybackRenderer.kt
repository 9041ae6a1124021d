/*
 * Plays a VideoSource onto the surface inherited from SurfaceRenderer, decoding frames on a video
 * worker thread and, when audio is enabled, filling an audio track on a second worker. The public
 * control methods never touch the decoders themselves. Each one takes a pooled copy of the current
 * DecoderState, changes a few fields and swaps the copy in, and the video loop reads that snapshot
 * once per pass to decide whether to seek, hold a frame, loop or stop. Pause and play requests
 * travel through atomic flags that the video loop consumes after each frame, while playbackLock
 * keeps seeks, pause/play calls and audio buffer filling from overlapping. Frames are timed
 * against the audio play clock when audio is active and against System.nanoTime since playback
 * start otherwise.
 */
package app.texture

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.os.Build
import android.util.Log
import android.view.Surface
import app.pool.ObjectPool
import app.pool.Recyclable
import app.util.minLong
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import ly.img.android.pesdk.backend.decoder.AudioSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.utils.v_2
import ly.img.android.pesdk.utils.w_2

/**
 * The width and height only seed the renderer; the video loop resizes it to the source's
 * dimensions before it decodes anything.
 */
open class VideoPlaybackRenderer constructor(
        width: Int = 1,
        height: Int = 1
) : SurfaceRenderer(width, height), SurfaceTexture.OnFrameAvailableListener {

    private var videoSource: VideoSource? = null
    private var audioSource: AudioSource? = null
    private var frameAvailableCallback: (() -> Unit)? = null
    private var audioActive = false
    /**
     * Written by the control methods and the video thread and read by the audio thread; the video
     * loop returns as soon as it sees false, and each decoding pass sets it to whether decoder
     * output is still available.
     */
    @Volatile
    private var decoding = false
    private var videoThread: w_2? = null
    private var audioThread: w_2? = null

    /**
     * Index into frameTimes, used only on the video thread; it wraps to 0 after 60 passes, once
     * the timing stats are logged.
     */
    private var frameCounter: Int = 0
    /**
     * Both locks are fair, so a thread waiting for playbackLock is served before the audio loop,
     * which takes and releases it on every spin, can grab it again.
     */
    private val playbackLock = ReentrantLock(true)
    private val audioLock = ReentrantLock(true)
    /**
     * Set by the video loop once it has stopped or shown a frame in non-seekable mode;
     * pauseAndWait spins until it turns true.
     */
    private val finished = AtomicBoolean(false)
    /**
     * Set by stopPlayback and pauseAndWait; isFrameDue clears it with compareAndSet, so one
     * request lets exactly one held frame through.
     */
    private val stopRequested = AtomicBoolean(false)
    /**
     * Callers replace this reference wholesale, but the video thread also writes seekTarget,
     * playbackTime and endOfStream on the snapshot it read.
     */
    private var decoderState: DecoderState
    private val videoTask: VideoDecodeTask
    private val audioTask: AudioFillTask
    private var frameTimes: LongArray
    private var pauseRequested: AtomicBoolean
    private var playRequested: AtomicBoolean
    /**
     * Origin of the clock used when no audio is playing; when playback loops back it is moved to
     * nanoTime minus syncTime, so the clock reads syncTime again.
     */
    private var playbackStartNanos: Long = 0

    val playbackPosition: Long
        get() = decoderState.playbackTime

    val isReady: Boolean
        get() = decoderState.endOfStream

    /**
     * Snapshot of playback settings; every time field is in nanoseconds and is divided by 1000
     * before it reaches the microsecond-based source and codec calls.
     */
    private class DecoderState : Recyclable {
        var valid = true
            private set
        var endOfStream = false
        var paused = false
        var seekable = true
        /**
         * A value of -1 means no seek is pending.
         */
        var seekTarget = -1L
        /**
         * Milliseconds the video loop sleeps while it is not decoding: 30 after pause or
         * startDecoding, 1000 during a seek preview.
         */
        var frameRate = 30L
        var timeOffset = 0L
        var seeking = false
        var syncTime = 0L
        var frameOffset = 0L
        /**
         * In nanoseconds.
         */
        var playbackTime = 0L

        private var parent: Recyclable? = null

        /**
         * Copies every state field except parent, so a pooled instance takes on the full settings
         * of the given snapshot.
         */
        fun copyFrom(decoderState: DecoderState) {
            this.valid = decoderState.valid
            this.endOfStream = decoderState.endOfStream
            this.paused = decoderState.paused
            this.seekable = decoderState.seekable
            this.seekTarget = decoderState.seekTarget
            this.frameRate = decoderState.frameRate
            this.timeOffset = decoderState.timeOffset
            this.seeking = decoderState.seeking
            this.syncTime = decoderState.syncTime
            this.frameOffset = decoderState.frameOffset
            this.playbackTime = decoderState.playbackTime
        }

        override fun recycle() {
            DecoderState.pool.release(this)
        }


        override fun recycleParent() {
            super.recycle()
        }


        override fun setParent(parent: Recyclable?) {
            this.parent = parent
        }


        override fun getParent(): Recyclable? {
            return parent
        }

        class DecoderStatePool : ObjectPool<DecoderState>(5, { DecoderState() }) {
            // Overwrites all state fields of the acquired instance, so a reused object carries no
            // values from its earlier use.
            fun obtain(decoderState: DecoderState): DecoderState {
                val state = super.acquire()
                state.copyFrom(decoderState)
                return state
            }
        }

        companion object {
            val pool = DecoderStatePool()
        }
    }


    private inner class VideoDecodeTask : (v_2) -> Unit {
        override fun invoke(loop: v_2) = runLoop(loop)

        fun runLoop(loop: v_2) {
            // Without a source the task ends at once.
            val videoSource = videoSource ?: return

            val width = videoSource.getWidth()
            val height = videoSource.getHeight()
            setSize(width, height)

            var surface: Surface? = null
            // Polls every millisecond until the renderer's surface exists or loop.a turns false;
            // only then are decoding and the clock started.
            while (loop.a && surface == null) {
                surface = getSurface()
                if (surface == null) {
                    Thread.sleep(1)
                    continue
                }
            }
            if (surface == null) {
                return
            }
            videoSource.setSurface(surface)
            decoding = true
            playbackStartNanos = System.nanoTime()
            while (loop.a) {
                if (!decoding) {
                    return
                }
                // The snapshot is read once per pass, so a state swapped in by a control method
                // takes effect on the next pass.
                var state = decoderState
                // True after stopPlayback, which clears both seekable and seeking; in that mode a
                // pass that renders nothing ends the loop.
                val stopIfDone = !state.seekable && !state.seeking
                var seekTarget = state.seekTarget
                // While paused the target is kept, so the paused frame is sought and decoded again
                // on every pass.
                if (!state.paused) {
                    state.seekTarget = -1
                }
                // Targets are in nanoseconds; 2_500_000_000 becomes a seek to 2_500_000 µs on both
                // video and audio.
                if (seekTarget >= 0) {
                    state.playbackTime = seekTarget
                    playbackLock.lock()
                    try {
                        videoSource.seekTo(seekTarget / 1000, 0)
                        audioSource?.seekTo(seekTarget / 1000, 0)
                    } finally {
                        playbackLock.unlock()
                    }
                }
                // Decoding runs when the decoder is up and the state is not seeking, or when
                // seeking but paused or with a target pending; otherwise the thread sleeps
                // frameRate milliseconds.
                if (videoSource.isDecoderRunning && (!state.seeking || state.paused || seekTarget >= 0)) {
                    var outputAvailable = true
                    // The lower bound of the frame window is the seek target while seeking or
                    // paused, otherwise syncTime; both are converted to microseconds on the next
                    // line.
                    var loadingFrameTime = if (state.seeking || state.paused) seekTarget else state.syncTime

                    // Presentation window in microseconds
                    val minimumPresentationTime = loadingFrameTime / 1000
                    // The upper bound comes from frameOffset and is passed through minLong with
                    // the source duration; a result of 0 or less turns the upper check below off.
                    val frameOffset = (if (state.seeking || state.paused) 0L else state.frameOffset) / 1000
                    val streamEndTime = minLong(frameOffset, videoSource.getDurationInMicroseconds())

                    // The slot first holds the start time in milliseconds and is replaced with the
                    // elapsed time once the pass ends.
                    val counter = frameCounter++
                    frameTimes.set(counter, System.currentTimeMillis())
                    // It stays -1 if no frame gets rendered, which the stop check further down
                    // relies on.
                    loadingFrameTime = -1L
                    if (videoSource.isDecoderRunning) {
                        var videoDecoder = videoSource.getCurrentDecoder()

                        if (videoDecoder == null) {
                            // An exception thrown on this thread reaches the handler installed in
                            // ensureDecodersRunning, which swaps the decoder and restarts the
                            // thread.
                            videoDecoder = videoSource.initDecoder(videoSource.getSurface()
                                    ?: throw RuntimeException("you need to setSurface first"))
                        }

                        var frameReady = false
                        outputAvailable = false

                        // Feeds input while the source has some and drains output until one
                        // frame is rendered or both run dry.
                        while (!frameReady) {

                            if (videoSource.getInputAvailable()) {
                                videoSource.setInputAvailable(videoSource.queueInput(videoDecoder))
                            } else if (!videoSource.getOutputAvailable()) {
                                break
                            }

                            if (videoSource.getOutputAvailable()) {
                                // The timeout is 1000 µs; a negative index keeps output marked
                                // available so the loop asks again.
                                val outputBufferIndex = videoDecoder.dequeueOutputBuffer(videoSource.getBufferInfo(), 1000)
                                if (outputBufferIndex < 0) {
                                    videoSource.setOutputAvailable(true)
                                } else {
                                    videoSource.setLastFramePresentationTimeInMicroseconds(videoSource.getBufferInfo().presentationTimeUs)
                                    // With a lower bound of 2_000_000 µs, a buffer stamped
                                    // 1_966_666 is dropped without rendering and the one at
                                    // 2_000_000 is shown.
                                    val minimalPresentation = if (minimumPresentationTime >= 0) videoSource.getBufferInfo().presentationTimeUs >= minimumPresentationTime else true
                                    val limitedPresentation = if (streamEndTime > 0) videoSource.getBufferInfo().presentationTimeUs <= streamEndTime else true
                                    val release = !(videoSource.getBufferInfo().size == 0) && minimalPresentation && limitedPresentation
                                    val mayBeCodecConfig = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && videoSource.getBufferInfo().flags and MediaCodec.BUFFER_FLAG_PARTIAL_FRAME != 0
                                    // Passing release as the render flag draws the buffer to the
                                    // surface only when it is non-empty and inside the window.
                                    videoDecoder.releaseOutputBuffer(outputBufferIndex, release)

                                    if (release && !mayBeCodecConfig) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            state.endOfStream = videoSource.getBufferInfo().flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0

                                        } else {
                                            state.endOfStream = false
                                        }
                                        if (state.playbackTime == videoSource.getBufferInfo().presentationTimeUs) {
                                            Log.i("IMGLY", "Decoding same frame as before")
                                        }
                                        // The µs timestamp goes back to nanoseconds, so 2_000_000
                                        // becomes 2_000_000_000.
                                        loadingFrameTime = videoSource.getBufferInfo().presentationTimeUs * 1000
                                        frameReady = true
                                    }
                                    // Output counts as available until a buffer carries the
                                    // end-of-stream flag or lies beyond the upper bound.
                                    videoSource.setOutputAvailable(!(videoSource.getBufferInfo().flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) && !(!limitedPresentation))

                                }
                                // A dropped buffer with output still available repeats the loop to
                                // fetch the next one.
                                if (!frameReady && videoSource.getOutputAvailable()) {
                                    continue
                                }
                                outputAvailable = videoSource.getOutputAvailable()
                                break
                            } else {
                                break
                            }
                        }
                    }
                    // False here means output ran out; in seekable mode the block further down
                    // then rewinds to syncTime.
                    decoding = outputAvailable
                    frameTimes.set(counter, System.currentTimeMillis() - frameTimes[counter])

                    // Average fps is 1000 / total ms × 60; 60 passes that took 2000 ms in total
                    // give 30 fps.
                    if (frameCounter == 60) {
                        frameCounter = 0
                        var shortestFrame = Long.MAX_VALUE
                        var longestFrame = 0L
                        var frameTime = 0L
                        for (time in frameTimes) {
                            frameTime += time
                            shortestFrame = Math.min(shortestFrame, time)
                            longestFrame = Math.max(longestFrame, time)
                        }
                        val avFps = 1000f / frameTime * 60

                        Log.i("IMGLY", "Decoding speed: avFps: $avFps, maxFps: ${1000f / shortestFrame}, minFps:${1000f / longestFrame}")
                    }
                    // In stop mode, a pass that produced no frame marks the loop finished and ends
                    // it.
                    if (stopIfDone && loadingFrameTime < 0) {
                        decoding = false
                        finished.set(true)
                        return
                    } else {
                        requestRender()
                    }
                    // Seek and pause frames are shown at once; the others wait for their time.
                    if (state.seeking || state.paused) {
                        state.playbackTime = loadingFrameTime
                    } else {
                        // Wait until the decoded frame is due for display
                        while (loop.a) {
                            if (isFrameDue(state, loadingFrameTime)) {
                                state.playbackTime = loadingFrameTime
                                break
                            }
                        }
                    }


                    if (state.seekable) {
                        // Output ended: rewind to the sync time and continue
                        if (state.valid && !decoding) {
                            // Setting the origin to now minus syncTime makes the fallback clock
                            // read syncTime, so timing restarts from the loop point.
                            playbackStartNanos = System.nanoTime() - state.syncTime
                            state.playbackTime = state.syncTime
                            playbackLock.lock()
                            try {
                                videoSource.seekTo(state.syncTime / 1000, 0)
                                audioSource?.seekTo(state.syncTime / 1000, 0)
                            } finally {
                                playbackLock.unlock()
                            }
                            decoding = true
                        }
                    } else {
                        // Each frame in non-seekable mode marks the loop finished, which lets
                        // pauseAndWait return.
                        finished.set(true)
                    }
                } else {
                    Thread.sleep(state.frameRate)
                }



                // compareAndSet consumes each request exactly once, even if it was set again while
                // the frame was decoding.
                if (pauseRequested.compareAndSet(true, false)) {

                    playbackLock.lock()
                    try {
                        videoSource.pause()
                        audioSource?.pause()
                    } finally {
                        playbackLock.unlock()
                    }
                }
                if (playRequested.compareAndSet(true, false)) {
                    playbackLock.lock()
                    try {
                        videoSource.play()
                        audioSource?.play()
                    } finally {
                        playbackLock.unlock()
                    }
                }

                // Waits on the monitor of loop.c while both loop.a and loop.b hold; an interrupt
                // is ignored and the condition is checked again.
                synchronized(loop.c) {
                    while (loop.a && loop.b) {
                        try {
                            (loop.c as Object).wait()
                        } catch (e: InterruptedException) {
                        }

                    }
                }
            }


            audioThread?.p()
        }

    }

    private inner class AudioFillTask : (v_2) -> Unit {

        override fun invoke(loop: v_2) = runLoop(loop)

         fun runLoop(loop: v_2) {
            if (audioSource == null) {
                return
            }
            val audioSource = audioSource ?: return
            // A continue inside the try still runs the finally block, so playbackLock is released
            // on every spin.
            while (loop.a) {

                if (!audioActive) {
                    break
                }
                playbackLock.lock()
                try {
                    // Nothing is filled while seeking, after decoding has stopped or while the
                    // audio decoder is not running.
                    if (decoderState.seeking || !decoding || !audioSource.isDecoderRunning) {
                        continue
                    }
                    // audioLock is always taken inside playbackLock, giving one fixed lock order.
                    audioLock.lock()
                    try {
                        audioSource.fillAudioTrackBuffer()
                    } finally {
                        audioLock.unlock()
                    }
                } finally {
                    playbackLock.unlock()
                }

            }
        }
    }

    private val isAudioDecoderRunning: Boolean
        get() = audioThread?.r() ?: false

    private val isVideoDecoderRunning: Boolean
        get() = videoThread?.r() ?: false


    /**
     * A seek shows its stored frame time, active audio supplies the clock, and otherwise elapsed
     * nanoTime since playbackStartNanos is used.
     */
    private val playbackTimeNanos: Long
        get() {
            val audioSource = audioSource
            return if (decoderState.seeking) {
                decoderState.playbackTime
            } else if (audioActive && audioSource != null) {
                audioSource.getPlayTimeInNanoseconds()
            } else {
                System.nanoTime() - playbackStartNanos
            }
        }

    init {
        this.decoderState = DecoderState()
        videoTask = VideoDecodeTask()
        audioTask = AudioFillTask()
        frameTimes = LongArray(60)
        pauseRequested = AtomicBoolean(false)
        playRequested = AtomicBoolean(false)
        playbackStartNanos = System.nanoTime()
    }

    /**
     * Runs on the crashed video thread from its uncaught-exception handler.
     */
    private fun recoverFromBrokenDecoder() {
        videoSource?.swapBrokenDecoder()
        ensureDecodersRunning()
    }

    private fun setAudioEnabled(enabled: Boolean) {
        // The audio thread is started only when audio goes from off to on and no audio thread
        // reports running.
        if (enabled && !audioActive && !isAudioDecoderRunning) {
            val thread = w_2("audio decoder", audioTask)
            thread.start()
            audioThread = thread
        }
        audioActive = enabled
    }

    private fun ensureDecodersRunning() {
        // A new video thread starts only when none reports running, and the audio thread is
        // started with it if audio is active.
        if (!isVideoDecoderRunning) {
            val thread = w_2("video decoder", videoTask)
            thread.setUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
                override fun uncaughtException(thread: Thread, e: Throwable) {
                    Log.e("PESDK-Video-Decoder", "Video thread crashed, retry decoding with other decoder", e)
                    recoverFromBrokenDecoder()
                }
            })
            thread.start()
            videoThread = thread
            if (audioActive && !isAudioDecoderRunning) {
                val audioThread = w_2("audio decoder", audioTask)
                audioThread.start()
                this.audioThread = audioThread
            }
        }
    }

    /**
     * The position is in nanoseconds; play false queues a pause request instead of a play request.
     */
    open fun startPlayback(position: Long, play: Boolean) {
        pauseRequested.set(!play)
        playRequested.set(play)
        ensureDecodersRunning()

        val state = DecoderState.pool.obtain(decoderState)
        state.run {
            seekTarget = position
        }
        decoderState = state
    }

    open fun releaseSources() {
        audioSource?.release()
        audioSource = null
        videoSource?.release()
        videoSource = null
    }

    open fun pausePlayback() {
        // The seek target is left as it was, so a pending target keeps being decoded while paused.
        val state = DecoderState.pool.obtain(decoderState).apply {
            frameRate = 30L
            paused = true
        }
        decoderState = state
    }

    open fun resumePlayback() {
        val state = DecoderState.pool.obtain(decoderState).apply {
            paused = false
        }
        decoderState = state
    }

    open fun seekTo(position: Long) {

        val state = DecoderState.pool.obtain(decoderState).apply {
            seekTarget = position
        }
        decoderState = state
    }

    /**
     * Sets frameOffset, the upper bound of the frame window while playing, in nanoseconds.
     */
    fun setAudioOffset(position: Long) {
        val state = DecoderState.pool.obtain(decoderState).apply {
            frameOffset = position
        }
        decoderState = state
    }

    /**
     * Sets syncTime, the lower bound of the frame window and the point playback rewinds to when
     * output ends.
     */
    fun setSyncTime(position: Long) {
        val state = DecoderState.pool.obtain(decoderState).apply {
            syncTime = position
        }
        decoderState = state
    }

    // Seeking or paused frames show at once; seekable playback waits for the play clock;
    // otherwise frames past the time offset wait for a stop request.
    private fun isFrameDue(state: DecoderState, loadingFrameTime: Long): Boolean {
        if (state.seeking || state.paused) {
            return true
        } else if (!state.seekable) {
            // A frame before timeOffset is shown at once through the final return; a frame at or
            // after it waits for a stop request. With timeOffset at 3_000_000_000, a frame at
            // 2_966_666_666 shows without waiting.
            if (loadingFrameTime >= state.timeOffset) {
                return stopRequested.compareAndSet(true, false)
            }
        } else {
            return playbackTimeNanos >= loadingFrameTime
        }
        return true
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        frameAvailableCallback?.invoke()
    }

    override fun onRelease() {
        // The listener is detached before the threads and sources are dropped, so onFrameAvailable
        // cannot fire while teardown is in progress.
        screenTexture?.setOnFrameAvailableListener(null)
        audioThread?.n()
        audioThread = null
        videoThread?.n()
        videoThread = null
        videoSource?.release()
        audioSource?.release()
        audioSource = null
        videoSource = null
        super.onRelease()
    }

    fun setFrameAvailableCallback(callback: (() -> Unit)?) {
        frameAvailableCallback = callback
    }

    open fun setSource(source: VideoSource, play: Boolean) {
        // The old decoders are stopped before the new source is installed.
        stopDecoders()
        videoSource = source
        // The audio source is kept only if the video has an audio track; if creating it throws,
        // playback continues with video alone.
        audioSource = try {
            val created = AudioSource.create(source)
            created.playAsOutput = play
            setAudioEnabled(play && created.hasAudio())
            if (created.hasAudio()) created else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If the surface is not ready yet, onSurfaceReady starts the threads later.
        if (isSurfaceReady) {
            ensureDecodersRunning()
        }
    }

    open fun stopPlayback(position: Long) {

        // Switches to non-seekable step mode anchored at the given position, which also becomes
        // the pending seek target.
        val state = DecoderState.pool.obtain(decoderState).apply {
            timeOffset = position
            seekable = false
            seekTarget = position
            playbackTime = position
            seeking = false
        }
        decoderState = state

        setAudioEnabled(false)
        audioSource?.playAsOutput = false
        // Releases one frame that is being held at or past timeOffset.
        stopRequested.set(true)
    }

    override fun onSurfaceReady(id: Int) {
        super.onSurfaceReady(id)
        // The decoder threads start only on API level 16 or above and only when a source has been
        // set.
        if (videoSource != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            ensureDecodersRunning()
        }
        screenTexture?.setOnFrameAvailableListener(this)
    }

    open fun startDecoding() {
        // Clears pause and seek mode and marks decoding active before starting the threads.
        val state = DecoderState.pool.obtain(decoderState).apply {
            frameRate = 30L
            paused = false
            seeking = false
        }
        decoding = true
        decoderState = state
        ensureDecodersRunning()
    }

    open fun requestSeekPreview() {
        val state = DecoderState.pool.obtain(decoderState).apply {
            // A seek preview sleeps 1000 ms between idle passes instead of 30.
            frameRate = 1000L
            seeking = true
        }
        decoderState = state
    }

    open fun stopDecoders() {
        playbackLock.lock()
        try {
            // Cleared under playbackLock so the audio loop, which checks it while holding that
            // lock, stops filling.
            decoding = false
        } finally {
            playbackLock.unlock()
        }
        finished.set(false)
        stopRequested.set(false)
        val videoThread = videoThread
        if (videoThread != null) {
            videoThread.p()
        }
        val audioThread = audioThread
        if (audioThread != null) {
            audioThread.p()
        }
        videoSource?.release()
        audioSource?.release()
        playbackLock.lock()
        try {
            finished.set(false)
            stopRequested.set(false)
            // The flags are restored so the next source can decode, and the fresh state comes from
            // the pool without copying the old snapshot.
            decoding = true
        } finally {
            playbackLock.unlock()
        }
        decoderState = DecoderState.pool.acquire()
    }

    open fun pauseAndWait(): Boolean {
        // Requests one stop and sleeps in 1 ms steps until the video loop reports finished; it
        // returns the decoding flag as it stands afterwards.
        if (decoding) {
            finished.set(false)
            stopRequested.set(true)
            while (!finished.get()) {
                Thread.sleep(1L)
            }
        }
        return decoding
    }
}
