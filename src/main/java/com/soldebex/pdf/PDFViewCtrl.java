package com.soldebex.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;

import ext.pdf.base.DocRenderer;
import ext.pdf.core.BitmapCache;
import ext.pdf.core.RenderCache;
import ext.pdf.core.RenderQueue;
import ext.pdf.core.ViewerConfig;
import ext.pdf.core.cache.PageRenderState;
import ext.pdf.core.render.TileQueue;
import ext.pdf.core.ui.OpenEventListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    /**
     * Each handler keeps only a weak reference, so queued messages never keep a discarded control
     * alive; messages for a collected control are dropped.
     */
    public static final class RenderHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.requestRender();
            }
        }
    }

    public static final class LayoutHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public LayoutHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Runs the delayed long press using the stored down event, then records that it fired so
         * the later up event can tell a long press from a tap.
         */
        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.handleLongPress(ctrl.lastDownEvent);
                int sdkInt = Build.VERSION.SDK_INT;
                ctrl.longPressTriggered = true;
            }
        }
    }

    public static final class ConversionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ConversionHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                CanvasMarker listener = ctrl.conversionListener;
                if (listener != null) {
                    // Message code 0 means the conversion succeeded; any other code reports
                    // failure.
                    if (msg.what == 0) {
                        ((OpenEventListener) listener).onConversionFinished();
                        return;
                    }
                    ((OpenEventListener) listener).onConversionFailed();
                }
            }
        }
    }

    public static final class ListenerNotifyHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ListenerNotifyHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Layout listeners are dismissed only once per pending notify, since the flag is cleared
         * before iterating; the layout-changed notice is sent every time.
         */
        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                CopyOnWriteArrayList<LayoutListener> listeners = ctrl.layoutListeners;
                if (listeners != null && ctrl.hasPendingNotify) {
                    ctrl.hasPendingNotify = false;
                    for (LayoutListener listener : listeners) {
                        listener.dismiss();
                    }
                }
                ctrl.viewStateNotifier.notifyLayoutChanged();
            }
        }
    }

    public static final class DelayedRedrawHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DelayedRedrawHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Marks a purge as in progress and queues at most one message, so repeated requests before
         * it runs collapse into a single purge and refresh.
         */
        public final void requestRedraw() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.purgeInProgress = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // A zero native handle means the document is gone, so a queued purge is dropped.
            if (ctrl != null && ctrl.nativeHandle != 0L) {
                ctrl.purgeCache();
                ctrl.refreshPage();
            }
        }
    }

    public static final class RenderFinishedHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderFinishedHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.requestRender();
                // Code 1 marks the end of rendering and is also passed to the tool handler; other
                // codes only request a render.
                if (msg.what == 1) {
                    DocumentEventListener listener = ctrl.toolHandler;
                    if (listener != null) {
                        listener.onRenderingFinished();
                    }
                }
            }
        }
    }

    public static final class PeriodicHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PeriodicHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Re-posts itself after redrawDelay milliseconds, so progressive rendering repeats until
         * the messages are removed or the control is collected.
         */
        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                PDFViewCtrl.progressiveRender(ctrl);
                sendEmptyMessageDelayed(0, ctrl.redrawDelay);
            }
        }
    }

    /**
     * Callback invoked when the layout is dismissed.
     */
    public interface LayoutListener {
        void dismiss();
    }

    /**
     * Callback for find text progress.
     */
    public interface FindTextListener {
        void onStart();

        void onProgress(int pageNum);

        void onChange(SearchResult result);
    }

    /**
     * Callback invoked when the canvas size changed.
     */
    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    /**
     * Callback invoked when an action is completed.
     */
    public interface ActionListener {
        void onActionCompleted(Action action);
    }

    /**
     * Callback receiving the page rects in use.
     */
    public interface PageRectsListener {
        void onPageRects(int numPageRects, int[] pageRects, int fullWidth, int fullHeight);
    }

    /**
     * Used as a tag for the common superclass of all listeners.
     */
    public interface Marker {}

    public interface PageChangeListener {
        void onPageChange(PageChangeState state, int page);
    }

    /**
     * Mode of how pages are laid out.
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
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value with no matching mode.
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }
    }

    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

    // Logging + debugging
    public static boolean debugLogging = false;
    public static boolean DEBUG_LOG = false;
    public static boolean debugActive = PDFViewCtrl.debugLogging || PDFViewCtrl.DEBUG_LOG;
    // Defaults
    public static int sPageBufferCount = 2;
    public static int sBackgroundColor = -1709592;
    public static int sHighlightColor = -14606047;
    public CopyOnWriteArrayList<LayoutListener> layoutListeners;
    public boolean layoutDirty;
    public Marker interactionListener;
    public ArrayList<PageRectsListener> pageRectsListeners;
    public ActionListener actionListener;
    public ViewChangeTracker viewChangeTracker;
    public DocumentEventListener toolHandler;
    public int[] pageOffsets;
    public float lastTouchX;
    public float lastTouchY;
    public float pivotPage;
    public float scaleEndX;
    public float scaleEndY;
    public boolean multiTouchPanActive;
    public float pagePointX;
    public float pagePointY;
    public int currentPageIndex;
    public int touchDownCurrentPage;
    public float focusX;
    public float focusY;
    public float accumScale;
    public MotionEvent lastDownEvent;
    public float accumScaleX;
    public boolean doubleTapPending;
    public float accumScaleY;
    public DocRenderer docRenderer;
    public ExternalAnnotManager externalAnnotManager;
    public int tileIndex;
    public float fitWidthZoom;
    public Thread findTextThread;
    public float fitHeightZoom;
    public float lastScaleSpan;
    public int canvasIndex;
    public float pageWidth;
    public Bitmap overlayBitmap;
    public float pageHeight;
    public PageViewMode lastViewMode;
    public boolean isPanning;
    public int scrollHPos;
    public int touchMode;
    public ArrayList<CanvasSizeListener> canvasSizeListeners;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public boolean documentOpen;
    public boolean multiTouchPan;
    public final Lock renderLock = new ReentrantLock();
    public final Lock bitmapLock = new ReentrantLock();
    public PointF touchDownPoint = new PointF(0.0F, 0.0F);
    public final Lock layoutLock = new ReentrantLock();
    public int pendingPageA;
    public int pendingPageB;
    public int firstVisiblePage;
    public int firstVisiblePageOffset;
    public int targetPageMargin;
    public SparseArray<android.graphics.Rect> pageRects;
    public Set<Long> objRefs;
    public int viewWidth;
    public int viewHeight;
    public int canvasWidth;
    public int canvasHeight;
    public int totalPagesWidth;
    public int slidingPagesWidth;
    public int curPageScrollX;
    public int slidingScrollX;
    public int totalPagesHeight;
    public int slidingPagesHeight;
    public int curPageScrollY;
    public int slidingScrollY;
    public RectF pageBounds;
    public RectF visibleBounds;
    public SparseArray<RectF> cachedPageRects;
    public SparseArray<RectF> visiblePageRects;
    public double maxZoom;
    public final Lock pageLock;
    public boolean docLocked;
    public boolean isLayoutPending;
    public int minScrollX;
    public int minScrollY;
    public boolean isDragging;
    public boolean isScrolling;
    public int layoutMode;
    public boolean continuousMode;
    public SparseIntArray pageXOffsets;
    public SparseIntArray pageYOffsets;
    public boolean isTwoPage;
    public boolean busy;
    public boolean isFitModeActive;
    public int lastUpdateTime;
    public android.graphics.Rect lastUpdateRect;
    public android.graphics.Rect lastFrameRect;
    public android.graphics.Rect dirtyRect;
    public android.graphics.Rect clipBoundsRect;
    public android.graphics.Rect drawSrcRect;
    public android.graphics.Rect drawDstRect;
    public android.graphics.Rect savedOverlayFrame;
    public RectF selectionRect;
    public RectF annotRect;
    public RectF tempRect;
    public float diffX;
    public float diffY;
    public float offsetX;
    public float offsetY;
    public PageChangeListener pageChangeListener;
    public boolean notifyLayoutPages;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public final PeriodicHandler periodicHandler;
    public final RenderFinishedHandler renderFinishedHandler;
    public final DelayedRedrawHandler memoryHandler;
    public final ListenerNotifyHandler listenerNotifyHandler;
    public final DelayHandler delayHandler;
    public final ConversionHandler conversionHandler;
    public final LayoutHandler layoutHandler;
    public final RenderHandler renderHandler;
    public final DrawHandler drawHandler;
    public final CacheHandler cacheHandler;
    public final AnimationHandler animationHandler;
    public final RenderProgressHandler renderProgressHandler;
    public final DrawHelperHandler drawHelperHandler;
    public final RotateHandler rotateHandler;
    public final ScrollHandler scrollHandler;
    public final FindTextHandler findTextHandler;
    public boolean hardwareAcceleration;
    public boolean zoomEnabled;
    public boolean scrollingEnabled;
    public boolean longPressEnabled;
    public boolean flingEnabled;
    public boolean doubleTapZoomEnabled;
    public SparseArray<double[]> pageZoomCache;
    public boolean pendingFinished;
    public int backgroundColor;
    public int redrawDelay;
    public boolean drawingSnapshot;
    public boolean controlReady;
    public boolean animatingZoom;
    public boolean animatingRotate;
    public boolean checkDoc;
    public boolean inkBeforeText;
    public boolean downloadStarted;
    public boolean purgeInProgress;
    public int errorReported;
    public FindTextListener findTextListener;
    public int activeFindTextCount;
    public boolean cancelRequested;
    public boolean enableFastTextSelect;
    public CopyOnWriteArrayList<ProgressListener> progressListeners;
    public int reportedWidth;
    public int reportedHeight;
    public ZoomLimitMode zoomLimitMode;
    public CopyOnWriteArrayList<RenderMarker> toolListeners;
    public CanvasMarker conversionListener;
    public DocumentLoadListener documentLoadListener;
    public boolean hasPendingNotify;
    public double autoScaleBase;
    public double pageZoomBase;
    public ZoomState zoomState;
    public double facingZoomBase;
    public double savedFacingZoom;
    public double fitPageWidth;
    public double fitPageHeight;
    public PageViewMode pageViewModeSetting;
    public PageViewMode pageViewMode;
    public PagePresentationMode pageLayout;
    public PageRenderState[] pageAnnotations;
    public List<Integer> pageList;
    public int renderQuality;
    public int canvasSize;
    public Paint pagePaint;
    public Paint shadowPaint;
    public boolean hqEnabled;
    public int selectedPageNum;
    public Paint bitmapPaint;
    public Paint borderPaint;
    public Paint highlightPaint;
    public Paint selectionPaint;
    public Paint overlayPaint;
    public Paint gridPaint;
    public Paint textPaint;
    public Paint backgroundPaint;
    public Paint boundsPaint;
    public Paint debugPaint;
    public Paint debugPaintRed;
    public Paint debugPaintGreen;
    public PDFDoc doc;
    public RenderCache renderCache;
    public RenderQueue renderQueue;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public OverScroller horizontalScroller;
    public Matrix drawMatrix;
    public Matrix textSelectMatrix;
    public android.graphics.Rect clipRect;
    public android.graphics.Rect visibleRect;
    public RectF srcRect;
    public RectF dstRect;
    public boolean pageRefCreated;
    public boolean longPressTriggered;
    public boolean canZoom;
    public boolean isReady;
    public int cachedCanvasWidth;
    public int cachedCanvasHeight;
    public SlidingPageState gestureHelper;
    public int intScale;
    public ViewerConfig viewerConfig;
    public Object customEventData;
    public int lastScrollX;
    public int lastScrollY;
    public boolean rightToLeft;
    public ViewStateNotifier viewStateNotifier;
    public long nativeHandle;
    public long nativeView;
    public long nativeRenderer;

    /**
     * Creates a view control for the PDF viewer.
     *
     * @param ctx  The context of the current session.
     * @param attr The set of attributes associated with the view.
     */
    public PDFViewCtrl(Context ctx, AttributeSet attr) {
        this(ctx, attr, 0);
    }

    /**
     * Static accessors that let helper classes reach private state and calls.
     */
    public static float accessConvertLength(PDFViewCtrl ctrl, float length) {
        return ctrl.convertLength(length);
    }

    public static void accessUpdatePageOffsets(PDFViewCtrl ctrl) {
        ctrl.updatePageOffsets();
    }

    public static int getTotalPagesWidth(PDFViewCtrl ctrl) {
        return ctrl.totalPagesWidth;
    }

    public static int getSlidingScrollX(PDFViewCtrl ctrl) {
        return ctrl.slidingScrollX;
    }

    public static int getSlidingScrollY(PDFViewCtrl ctrl) {
        return ctrl.slidingScrollY;
    }

    public static int getTotalPagesHeight(PDFViewCtrl ctrl) {
        return ctrl.totalPagesHeight;
    }

    public static long accessViewHandle(PDFViewCtrl ctrl) {
        return ctrl.getViewHandle();
    }

    /**
     * Closes the open document, notifying the listeners, and cancels all
     * pending work.
     */
    public final void destroy() {
        // Listeners are told the load failed with reason "cancelled" before the native document is
        // closed, so they never see a half-open document. An exception here aborts the rest of the
        // teardown.
        try {
            if (documentOpen) {
                if (toolListeners != null) {
                    for (RenderMarker listener : toolListeners) {
                        ((OpenEventListener) listener).onLoadEvent(LoadEventType.FAILED, 0, 0, 0, "cancelled");
                    }
                }
                CloseDoc(nativeHandle);
                documentOpen = false;
            }
        } catch (Exception e) {
            return;
        }
        // Teardown steps run even when no document was open; any exception is swallowed so a
        // partial failure cannot escape destroy().
        try {
            cancelAllThumbRequests();
            cancelPendingRender();
            cancelFindText();
            notifyClose();
            cancelPendingMessages();
        } catch (Exception ignored) {
        }
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isRenderingFinished() {
        boolean finished = false;
        try {
            finished = IsFinishedRendering(nativeHandle, false);
        } catch (Exception ignored) {
        }
        return finished;
    }

    public boolean isFacingMode() {
        return continuousMode;
    }

    public boolean isAnimating() {
        SlidingPageState state = gestureHelper;
        return state.enabled && (state.panning || state.flinging || state.snapping);
    }

    public boolean isTwoPageMode() {
        return isTwoPage;
    }

    public boolean isVerticalScroll() {
        return isFitModeActive;
    }

    /**
     * Fit modes ask the native side for the reference zoom of that mode; any other mode uses the
     * mode from getPageRefViewMode().
     */
    public final double getCurrentZoomRef() {
        PageViewMode mode = pageViewMode;
        return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT
                ? GetRefZoom(nativeHandle, getPageRefViewMode().value)
                : GetRefZoom(nativeHandle, pageViewMode.value);
    }

    /**
     * Outside the fit modes the base zoom is always 1.0.
     */
    public final double getBaseZoom() {
        PageViewMode mode = lastViewMode;
        return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT
                ? 1.0 : GetRefZoom(nativeHandle, lastViewMode.value);
    }

    /**
     * Clears every queued message on each handler except the periodic and delayed-redraw ones.
     */
    public final void cancelPendingMessages() {
        renderFinishedHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        renderHandler.removeCallbacksAndMessages(null);
        layoutHandler.removeCallbacksAndMessages(null);
        conversionHandler.removeCallbacksAndMessages(null);
        drawHandler.removeCallbacksAndMessages(null);
        cacheHandler.removeCallbacksAndMessages(null);
        findTextHandler.removeCallbacksAndMessages(null);
        animationHandler.removeCallbacksAndMessages(null);
        renderProgressHandler.removeCallbacksAndMessages(null);
        listenerNotifyHandler.removeCallbacksAndMessages(null);
        drawHelperHandler.removeCallbacksAndMessages(null);
        rotateHandler.removeCallbacksAndMessages(null);
        scrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Scrolls vertically so the stored page point lands at the pivot offset on screen.
     */
    public final void scrollToCurrentPage() {
        scrollBy(0, (int) ((float) convPagePtToScreenPt(pagePointX, pagePointY, currentPageIndex)[1] - pivotPage));
    }

    /**
     * A continuous layout is never treated as fitted; otherwise the canvas must match the view
     * along the scroll axis, or sliding or facing mode must be on.
     */
    public final boolean isContentFitted() {
        if (isContinuousLayout(pageLayout)) {
            return false;
        }
        if (isVerticalLayout(pageLayout)) {
            return gestureHelper.enabled || continuousMode || viewHeight == canvasHeight;
        }
        return gestureHelper.enabled || continuousMode || viewWidth == canvasWidth;
    }

    public final boolean isCanvasFullyFitted() {
        if (isContinuousLayout(pageLayout)) {
            return false;
        }
        return viewWidth == canvasWidth && viewHeight == canvasHeight || gestureHelper.enabled;
    }

    public void onFlingStopped() {
        if (!gestureHelper.enabled) {
            viewStateNotifier.notifyFlingStopped();
        }
        DocumentEventListener listener = toolHandler;
        if (listener != null) {
            listener.onFlingStop();
        }
    }

    /**
     * Rounds the native scroll position to the nearest pixel; e.g. 12.5 becomes 13.
     */
    public final int getScrollXInt() {
        return (int) (GetHScrollPos(nativeHandle) + 0.5);
    }

    /**
     * Pauses the current view. Rendering will stop until
     * {@link #resume() resume()} is called.
     */
    public void pause() {
        // Pausing fully tears down the document; the pending flag then makes requestRender() a
        // no-op until resume() clears it.
        destroy();
        isLayoutPending = true;
    }

    /**
     * Removes all the temporary resources used by the current objects.
     */
    public void purgeCache() {
        // The shared bitmap cache is disabled while flushing so no tile is stored mid-purge; the
        // finally block always re-enables it and clears the purge flag, even if the native purge
        // throws.
        purgeInProgress = true;
        BitmapCache cache = BitmapCache.Holder.instance;
        cache.enabled = false;
        cache.flush();
        TileQueue.queue.drain();
        try {
            cancelPendingRender();
            PurgeMemory(nativeHandle);
            // The overlay bitmap is cleared under bitmapLock so a drawing thread holding the lock
            // never sees it vanish mid-use.
            bitmapLock.lock();
            overlayBitmap = null;
            bitmapLock.unlock();
        } finally {
            cache.enabled = true;
            purgeInProgress = false;
        }
    }

    /**
     * Clears the cache and triggers a redraw.
     */
    public void resetCache() {
        // Unlike purgeCache(), this only flushes the Java-side caches and defers the native purge
        // and page refresh to the redraw handler.
        BitmapCache cache = BitmapCache.Holder.instance;
        cache.enabled = false;
        cache.flush();
        cache.enabled = true;
        TileQueue.queue.drain();
        memoryHandler.requestRedraw();
    }

    public final int getScrollYInt() {
        return (int) (GetVScrollPos(nativeHandle) + 0.5);
    }

    /**
     * Recomputes the scroll range and the current scroll offset of the pages,
     * horizontally or vertically depending on the presentation mode.
     */
    public final void updatePageOffsets() {
        boolean isVert = isVerticalLayout(pageLayout);
        PagePresentationMode mode = getPagePresentationMode();
        int pageCount = getPageCount();
        boolean continuous = continuousMode;
        int pageOffset = 0;
        // In continuous mode the values come from per-page scroll positions, and nothing is
        // updated when the view reports itself scrollable.
        if (continuous) {
            if (!isScrollable()) {
                // The count is padded so the position lookup for index pageCount lands past the
                // last page, giving the end of the content.
                pageCount++;
                // Facing layouts need an even number of slots: an odd count gets one more, an even
                // count two more, so a trailing slot always follows the last pair.
                if (mode != PagePresentationMode.FACING && mode != PagePresentationMode.FACING_VERT) {
                    if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
                        if (isEven(pageCount)) {
                            pageCount++;
                        } else {
                            pageCount += 2;
                        }
                        // With a cover page, a right-to-left layout measures its extent from the
                        // slot before the first page, so index -1 is used instead of pageCount.
                        pageOffset = -1;
                    }
                } else if (!isEven(pageCount)) {
                    pageCount++;
                } else {
                    pageCount += 2;
                }
                if (isVert) {
                    curPageScrollY = getPageScrollPosition(getCurCanvasId());
                    totalPagesHeight = getPageScrollPosition(pageCount);
                    return;
                }
                curPageScrollX = getPageScrollPosition(getCurCanvasId());
                totalPagesWidth = !rightToLeft ? getPageScrollPosition(pageCount) : getPageScrollPosition(pageOffset);
            }
            return;
        }
        // Paged sliding only applies when the canvas exactly fills the view along the scroll axis;
        // otherwise the sliding range and offset are reset to zero.
        if (isVert) {
            if (viewHeight != canvasHeight) {
                totalPagesHeight = 0;
                curPageScrollY = 0;
                return;
            }
        } else if (viewWidth != canvasWidth) {
            totalPagesWidth = 0;
            curPageScrollX = 0;
            return;
        }
        // A single-page strip holds one view-width slot per page plus one spacing gap between each
        // pair; e.g. 5 pages, width 1000, spacing 20 gives 5*1000 + 4*20 = 5080.
        if (mode == PagePresentationMode.SINGLE) {
            float pagesWidth = viewWidth * pageCount;
            float spacing = gestureHelper.pageSpacing;
            pageCount--;
            totalPagesWidth = (int) (spacing * pageCount + pagesWidth);
            curPageScrollX = getPageScrollPosition(getCurCanvasId());
        } else if (mode == PagePresentationMode.FACING) {
            // Facing mode pairs pages, so slots are ceil(pageCount / 2); e.g. 5 pages, width 1000,
            // spacing 20 gives 3 slots: 3000 + 2*20 = 3040.
            int width = viewWidth;
            double halfCount = pageCount / 2.0;
            float pagesWidth = width * (int) Math.ceil(halfCount);
            totalPagesWidth = (int) (gestureHelper.pageSpacing * (int) (Math.ceil(halfCount) - 1.0) + pagesWidth);
            curPageScrollX = getPageScrollPosition(getCurCanvasId());
        } else if (mode == PagePresentationMode.FACING_COVER) {
            // The cover page sits alone, so one phantom page is added before pairing; e.g. 5 pages
            // become 6, giving 3 slots of width plus 2 gaps.
            int width = viewWidth;
            pageCount++;
            double halfCount = pageCount / 2.0;
            float pagesWidth = width * (int) Math.ceil(halfCount);
            totalPagesWidth = (int) (gestureHelper.pageSpacing * (int) (Math.ceil(halfCount) - 1.0) + pagesWidth);
            curPageScrollX = getPageScrollPosition(getCurCanvasId());
        } else if (mode == PagePresentationMode.SINGLE_VERT) {
            float pagesHeight = viewHeight * pageCount;
            float spacing = gestureHelper.pageSpacing;
            pageCount--;
            totalPagesHeight = (int) (spacing * pageCount + pagesHeight);
            curPageScrollY = getPageScrollPosition(getCurCanvasId());
        } else if (mode == PagePresentationMode.FACING_VERT) {
            int height = viewHeight;
            double halfCount = pageCount / 2.0;
            float pagesHeight = height * (int) Math.ceil(halfCount);
            totalPagesHeight = (int) (gestureHelper.pageSpacing * (int) (Math.ceil(halfCount) - 1.0) + pagesHeight);
            curPageScrollY = getPageScrollPosition(getCurCanvasId());
        } else if (mode == PagePresentationMode.FACING_COVER_VERT) {
            int height = viewHeight;
            pageCount++;
            double halfCount = pageCount / 2.0;
            float pagesHeight = height * (int) Math.ceil(halfCount);
            totalPagesHeight = (int) (gestureHelper.pageSpacing * (int) (Math.ceil(halfCount) - 1.0) + pagesHeight);
            curPageScrollY = getPageScrollPosition(getCurCanvasId());
        }
        // The sliding range mirrors the totals just computed, only for the axis in use; the other
        // axis keeps its previous values.
        if (isVert) {
            slidingPagesHeight = totalPagesHeight;
            slidingScrollY = curPageScrollY;
            return;
        }
        slidingPagesWidth = totalPagesWidth;
        slidingScrollX = curPageScrollX;
    }

    public String getRedoHint() {
        // An external annotation manager, when set, takes over undo and redo from the native
        // document.
        ExternalAnnotManager manager = externalAnnotManager;
        if (manager != null) {
            return ExternalAnnotManager.Redo(manager.impl);
        }
        return Redo(nativeHandle);
    }

    /**
     * Request a full redraw of the current view.
     */
    public void requestRender() {
        long handle = nativeHandle;
        // Rendering is skipped with no native handle or while paused. On a first failure the
        // caches are purged and one retry is made; a second failure is only logged.
        if (handle != 0L && !isLayoutPending) {
            try {
                RequestRender(handle);
                return;
            } catch (Exception e1) {
                Log.e("PDFNet", "RR1 " + e1.getMessage());
                purgeCache();
                try {
                    RequestRender(nativeHandle);
                    return;
                } catch (Exception e2) {
                    if (e2.getMessage() != null) {
                        Log.e("PDFNet", "RR2 " + e2.getMessage());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Resumes frozen rendering.
     */
    public void resume() {
        // A layout deferred while paused is applied before rendering restarts.
        isLayoutPending = false;
        if (hasPendingNotify) {
            requestLayout();
        }
        if (nativeHandle != 0L && doc != null) {
            requestRender();
        }
    }

    /**
     * Rotates the canvas clockwise.
     */
    public void rotateClockwise() {
        RotateClockwise(nativeHandle);
    }

    /**
     * Rotates the canvas counter clockwise.
     */
    public void rotateCounterClockwise() {
        RotateCounterClockwise(nativeHandle);
    }

    /**
     * When the canvas does not fill the view and paging is on, the sliding offset stands in for
     * the view scroll when finding the centre page.
     */
    public final int getCenterX() {
        int scrollX = viewWidth != canvasWidth && !continuousMode ? slidingScrollX : getScrollX();
        return getPageAt(viewWidth / 2 + scrollX);
    }

    public final int getCenterY() {
        int scrollY = viewHeight != canvasHeight && !continuousMode ? slidingScrollY : getScrollY();
        return getPageAt(viewHeight / 2 + scrollY);
    }

    public String getUndoHint() {
        ExternalAnnotManager manager = externalAnnotManager;
        if (manager != null) {
            return ExternalAnnotManager.Undo(manager.impl);
        }
        return Undo(nativeHandle);
    }

    public void refreshPage() {
        updateDoc(false);
    }

    /**
     * Only an offset of exactly 1 gets the custom check, which treats 1 pixel from either end as
     * the boundary; other offsets use the default rule.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        int offset = computeHorizontalScrollOffset();
        if (offset != 1) {
            return super.canScrollHorizontally(direction);
        }
        int maxOffset = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (maxOffset == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 1;
        }
        return offset < maxOffset - 1;
    }

    /**
     * Facing mode reports the full multi-page width; sliding pages report the strip width only
     * when zooming is possible and the layout is not continuous.
     */
    @Override
    public int computeHorizontalScrollRange() {
        if (continuousMode) {
            return totalPagesWidth;
        }
        if (canZoom && !isContinuousLayout(pageLayout) && (viewWidth == canvasWidth || gestureHelper.enabled)) {
            return slidingPagesWidth;
        }
        return canvasWidth;
    }
}
