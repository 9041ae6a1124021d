/*
 * Each icon lives in its own WindowManager overlay window. A DragListener holding that window's
 * LayoutParams moves the window by rewriting params.x and params.y and then calling
 * updateViewLayout. The remove target is a second overlay window, created when a drag first passes
 * the touch slop and removed when the gesture ends. safeArea, removeIcon and removeShadowIcon are
 * shared by every icon and read at add, drag and drop time, so set them before addViewToWindow for
 * the first placement to use them.
 */
package floating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import kotlin.math.abs

/**
 * Keeps icons floating over other apps in their own overlay windows. An icon can be dragged; while
 * it is dragged a remove target shows at the bottom centre, and dropping the icon on it calls
 * [FloatingIconListener.onFinish]. Elsewhere the icon snaps to the nearer side edge. A tap without
 * a drag is passed to the icon's own click listener.
 */
class FloatingIconManager(private val context: Context, private val listener: FloatingIconListener) {

    class Options {
        /** Slides the icon in from the left edge when it is added. */
        var animateInitialMove = false

        /** Distance in px of the icon from the top of the safe area. */
        var paddingTop = 0
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val icons = mutableListOf<View>()
    private var removeTarget: ImageView? = null
    /**
     * 0 means no remove icon is set; showRemoveTarget then shows nothing, so a drop can never
     * reach onFinish.
     */
    private var removeIcon = 0
    /**
     * The image swapped in while the finger is over the target; 0 turns the swap off.
     */
    private var removeShadowIcon = 0
    /**
     * Holds insets, not a position: left, top, right and bottom are distances from the matching
     * screen edges.
     */
    private val safeArea = Rect()

    fun setRemoveIcon(resId: Int) {
        removeIcon = resId
    }

    fun setRemoveShadowIcon(resId: Int) {
        removeShadowIcon = resId
    }

    /** Insets (display cutout, status bar) the icon keeps clear of. */
    fun setCutoutSafeArea(rect: Rect?) {
        // A null rect resets all insets to 0.
        safeArea.set(rect ?: Rect())
    }

    fun addViewToWindow(view: View, options: Options) {
        val params = layoutParams().apply {
            gravity = Gravity.TOP or Gravity.START
            // A new icon starts at the top-left corner of the safe area, paddingTop below the top
            // inset.
            x = safeArea.left
            y = safeArea.top + options.paddingTop
        }
        // Each icon gets its own listener bound to its own params, and the listener reuses them on
        // every updateViewLayout.
        view.setOnTouchListener(DragListener(params))
        windowManager.addView(view, params)
        icons.add(view)
        if (options.animateInitialMove) {
            // The icon starts 64 dp to the left, converted to px by density (for example 192 px at
            // density 3), and then animates back to 0.
            view.translationX = -context.resources.displayMetrics.density * 64
            view.animate().translationX(0f).start()
        }
    }

    fun removeAllViews() {
        hideRemoveTarget()
        // runCatching skips views that are already detached, so one failure doesn't leave the
        // other icons attached.
        icons.forEach { runCatching { windowManager.removeView(it) } }
        icons.clear()
    }

    private fun layoutParams(): WindowManager.LayoutParams {
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_PHONE
        // NOT_FOCUSABLE leaves key input with the app underneath, and LAYOUT_NO_LIMITS lets the
        // window extend past the screen edges.
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
    }

    private fun showRemoveTarget() {
        // Calling this again keeps the existing target, and nothing is shown while no remove icon
        // is set.
        if (removeTarget != null || removeIcon == 0) return
        val target = ImageView(context).apply { setImageResource(removeIcon) }
        val params = layoutParams().apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // With BOTTOM gravity, y counts up from the bottom edge: the bottom inset plus 32 dp.
            y = safeArea.bottom + (context.resources.displayMetrics.density * 32).toInt()
        }
        windowManager.addView(target, params)
        removeTarget = target
    }

    private fun hideRemoveTarget() {
        removeTarget?.let { runCatching { windowManager.removeView(it) } }
        removeTarget = null
    }

    private fun isOverRemoveTarget(rawX: Float, rawY: Float): Boolean {
        val target = removeTarget ?: return false
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        // The finger's raw screen point, not the icon's bounds, is tested against the target's
        // on-screen rect.
        val bounds = Rect(location[0], location[1], location[0] + target.width, location[1] + target.height)
        return bounds.contains(rawX.toInt(), rawY.toInt())
    }

    private inner class DragListener(private val params: WindowManager.LayoutParams) : View.OnTouchListener {
        /**
         * Movement must exceed the system touch slop before a gesture counts as a drag.
         */
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var startX = 0
        private var startY = 0
        private var downRawX = 0f
        private var downRawY = 0f
        private var dragging = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Records the window's and the finger's starting points, so each move is
                    // applied as an offset from them.
                    startX = params.x
                    startY = params.y
                    downRawX = event.rawX
                    downRawY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                        dragging = true
                        showRemoveTarget()
                    }
                    if (dragging) {
                        // For example, a start of 0, 300 and a finger moved 120, -40 put the
                        // window at 120, 260.
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        windowManager.updateViewLayout(view, params)
                        // The image is swapped only when both images are set, so an unset shadow
                        // never blanks the target.
                        if (removeShadowIcon != 0 && removeIcon != 0) {
                            removeTarget?.setImageResource(
                                if (isOverRemoveTarget(event.rawX, event.rawY)) removeShadowIcon else removeIcon
                            )
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragging) {
                        // A gesture that stayed within the slop counts as a tap; a cancelled one
                        // does nothing.
                        if (event.action == MotionEvent.ACTION_UP) view.performClick()
                        return true
                    }
                    // The hit test must run before hideRemoveTarget, which nulls the target and
                    // would make this always false.
                    val dropped = isOverRemoveTarget(event.rawX, event.rawY)
                    hideRemoveTarget()
                    if (dropped) {
                        listener.onFinish()
                        return true
                    }
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    val rightEdge = screenWidth - view.width - safeArea.right
                    // atEdge reports whether the icon already sat at or beyond an edge before the
                    // snap.
                    val atEdge = params.x <= safeArea.left || params.x >= rightEdge
                    // The snap compares the icon's centre with the screen's centre. For example,
                    // on a 1080 px screen a 150 px icon at x 400 has 475 < 540, so it goes to the
                    // left inset.
                    params.x = if (params.x + view.width / 2 < screenWidth / 2) safeArea.left else rightEdge
                    params.y = params.y.coerceAtLeast(safeArea.top)
                    windowManager.updateViewLayout(view, params)
                    listener.onTouchFinished(atEdge, params.x, params.y)
                }
            }
            // Every event is consumed, so the icon's own click listener runs only through
            // performClick.
            return true
        }
    }
}
