/*
 * Holds at most one layer and its close callback. show, a tap on the layer and handleBack all end
 * in dismiss, which removes the layer and runs the callback once. Each create or from call builds
 * a new handler with its own state.
 */
package overlay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Dimmed layer over an activity's content on which TabNavigator shows a tip or the outline of a
 * view. A tap on the layer closes it; while it shows, the activity's back press closes it instead
 * of the screen.
 */
class BackPressHandler private constructor(private val activity: Activity) {
    private var layer: FrameLayout? = null
    private var onClosed: (() -> Unit)? = null

    /** Puts [content] on a new layer, closing any layer already shown; [onClosed] runs on close. */
    fun show(content: View, onClosed: (() -> Unit)? = null) {
        dismiss()
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val frame = FrameLayout(activity).apply {
            // toInt() is needed because this ARGB literal lies past Int's range in Kotlin.
            setBackgroundColor(0xB3000000.toInt())
            // Clickable, so taps on the dim area stop here and close the layer instead of reaching
            // the views below.
            isClickable = true
            setOnClickListener { dismiss() }
            addView(content)
        }
        root.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = frame
        this.onClosed = onClosed
    }

    fun isShowing(): Boolean = layer != null

    fun isActive(): Boolean = isShowing()

    fun dismiss() {
        val frame = layer ?: return
        layer = null
        (frame.parent as? ViewGroup)?.removeView(frame)
        // The callback is taken and cleared before it runs, so a callback that shows a new layer
        // keeps that layer's callback intact.
        val callback = onClosed
        onClosed = null
        callback?.invoke()
    }

    fun handleBack() = dismiss()

    companion object {
        fun create(activity: Activity) = BackPressHandler(activity)

        fun from(activity: Activity) = create(activity)
    }
}
