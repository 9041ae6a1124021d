/*
 * Builds small tip views and hands them to a BackPressHandler, or for the reading-mode tip adds
 * one straight into a FrameLayout. Outlines are plain views sized like the target and placed by
 * the gap between the target's and the root's window positions. Text tips share one style, and
 * their close action goes through startTranslateAll. That call decides between starting the
 * floating service and opening TranslateAllActivity. The listener interfaces are how the calling
 * screen learns that a tip was closed or that the service started.
 */
package app.ixnora

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util3.OverlayServiceManager
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import overlay.BackPressHandler

/**
 * Tips shown on a [BackPressHandler] layer: the outline of one view, or a short text that leads to
 * translate-all. Without a handler nothing is shown.
 */
object TabNavigator {

    /**
     * Called with the tip's id once the tip is closed and translate-all has been started or its
     * activity opened.
     */
    interface TipCloseListener {
        fun onTipClosed(tabTutorial: Int)
    }

    /**
     * Used by requestOverlayPermission, and called only when startTranslateAll returned true.
     */
    interface Listener {
        fun onPermissionGranted(requestCode: Int)
    }

    /** Outlines [view] where it stands on screen; a tap anywhere closes the outline. */
    fun highlightView(handler: BackPressHandler?, view: View) {
        handler ?: return
        // The outline is laid over the window's content frame; if that frame can't be found,
        // nothing is shown.
        val root = view.rootView.findViewById<View>(android.R.id.content) ?: return
        handler.show(outlineOver(root, view))
    }

    /**
     * The reading-mode demo page's tip: [view] (the reading-mode button) is outlined over [root]
     * until the outline is tapped.
     */
    fun showReadingModeTip(root: View, view: View) {
        // The outline's margins are FrameLayout.LayoutParams, so a root of any other type shows
        // nothing.
        val frame = root as? FrameLayout ?: return
        val outline = outlineOver(root, view)
        // Tapping the outline removes it from the frame.
        outline.setOnClickListener { frame.removeView(it) }
        frame.addView(outline)
    }

    /** A highlight the size of [view], placed where [view] stands inside [root]. */
    private fun outlineOver(root: View, view: View): View {
        // Both positions are in window coordinates, so their difference is the view's offset
        // inside root. For example, a view at (100, 400) in a root at (0, 80) gets margins left
        // 100 and top 320.
        val viewLocation = IntArray(2)
        val rootLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        root.getLocationInWindow(rootLocation)
        val outline = View(view.context).apply {
            setBackgroundResource(R.drawable.bg_tip_highlight)
            // The size is the view's current width and height, so the view must already be laid
            // out. Before layout both are 0 and the outline is empty.
            layoutParams = FrameLayout.LayoutParams(view.width, view.height).apply {
                leftMargin = viewLocation[0] - rootLocation[0]
                topMargin = viewLocation[1] - rootLocation[1]
            }
        }
        return outline
    }

    /**
     * Shows the translate-all tip. On close translate-all starts (see [startTranslateAll]) and
     * [listener] hears of it with [tipId].
     */
    fun showTranslateAllTip(handler: BackPressHandler?, listener: TipCloseListener, tipId: Int) {
        handler ?: return
        // The listener must itself be a Context, such as an activity; otherwise no tip is shown.
        val context = (listener as? Context) ?: return
        handler.show(tipText(context, R.string.tip_translate_all)) {
            startTranslateAll(context)
            listener.onTipClosed(tipId)
        }
    }

    /**
     * Explains the overlay permission. On close translate-all starts (see [startTranslateAll]);
     * [fragment] hears of it when the floating service could start.
     */
    fun <T> requestOverlayPermission(handler: BackPressHandler?, fragment: T, requestCode: Int)
            where T : Fragment, T : Listener {
        handler ?: return
        val context = fragment.context ?: return
        handler.show(tipText(context, R.string.tip_overlay_permission)) {
            // The context is read again at close time because the fragment may have been detached
            // while the tip was up; in that case nothing runs.
            val ctx = fragment.context ?: return@show
            if (startTranslateAll(ctx)) fragment.onPermissionGranted(requestCode)
        }
    }

    /**
     * Starts the floating service when the overlay and accessibility permissions are both there;
     * otherwise opens TranslateAllActivity, where both are granted. True when the service starts.
     */
    private fun startTranslateAll(context: Context): Boolean {
        // Both permissions are required together; if either is missing, the activity that grants
        // them opens instead.
        return if (OverlayServiceManager.canDrawOverlays(context) &&
            OverlayServiceManager.isAccessibilityServiceEnabled(context)
        ) {
            OverlayServiceManager.startFloatingService(context)
            true
        } else {
            context.startActivity(Intent(context, TranslateAllActivity::class.java))
            false
        }
    }

    private fun tipText(context: Context, textRes: Int): View =
        TextView(context).apply {
            setText(textRes)
            // Opaque white; 0xFFFFFFFF.toInt() is -1.
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 18f
            gravity = Gravity.CENTER
            // 24 dp in pixels; at density 2.0 this is 48 px on each side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
}
