// Stand-in for the Lighter highlight library's Lighter (me.samlss:lighter, not served), under the name QuickHelp
// imports: a dimmed layer over the activity with the configured tip layout; a tap on it or dismiss() closes it.
package lighter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import lighterlistener.HighlightListener
import lighterparams.LighterConfig

class BackPressHandler private constructor(private val activity: Activity) {
    private var listener: HighlightListener? = null
    private var color = 0
    private var config: LighterConfig? = null
    private var layer: FrameLayout? = null

    val isShowing: Boolean get() = layer != null

    fun addCallback(listener: HighlightListener) = apply { this.listener = listener }
    fun setBackgroundColor(color: Int) = apply { this.color = color }
    fun setConfig(config: LighterConfig) = apply { this.config = config }

    fun show() {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val frame = FrameLayout(activity).apply {
            setBackgroundColor(color)
            setOnClickListener { dismiss() }
        }
        config?.let { c ->
            val tip = LayoutInflater.from(activity).inflate(c.layout, frame, false)
            c.animation?.let { tip.startAnimation(it) }
            frame.addView(tip)
        }
        root.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = frame
        listener?.onShow(0)
    }

    fun dismiss() {
        val frame = layer ?: return
        layer = null
        (frame.parent as? ViewGroup)?.removeView(frame)
        listener?.onDismiss()
    }

    companion object {
        fun attach(activity: Activity) = BackPressHandler(activity)
    }
}
