package com.soldebex.pdf;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.VideoView;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import internal.pdf.io.DocRenderer;
import internal.pdf.view.ConversionOptions;
import internal.pdf.view.ViewState;
import internal.pdf.view.ZoomAnimator;
import internal.pdf.view.events.OpenEventListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This view is the main document viewer.
 */
public class PDFViewCtrl extends ViewGroup {
    public static boolean DEBUG_LOG = false;
    public DocumentEventListener toolHandler;
    public float zoomAtScaleBegin;
    public float scaleFocusX;
    public float scaleFocusY;
    public float lastScaleFocusX;
    public float lastScaleFocusY;
    public DocRenderer docRenderer;
    public ExternalAnnotManager externalAnnotManager;
    public int touchMode;
    public float accumY;
    public float accumX;
    public float accumScale;
    public int cachedPageCount;
    public float minZoom;
    public boolean scaleInProgress;
    public int dpi;
    public boolean universalDocumentOpened;
    public boolean zoomEnabled;
    public final Lock renderLock = new ReentrantLock();
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public final Lock docLock = new ReentrantLock();
    public int contentWidth;
    public int contentHeight;
    public int curViewWidth;
    public int curViewHeight;
    public int pageSpacing;
    public SparseArray<android.graphics.Rect> pageRects;
    public Set<Long> annotIds;
    public int viewWidth;
    public int viewHeight;
    public int canvasWidth;
    public int canvasHeight;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public RectF zoomStartRect;
    public RectF zoomEndRect;
    public SparseArray<RectF> zoomStartPageRects;
    public SparseArray<RectF> zoomEndPageRects;
    public double zoomLevel;
    public boolean pinchZoomEnabled;
    public boolean pageFlingLocked;
    public int firstVisiblePage;
    public int lastVisiblePage;
    public boolean multiCanvasEnabled;
    public SparseIntArray pageScrollXs;
    public SparseIntArray pageScrollYs;
    public android.graphics.Rect clipRect2;
    public ProgressListener progressListener;
    public final MemoryHandler memoryHandler;
    public final PageSlideHandler pageSlideHandler;
    public final ZoomHandler zoomHandler;
    public final UpdateHandler updateHandler;
    public final RefreshHandler refreshHandler;
    public boolean nativeScrollEnabled;
    public boolean takingSnapshot;
    public boolean animatingZoom;
    public SparseArray<double[]> pageMatrixCache;
    public boolean scrollingEnabled;
    public boolean isPanning;
    public boolean shouldAutoResetGesture;
    public boolean zoomFrozen;
    public boolean currentRendering;
    public int curPageIndex;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public GestureState animationState;
    public double minZoomLimit;
    public double maxZoomLimit;
    public ZoomLimitMode zoomLimitMode;
    public PageViewMode lastViewMode;
    public PagePresentationMode pageLayout;
    public List<Integer> pageList;
    public int minScrollX;
    public int minScrollY;
    public PDFDoc doc;
    public ViewState viewState;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public boolean pageSlidingEnabled;
    public SlidingPageState gestureHelper;
    public ZoomAnimator zoomAnimator;
    public boolean rightToLeft;
    public DownloadState conversionHolder;
    public long nativeHandle;

    public class Selection {
        public long handle;

        public Selection(long handle, Object owner) {
            this.handle = handle;
        }

        public String getText() {
            return PDFViewCtrl.SelectionGetAsUnicode(handle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.SelectionGetQuads(handle);
        }
    }

    /**
     * Optional parameters for http download.
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj obj;

        public HttpRequestOptions() {
            try {
                objSet = new ObjSet();
                obj = objSet.createObj();
            } catch (PDFNetException e) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }
    }

    public interface UpdateListener {
        void onUpdate();
    }

    public interface TaskListener {
        void onTaskStart();

        void onTaskProgress(int progress);

        void onTaskFinish(TaskResult result);
    }

    public interface ViewMarker {}

    /**
     * Specify callbacks to be notified when canvas size has changed.
     */
    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    /**
     * Specify callbacks to be notified when page change occurs.
     */
    public interface PageChangeListener {
        void onPageStateChanged(int oldPage, int curPage, GestureState gestureState);
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface ViewExtension {}

