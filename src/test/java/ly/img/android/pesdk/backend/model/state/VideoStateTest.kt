/*
 * Checks the order and content of VideoState events. A listener records each event name together
 * with the model's seek target, playing flag and presentation time as they stand when the event
 * fires, so each entry shows the values already applied. Setting the same presentation time twice
 * yields one event.
 */
package ly.img.android.pesdk.backend.model.state

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoStateTest {

    @Test
    fun playbackEventsCarryTheNewValuesAndAnUnchangedTimeStaysSilent() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.VESDK)
        val video = handler.getStateModel(VideoState::class.java)
        val seen = ArrayList<String>()
        handler.registerListener(object : StateChangeListener {
            override fun onStateChangeEvent(event: String) {
                seen.add("$event seek=${video.seekTarget} playing=${video.isVideoPlaying} time=${video.presentationTime}")
            }
        })

        // requestSeek stores the target but leaves the presentation time at 0; only
        // setPresentationTime changes the time.
        video.requestSeek(5_000_000)
        video.onVideoStop()
        video.setPresentationTime(40)
        // Setting the current time again emits no second PRESENTATION_TIME event.
        video.setPresentationTime(40)

        assertEquals(listOf(
            "VideoState.REQUEST_SEEK seek=5000000 playing=false time=0",
            "VideoState.VIDEO_STOP seek=5000000 playing=false time=0",
            "VideoState.PRESENTATION_TIME seek=5000000 playing=false time=40"
        ), seen)
        // No video source is loaded: the duration stays unknown.
        assertEquals(-1L, video.durationInMicroseconds)
    }
}
