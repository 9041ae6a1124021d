/*
 * Sets the music stream to its maximum and then to zero. Checks that the observer from
 * VolumeObserverFactory hands the volume to the NotificationViewModel callback as a ratio of the
 * maximum.
 */
package app.volume

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VolumeObserverTest {

    @Test
    fun reportsTheRatioOnStartAndOnlyChangedRatiosAfterwards() {
        val context = RuntimeEnvironment.getApplication()
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Flags 0 change the volume without showing any UI or playing a sound.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        val heard = mutableListOf<Float>()
        val observer = VolumeObserverFactory().createObserver(Handler(Looper.getMainLooper()), context, VolumeRatio(),
            object : NotificationViewModel {
                override fun onVolumeChanged(volume: Float) { heard.add(volume) }
            })

        // startObserving reports 1 (max over max). The next onChange at the same volume adds
        // nothing, and the one after the drop to 0 reports 0. The result is exactly [1, 0].
        observer.startObserving()
        observer.onChange(false)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        observer.onChange(false)
        observer.stopObserving()

        assertEquals(listOf(1f, 0f), heard)
    }
}
