/*
 * Visibility, tint, click and navigation helpers for Java and Kotlin callers. Most are aliases,
 * and show and hide (VISIBLE and GONE) sit under the visibility ones. setSafeClickListener is the
 * only one with state: each listener keeps the time of its last accepted click.
 */
package app.helpers

import android.graphics.Point
import android.os.SystemClock
import android.view.Display
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.color.MaterialColors

object ViewUtils {

    // Clicks closer together than this on one view are dropped by setSafeClickListener.
    private const val SAFE_CLICK_INTERVAL_MS = 1000L

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun showView(view: View) = show(view)

    fun hideView(view: View) = hide(view)

    fun setVisible(view: View) = show(view)

    fun setGone(view: View) = hide(view)

    fun setInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun invisible(view: View) = setInvisible(view)

    // The icon keeps its space, so a view shown in its place does not shift the row.
    fun hideIcon(view: View) = setInvisible(view)

    // Tints the icon with the theme's colorControlNormal, so it follows the light or dark theme.
    fun tintIcon(view: ImageView) {
        val color = MaterialColors.getColor(view, androidx.appcompat.R.attr.colorControlNormal)
        ImageViewCompat.setImageTintList(view, android.content.res.ColorStateList.valueOf(color))
    }

    // A view that shows while its content loads.
    fun prepareView(view: View) = show(view)

    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    fun onClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    fun setSafeClickListener(view: View, action: (View) -> Unit) {
        // The value lives in the closure, so each call gets its own clock. A second
        // setSafeClickListener on the same view replaces the listener and starts again from zero.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes. Example: taps at 5000, 5400 and 6100 ms
            // run, are dropped and run, because a dropped tap does not move lastClick.
            if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
                lastClick = now
                action(it)
            }
        }
    }

    fun navigate(view: View, navDirections: NavDirections) {
        Navigation.findNavController(view).navigate(navDirections)
    }

    /**
     * Returns false when the controller has nowhere to go up to.
     */
    fun navigateBack(view: View): Boolean = Navigation.findNavController(view).navigateUp()

    @Suppress("DEPRECATION")
    fun getDisplaySize(display: Display): Point {
        val point = Point()
        display.getSize(point)
        return point
    }
}
