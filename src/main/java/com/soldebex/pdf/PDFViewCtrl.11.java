package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class provides utilities to display and manipulate PDF documents on Android platform.
 */
public class PDFViewCtrl extends ViewGroup {

	/**
	 * Listener notified when an action is completed.
	 */
	public interface  ActionListener {
		
		/**
		 * Notifies after an action is completed.
		 * 
		 * @param action Action which has been completed.
		 */
		void onActionCompleted(Action action);
	}

	public interface Listener {}

	/**
	 * Callback for status changes of a page.
	 */
	public interface ProgressListener {
		/**
		 * Called when the status changes.
		 *
		 * @param status the status.
		 * @param page_num the page number.
		 */
		void onProgress(DownloadStatus status, int page_num);
	}

	/**
	 * Text selection modes.
	 */
	public enum SelectionMode {
		
		/**
		 * Structural text selection.
		 */
		STRUCTURAL(0),
		/**
		 * Rectangular text selection.
		 */
		RECTANGULAR(1);

		public final int value;
		
		SelectionMode(int value) 
		{
			this.value = value;
		}
	}
	
	/** 
	 * Page layout modes for the workspace.
	 * 
	 */
	public enum PagePresentationMode {
		/**
		 * Single page mode.
		 */
		SINGLE(1),
		/**
		 * Single page continuous mode.
		 */
		SINGLE_CONT(2),
		/**
		 * Facing page mode (pages are shown in pairs).
		 */
		FACING(3),
		/**
		 * Facing page continuous mode.
		 */
		FACING_CONT(4),
		/**
		 * Facing page mode with cover page.
		 */
		FACING_COVER(5),
		/**
		 * Facing page continuous mode with cover page.
		 */
		FACING_COVER_CONT(6),
		/**
		 * Single page mode with vertical scrolling.
		 */
		SINGLE_VERT(7),
		/**
		 * Facing page mode (pages are shown in pairs) with vertical scrolling.
		 */
		FACING_VERT(8),
		/**
	     * Facing page mode with cover page with vertical scrolling.
		 */
		FACING_COVER_VERT(9);

		public final int value;
		
		PagePresentationMode(int value) 
		{
			this.value = value;
		}

		public static SparseArray<PagePresentationMode> byCode;

		static {
			byCode = new SparseArray<>(7);
			for (PagePresentationMode mode : PagePresentationMode.values()) {
				byCode.put(mode.value, mode);
			}
		}

		public static PagePresentationMode fromValue(int value) {
			return byCode.get(value);
		}
	}

	public static int sDefaultSpacing = 2;

	public boolean canScroll;
	public ArrayList<CanvasSizeListener> canvasSizeListeners;

	public int overScrollX;
	public int overScrollY;

	public boolean drawingSelection;

	public ToolManager toolHandler;
	public int mOverscrollTransitionStartX;
	public int mOverscrollTransitionStartY;
	public boolean mZooming;
	
	public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;

	public boolean animatingZoom;
	public boolean continuousMode;
	public int initPage;
	public boolean layoutDirty;

	public final ScrollAnimator scrollHandler;
	public Set<Long> annotIds;

	public PagePresentationMode pageLayout;

	public SlidingPageState gestureHelper;
	public SparseArray<double[]> pageQuads;
	public SparseIntArray pageRotations;
	public SparseIntArray pageFlags;

	public boolean dragging;
	public boolean isDragging;
	public android.graphics.Rect clipRect2;
	public int canvasWidth;
	public int canvasHeight;
	public int cachedPageCount;
	public int contentWidth;
	public int contentHeight;
	public double pagePointX;
	public double pagePointY;
	public float focusX;
	public float focusY;
	public float currentScale;
	public Bitmap overlayBitmap;
	public OverScroller flingScroller;
	public OverScroller horizontalScroller;
	public PDFDoc doc;
	public boolean rightToLeft;

	public final class SlidingPageState {
		public PDFViewCtrl owner;
		/**
		 * The gap is 10 dp expressed in pixels. It separates adjacent canvases in continuous
		 * scrolling targets.
		 */
		public float pageGap = PDFViewCtrl.toPixels(PDFViewCtrl.this, 10.0F);
		public float lastX;
		public float lastY;
		public float downY;
		public float downX;
		public final float minDistance;

