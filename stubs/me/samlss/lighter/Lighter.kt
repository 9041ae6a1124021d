// Stand-in for the Lighter highlight library's Lighter (me.samlss:lighter, not served): a dimmed layer over
// the activity with the tip layout of the added highlight; a tap on it or dismiss() closes it.
package me.samlss.lighter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import me.samlss.lighter.interfaces.OnLighterListener
import me.samlss.lighter.parameter.LighterParameter

class Lighter private constructor(private val activity: Activity) {
    private var listener: OnLighterListener? = null
    private var color = 0
    private var parameter: LighterParameter? = null
    private var layer: FrameLayout? = null

    val isShowing: Boolean get() = layer != null

    fun setOnLighterListener(listener: OnLighterListener) = apply { this.listener = listener }
    fun setBackgroundColor(color: Int) = apply { this.color = color }
    fun addHighlight(parameter: LighterParameter) = apply { this.parameter = parameter }

    fun show() {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val frame = FrameLayout(activity).apply {
            setBackgroundColor(color)
            setOnClickListener { dismiss() }
        }
        // Only the tip layout and its animation are used here, unlike the library, which also cuts
        // the highlighted view's shape out of the dimmed layer and places the tip beside that
        // view.
        parameter?.let { p ->
            val tip = LayoutInflater.from(activity).inflate(p.tipLayoutId, frame, false)
            p.tipViewDisplayAnimation?.let { tip.startAnimation(it) }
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
        fun with(activity: Activity) = Lighter(activity)
    }
}
