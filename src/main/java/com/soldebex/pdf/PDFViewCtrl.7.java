package com.soldebex.pdf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import internal.render.core.PageRenderer;
import internal.render.core.TileCache;
import java.util.concurrent.CopyOnWriteArrayList;

public class PDFViewCtrl extends ViewGroup {

    public enum DownloadStatus {
        FINISHED(0), PROGRESS(1), FAILED(2);

        DownloadStatus(int value) {
        }
    }

    public interface ActionListener {
        void onActionCompleted(final Action action);
    }

    public enum LoadEventType {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        LoadEventType(int value) {
            this.value = value;
        }

        /**
         * Lookup from the integer code to the enum value. An unknown code gives null.
         */
        public static SparseArray<LoadEventType> valueMap = new SparseArray<>(7);
        static
        {
            for (LoadEventType type : LoadEventType.values())
            {
                valueMap.put(type.value, type);
            }
        }

        public final int value;
    }

    public enum PageViewMode {
        FIT_PAGE(0), FIT_WIDTH(1), FIT_HEIGHT(2), ZOOM(3), NOT_DEFINED(-1);

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value that has no mode.
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int value;

        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
        static
        {
            for (PageViewMode mode : PageViewMode.values())
            {
                valueMap.put(mode.value, mode);
            }
        }

    }

    public interface Marker {

    }

    public interface RenderMarker {

    }

    public interface CanvasMarker {

    }

    public enum SelectionMode {
        STRUCTURAL(0), RECTANGULAR(1);

        public final int value;

        SelectionMode(int value) {
            this.value = value;
        }
    }

    public GestureListener toolHandler;
    public float savedScale;
    public ExternalAnnotManager externalAnnotManager;

    // two-finger scroll while creating an annotation: 4 = undecided, 3 = horizontal, 2 = vertical
    public int touchMode;
    public float accumY;
    public float accumX;

    public int pagePointPage;
    public float pagePointX;
    public Bitmap overlayBitmap;
    public float pagePointY;
    public boolean isPanning;
    public int currentScroll;
    public CopyOnWriteArrayList<ViewListener> viewListeners;
    public boolean cancelRequested;
    public boolean documentOpen;

    public PointF currentMouse = new PointF(0, 0);

    public int minScrollX;
    public int pageMarginX;

    public SparseArray<android.graphics.Rect> pageRects;

    public int canvasWidth;
    public int canvasHeight;
    public int maxScrollX;
    public int cachedCanvasIdB;
    public int lastScrollX;
    public int layoutHeightAlt;
    public int cachedCanvasIdA;
    public int lastScrollY;

    public double zoomLevel;

    public boolean axisLocked;
    // 1 = vertical, 2 = horizontal, 3 = free, 4 = not decided yet
    public int directionLock;

    public boolean continuousMode;

    // lock axis variables
    public float prevX0;
    public float prevX1;
    public float prevY0;
    public float prevY1;

    public final PageChangeHandler drawHandler;
    public final ActionHandler scrollHandler;
    public final DownloadEventHandler renderHandler;

    public boolean suspendDrawing;
    public boolean isAnimating;
    public boolean scrollingEnabled;
    public boolean canScroll;
    public GestureState animationState;
    public PagePresentationMode pageLayout;
    public int cachedPageCount;
    public int savedScrollY;
    public PDFDoc doc;
    public TileCache tileCache;

    public OverScroller scroller;
    public OverScroller horizontalScroller;
    public OverScroller verticalScroller;

    public boolean pageSlideEnabled;
    public SlidingPageState gestureHelper;
    public PageRenderer renderer;

    // RTL
    public boolean rightToLeft;

    public DownloadState conversionHolder;

    public interface LayoutListener {
        void dismiss();
    }

    public interface FindTextListener {
        void onStart();

        void onChange(SearchResult result);

        void onProgress(int progress);
    }

    public interface PageChangeListener {
        void onPageChange(int oldPage, int newPage, GestureState state);
    }

    public enum SearchResult {
        NOT_FOUND(0), FOUND(1), CANCELED(-1), INVALID_INPUT(2);

        SearchResult(int value) {
        }
    }

    public enum GestureState {
        BEGIN(-1), ONGOING(0), END(1), SILENT(0);

        GestureState(int value) {
        }
    }