		public int startScrollY;
		public int startScrollX;
		public int startCanvasId;
		public int startPage;
		public int targetScrollX;
		public int targetScrollY;
		public int savedCanvasId;
		public final int scrollDuration;

		public int pageCount;
		public int maxPage;
		public int initialPage;
		public int targetPage = -1;
		public boolean movingForward = false;
		public boolean movingDown = false;
		public boolean scrollRequested = false;
		public boolean animating = false;
		public boolean verticalShift;
		public boolean horizontalShift;
		public boolean edgeBlocked;
		public boolean reset;

		public boolean usesAltBase = false;
		public boolean ignoreFling = false;
		public boolean edgeHit;
		public boolean edgeConsumed = false;
		public final float edgeMargin;
		public boolean edgeArmed = false;
		public boolean handled;
		public boolean snapPending = false;
		public int basePage;
		public int clampedPage;
		public int anchorPage;
		public int dragCount;

		public SlidingPageState(int sidePageMargin, int flingMinPx) {
			owner = PDFViewCtrl.this;
			verticalShift = false;
			horizontalShift = false;
			edgeBlocked = false;
			handled = false;

			minDistance = dpToPx((float) flingMinPx);

			// The margin passed to the constructor is used as the base animation time in
			// milliseconds for one full view of travel.
			scrollDuration = sidePageMargin;

			edgeMargin = dpToPx(30.0F);
		}


		/**
		 * Stores the page rectangles of a canvas when all of them belong to that canvas.
		 */
		public final void cachePageBounds(int page) {
			// The bounds are cached only for canvas ids in 1..maxPage, and only once; an entry
			// that is already present is never refreshed here.
			if (owner.doc == null) return;
			if (page <= 0 || page > maxPage) return;
			if (owner.pageQuads.get(page) != null) return;
			try {
				double[] bounds = PDFViewCtrl.getPageRectsForCanvas(owner, page);
				if (bounds == null) {
					return;
				}

				// Each rectangle takes five doubles, and the first of them is the document page
				// number.
				int rectCount = bounds.length / 5;
				boolean valid = true;

				for (int i = 0; i < rectCount; ++i) {
					int docPage = (int)bounds[5 * i];
					PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
					// The bounds are rejected if they contain a page that does not belong to this
					// canvas in the current layout. In facing modes a canvas holds page and
					// page-1.
					if (mode == PagePresentationMode.SINGLE || mode == PagePresentationMode.SINGLE_VERT) {
						if (docPage != page) valid = false;
					} else if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_VERT) {
						if (!(docPage == page || docPage == page - 1)) valid = false;
					} else if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
						if (docPage > page || docPage < page - 1) valid = false;
					}
				}

