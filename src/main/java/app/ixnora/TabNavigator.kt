package app.ixnora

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

    interface TipCloseListener {
        fun onTipClosed(tabTutorial: Int)
    }

    interface Listener {
        fun onPermissionGranted(requestCode: Int)
    }

    /** Outlines [view] where it stands on screen; a tap anywhere closes the outline. */
    fun highlightView(handler: BackPressHandler?, view: View) {
        handler ?: return
        val root = view.rootView.findViewById<View>(android.R.id.content) ?: return
        val viewLocation = IntArray(2)
        val rootLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        root.getLocationInWindow(rootLocation)
        val outline = View(view.context).apply {
            setBackgroundResource(R.drawable.bg_tip_highlight)
            layoutParams = FrameLayout.LayoutParams(view.width, view.height).apply {
                leftMargin = viewLocation[0] - rootLocation[0]
                topMargin = viewLocation[1] - rootLocation[1]
            }
        }
        handler.show(outline)
    }

    /** Shows the translate-all tip; closing it calls [listener] with [tipId]. */
    fun showTranslateAllTip(handler: BackPressHandler?, listener: TipCloseListener, tipId: Int) {
        handler ?: return
        val context = (listener as? android.content.Context) ?: return
        handler.show(tipText(context, R.string.tip_translate_all)) { listener.onTipClosed(tipId) }
    }

    /**
     * Explains the overlay permission. On close the floating service starts when the overlay and
     * accessibility permissions are both there and [fragment] hears of it; otherwise
     * TranslateAllActivity opens, where both are granted.
     */
    fun <T> requestOverlayPermission(handler: BackPressHandler?, fragment: T, requestCode: Int)
            where T : Fragment, T : Listener {
        handler ?: return
        val context = fragment.context ?: return
        handler.show(tipText(context, R.string.tip_overlay_permission)) {
            val ctx = fragment.context ?: return@show
            if (OverlayServiceManager.canDrawOverlays(ctx) && OverlayServiceManager.isAccessibilityServiceEnabled(ctx)) {
                OverlayServiceManager.startFloatingService(ctx)
                fragment.onPermissionGranted(requestCode)
            } else {
                fragment.startActivity(Intent(ctx, TranslateAllActivity::class.java))
            }
        }
    }

    private fun tipText(context: android.content.Context, textRes: Int): View =
        TextView(context).apply {
            setText(textRes)
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 18f
            gravity = Gravity.CENTER
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
}
