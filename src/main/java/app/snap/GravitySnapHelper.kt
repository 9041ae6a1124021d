/*
 * Snaps RecyclerView scrolling so that only items whose adapter position is a multiple of
 * snapInterval come to rest, aligned by the chosen gravity. Every measurement goes through one
 * SnapPositioner. Distance is the view's anchor point minus the list's reference point, and it is
 * positive when the view lies past that point. The SnapHelper base calls findSnapView after a
 * scroll settles and findTargetSnapPosition on a fling. The scroller from createScroller then
 * moves by calculateDistanceToFinalSnap. It needs attachToRecyclerView to have stored the list
 * first.
 */
package app.snap

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max

class GravitySnapHelper(
    gravity: SnapGravity,
    private val snapInterval: Int,
    private val scrollSpeed: Float

) : SnapHelper() {

    private val positioner = createPositioner(gravity)
    private var recyclerView: RecyclerView? = null
    /**
     * Position last picked by findSnapView; the edge rule there ignores an edge item that already
     * is this position.
     */
    private var snapPosition = 0

    private var listener: SnapListener? = null

    /**
     * Set on the first getOrientationHelper call and returned from then on.
     */
    private var orientationHelper: OrientationHelper? = null


    private fun createPositioner(gravity: SnapGravity): SnapPositioner {
        return when (gravity) {
            SnapGravity.CENTER -> CenterSnapPositioner()
            SnapGravity.START -> StartSnapPositioner()
            SnapGravity.END -> EndSnapPositioner()
        }
    }

    private fun calculateDistanceToTarget(
        targetView: View,
        orientationHelper: OrientationHelper
    ): Int {
        return positioner.calculateDistance(targetView, orientationHelper) -
                positioner.getReferencePosition(orientationHelper)
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Reuses the cached helper. Otherwise horizontal wins when the layout manager can scroll
        // both ways, and a manager that scrolls neither way throws.
        val helper = orientationHelper ?: when {
            layoutManager.canScrollHorizontally() -> OrientationHelper.createHorizontalHelper(layoutManager)
            layoutManager.canScrollVertically() -> OrientationHelper.createVerticalHelper(layoutManager)
            else -> throw IllegalStateException("unknown orientation")
        }
        orientationHelper = helper
        return helper
    }

    /**
     * True only when the view's decorated end lies exactly on the padded end, e.g. end 1080
     * against endAfterPadding 1080; one pixel off gives false.
     */
    private fun isAtEnd(targetView: View, layoutManager: RecyclerView.LayoutManager): Boolean {
        val orientationHelper = getOrientationHelper(layoutManager)
        val positioner = EndSnapPositioner()
        val distance =
            positioner.calculateDistance(targetView, orientationHelper) -
                    positioner.getReferencePosition(orientationHelper)
        return Math.abs(distance) == 0
    }

    /**
     * Same exact test at the start: the decorated start must equal startAfterPadding.
     */
    private fun isAtStart(targetView: View, layoutManager: RecyclerView.LayoutManager): Boolean {
        val orientationHelper = getOrientationHelper(layoutManager)
        val positioner = StartSnapPositioner()
        val distance =
            positioner.calculateDistance(targetView, orientationHelper) -
                    positioner.getReferencePosition(orientationHelper)
        return Math.abs(distance) == 0
    }

    /**
     * Keeps the list so createScroller can build a scroller with its context; passing null clears
     * it.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Puts the signed distance on the scrolling axis and 0 on the other, e.g. a horizontal list
     * with distance 40 gives [40, 0].
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val distance = calculateDistanceToTarget(targetView, getOrientationHelper(layoutManager))
        return intArrayOf(
            if (layoutManager.canScrollHorizontally()) distance else 0,
            if (layoutManager.canScrollVertically()) distance else 0
        )
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Returning null here, or when no list is attached, leaves the base helper without a
        // scroller for this fling.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return null
        }
        return recyclerView?.let {
            object : LinearSmoothScroller(it.context) {
                override fun onTargetFound(
                    targetView: View,
                    state: RecyclerView.State,
                    action: RecyclerView.SmoothScroller.Action
                ) {
                    val snapDistances =
                        calculateDistanceToFinalSnap(
                            layoutManager,
                            targetView
                        )
                    val dx = snapDistances[0]
                    val dy = snapDistances[1]
                    // Time to cover the larger of the two offsets while decelerating; the action
                    // is updated only when that time is positive.
                    val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }

                /**
                 * Milliseconds per pixel: scrollSpeed 100 on a 400 dpi screen gives 0.25, so a
                 * larger scrollSpeed means slower scrolling.
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return scrollSpeed / displayMetrics.densityDpi
                }
            }
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val orientationHelper = getOrientationHelper(layoutManager)
        val lastItemIndex = layoutManager.itemCount - 1
        var closestView: View? = null
        var closestIndex = RecyclerView.NO_POSITION
        var minDistance = Integer.MAX_VALUE

        // With no attached children there is nothing to choose, and snapPosition keeps its old
        // value.
        if (layoutManager.childCount == 0) {
            return null
        }

        for (i in (0 until layoutManager.childCount)) {
            val view = layoutManager.getChildAt(i)!!
            val itemPos: Int = layoutManager.getPosition(view)
            val distance = abs(
                calculateDistanceToTarget(
                    view,
                    orientationHelper
                )
            )

            // An edge item that sits flush with its edge wins at once, unless snapPosition already
            // points at it. This lets the last item rest at the end even when its position is not
            // a multiple of snapInterval.
            if (snapPosition != 0 && itemPos == 0 && isAtStart(view, layoutManager) ||
                snapPosition != lastItemIndex && itemPos == lastItemIndex && isAtEnd(
                    view,
                    layoutManager
                )
            ) {
                closestView = view
                closestIndex = itemPos
                break
            } else if (itemPos % snapInterval == 0 && distance < minDistance) {
                minDistance = distance
                closestView = view
                closestIndex = itemPos
            }
        }

        // The chosen position is stored and sent to the listener even when it equals the previous
        // one.
        if (closestIndex != RecyclerView.NO_POSITION) {
            snapPosition = closestIndex
        }
        listener?.run {
            if(closestIndex != RecyclerView.NO_POSITION)
            onSnapPositionChanged(closestIndex)
        }
        return closestView
    }


    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {

        val orientationHelper = getOrientationHelper(layoutManager)

        // Direction comes only from the sign of the velocity on the scrolling axis; zero counts as
        // backward.
        val isForwardFling =
            if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
        val lastItem = layoutManager.itemCount - 1
        // Forward flings scan positions upward from 0, backward ones downward from the last item.
        val range =
            if (isForwardFling) 0..lastItem else lastItem downTo 0
        // Both passes share one iterator, so the interval search continues after the first pass
        val iterator = (range step 1).iterator()
        var final = if (isForwardFling) 0 else lastItem

        while (iterator.hasNext()) {
            final = iterator.nextInt()
            // Positions without a laid-out view are skipped. If no view passes the reference, the
            // scan ends at the range's final position.
            val view = layoutManager.findViewByPosition(final) ?: continue
            val distance = calculateDistanceToTarget(view, orientationHelper)
            // Stops at the first view whose anchor lies past the reference in the fling direction.
            if (if (isForwardFling) distance > 0 else distance < 0) {
                break
            }
        }

        // Example: a forward fling with interval 3 whose first view past the reference is at 4.
        // Since 4 is not a multiple, the next loop advances through 5 and 6 and returns 6.
        if (final % snapInterval == 0) {
            return final
        }

        while (iterator.hasNext()) {
            final = iterator.nextInt()
            if (final % snapInterval == 0) {
                break
            }
        }


        // If no multiple remains in the range, the last position the iterator reached is returned.
        return final
    }
}