				if (valid) {
					owner.pageQuads.put(page, bounds);
				}
			} catch (Exception ignored) {}
		}


		/**
		 * This steps back one canvas: one page in single modes, two in facing modes. Near the
		 * start it returns the page unchanged.
		 */
		public final int prevPageOf(int page) {
			PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
			int target = page;
			if (mode == PagePresentationMode.SINGLE || mode == PagePresentationMode.SINGLE_VERT) {
				if (page > 1) target = page - 1;
			} else if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_VERT) {
				// In plain facing mode the first canvas is 2, so stepping back from 3 or below
				// stays on the same canvas.
				if (page > 3) target = page - 2;
			} else if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
				if (page > 2) target = page - 2;
			}
			return target >= 0 ? target : page;
		}

		public final int nextPageOf(int page) {
			PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
			int total = owner.getPageCount();
			if (mode == PagePresentationMode.SINGLE || mode == PagePresentationMode.SINGLE_VERT) {
				if (page < total) return page + 1;
				return page;
			}
			if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_VERT) {
				if (page >= total) return page;
				int forward = page + 2;
				if (forward <= total) return forward;
				// Past the last full pair this lands on the final canvas id, which is total or
				// total+1 depending on parity, matching maxPage in beginScroll. The parity is
				// taken from the cached pageCount, not from total.
				return isEven(pageCount) ? total : total + 1;
			}
			if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
				if (page >= total) return page;
				int forward = page + 2;
				if (forward <= total) return forward;
				return isEven(pageCount) ? total + 1 : total;
			}
			return page;
		}

		/**
		 * This returns the highest page number on the canvas, or the page itself if the bounds are
		 * unavailable or the call throws.
		 */
		public final int maxBoundAt(int page) {
			try {
				double[] bounds = PDFViewCtrl.getPageRectsForCanvas(owner, page);
				if (bounds == null) {
					return page;
				}
				int best = page;
				int count = bounds.length / 5;
				for (int i = 0; i < count; ++i) {
					int p = (int)bounds[5 * i];
					if (p > best) best = p;
				}
				return best;
			} catch (Exception e) {
				return page;
			}
		}

		public final int minBoundAt(int page) {
			try {
				double[] bounds = PDFViewCtrl.getPageRectsForCanvas(owner, page);
				if (bounds == null) {
					return page;
				}
				int best = page;
				int count = bounds.length / 5;
				for (int i = 0; i < count; ++i) {
					int p = (int)bounds[5 * i];
					if (p < best) best = p;
				}
				return best;
			} catch (Exception e) {
				return page;
			}
		}


		public final int prevPage() {
			return prevPageOf(basePage);
		}


		/**
		 * Single modes judge from the origin canvas, while facing modes judge from the current
		 * one.
		 */
		public final boolean hasPrevPage(int originCanvasId, int currentCanvasId) {
			if (pageCount <= 1) return false;
			PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
			if (mode == PagePresentationMode.SINGLE || mode == PagePresentationMode.SINGLE_VERT) {
				return originCanvasId > 1;
			}
			if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_VERT) {
				return pageCount > 2 && currentCanvasId > 2;
			}
			if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
				return currentCanvasId >= 2;
			}
			return false;
		}

		public final int nextPage() {
			return nextPageOf(basePage);
		}


		public final boolean canGoPrev() {
			return hasPrevPage(startPage, basePage);
		}

		public final boolean hasNextPage(int originCanvasId, int currentCanvasId) {
			if (pageCount <= 1) return false;
			PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
			if (mode == PagePresentationMode.SINGLE || mode == PagePresentationMode.SINGLE_VERT) {
				return originCanvasId < pageCount;
			}
			if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_VERT) {
				return pageCount > 2 && currentCanvasId < pageCount;
			}
			if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
				return currentCanvasId < pageCount;
			}
			return false;
		}

		public final boolean canGoNext() {
			return hasNextPage(startPage, basePage);
		}

		/**
		 * Captures the current page, canvas and scroll state at the start of a gesture.
		 */
		public final SlidingPageState beginScroll() {
			startPage = owner.getCurrentPage();
			anchorPage = clampedPage = startPage;
			targetPage = -1;
			pageCount = owner.getPageCount();
			boolean wasScrollRequested = scrollRequested;
			if (!wasScrollRequested) {
				reset = false;
				startCanvasId = owner.getCurCanvasId();
				initialPage = owner.getCurrentPage();
			}
			maxPage = pageCount;
			PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
			// maxPage is the highest canvas id. A facing layout with an odd page count needs an
			// extra id, and a cover layout with an even count needs one. For example, 5 pages in
			// FACING gives 6, and 4 pages in FACING_COVER gives 5.
			if (mode != PagePresentationMode.FACING && mode != PagePresentationMode.FACING_VERT) {
				if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
					maxPage = PDFViewCtrl.isEven(pageCount) ? pageCount + 1 : pageCount;
				}
			} else {
				maxPage = PDFViewCtrl.isEven(pageCount) ? pageCount : pageCount + 1;
			}
			edgeConsumed = false;
			edgeArmed = true;
			usesAltBase = false;
			edgeHit = false;
			handled = false;
			ToolManager toolManager = owner.toolHandler;
			if (toolManager != null) {
				toolManager.onReleaseEdgeEffects();
			}
			horizontalShift = false;
			edgeBlocked = false;
			// verticalShift means the content is larger than the canvas along the paging axis, so
			// a drag scrolls within the page rather than flipping it.
			if (PDFViewCtrl.isVerticalLayout(mode)) {
				if (owner.canvasHeight == owner.contentHeight) {
					verticalShift = false;
					if (owner.canvasWidth != owner.contentWidth) {
						edgeBlocked = true;
					}
				} else {
					verticalShift = true;
				}
			} else {
				if (owner.canvasWidth == owner.contentWidth) {
					verticalShift = false;
					if (owner.canvasHeight != owner.contentHeight) {
						horizontalShift = true;
					}
				} else {
					verticalShift = true;
				}
			}
			// A gesture that starts during an animation takes its base canvas from the scroll
			// position and ignores the next fling.
			if (animating) {
				ignoreFling = true;
				if (PDFViewCtrl.isVerticalLayout(mode)) {
					basePage = owner.getVerticalCanvasId();
				} else {
					basePage = owner.getHorizontalCanvasId();
				}
			} else {
				basePage = owner.getCurCanvasId();
			}
			if (!wasScrollRequested) {
				if (PDFViewCtrl.isVerticalLayout(mode)) {
					startScrollX = owner.getScrollX();
					startScrollY = !verticalShift && !owner.continuousMode ? owner.getScrollY() : 0;
				} else {
					startScrollX = !verticalShift && !owner.continuousMode ? 0 : owner.getScrollX();
					startScrollY = owner.getScrollY();
				}
			}
			dragCount = 0;
			return this;
		}

		public final void recordDown(MotionEvent event) {
			downY = event.getY();
			downX = event.getX();
			lastX = event.getX();
			lastY = event.getY();
			beginScroll();
		}


		/**
		 * Handles a fling: moves to the neighbouring page when fast enough,
		 * otherwise snaps to the page that covers most of the view.
		 */
		public final boolean onFling3(float velocityX, float velocityY) {
			// Only one fling is handled per gesture. beginScroll re-arms it.
			if (!edgeArmed || edgeConsumed) return false;
			if (owner.toolHandler != null) {
				owner.toolHandler.onReleaseEdgeEffects();
			}
			boolean consumed = false;
			int step;
			// A fling beyond the minimum velocity moves one canvas. Negative velocity means
			// content moving up or left, which is forward unless the layout is right-to-left.
			if (isVerticalLayout(owner.pageLayout)) {
				if (Math.abs(velocityY) > minDistance) {
					if (velocityY < 0) {
						movingDown = true;
						if (canGoNext()) {
							targetPage = nextPage();
							scrollToPage(targetPage, -1);
							consumed = true;
						}
					} else {
						movingDown = false;
						if (canGoPrev()) {
							targetPage = prevPage();
							scrollToPage(targetPage, -1);
							consumed = true;
						}
					}
				}
			} else {
				if (Math.abs(velocityX) > minDistance) {
					if (velocityX < 0) {
						movingForward = true;
						if (!owner.rightToLeft) {
							if (canGoNext()) {
								targetPage = nextPage();
								scrollToPage(targetPage, -1);
								consumed = true;
							}
						} else if (canGoPrev()) {
							targetPage = prevPage();
							scrollToPage(targetPage, -1);
							consumed = true;
						}
					} else {
						movingForward = false;
						if (!owner.rightToLeft) {
							if (canGoPrev()) {
								targetPage = prevPage();
								scrollToPage(targetPage, -1);
								consumed = true;
							}
						} else if (canGoNext()) {
							targetPage = nextPage();
							scrollToPage(targetPage, -1);
							consumed = true;
						}
					}
				}
			}
			// When no flip happened, the nearest canvas is chosen: more than half a view of travel
			// past the base canvas moves to the neighbour; otherwise it snaps back.
			if (!consumed) {
				edgeHit = true;
				int viewWidth = owner.getWidth();
				int viewHeight = owner.getHeight();
				int currentX = owner.getScrollX();
				int currentY = owner.getScrollY();
				boolean vertical = PDFViewCtrl.isVerticalLayout(owner.pageLayout);
				if (vertical) {
					if (owner.flingScroller.computeScrollOffset()) {
						currentY = owner.flingScroller.getCurrY();
					} else {
						currentY = owner.getScrollY();
					}
				} else if (owner.horizontalScroller.computeScrollOffset()) {
					currentX = owner.horizontalScroller.getCurrX();
				} else {
					currentX = owner.getScrollX();
				}
				int base = basePage;
				int deltaX = 0;
				int deltaY = 0;
				if (vertical) {
					deltaY = currentY - owner.getPageScrollPosition(base);
				} else {
					deltaX = currentX - owner.getPageScrollPosition(base);
				}
				PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
				if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_VERT) {
					step = 2;
				} else {
					step = 1;
				}
				boolean forwardAllowed = true;
				boolean backwardAllowed = true;
				if (vertical) {
					forwardAllowed = base > step;
					backwardAllowed = base < pageCount;
				} else if (!owner.rightToLeft) {
					forwardAllowed = base > step;
					backwardAllowed = base < pageCount;
				} else {
					backwardAllowed = base > step;
					forwardAllowed = base < maxPage;
				}
				if (vertical) {
					if (deltaY < 0 && forwardAllowed && Math.abs(deltaY) > viewHeight / 2) {
						base = prevPageOf(base);
					} else if (deltaY > 0 && backwardAllowed) {
						int traveled = deltaY;
						// In continuous mode the travel is measured from the gesture's starting
						// scroll, because the base canvas position there does not reflect the
						// drag.
						if (owner.continuousMode) {
							traveled = owner.getScrollY() - owner.gestureHelper.startScrollY;
						}
						if (traveled > viewHeight / 2) {
							base = nextPageOf(base);
						}
					}
				} else {
					if (deltaX < 0 && forwardAllowed && Math.abs(deltaX) > viewWidth / 2) {
						if (!owner.rightToLeft) {
							base = prevPageOf(base);
						} else {
							base = nextPageOf(base);
						}
					} else if (deltaX > 0 && backwardAllowed) {
						int traveled = deltaX;
						if (owner.continuousMode) {
							traveled = owner.getScrollX() - owner.gestureHelper.startScrollX;
						}
						if (traveled > viewWidth / 2) {
							if (!owner.rightToLeft) {
								base = nextPageOf(base);
							} else {
								base = prevPageOf(base);
							}
						}
					}
				}
				scrollToPage(base, -1);
			}
			edgeConsumed = true;
			return true;
		}


		/**
		 * Starts scrolling to the given canvas; a negative duration is derived from the distance.
		 */
		public final void scrollToPage(int targetCanvasId, int animDuration) {
			scrollRequested = true;
			int currentCanvas = owner.getCurCanvasId();
			// In continuous mode the scroll offsets of the canvas being left are saved per canvas
			// id before moving away, so they can be restored when it is shown again.
			if (owner.continuousMode && currentCanvas != targetCanvasId) {
				owner.pageRotations.put(currentCanvas, owner.getScrollXInt());
				owner.pageFlags.put(currentCanvas, owner.getScrollYInt());
			}
			// targetPage is clamped to maxPage, which may be one past the page count in facing
			// modes, while clampedPage stays within the real page count; both are at least 1.
			targetPage = Math.max(1, Math.min(targetCanvasId, maxPage));
			clampedPage = Math.max(1, Math.min(targetCanvasId, pageCount));
			// Returning to the canvas the gesture started on restores the page that was current
			// then, rather than the first page of that canvas.
			if (targetPage == startCanvasId) {
				clampedPage = initialPage;
			}
			int startX = owner.getScrollX();
			int startY = owner.getScrollY();
			if (PDFViewCtrl.isVerticalLayout(owner.pageLayout)) {
				if (owner.flingScroller.computeScrollOffset()) {
					startY = owner.flingScroller.getCurrY();
				} else {
					startY = owner.getScrollY();
				}
				targetScrollY = owner.getPageScrollPosition(targetPage);
			} else {
				if (owner.horizontalScroller.computeScrollOffset()) {
					startX = owner.horizontalScroller.getCurrX();
				} else {
					startX = owner.getScrollX();
				}
				targetScrollX = owner.getPageScrollPosition(targetPage);
			}
			if (!animating) {
				savedCanvasId = currentCanvas;
			}
			// In continuous mode, settling on the same canvas snaps to whichever edge is closer:
			// the start of this canvas, or the position that leaves the next canvas just below or
			// beside the view, separated by pageGap.
			if (owner.continuousMode) {
				int current;
				int neighbor;
				int step;
				if (basePage == targetPage) {
					PDFViewCtrl.PagePresentationMode mode = owner.getPagePresentationMode();
					if (mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_COVER
							|| mode == PagePresentationMode.FACING_VERT || mode == PagePresentationMode.FACING_COVER_VERT) {
						step = 2;
					} else {
						step = 1;
					}
					if (PDFViewCtrl.isVerticalLayout(mode)) {
						neighbor = basePage + step;
						int next = owner.getPageScrollPosition(neighbor);
						current = owner.getPageScrollPosition(basePage);
						if (Math.abs(startY - current) > Math.abs(owner.canvasHeight + startY - next)) {
							targetScrollY = next - owner.canvasHeight - (int)owner.gestureHelper.pageGap;
						}
					} else {
						// In right-to-left layouts the neighbouring canvas lies at a lower id, so
						// the step is negated.
						int dir = owner.rightToLeft ? -step : step;
						neighbor = basePage + dir;
						int next = owner.getPageScrollPosition(neighbor);
						current = owner.getPageScrollPosition(basePage);
						if (Math.abs(startX - current) > Math.abs(owner.canvasWidth + startX - next)) {
							targetScrollX = next - owner.canvasWidth - (int)owner.gestureHelper.pageGap;
						}
					}
				} else {
					// When moving back to an earlier canvas, the target is the position that
					// leaves the current canvas just past the view edge, rather than the start of
					// the earlier canvas.
					if (PDFViewCtrl.isVerticalLayout(owner.pageLayout)) {
						current = basePage;
						if (current > targetPage) {
							neighbor = owner.getPageScrollPosition(current);
							targetScrollY = neighbor - owner.canvasHeight - (int)owner.gestureHelper.pageGap;
						}
					} else {
						current = basePage;
						if ((current > targetPage && !owner.rightToLeft) || (current < targetPage && owner.rightToLeft)) {
							neighbor = owner.getPageScrollPosition(current);
							targetScrollX = neighbor - owner.canvasWidth - (int)owner.gestureHelper.pageGap;
						}
					}
				}
			}
			if (PDFViewCtrl.isVerticalLayout(owner.pageLayout)) {
				int dy = targetScrollY - startY;
				int secs = animDuration;
				// A negative duration is scaled by the distance in view sizes and capped at 1000
				// ms. For example, with scrollDuration 400 and a distance of 1.5 view heights, the
				// result is 600 ms.
				if (animDuration < 0) {
					// If the view height is zero this divides by zero, and the float result then
					// goes through the int cast.
					float ratio = Math.abs(dy) / (float)owner.getHeight();
					secs = Math.min(1000, (int)(ratio * scrollDuration));
				}
				owner.flingScroller.startScroll(0, startY, 0, dy, secs);
			} else {
				int dx = targetScrollX - startX;
				int secs = animDuration;
				if (animDuration < 0) {
					float ratio = Math.abs(dx) / (float)owner.getWidth();
					secs = Math.min(1000, (int)(ratio * scrollDuration));
				}
				owner.horizontalScroller.startScroll(startX, 0, dx, 0, secs);
			}
			// The bounds of the target canvas and of its neighbours, and of the base canvas's
			// neighbours, are cached ahead of time so that page rectangles are ready when the
			// animation lands.
			animating = true;
			cachePageBounds(targetPage);
			if (hasPrevPage(targetPage, targetPage)) {
				cachePageBounds(prevPageOf(targetPage));
			}
			if (hasNextPage(targetPage, targetPage)) {
				cachePageBounds(nextPageOf(targetPage));
			}
			if (basePage != targetPage) {
				cachePageBounds(targetPage);
				if (hasPrevPage(basePage, basePage)) {
					cachePageBounds(prevPageOf(basePage));
				}
				if (hasNextPage(basePage, basePage)) {
					cachePageBounds(nextPageOf(basePage));
				}
			}
			owner.invalidate();
		}
	}
}