    /** A listener for download progress of a document */
    public interface ProgressListener {
        void onProgress(DownloadStatus status, int value);
    }

    /**
     * Available downloader status
     */
    public enum DownloadStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        DownloadStatus(int value) {}
    }

    /**
     * Gesture state
     */
    public enum GestureState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        SILENT(0);

        GestureState(int value) {}
    }

    /**
     * Possible zoom limit modes
     */
    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        ZoomLimitMode(int value) {}
    }

    /**
     * Modes of text selection.
     */
    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        SelectionMode(int value) {
            this.value = value;
        }
    }

    /**
     * Page presentation modes.
     */
    public enum PagePresentationMode {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6),
        SINGLE_VERT(7),
        FACING_VERT(8),
        FACING_COVER_VERT(9);

        public static SparseArray<PagePresentationMode> byCode = new SparseArray<>(7);
        public final int value;

        static {
            PagePresentationMode[] modes = values();
            for (PagePresentationMode mode : modes) {
                byCode.put(mode.value, mode);
            }
        }

        PagePresentationMode(int value) {
            this.value = value;
        }

        public static PagePresentationMode fromValue(int code) {
            return byCode.get(code);
        }
    }

    /**
     * PDFViewCtrl's PageViewMode.
     */
    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
        public final int value;

        static {
            PageViewMode[] values = values();
            for (PageViewMode mode : values) {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }
    }

    /**
     * Available gestures
     */
    public enum GestureType {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        GestureType(int value) {}
    }

    public boolean handleFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
        if (zoomAnimator.getState() == 1) {
            return true;
        }
        // Once a page slide is under way, the fling only finishes that slide and neither the tool
        // handler nor the scroller sees it.
        SlidingPageState helper = gestureHelper;
        if (helper.isSliding && doc != null) {
            return helper.finishSlide(velocityX, velocityY);
        }
        DocumentEventListener handler = toolHandler;
        // A tool handler that consumes the up event also consumes the fling, so no scroll
        // animation starts.
        if (handler != null && handler.onUp(upEvent, GestureType.FLING)) {
            return true;
        }
        if (doc != null) {
            // Outside continuous layouts with page sliding on, the fling may turn the page instead
            // of scrolling within it.
            if (pageSlidingEnabled && !isContinuousMode(pageLayout) && handleSlideFling()) {
                return true;
            }
            // The fling range is the canvas minus the view; when the canvas is smaller than the
            // view these bounds go negative.
            int maxX = canvasWidth - viewWidth;
            int maxY = canvasHeight - viewHeight;
            // A mostly vertical fling drops its horizontal part
            float flingX = (float) ((Math.abs(velocityX) < Math.abs(velocityY) * 1.5 ? 0.0F : velocityX) * 0.75);
            // Both axes are damped to 75% of the gesture velocity. For example, vx=1000 with
            // vy=900 keeps x, because 1000 is not below 1350, and gives flingX=750 and flingY=675.
            float flingY = (float) (velocityY * 0.75);
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            // The scroller works in coordinates local to the current canvas, so the canvas offset
            // on the layout's main axis is taken off first. With multiple canvases the offset is
            // read again for the canvas now in view.
            if (isVerticalLayout(pageLayout)) {
                if (multiCanvasEnabled) {
                    canvasOffsetY = getCanvasOffset(getCurCanvasId());
                }
                if (scrollY >= canvasOffsetY && hasCanvasOffset()) {
                    scrollY -= canvasOffsetY;
                }
            } else {
                if (multiCanvasEnabled) {
                    canvasOffsetX = getCanvasOffset(getCurCanvasId());
                }
                if (scrollX >= canvasOffsetX && hasCanvasOffset()) {
                    scrollX -= canvasOffsetX;
                }
            }
            // Velocities are negated because scroll position moves against the finger.
            scroller.fling(scrollX, scrollY, -(int) flingX, -(int) flingY, 0, maxX, 0, maxY);
            // With native scrolling, the native side gets the total fling distance at once instead
            // of following each animation step.
            if (nativeScrollEnabled) {
                int dx = scroller.getFinalX() - scroller.getStartX();
                int dy = scroller.getFinalY() - scroller.getStartY();
                try {
                    OnScroll(nativeHandle, dx, dy, false);
                } catch (Exception e) {}
                requestRendering();
            }
            invalidate();
        }
        return true;
    }

    public boolean handleScale(ScaleGestureDetector detector) {
        if (!pinchZoomEnabled) {
            return true;
        }
        if (zoomAnimator.getState() == 1) {
            return true;
        }
        boolean consumed;
        if (!gestureHelper.endedForScale && pageSlidingEnabled && !isContinuousMode(pageLayout)) {
            SlidingPageState helper = gestureHelper;
            if (helper.isSliding && doc != null) {
                float offset = Math.abs(helper.slideOffset);
                SlidingPageState current = gestureHelper;
                // Pinching is refused while a slide has passed its threshold or is animating, so
                // the two gestures never run together.
                if (!(offset < current.slideThreshold) || current.animating) {
                    consumed = true;
                } else {
                    // A slide that barely moved ends so the pinch can take over
                    finishPageSlide(getPageAt(detector.getFocusX(), detector.getFocusY()));
                    // This flag makes later scale events in the same gesture skip the slide check.
                    gestureHelper.endedForScale = true;
                    consumed = false;
                }
            } else {
                consumed = false;
            }
        } else {
            consumed = false;
        }
        if (consumed) {
            return true;
        }
        if (!zoomFrozen && doc != null) {
            scaleInProgress = true;
            this.scaleFocusX = detector.getFocusX();
            this.scaleFocusY = detector.getFocusY();
            float lastX = this.lastScaleFocusX;
            float noMove = 0.0F;
            // A negative last focus means a new pinch, so the first event pans by zero instead of
            // jumping from a stale point.
            if (lastX < 0.0F) {
                this.lastScaleFocusX = this.scaleFocusX;
            }
            if (lastScaleFocusY < 0.0F) {
                lastScaleFocusY = this.scaleFocusY;
            }
            float focusX = this.scaleFocusX;
            // The pan delta is the focus motion since the previous event, with the sign flipped
            // for scrolling. For example, a focus moving from 100 to 90 gives dx=10.
            float dx = -focusX + this.lastScaleFocusX;
            float focusY = this.scaleFocusY;
            float dy = -focusY + lastScaleFocusY;
            this.lastScaleFocusX = focusX;
            lastScaleFocusY = focusY;
            float scaleFactor = detector.getScaleFactor();
            DocumentEventListener handler = toolHandler;
            // While an annotation is being created in touch mode 4, a pinch that stays close to
            // its starting scale can turn into a single-axis pan.
            if (handler != null && handler.isCreatingAnnotation() && touchMode == 4) {
                this.accumScale *= scaleFactor;
                float scale = this.accumScale;
                // Any step outside 0.8 to 1.25, or a total scale beyond 0.5 to 2, means a real
                // zoom and switches to mode 1.
                if (!(scale > 2.0F) && !(scale < 0.5F) && !(scaleFactor > 1.25F) && !(scaleFactor < 0.8F)) {
                    // The span must stay within about ±10% of the previous one for the movement to
                    // count as a pan and not a pinch.
                    if (detector.getCurrentSpan() < detector.getPreviousSpan() * 1.1
                            && detector.getCurrentSpan() > detector.getPreviousSpan() * 0.9090909F) {
                        // Lock the gesture to one axis once it moved far enough (32dp)
                        float slop = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F * 32.0F;
                        accumX += dx;
                        accumY += dy;
                        if (Math.abs(accumX) > slop && Math.abs(accumX) > Math.abs(accumY)) {
                            touchMode = 3;
                        } else if (Math.abs(accumY) > slop) {
                            touchMode = 2;
                        }
                    }
                } else {
                    touchMode = 1;
                }
            }
            if (isScaleLocked()) {
                // While the scale is locked only the locked axis scrolls: x in mode 3, y in mode
                // 2, and no zoom is applied.
                scrollBy((int) (touchMode != 3 ? 0.0F : dx), (int) (touchMode == 2 ? dy : noMove));
                return true;
            }
            scrollBy((int) dx, (int) dy);
            // The zoom builds on the zoom at gesture start, not the current one, so rounding
            // errors do not pile up between events. The result is rounded to float precision.
            double zoom = (float) clampZoom(this.zoomAtScaleBegin * scaleFactor);
            // Changes smaller than 0.01 are ignored to avoid re-layout on every tiny pinch step.
            if (Math.abs(zoom - getZoom()) >= 0.01) {
                setZoom((int) (this.scaleFocusX + 0.5), (int) (this.scaleFocusY + 0.5), zoom);
                // Each zoom step restarts the 1 s timer, so the zoom handler fires only once the
                // pinch has paused.
                zoomHandler.removeMessages(0);
                zoomHandler.sendEmptyMessageDelayed(0, 1000L);
                invalidate();
            }
        }
        DocumentEventListener listener = toolHandler;
        return listener != null && listener.onScale(detector.getFocusX(), detector.getFocusY());
    }

    public boolean handleUp(MotionEvent event, GestureType gestureType) {
        SlidingPageState helper = gestureHelper;
        boolean slideHandled;
        if (helper.isSliding && doc != null) {
            slideHandled = helper.finishSlide(0.0F, 0.0F);
            gestureType = GestureType.PAGE_SLIDING;
        } else {
            slideHandled = false;
        }
        DocumentEventListener handler = toolHandler;
        // Scrolling needs a render request only when nobody consumed the up event. With no tool
        // handler, the slide result decides.
        if ((handler != null ? !handler.onUp(event, gestureType) : !slideHandled) && gestureType == GestureType.SCROLLING) {
            requestRendering();
        }
        return true;
    }

    /**
     * This shows the page, then resets every sliding field and any running slide animation so the
     * next gesture starts clean.
     */
    public final void finishPageSlide(int page) {
        showPage(page);
        SlidingPageState helper = gestureHelper;
        helper.targetPage = page;
        helper.nextPage = -1;
        OverScroller slideScroller = helper.viewCtrl.getScroller();
        if (!slideScroller.isFinished()) {
            slideScroller.abortAnimation();
        }
        helper.isSliding = false;
        helper.animating = false;
        helper.scrollingBack = false;
        helper.scrollingForward = false;
        helper.bounced = false;
        helper.active = false;
        helper.flinging = false;
        helper.settling = false;
        helper.startX = 0;
        helper.startY = 0;
        helper.slideOffset = 0;
        PDFViewCtrl ctrl = helper.viewCtrl;
        ctrl.animationState = GestureState.END;
        ctrl.pageSlideHandler.removeMessages(0);
        helper.viewCtrl.pageSlideHandler.sendEmptyMessage(0);
        helper.pageChanged = false;
        // Cached page matrices depend on the old position and are dropped.
        helper.viewCtrl.pageMatrixCache.clear();
        helper.viewCtrl.conversionHolder.refresh();
        helper.viewCtrl.invalidate();
        // With multiple canvases the scroll is local to each page. Arriving from a later page puts
        // the view at its far end, and arriving from an earlier page puts it at its start.
        if (multiCanvasEnabled) {
            if (isVerticalLayout(pageLayout)) {
                int maxY = canvasHeight - viewHeight;
                int maxX = Math.max(0, getBoundsWidth(getPageBounds(gestureHelper.curPage)) - viewWidth);
                SlidingPageState pages = gestureHelper;
                int prevPage = pages.prevPage;
                int curPage = pages.curPage;
                if (prevPage > curPage) {
                    scrollTo(maxX, maxY);
                } else if (prevPage < curPage) {
                    scrollTo(0, 0);
                }
                // Integer.MIN_VALUE marks a page with no saved cross-axis scroll.
                int savedX = this.pageScrollXs.get(gestureHelper.curPage, Integer.MIN_VALUE);
                SlidingPageState state = gestureHelper;
                int lastPage = state.prevPage;
                if (lastPage != state.curPage) {
                    if (savedX != Integer.MIN_VALUE) {
                        scrollTo(savedX, getTargetScrollY());
                        return;
                    }
                } else if (state.restoreScroll) {
                    state.restoreScroll = false;
                    if (savedX != Integer.MIN_VALUE) {
                        scrollTo(savedX, state.savedScrollY - getCanvasOffset(lastPage));
                        return;
                    }
                    int threshold = getPageThreshold(lastPage);
                    int x = gestureHelper.savedCrossOffset >= threshold ? maxX : 0;
                    SlidingPageState restored = gestureHelper;
                    scrollTo(x, restored.savedScrollY - getCanvasOffset(restored.prevPage));
                }
                return;
            }
            int maxX = canvasWidth - viewWidth;
            int maxY = Math.max(0, getBoundsHeight(getPageBounds(gestureHelper.curPage)) - viewHeight);
            // In right-to-left layouts the horizontal order is mirrored, so forward movement
            // enters at the right edge.
            if (rightToLeft) {
                SlidingPageState pages = gestureHelper;
                int prevPage = pages.prevPage;
                int curPage = pages.curPage;
                if (prevPage > curPage) {
                    scrollTo(0, maxY);
                } else if (prevPage < curPage) {
                    scrollTo(maxX, 0);
                }
            } else {
                SlidingPageState pages = gestureHelper;
                int prevPage = pages.prevPage;
                int curPage = pages.curPage;
                if (prevPage > curPage) {
                    scrollTo(maxX, maxY);
                } else if (prevPage < curPage) {
                    scrollTo(0, 0);
                }
            }
            int savedY = pageScrollYs.get(gestureHelper.curPage, Integer.MIN_VALUE);
            SlidingPageState state = gestureHelper;
            int lastPage = state.prevPage;
            if (lastPage != state.curPage) {
                if (savedY != Integer.MIN_VALUE) {
                    scrollTo(getTargetScrollX(), savedY);
                    return;
                }
            } else if (state.restoreScroll) {
                state.restoreScroll = false;
                if (savedY != Integer.MIN_VALUE) {
                    scrollTo(state.savedScrollX - getCanvasOffset(lastPage), savedY);
                    return;
                }
                int threshold = getPageThreshold(lastPage);
                int y = gestureHelper.savedCrossOffset >= threshold ? maxY : 0;
                SlidingPageState restored = gestureHelper;
                scrollTo(restored.savedScrollX - getCanvasOffset(restored.prevPage), y);
            }
        }
    }

    /**
     * The zoom is clamped before reaching native code. Scroll bounds are then refreshed before
     * scrolling so the target position is not clipped against the old canvas size.
     */
    public boolean setZoom(int x, int y, double zoom) {
        double clamped = clampZoom(zoom);
        boolean result = SetZoom(nativeHandle, x, y, clamped, false);
        updateScrollBounds();
        scrollTo(getTargetScrollX(), getTargetScrollY());
        return result;
    }

    public boolean setZoom(int x, int y, double zoom, boolean smooth) {
        if (!smooth) {
            return setZoom(x, y, zoom);
        }
        return zoomTo((float) x, (float) y, zoom);
    }

    public boolean setZoom(int x, int y, double zoom, boolean smooth, boolean animate) {
        if (!animate) {
            return setZoom(x, y, zoom, smooth);
        }
        // The start rectangles must be captured before the zoom changes the layout, because the
        // animation runs from them to the end rectangles.
        zoomAnimator.active = true;
        if (multiCanvasEnabled) {
            if (isVerticalLayout(pageLayout)) {
                canvasOffsetY = getCanvasOffset(getCurCanvasId());
            } else {
                canvasOffsetX = getCanvasOffset(getCurCanvasId());
            }
        }
        prepareZoomAnimation(canvasOffsetY);
        float focusX = x;
        float focusY = y;
        prepareStartRects(focusX, focusY);
        preparePageRects(focusX, focusY);
        boolean zoomed = setZoom(x, y, zoom, smooth);
        if (zoomed) {
            refreshCanvasLayout();
            applyCanvasOffset(canvasOffsetY);
            updateEndRects();
            // End rectangles are canvas-local in non-continuous modes, so they are shifted by the
            // canvas offset to match the start rectangles.
            if (!isContinuousMode(pageLayout)) {
                // Move the target rectangles into the current canvas
                RectF endRect = zoomEndRect;
                float left = endRect.left;
                int offsetX = canvasOffsetX;
                endRect.left = left + offsetX;
                endRect.right += (float) offsetX;
                float top = endRect.top;
                int offsetY = canvasOffsetY;
                endRect.top = top + offsetY;
                endRect.bottom += (float) offsetY;
                for (int index = 0; index < zoomEndPageRects.size(); index++) {
                    RectF pageRect = zoomEndPageRects.valueAt(index);
                    float pageLeft = pageRect.left;
                    int pageOffsetX = canvasOffsetX;
                    pageRect.left = pageLeft + pageOffsetX;
                    pageRect.right += (float) pageOffsetX;
                    float pageTop = pageRect.top;
                    int pageOffsetY = canvasOffsetY;
                    pageRect.top = pageTop + pageOffsetY;
                    pageRect.bottom += (float) pageOffsetY;
                }
            }
            DocumentEventListener handler = toolHandler;
            if (handler != null) {
                handler.onDoubleTapZoomAnimationBegin();
            }
            // The animation starts only if the zoom succeeded; otherwise nothing changes on
            // screen.
            zoomAnimator.start(zoomStartRect, zoomEndRect, zoomStartPageRects, zoomEndPageRects);
            animatingZoom = true;
        }
        return zoomed;
    }

    /**
     * Negative minimums become 0 and max is raised to min. Setting limits clears the last view
     * mode.
     */
    public void setZoomLimits(ZoomLimitMode mode, double min, double max) {
        zoomLimitMode = mode;
        lastViewMode = PageViewMode.NOT_DEFINED;
        if (min < 0.0) {
            min = 0.0;
        }
        if (min > max) {
            max = min;
        }
        // Relative limits must bracket 1.0. For example, (1.5, 3) becomes (1.0, 3).
        if (zoomLimitMode == ZoomLimitMode.RELATIVE) {
            if (min > 1.0) {
                min = 1.0;
            }
            if (max < 1.0) {
                max = 1.0;
            }
        }
        this.minZoomLimit = min;
        this.maxZoomLimit = max;
    }

    public double getZoomForViewMode(PageViewMode viewMode) throws PDFNetException {
        // Only the three fit modes have a reference zoom; any other mode throws.
        if (viewMode != PageViewMode.FIT_PAGE && viewMode != PageViewMode.FIT_WIDTH && viewMode != PageViewMode.FIT_HEIGHT) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "getZoomForViewMode",
                    "viewMode must be one of PageViewMode.FIT_PAGE, PageViewMode.FIT_WIDTH, or PageViewMode.FIT_HEIGHT");
        }
        return GetRefZoom(nativeHandle, viewMode.value);
    }

    public final boolean drawSnapshot(Bitmap bitmap) {
        int childCount = getChildCount();
        int[] visibilities;
        // All children except video views are hidden during the snapshot, and each child's old
        // visibility is kept so the finally block can restore it.
        if (childCount > 0) {
            visibilities = new int[childCount];
            for (int index = 0; index < childCount; index++) {
                View child = getChildAt(index);
                visibilities[index] = child.getVisibility();
                // Video views stay visible while the snapshot is drawn
                if (!(child instanceof VideoView)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            visibilities = null;
        }
        Drawable background = getBackground();
        try {
            if (background != null) {
                // The background is removed so only document content is drawn into the bitmap.
                setBackground(null);
            }
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            // The takingSnapshot flag is also cleared in finally, so a failed draw never leaves it
            // set.
            takingSnapshot = true;
            draw(canvas);
            takingSnapshot = false;
            return true;
        } catch (Exception e) {
            return false;
        } catch (OutOfMemoryError e) {
            if (DEBUG_LOG) {
                logWrapperMessage(4, "Taking snapshot ran out of memory", getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "Taking snapshot ran out of memory");
            }
            // Running out of memory is handled here and reported as false instead of being thrown.
            memoryHandler.handleOutOfMemory();
            return false;
        } finally {
            takingSnapshot = false;
            if (background != null) {
                setBackground(background);
            }
            if (childCount > 0) {
                for (int index = 0; index < childCount; index++) {
                    View child = getChildAt(index);
                    if (!(child instanceof VideoView)) {
                        child.setVisibility(visibilities[index]);
                    }
                }
            }
        }
    }

    public boolean isContinuousMode(PagePresentationMode mode) {
        return mode == PagePresentationMode.SINGLE_CONT || mode == PagePresentationMode.FACING_CONT
                || mode == PagePresentationMode.FACING_COVER_CONT;
    }

    public DocumentConversion openUniversalDocument(Uri uri, ConversionOptions options) throws PDFNetException, FileNotFoundException {
        DocumentConversion conversion;
        // Content URIs are read through a renderer stream. File paths must exist, or null is
        // returned with no document closed.
        if ("content".equals(uri.getScheme())) {
            docRenderer = new DocRenderer(getContext(), uri, 0);
            conversion = Convert.fromFilter(docRenderer, options);
        } else {
            String path = uri.getPath();
            if (!new File(path).exists()) {
                return null;
            }
            // A null options object is passed to native code as handle 0.
            long optionsHandle = options != null ? options.getHandle() : 0L;
            conversion = new DocumentConversion(Convert.UniversalConversion(path, optionsHandle));
        }
        openUniversalDocument(conversion);
        attachProgressListener(progressListener);
        return conversion;
    }

    public boolean smartZoom(int x, int y, boolean animate) {
        if (!animate) {
            return applySmartZoom(x, y);
        }
        zoomAnimator.active = true;
        if (isVerticalLayout(pageLayout)) {
            if (multiCanvasEnabled) {
                canvasOffsetY = getCanvasOffset(getCurCanvasId());
            }
        } else if (multiCanvasEnabled) {
            canvasOffsetX = getCanvasOffset(getCurCanvasId());
        }
        prepareZoomAnimation(canvasOffsetY);
        float focusX = x;
        float focusY = y;
        prepareStartRects(focusX, focusY);
        preparePageRects(focusX, focusY);
        // The page list is cleared so the smart zoom works out the visible pages again.
        pageList.clear();
        boolean zoomed = applySmartZoom(x, y);
        if (zoomed) {
            refreshCanvasLayout();
            applyCanvasOffset(canvasOffsetY);
            updateEndRects();
            if (!isContinuousMode(pageLayout)) {
                // Move the target rectangles into the current canvas
                RectF endRect = zoomEndRect;
                float left = endRect.left;
                int offsetX = canvasOffsetX;
                endRect.left = left + offsetX;
                endRect.right += (float) offsetX;
                float top = endRect.top;
                int offsetY = canvasOffsetY;
                endRect.top = top + offsetY;
                endRect.bottom += (float) offsetY;
                for (int index = 0; index < zoomEndPageRects.size(); index++) {
                    RectF pageRect = zoomEndPageRects.valueAt(index);
                    float pageLeft = pageRect.left;
                    int pageOffsetX = canvasOffsetX;
                    pageRect.left = pageLeft + pageOffsetX;
                    pageRect.right += (float) pageOffsetX;
                    float pageTop = pageRect.top;
                    int pageOffsetY = canvasOffsetY;
                    pageRect.top = pageTop + pageOffsetY;
                    pageRect.bottom += (float) pageOffsetY;
                }
            }
            DocumentEventListener handler = toolHandler;
            if (handler != null) {
                handler.onDoubleTapZoomAnimationBegin();
            }
            zoomAnimator.start(zoomStartRect, zoomEndRect, zoomStartPageRects, zoomEndPageRects);
            animatingZoom = true;
        }
        return zoomed;
    }

    public void openUniversalDocument(DocumentConversion conversion) {
        // The counters reset and the current document closes before the conversion opens. If
        // opening fails, every load listener gets FAILED with the exception message, and layout is
        // requested either way.
        downloadedPages = 0;
        totalPages = 0;
        closeDocument();
        try {
            OpenUniversalDocumentNoDoc(nativeHandle, conversion.handle);
            conversionHolder.conversion = conversion;
            universalDocumentOpened = true;
        } catch (Exception e) {
            CopyOnWriteArrayList<DocumentLoadListener> listeners = this.documentLoadListeners;
            if (listeners != null) {
                for (Object listener : listeners) {
                    DocumentLoadState state = DocumentLoadState.FAILED;
                    String message = e.getMessage();
                    ((OpenEventListener) listener).onOpenEvent(state, 0, 0, 0, message);
                }
            }
        }
        requestLayout();
    }
}
