/*
 * Drives the video trim tool panel. onAttached finds two time labels and a toggle button in the
 * inflated layout, and wires the toggle to start or stop playback through VideoState.
 * updateToggleState and updateTimeLabels later read VideoState and TrimSettings to refresh those
 * views. Each view reference is nullable, so a view that was not found is left untouched. The show
 * and exit animators fade and slide the whole panel vertically over 300 ms.
 */
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.Keep
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PanelAnimationListener
import trimui.PanelLayouts
import trimui.PanelStrings
import trimui.PanelViewIds

open class VideoTrimToolPanel @Keep constructor(
    stateHandler: StateHandler
) : AbstractToolPanel(stateHandler) {
    override fun getLayoutResource() = Companion.layoutResource

    /**
     * Both models are fetched once when the panel is constructed and are read again on every label
     * or toggle refresh.
     */
    private val trimSettings: TrimSettings = stateHandler.getSettingsModel(TrimSettings::class.java)
    private val videoState: VideoState = stateHandler.getStateModel(VideoState::class.java)

    private var trimToggle: ToggleButton? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null

    override fun onAttached(context: Context, panelView: View) {
        super.onAttached(context, panelView)

        endTimeView = panelView.findViewById(PanelViewIds.END_TIME)
        startTimeView = panelView.findViewById(PanelViewIds.START_TIME)
        // The click handler decides from the current playback state, not from the toggle's own
        // checked state, so each tap asks VideoState to flip playback.
        trimToggle = panelView.findViewById<ToggleButton>(PanelViewIds.TRIM_TOGGLE)?.also { trimToggle ->
            trimToggle.setOnClickListener {
                if (videoState.isVideoPlaying) {
                    videoState.onVideoStop()
                } else {
                    videoState.onVideoStart()
                }
            }
        }
    }

    override fun onDetached() {
    }

    override fun getHistorySettings(): Array<Class<out Settings<*>>>
        = arrayOf(TrimSettings::class.java)

    /**
     * Slides the panel down by its own height while fading it out. The height is read when the
     * animator is built, so a panel that has not been laid out yet (height 0) only fades.
     */
    override fun createExitAnimator(panelView: View): Animator {
        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(panelView, "translationY", 0f, panelView.height.toFloat())
        )
        animator.addListener(PanelAnimationListener(panelView))
        animator.duration = 300
        return animator
    }

    override fun createShowAnimator(panelView: View): Animator {
        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(panelView, "translationY", panelView.height.toFloat(), 0f)
        )
        animator.addListener(PanelAnimationListener(panelView))
        animator.duration = 300
        return animator
    }

    final override fun feature() = ToolFeature.TRIM

    open fun updateToggleState() {
        trimToggle?.apply {
            // Checked means playback is stopped.
            isChecked = !videoState.isVideoPlaying
        }
    }

    open fun updateTimeLabels() {
        val currentTime = videoState.presentationTime
        // Elapsed time is measured from the trim start and clamped at zero, so a position before
        // the start shows zero minutes and zero seconds.
        var startTime = currentTime - trimSettings.startTimeInNanoseconds
        startTime = startTime.coerceAtLeast(0L)

        // A negative end time means no end is set, so the video length in microseconds is scaled
        // to nanoseconds instead. For example, a 90,000,000 µs video with a start of 2e9 ns gives
        // 88e9 ns.
        val duration = if (trimSettings.endTimeInNanoseconds < 0) {
            videoState.durationInMicroseconds * 1000
        } else {
            trimSettings.endTimeInNanoseconds
        } - trimSettings.startTimeInNanoseconds
        val endTime = duration.coerceAtLeast(0L)

        startTimeView?.apply {
            // Truncates to whole seconds and then splits the value: 88e9 ns becomes 88 s, which
            // gives minutes 1 and seconds 28 for the string resource.
            val time = (startTime / 1E9).toLong().toFloat()
            val minutes = kotlin.math.floor(time / 60f).toLong()
            val seconds = (time - minutes * 60f).toLong()

            text = resources.getString(PanelStrings.START_TIME, minutes, seconds)
        }

        endTimeView?.apply {
            val time = (endTime / 1E9).toLong().toFloat()
            val minutes = kotlin.math.floor(time / 60f).toLong()
            val seconds = (time - minutes * 60f).toLong()

            text = resources.getString(PanelStrings.END_TIME, minutes, seconds)
        }
    }

    companion object {
        private val layoutResource = PanelLayouts.VIDEO_TRIM
    }
}