    public boolean onScroll2(MotionEvent e1, MotionEvent e2, float origDistX, float origDistY) {
        // Renderer state 1 swallows the move and reports it handled without scrolling.
        if (renderer.getState() == 1) {
            return true;
        }
        // While a page snap is pending, further drags are consumed so they do not fight the snap.
        if (gestureHelper.snapPending) {
            return true;
        }
        float distX = origDistX;
        float distY = origDistY;
        if (null != toolHandler && toolHandler.isCreatingAnnotation() && 2 == e2.getPointerCount() && !isAnimating) {
            // Threshold scales with screen density: at 160 dpi it is 16 px, at 480 dpi it is 48
            // px.
            final float threshold = 1 * 16 * (Resources
                    .getSystem().getDisplayMetrics().densityDpi / 160f); // 16dp

            if (touchMode == 4) {
                accumX += distX;
                accumY += distY;
                float change0 = e2.getX(0) - prevX0;
                float change1 = e2.getX(1) - prevX1;
                float change0Y = e2.getY(0) - prevY0;
                float change1Y = e2.getY(1) - prevY1;
                prevX0 = e2.getX(0);
                prevX1 = e2.getX(1);
                prevY0 = e2.getY(0);
                prevY1 = e2.getY(1);

                // Two fingers moving in opposite directions on X (pinch or spread) clear the
                // horizontal total, so only a drag of both fingers the same way can build up
                // enough to pick horizontal scrolling.
                if ((change0 <= 0 && change1 >= 0) || (change0 >= 0 && change1 <= 0)) {
                    accumX = 0;
                }
                // Same rule on Y: opposite finger motion is treated as zoom, not scroll, and
                // clears the vertical total.
                if ((change0Y <= 0 && change1Y >= 0) || (change0Y >= 0 && change1Y <= 0)) {
                   accumY = 0;
                }
                // Horizontal wins only if it passes the 16dp threshold and also beats the vertical
                // total; on a tie, or if only Y passes, vertical is picked. Once touchMode leaves
                // 4 this block no longer runs, so the choice holds for the rest of the gesture.
                if (Math.abs(accumX) > threshold && (Math.abs(accumX) > Math.abs(accumY))) {
                    touchMode = 3;
                    // On the event that settles the axis, the whole built-up distance is scrolled
                    // at once, so the movement made while undecided is not lost.
                    distX = accumX;
                } else if (Math.abs(accumY) > threshold) {
                    touchMode = 2;
                    distY = accumY;
                }
            }

            // While the axis is still undecided (touchMode 4) both distances are zeroed, so
            // nothing scrolls until the threshold is crossed.
            if (!gestureHelper.scrollRequested && isInteracting()) {
                if (touchMode != 3) {
                    distX = 0;
                }
                if (touchMode != 2) {
                    distY = 0;
                }

                this.scrollBy((int) distX, (int) distY);
            }

        }

        // The tool handler sees the distances after the two-finger axis filtering, and can consume
        // the event before any view scrolling.
        if (null != toolHandler && toolHandler.onMove(e1, e2, distX, distY)) {
            return true;
        }

        if (doc == null) {
            return true;
        }

        // Page-by-page sliding applies only when the page layout is not continuous.
        if (pageSlideEnabled && !isContinuousMode(pageLayout)) {
            // Start position is recorded only once, at the first move of a slide; later moves keep
            // the original start.
            if (!gestureHelper.scrollRequested) {
                gestureHelper.startScrollX = gestureHelper.verticalShift || continuousMode ? this.getScrollX() : 0;
                gestureHelper.startScrollY = this.getScrollY();
            }

            SlidingPageState gs = gestureHelper;

            // The label lets the undecided case leave the slide block early without running the
            // preview code.
            slide:
            if (gs.armed && gs.pageCount != 0) {
                boolean redraw = false;
                final float eventX = e2.getX();
                final float eventY = e2.getY();
                final int scrollX = gs.owner.getScrollX();
                final int scrollY = gs.owner.getScrollY();
                final float distX1 = gs.lastX - eventX;
                final float distY1 = gs.lastY - eventY;
                final float accumX1 = eventX - gs.downX;
                final float accumY1 = eventY - gs.downY;
                gs.lastX = eventX;
                gs.lastY = eventY;

                if (gs.owner.continuousMode) {
                    updatePageLayout(gs.owner);
                    if (isVerticalLayout(gs.owner.pageLayout)) {
                        gs.owner.cachedCanvasIdA = gs.owner.getPageScrollPosition(gs.owner.getCurCanvasId());
                        gs.owner.lastScrollY = gs.owner.cachedCanvasIdA;
                    } else {
                        gs.owner.cachedCanvasIdB = gs.owner.getPageScrollPosition(gs.owner.getCurCanvasId());
                        gs.owner.lastScrollX = gs.owner.cachedCanvasIdB;
                    }
                }

                // offsetX2 is the scroll position inside the current page and offsetX3 the
                // distance still allowed toward the neighbour page. The same pattern applies on Y.
                // With verticalShift in non-continuous mode the raw scroll is used instead of
                // subtracting the page offset.
                int offsetX2 = gs.verticalShift && !gs.owner.continuousMode ? scrollX : scrollX - getScrollXOffset(gs.owner);

                int offsetX3 = !gs.verticalShift && !gs.owner.continuousMode ? gs.owner.getScrollX() : getScrollXOffset(gs.owner) + Math.abs(gs.dragCount);
                int offsetY2 = gs.verticalShift && !gs.owner.continuousMode ? scrollY : scrollY - getScrollYOffset(gs.owner);
                int offsetY3 = !gs.verticalShift && !gs.owner.continuousMode ? gs.owner.getScrollY() : getScrollYOffset(gs.owner) + Math.abs(gs.dragCount);

                // A slide starts only when the drag runs mainly along the layout axis for at least
                // 3 px, and the current page is already at its edge on that side (within 1 px).
                // Otherwise the drag just pans inside the page.
                if (!gs.scrollRequested) {
                    if (!isVerticalLayout(gs.owner.pageLayout) && Math.abs(accumX1) > Math.abs(accumY1)) {
                        if (accumX1 >= 3) {
                            if (offsetX2 <= 1) {
                                // gs.handled makes this corrective jump happen at most once per
                                // slide.
                                if (scrollX != offsetX3 && !gs.owner.continuousMode && !gs.handled) {
                                    gs.handled = true;
                                    scrollToInternal(gs.owner, offsetX3, 0);
                                }
                                gs.scrollRequested = true;
                            }
                        } else if (accumX1 <= -3) {
                            if (offsetX2 + gs.owner.canvasWidth >= gs.owner.getViewCanvasWidth() - 1) {
                                if (scrollX != offsetX3 && !gs.owner.continuousMode && !gs.handled) {
                                    gs.handled = true;
                                    scrollToInternal(gs.owner, offsetX3, 0);
                                }
                                gs.scrollRequested = true;
                            }
                        }
                    } else if (isVerticalLayout(gs.owner.pageLayout) && Math.abs(accumY1) > Math.abs(accumX1)) {
                        if (accumY1 >= 3) {
                            // show prev page
                            if (offsetY2 <= 1) {
                                if (scrollY != offsetY3 && !gs.owner.continuousMode && !gs.handled) {
                                    gs.handled = true;
                                    scrollToInternal(gs.owner, 0, offsetY3);
                                }
                                gs.scrollRequested = true;
                            }
                        } else if (accumY1 <= -3) {
                            // show next page
                            if (offsetY2 + gs.owner.canvasHeight >= gs.owner.getViewCanvasHeight() - 1) {
                                if (scrollY != offsetY3 && !gs.owner.continuousMode && !gs.handled) {
                                    gs.handled = true;
                                    scrollToInternal(gs.owner, 0, offsetY3);
                                }
                                gs.scrollRequested = true;
                            }
                        }
                    } else if (gs.scrollRequested) {
                        break slide;
                    }
                }

                // Bounds of the base page and, where they exist, its previous and next pages are
                // cached before the preview scroll, so the neighbour can be drawn as it comes into
                // view.
                if (gs.scrollRequested) {
                    gs.cachePageBounds(gs.basePage);
                    if (gs.hasPrevPage(gs.startPage, gs.basePage)) {
                        gs.cachePageBounds(gs.prevPageOf(gs.basePage));
                    }
                    if (gs.hasNextPage(gs.startPage, gs.basePage)) {
                        gs.cachePageBounds(gs.nextPageOf(gs.basePage));
                    }

                    if (isVerticalLayout(gs.owner.pageLayout)) {
                        // vertical preview
                        if (distY1 < 0) {
                            // A zero distance still runs startScroll, so the scroller is reset
                            // even when nothing can move.
                            int endY = 0;
                            gs.movingDown = false;
                            if (offsetY3 > 0) {
                                final int finalY = (int) distY1;
                                // Backward movement is clamped to -offsetY3. For example, with
                                // offsetY3 = 40 and a drag of -100, only -40 is applied. dragCount
                                // keeps the net preview distance.
                                endY = Math.max(-offsetY3, finalY);
                                gs.dragCount += endY;
                            } else {
                                // At the first page (or page 2, the first spread) no earlier page
                                // exists, so the drag turns into an edge-glow pull scaled by its
                                // share of the canvas height.
                                boolean lastPage = gs.startPage == 1 || gs.startPage == 2;
                                if (lastPage && null != gs.owner.toolHandler) {
                                    gs.owner.toolHandler.onPullEdgeEffects(-1, Math.abs(distY1) / gs.owner.canvasHeight);
                                }
                            }
                            gs.owner.verticalScroller.startScroll(0, gs.owner.getScrollY(), 0, endY, 0);
                            redraw = true;
                        } else if (distY1 > 0) {
                            int endY = 0;
                            gs.movingDown = true;
                            int beginY;
                            int lastY;
                            if (gs.owner.continuousMode) {
                                beginY = getTargetScrollY(gs.owner);
                                // In continuous mode the limit is the target position less one
                                // canvas and one page gap. Otherwise it is the remaining room past
                                // the canvas size.
                                lastY = beginY - gs.owner.canvasHeight - (int) gs.owner.gestureHelper.pageGap;
                                beginY = gs.owner.getScrollY();
                            } else {
                                lastY = (gs.verticalShift ? gs.owner.layoutHeightAlt : getTargetScrollY(gs.owner)) - offsetY3;
                                beginY = gs.owner.canvasHeight;
                            }
                            final int finalY = lastY - beginY;
                            if (finalY > 0) {
                                final int curY = (int) distY1;
                                // Forward movement is clamped to the remaining room. For example,
                                // finalY = 30 and a drag of 50 gives 30.
                                endY = Math.min(finalY, curY);
                                gs.dragCount += endY;
                            } else {
                                boolean lastPage = gs.startPage == gs.pageCount;
                                if (lastPage && null != gs.owner.toolHandler) {
                                    gs.owner.toolHandler.onPullEdgeEffects(1, Math.abs(distY1) / gs.owner.canvasHeight);
                                    gs.owner.conversionHolder.setProgressActive(true);
                                }
                            }
                            gs.owner.verticalScroller.startScroll(0, gs.owner.getScrollY(), 0, endY, 0);
                            redraw = true;
                        }

                        // reset is latched once the view has moved more than one full canvas away
                        // from where the slide began; it is never cleared here.
                        if (!gs.reset && Math.abs(gs.owner.getPageScrollPosition(gs.startCanvasId) - gs.owner.getScrollY()) > gs.owner.canvasHeight) {
                            gs.reset = true;
                        }
                    } else {
                        // horizontal preview
                        if (distX1 < 0) {
                            int endX = 0;
                            gs.movingForward = false;
                            if (offsetX3 > 0) {
                                final int finalX = (int) distX1;
                                endX = Math.max(-offsetX3, finalX);
                                gs.dragCount += endX;
                            } else {
                                // With right-to-left layout the horizontal ends are swapped:
                                // dragging backward meets the last page, not the first.
                                boolean lastPage = gs.owner.rightToLeft ?
                                        (gs.startPage == gs.pageCount) : (gs.startPage == 1 || gs.startPage == 2);
                                if (lastPage && null != gs.owner.toolHandler) {
                                    gs.owner.toolHandler.onPullEdgeEffects(-1, Math.abs(distX1) / gs.owner.canvasWidth);
                                    if (gs.owner.rightToLeft) {
                                        gs.owner.conversionHolder.setProgressActive(true);
                                    }
                                }
                            }
                            gs.owner.horizontalScroller.startScroll(gs.owner.getScrollX(), 0, endX, 0, 0);
                            redraw = true;
                        } else if (distX1 > 0) {
                            int endX = 0;
                            gs.movingForward = true;
                            int beginX;
                            int lastX;
                            if (gs.owner.continuousMode) {
                                beginX = getTargetScrollX(gs.owner);
                                lastX = beginX - gs.owner.canvasWidth - (int) gs.owner.gestureHelper.pageGap;
                                beginX = gs.owner.getScrollX();
                            } else {
                                lastX = (gs.verticalShift ? gs.owner.maxScrollX : getTargetScrollX(gs.owner)) - offsetX3;
                                beginX = gs.owner.canvasWidth;
                            }
                            final int finalX = lastX - beginX;
                            if (finalX > 0) {
                                final int curX = (int) distX1;
                                endX = Math.min(finalX, curX);
                                gs.dragCount += endX;
                            } else {
                                boolean lastPage = gs.owner.rightToLeft ?
                                        (gs.startPage == 1 || gs.startPage == 2) : (gs.startPage == gs.pageCount);
                                if (lastPage && null != gs.owner.toolHandler) {
                                    gs.owner.toolHandler.onPullEdgeEffects(1, Math.abs(distX1) / gs.owner.canvasWidth);
                                    if (!gs.owner.rightToLeft) {
                                        // The progress indicator is switched on only at the
                                        // document's trailing edge, which depends on the reading
                                        // direction.
                                        gs.owner.conversionHolder.setProgressActive(true);
                                    }
                                }
                            }
                            gs.owner.horizontalScroller.startScroll(gs.owner.getScrollX(), 0, endX, 0, 0);
                            redraw = true;
                        }

                        if (!gs.reset && Math.abs(gs.owner.getPageScrollPosition(gs.startCanvasId) - gs.owner.getScrollX()) > gs.owner.canvasWidth) {
                            gs.reset = true;
                        }
                    }

                    // The BEGIN state and the redraw message are sent only once per slide.
                    // removeMessages first keeps only one queued message.
                    if (!gs.ignoreFling) {
                        gs.owner.animationState = GestureState.BEGIN;
                        gs.owner.drawHandler.removeMessages(0);
                        gs.owner.drawHandler.sendEmptyMessage(0);
                        gs.ignoreFling = true;
                    }

                    // anchorPage is clamped to 1..pageCount. With pageCount 0 this block is never
                    // reached, because the slide needs a nonzero count.
                    if (gs.anchorPage <= 0) {
                        gs.anchorPage = 1;
                    }
                    if (gs.anchorPage > gs.pageCount) {
                        gs.anchorPage = gs.pageCount;
                    }
                }

                if (redraw) {
                    gs.owner.invalidate();
                }
            }

            // At a page boundary, page sliding consumes the event and the free scroll below is
            // skipped.
            if (isAtBoundary()) {
                return true;
            }
        }

        if (isPanning) {
            updatePageAtPoint(e2.getX(), e2.getY());
            isPanning = false;
        }

        // In the two-finger annotation case the scroll was already applied above. Returning here
        // also leaves scrollRequested set, so the next event still takes this path.
        if (gestureHelper.scrollRequested && null != toolHandler && toolHandler.isCreatingAnnotation() &&
                2 == e2.getPointerCount()) {
            // we have already done the scrolling, so let's ignore this event
            return true;
        }
        gestureHelper.scrollRequested = false;

        final float x2 = e2.getX();
        final float y2 = e2.getY();
        // The scroll needed is worked out from where the anchored page point now appears on
        // screen, compared with the finger. The content therefore follows the finger rather than
        // adding up per-event deltas.
        final double[] point = convPagePtToScreenPt(pagePointX, pagePointY, this.pagePointPage);
        float scrollX = (float) point[0] - x2;
        float scrollY = (float) point[1] - y2;

        if (axisLocked) {
            // The axis is chosen once, from the first move: one axis must be 1.4 times the other
            // to lock to it (for example, distY 14 against distX 10 locks vertical). Anything
            // closer stays free. The lock holds until directionLock is set back to 4.
            if (this.directionLock == 4) {
                if (Math.abs(distY) > Math.abs(distX) * 1.4F) {
                    this.directionLock = 1;
                } else if (Math.abs(distX) > Math.abs(distY) * 1.4F) {
                    this.directionLock = 2;
                } else {
                    this.directionLock = 3;
                }
            }
            switch (this.directionLock) {
                case 1:
                    scrollX = 0;
                    break;
                case 2:
                    scrollY = 0;
                    break;
                default:
                    break;
            }
        }
        scrollBy((int) scrollX, (int) scrollY);

        return true;
    }

    public static class HttpRequestOptions {

      public ObjSet objSet;
      public Obj obj;

      public HttpRequestOptions()
      {
         // If the native object creation fails, an error is printed and objSet and obj stay null,
         // so callers must expect null fields.
         try
         {
            objSet = new ObjSet();
            obj = objSet.createDict();
         } catch (PDFNetException e) {
            System.err.println("Error Occurred when creating HTTPRequestOptions." );
         }
      }
    }

}
