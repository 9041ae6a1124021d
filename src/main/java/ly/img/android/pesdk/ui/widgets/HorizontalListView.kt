/*
 * Keeps a RecyclerView fixed to a horizontal LinearLayoutManager and adds scrolling helpers that
 * turn a DataSourceInterface entity into an adapter position through ItemAdapter.getPositionOf. A
 * scroll request made before any item is laid out is parked on the layout manager's
 * layout-completed listener and retried after the next layout. Smooth scrolls go through
 * startSmoothScrollTo, which picks a centring scroller or a fixed-time scroller. Touch input is
 * filtered by the shared ignoredEventTime and by pointer count, flings are halved, and on API 29+
 * both edges are excluded from system gestures.
 */
package ly.img.android.pesdk.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import animators.ListItemAnimator
import kotlin.math.min
import ly.img.android.pesdk.ui.adapter.DataSourceInterface
import ly.img.android.pesdk.ui.adapter.EmptyRecyclerAdapter
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import res.Styleable

/**
 * A variant of the Androids Recyclerview
 * Implementation is optimized to required demands of the horizontal list
 */
open class HorizontalListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  companion object {
    /**
     * Shared by every instance; onTouchEvent drops the one event whose eventTime equals it, and
     * the starting -1 matches no real event time.
     */
    @JvmField
    var ignoredEventTime: Long = -1
  }

  /**
   * Assigned in init and installed as layoutManager; the scroll helpers call it directly instead
   * of going through layoutManager.
   */
  val linearLayoutManager: LinearLayoutManager
  /**
   * Reused on every layout pass, so onLayout only updates these rects in place.
   */
  private val leftExclusionRect = Rect()
  private val rightExclusionRect = Rect()
  private val exclusionRects = mutableListOf<Rect>()

  final override fun setLayoutManager(layout: LayoutManager?) {
    super.setLayoutManager(layout)
  }

  open fun setAnimated(animated: Boolean) {
    if (animated) {
      enableItemAnimations()
    } else {
      itemAnimator = null
    }
  }

  open fun setAdapter(adapter: ItemAdapter?) {
    super.setAdapter(adapter)
  }

  /**
   * With the defaults (instant = false, next = true), once children exist this smooth-scrolls to
   * the item after the entity.
   */
  fun scrollToEntity(entity: DataSourceInterface) {
    scrollEntityIntoView(entity)
  }

  @Suppress("MemberVisibilityCanBePrivate")
  open fun scrollEntityIntoView(
    entity: DataSourceInterface,
    instant: Boolean = false,
    next: Boolean = true
  ) {
    val adapter = adapter as? ItemAdapter ?: return

    // Returns NO_POSITION (-1) while nothing is laid out, which sends the request to the retry
    // branch.
    if (linearLayoutManager.findFirstVisibleItemPosition() >= 0) {
      var index = adapter.getPositionOf(entity)
      if (instant) {
        // Despite the name, this also smooth-scrolls, using the slow scroller with the entity's
        // own index as the target.
        smoothScrollToPosition(index)
      } else if (next && childCount > 0) {
        // Targets the following item, clamped to the last one: index 4 of 10 items gives 5, and
        // index 9 stays 9.
        smoothScrollToPosition(min(index + 1, adapter.itemCount - 1))
      } else {
        index = min(index + 1, adapter.itemCount - 1)
        val first = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        // Jumps only when the target is not completely visible; if no item is completely visible,
        // last is -1 and any target of 0 or more jumps.
        if (first > index || last < index) {
          linearLayoutManager.scrollToPositionWithOffset(index, 0)
        }
      }
    } else {
      // Until the check above passes, the scroll is retried after the next completed layout. The
      // listener clears itself before the retry, so it runs once and a retry it sets up stays.
      linearLayoutManager.setOnLayoutCompletedListener {
        linearLayoutManager.setOnLayoutCompletedListener(null)
        scrollEntityIntoView(entity, instant, next)
      }
    }
  }

  /**
   * [scrollToEntityWithOffset] and [scrollToEntity] under the names the tool panels use; a panel
   * whose current value has no item in its list (null) scrolls nowhere.
   */
  fun scrollToItem(entity: DataSourceInterface?, offset: Int) {
    if (entity != null) scrollToEntityWithOffset(entity, offset)
  }

  fun smoothScrollToItem(entity: DataSourceInterface) = scrollToEntity(entity)

  fun scrollToItem(entity: DataSourceInterface) = scrollToEntity(entity)

  /**
   * An offset of 0 puts the item at the start edge of the list.
   */
  fun scrollToIndex(index: Int) = linearLayoutManager.scrollToPositionWithOffset(index, 0)

  /**
   * Passing true uses the centring scroller, and false the fixed-time scroller.
   */
  fun smoothScrollToPosition(position: Int, smooth: Boolean) = startSmoothScrollTo(position, smooth)

  open fun scrollToEntityWithOffset(entity: DataSourceInterface, offset: Int) {
    // Any adapter that is not an ItemAdapter makes this return without scrolling.
    adapter.let { if (it is ItemAdapter) it else return }
      .run {
        val index = getPositionOf(entity)
        linearLayoutManager.scrollToPositionWithOffset(index, offset)
      }
  }

  @Suppress("CanBePrivate")
  fun enableItemAnimations() {
    val animator = ListItemAnimator()
    animator.addDuration = 300
    // A change duration of 0 makes item changes show at once, while adds, moves and removes
    // animate over 300 ms.
    animator.changeDuration = 0
    animator.moveDuration = 300
    animator.removeDuration = 300
    itemAnimator = animator
  }

  override fun setAdapter(adapter: Adapter<*>?) {
    super.setAdapter(adapter)
  }

  init {
    // Installs an empty adapter so the list has one before a real adapter is supplied.
    super.setAdapter(EmptyRecyclerAdapter())

    // Without attrs, or when the attribute is not set, animations stay off.
    val animated = attrs?.let {
      context.theme.obtainStyledAttributes(it, Styleable.HorizontalListView, defStyleAttr, 0)
        .getBoolean(Styleable.HorizontalListView_animated, false)
    } ?: false

    linearLayoutManager = LinearLayoutManager(context).also {
      // 0 is LinearLayoutManager.HORIZONTAL.
      it.orientation = 0
      it.isItemPrefetchEnabled = true
      it.initialPrefetchItemCount = 0
    }
    layoutManager = linearLayoutManager

    if (animated) {
      enableItemAnimations()
    } else {
      itemAnimator = null
    }
  }

  /**
   * The default false uses the fixed-time scroller; with no layout manager nothing scrolls.
   */
  open fun startSmoothScrollTo(position: Int, smooth: Boolean = false) {
    (if (smooth) CenterSmoothScroller(context) else SlowSmoothScroller(context))
      .also { it.targetPosition = position }
      .also {
        layoutManager?.startSmoothScroll(it)
      }
  }

  private class CenterSmoothScroller(context: Context) : SlowSmoothScroller(context) {
    override fun calculateDtToFit(
      viewStart: Int,
      viewEnd: Int,
      boxStart: Int,
      boxEnd: Int,
      snapPreference: Int
    ): Int {
      // Aligns the child's centre with the list's centre and ignores snapPreference: box 0..1000
      // and view 1200..1300 give 500 - 1250 = -750.
      return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart)
    }
  }

  private open class SlowSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * The scroll time no longer grows with distance: any dx of 1 px or more costs 60 ms, and a
     * smaller one costs 5 ms.
     */
    override fun calculateTimeForScrolling(dx: Int): Int = if (dx < 1) 5 else 60
  }

  override fun fling(velocityX: Int, velocityY: Int): Boolean {
    // Halves only the horizontal velocity, so 4000 px/s becomes 2000, while velocityY passes
    // unchanged.
    return super.fling((velocityX * 0.5).toInt(), velocityY)
  }

  @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  @SuppressLint("NewApi")
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // System gesture insets and exclusion rects exist only from API 29.
    if (Build.VERSION.SDK_INT < 29) return

    val gestureInsets = rootView.rootWindowInsets.systemGestureInsets
    // The indexed set calls Rect.set(left, top, right, bottom): a 48 px inset on a 1080 px wide
    // view gives 0..48 and 1032..1080, each at full height.
    leftExclusionRect[0, 0, gestureInsets.left] = height
    rightExclusionRect[width - gestureInsets.right, 0, width] = height

    // After we defined the exclusion area via Insets, we then set the collection so our
    // RecyclerView is ignored for gesture control
    exclusionRects.clear()
    exclusionRects += leftExclusionRect
    exclusionRects += rightExclusionRect
    systemGestureExclusionRects = exclusionRects
  }

  final override fun smoothScrollToPosition(position: Int) {
    // Every smoothScrollToPosition call, including RecyclerView's own callers, uses the fixed-time
    // scroller.
    startSmoothScrollTo(position)
  }

  override fun onTouchEvent(e: MotionEvent): Boolean {
    // The && short-circuits, so multi-pointer events and the flagged event never reach
    // RecyclerView and are reported as not consumed.
    return ignoredEventTime != e.eventTime && e.pointerCount == 1 && super.onTouchEvent(e)
  }

  override fun onDetachedFromWindow() {
    // Swaps in an empty adapter before detaching, so the previous adapter is dropped; after
    // reattaching, the list shows nothing until an adapter is set again.
    super.setAdapter(EmptyRecyclerAdapter())
    super.onDetachedFromWindow()
  }

  inner class LinearLayoutManager(context: Context?) : androidx.recyclerview.widget.LinearLayoutManager(context) {
    /**
     * A single slot, so setting a listener replaces the previous one.
     */
    private var layoutCompletedListener: LayoutCompletedListener? = null

    override fun onLayoutCompleted(state: RecyclerView.State) {
      super.onLayoutCompleted(state)
      // Called after the superclass finishes each layout pass, so a listener here sees final child
      // positions.
      layoutCompletedListener?.onLayoutCompleted(state)
    }

    fun setOnLayoutCompletedListener(listener: LayoutCompletedListener?) {
      layoutCompletedListener = listener
    }
  }

  /**
   * Declared as a fun interface so Kotlin callers can pass a lambda.
   */
  fun interface LayoutCompletedListener {
    fun onLayoutCompleted(state: RecyclerView.State)
  }
}
