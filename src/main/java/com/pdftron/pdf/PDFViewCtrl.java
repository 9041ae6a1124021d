package com.pdftron.pdf;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pdftron.common.PDFNetException;
import com.pdftron.filters.Filter;
import com.pdftron.sdf.DictIterator;
import com.pdftron.sdf.Obj;
import com.pdftron.sdf.ObjSet;
import com.pdftron.sdf.SecurityHandler;
import internal.pdf.view.AnnotBounds;
import internal.pdf.view.AnnotPainterResult;
import internal.pdf.view.BitmapCache;
import internal.pdf.view.BitmapPool;
import internal.pdf.view.CachedTile;
import internal.pdf.view.ConversionOptions;
import internal.pdf.view.DocRenderer;
import internal.pdf.view.DocumentLoader;
import internal.pdf.view.JavaScriptCallback;
import internal.pdf.view.JavaScriptEventCallback;
import internal.pdf.view.PageCache;
import internal.pdf.view.PageRenderState;
import internal.pdf.view.PageRenderer;
import internal.pdf.view.RectPool;
import internal.pdf.view.RenderCache;
import internal.pdf.view.RenderQueue;
import internal.pdf.view.RenderState;
import internal.pdf.view.Thumb;
import internal.pdf.view.ThumbCache;
import internal.pdf.view.ThumbnailCache;
import internal.pdf.view.Tile;
import internal.pdf.view.TileBitmap;
import internal.pdf.view.TileCache;
import internal.pdf.view.TileQueue;
import internal.pdf.view.TileRenderer;
import internal.pdf.view.ViewState;
import internal.pdf.view.ViewerConfig;
import internal.pdf.view.ZoomAnimator;
import internal.pdf.view.events.OpenEventListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Vector;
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
    
        /** Out of memory while rendering: the cache is purged and the page drawn again. */
        public final void handleOutOfMemory() {
            requestRedraw();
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
		public abstract void onStart();

		public abstract void onProgress(int progress);

		public abstract void onChange(SearchResult result);

        /**
         * Called when a result is found.
         * @param result the result of the search.
         */
        void onChange(Result result);
        void onFindTextStarted();

        void onFindTextProgress(int progress);

        void onFindTextResult(FindTextResult result);
    }

    /**
     * Callback invoked when the canvas size changed.
     */
    public interface CanvasSizeListener {

        public void onCanvasSizeChanged();
    }

    /**
     * Callback invoked when an action is completed.
     */
    public interface ActionListener {
		/**
		 * Called when an action of this PDFViewCtrl has been completed.
		 *
		 * @param action
		 *            {@link Action} that has been just completed.
		 */
		public void onActionCompleted(Action action);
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
        void onPageStateChanged(int oldPage, int curPage, GestureState gestureState);
        void onPageChange(int oldPage, int newPage, GestureState state);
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

        static
        {
            for (PageViewMode mode : PageViewMode.values())
            {
                valueMap.put(mode.value, mode);
            }
        }

        static {
            for (PageViewMode e : PageViewMode.values()) {
                valueMap.put(e.value, e);
            }
        }
        static {
            for (PageViewMode f : values()) {
                valueMap.put(f.value, f);
            }
        }

        static {
            PageViewMode[] values = values();
            for (PageViewMode mode : values) {
                valueMap.put(mode.value, mode);
            }
        }

        //reverse lookup table
        static {
            for (PageViewMode pageViewMode : PageViewMode.values()) {
                valueMap.put(pageViewMode.value, pageViewMode);
            }
        }
    }

    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

    // Logging + debugging
    public static boolean debugLogging = false;
    public static boolean DEBUG_LOG = false;
    public static boolean debugActive = debugLogging || DEBUG_LOG;
    // Defaults
    public static int sPageBufferCount = 2;

    public static int sBackgroundColor = 0xFFE5E9E8;
    public static int sHighlightColor = -14606047;
    public CopyOnWriteArrayList<LayoutListener> layoutListeners;
    public boolean layoutDirty;
    public Marker interactionListener;
    public ArrayList<PageRectsListener> pageRectsListeners;
    public ActionListener actionListener;
    public ViewChangeTracker viewChangeTracker;

    public ToolManager toolHandler;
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
    public double fitWidthZoom;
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

    public final Lock renderLock;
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

    public SparseArray<RectF> pageBounds;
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
    public android.graphics.Rect annotRect;
    public RectF tempRect;
    public float diffX;
    public float diffY;
    public float offsetX;
    public float offsetY;
    public ProgressListener pageChangeListener;
    public boolean notifyLayoutPages;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public final PeriodicHandler periodicHandler;
    public final RenderFinishedHandler renderFinishedHandler;
    public final DelayedRedrawHandler memoryHandler;
    public final ListenerNotifyHandler listenerNotifyHandler;
    public final RenderFinishedHandler delayHandler;
    public final ConversionHandler conversionHandler;
    public final LayoutHandler layoutHandler;
    public final DownloadEventHandler renderHandler;
    public final PageChangeHandler drawHandler;
    public final CacheHandler cacheHandler;
    public final AnimationHandler animationHandler;
    public final RenderProgressHandler renderProgressHandler;
    public final DrawHelperHandler drawHelperHandler;
    public final RotateHandler rotateHandler;
    public final ActionHandler scrollHandler;
    public final FindTextProgressHandler findTextHandler;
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

    public TileCache.Tile[] pageAnnotations;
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

    public RectF visibleRect;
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

    public void destroy() {
        // A zero viewHandle means the view is already destroyed, so repeat calls do nothing.
        if (viewHandle == 0L) {
            return;
        }
        // The pool is disabled while it and the tile queue are cleared, then re-enabled for the
        // next use.
        BitmapPool pool = BitmapPool.Holder.instance;
        pool.enabled = false;
        pool.clear();
        TileQueue.instance.clear();
        pool.enabled = true;
        ToolManager listener = toolManager;
        if (listener != null) {
            listener.onDestroy();
        }
        // Teardown holds docLock throughout. Rendering is stopped and the tile cache cleared under
        // renderLock before the document is closed. Rendering is stopped again after closing,
        // before the native view is destroyed.
        docLock.lock();
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {}
        try {
            stopRendering();
            renderLock.lock();
            try {
                renderer.requestStop(2);
                tileCache.clear();
            } finally {
                renderLock.unlock();
            }
            CloseDoc(viewHandle);
            doc = null;
            stopRendering();
            if (viewHandle != 0L) {
                try {
                    Destroy(viewHandle);
                    viewHandle = 0L;
                } catch (Exception e) {}
            }
            releaseCaches();
            // Render data is released after the view handle. Each handle is zeroed only when its
            // destroy call returns without an exception.
            if (renderDataHandle != 0L) {
                try {
                    DestroyRenderData(renderDataHandle, 0L, 0L, 0L, 0L, 0L, renderCallbackHandle);
                    renderDataHandle = 0L;
                } catch (Exception e) {}
            }
            if (documentLoader != null) {
                documentLoader.cancel();
                documentLoader = null;
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                Log.e("PDFNet", e.getMessage());
            }
        } finally {
            docLock.unlock();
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

    public enum GestureState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT passes the same code as ONGOING, but the constructor discards the code, so the
         * two constants stay distinct.
         */
        SILENT(0);

        GestureState(int value) {
        }
    }
    public float touchDownX;
    public float touchDownY;
    public float pinchScale;
    public float lastPinchScale;

    public int touchSlop;
    public int totalPages;

    public double zoomLevel;
    public double minZoom;

    public int contentWidth;
    public int contentHeight;
    public boolean scrollPending;
    public boolean flinging;
    public boolean isTouching;
    public boolean scaleAnimRunning;
    public int scrollStartX;
    public int scrollStartY;
    public int touchPointerId;

    public final Lock viewLock;

    public PageRenderer renderer;
    public TileCache tileCache;

    public DownloadState conversionHolder;
    public Set<Long> annotIds;
    public int edgeOffsetX;
    public int edgeOffsetY;
    // scroll offsets of the current page, used when the layout scrolls horizontally
    public int cachedCanvasIdA;
    public int cachedCanvasIdB;
    public final PageChangeHandler pageChangeHandler;
    public final FindTextResultHandler animHandler;
    public final DownloadEventHandler downloadHandler;
    public Matrix drawMatrix2;
    public Paint debugPaintDefault;
    public Paint debugPaintBlue;

    // reusable shapes:
    public android.graphics.Rect rectA;
    public android.graphics.Rect clipRect2;
    public android.graphics.Rect pageRectBounds;
    public android.graphics.Rect localTileRect;

    public RectF rectFA;
    public RectF rectFC;
    public RectF destRect;
    public interface RenderMarker {}
    public interface CanvasMarker {}

    /**
     * Indicates the state of a download
     */
    public enum DownloadStatus {
        /**
         * Download finished
         */
        FINISHED(0),
        /**
         * Download in progress
         */
        PROGRESS(1),
        /**
         * Download failed
         */
        FAILED(2);

        private DownloadStatus(int value) {
        }
    }

    /**
     * Listens for download progress
     */
    public interface ProgressListener
    {
        void onProgress(PDFViewCtrl.DownloadStatus progress, int progressBytes);
    }

    public enum PdfxMode {
        OFF(0),
        ON(1),
        PDFX(2);

        public final int value;

        PdfxMode(int value) {
            this.value = value;
        }
    }

    /**
     * Selection modes
     */
    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        SelectionMode(int value) {
            this.value = value;
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Nothing is drawn until a document is set.
        if (doc == null) {
            return;
        }

        // Tracks whether renderLock is held so the finally block unlocks only if the early release
        // before tool drawing has not run yet. Unlocking twice would throw
        // IllegalMonitorStateException.
        boolean renderLockAcquired = false;
        try {
            renderLock.lock();
            renderLockAcquired = true;

            boolean isVerticalLayout = isVerticalLayout(pageLayout);
            int curCanvasId = getCurCanvasId();

            int svx = getScrollX();
            int svy = getScrollY();
            // In a horizontally scrollable layout, the view origin is shifted back by the current
            // page's scroll position along the layout axis. In continuous mode that position is
            // recomputed on every draw.
            if (canScrollHorizontal()) {
                if (isVerticalLayout) {
                    if (continuousMode) {
                        cachedCanvasIdB = getPageScrollPosition(curCanvasId);
                    }
                    svy -= cachedCanvasIdB;
                } else {
                    if (continuousMode) {
                        cachedCanvasIdA = getPageScrollPosition(curCanvasId);
                    }
                    svx -= cachedCanvasIdA;
                }
            }

            int tileCount = 0;

            int renderState = renderer.getState();
            // In render state 2 the cached overlay rectangles of every page in pageList are
            // released and dropped, so stale overlays are not reused.
            if (renderState == 2) {
                conversionHolder.reset();

                for (int pageIdx : pageList) {
                    android.graphics.Rect rect = pageRects.get(pageIdx, null);
                    if (rect != null) {
                        TileQueue.instance.obtain().release(rect);
                        pageRects.remove(pageIdx);
                    }
                }
            }

            // When the view is not scrollable, message 0 is posted only if one is not already
            // queued, so repeated draws do not flood the handler.
            if (!isScrollable() && !drawingSnapshot && !drawHandler.hasMessages(0)) {
                drawHandler.sendEmptyMessage(0);
            }

            TileCache.Tile currentTile = tileCache.getCanvas(curCanvasId);
            // Outside continuous mode a canvas is created on demand for the current id, so the
            // tile loop has a tile to draw.
            if (currentTile == null && !isContinuousMode(pageLayout)) {
                final int cid = getCurCanvasId();
                if (tileCache.getCanvas(cid) == null) {
                    tileCache.createCanvas(cid);
                }
                currentTile = tileCache.getCanvas(curCanvasId);
            }

            if (currentTile != null) {
                pageAnnotations[0] = currentTile;
                tileCount++;
            }

            boolean slidingMode = false;
            // During a slide gesture the start page and its previous and next neighbours are
            // drawn. While the slide animates, the start id is taken from the view centre along
            // the layout axis.
            if (SlidingPageState.isScrollRequested(gestureHelper)) {
                int startCanvasId = SlidingPageState.getStartCanvasId(gestureHelper);
                if (SlidingPageState.isAnimating(gestureHelper)) {
                    if (isVerticalLayout) {
                        startCanvasId = getCenterY();
                    } else {
                        startCanvasId = getCenterX();
                    }
                }

                boolean drawn = drawPage(canvas, startCanvasId, !drawingSnapshot);

                if (!tileCache.isBusy()) {
                    drawFullResTile(canvas, startCanvasId);
                }

                if (SlidingPageState.canGoPrevOf(gestureHelper, startCanvasId, startCanvasId)) {
                    int pageFlag = SlidingPageState.getPrevPage(gestureHelper, startCanvasId);
                    drawn |= drawPage(canvas, pageFlag, !drawingSnapshot);
                    if (!tileCache.isBusy()) {
                        drawFullResTile(canvas, pageFlag);
                    }
                }

                if (SlidingPageState.canGoNextOf(gestureHelper, startCanvasId, startCanvasId)) {
                    int pageFlag = SlidingPageState.getNextPage(gestureHelper, startCanvasId);
                    drawn |= drawPage(canvas, pageFlag, !drawingSnapshot);
                    if (!tileCache.isBusy()) {
                        drawFullResTile(canvas, pageFlag);
                    }
                }

                // When none of the three pages could be drawn, the pending flag is cleared.
                if (!drawn) {
                    RenderState.setPending(conversionHolder, false);
                }

                slidingMode = true;
            }

            int slx = 0;
            int sly = 0;
            // The same page scroll offset is taken again, this time as a positive offset used when
            // placing tiles.
            if (canScrollHorizontal()) {
                if (isVerticalLayout(pageLayout)) {
                    if (continuousMode) {
                        cachedCanvasIdB = getPageScrollPosition(curCanvasId);
                    }
                    sly = cachedCanvasIdB;
                } else {
                    if (continuousMode) {
                        cachedCanvasIdA = getPageScrollPosition(curCanvasId);
                    }
                    slx = cachedCanvasIdA;
                }
            }

            if (drawingSnapshot) {
                drawPages(canvas, svx, svy, svx, svy, false);
                pageRects.clear();
            }

            // In render state 1 the tile loop is skipped entirely and thumbnails are drawn further
            // down instead.
            int pageCount = renderState == 1 ? 0 : tileCount;
            for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                currentTile = pageAnnotations[pageIndex];

                // The tile pass is skipped while the tile cache is busy or a slide is being drawn.
                // In the busy case the content is redrawn by the drawPages fallback below.
                boolean staleCanvas = tileCache.isBusy() || slidingMode;
                if (!staleCanvas) {
                    rectA.left = svx;
                    rectA.right = svx + canvasWidth;
                    rectA.top  = svy;
                    rectA.bottom = svy + canvasHeight;

                    int offX = slx;
                    int offY = sly;
                    // A snapshot is drawn with the view origin at 0,0, so tiles are shifted by
                    // minus the view's left and top instead of by the page scroll offset.
                    if (drawingSnapshot) {
                        offX = -rectA.left;
                        offY = -rectA.top;
                    }

                    // entries of five values: page number, left, top, right, bottom
                    double[] rects = getPageRects(rectA.left, rectA.top, rectA.right, rectA.bottom);

                    // getPageRects returns flat entries of five doubles, so the stride is 5 and
                    // the array length is expected to be a multiple of 5.
                    for (int l = 0; l < rects.length; l += 5) {
                        int pageNumber = (int) rects[l];
                        // Adding 0.5 before the int cast rounds non-negative coordinates to the
                        // nearest pixel, e.g. 10.6 becomes 11 and 10.4 becomes 10. Negative values
                        // are truncated toward zero instead.
                        clipRect2.set(
                                (int) (rects[l + 1] + 0.5),
                                (int) (rects[l + 2] + 0.5),
                                (int) (rects[l + 3] + 0.5),
                                (int) (rects[l + 4] + 0.5));
                        // Rect.intersect below overwrites clipRect2, so the untouched page bounds
                        // are kept here for the page-local offsets and snapshot rectangles.
                        pageRectBounds.set(clipRect2);

                        if (clipRect2.intersect(rectA)) {
                            // clipRect is now the visible intersection between the page bounds and the view
                            localTileRect.set(
                                    clipRect2.left - pageRectBounds.left,
                                    clipRect2.top - pageRectBounds.top,
                                    clipRect2.right - pageRectBounds.left,
                                    clipRect2.bottom - pageRectBounds.top);

                            int intersectArea = clipRect2.width() * clipRect2.height();
                            int tileArea = 0;

                            for (AnnotBounds tile : tileCache.getTiles(pageNumber, 0)) {
                                annotRect.set(tile.x, tile.y, tile.x + tile.width, tile.y + tile.height);
                                if (!annotRect.intersect(localTileRect)) {
                                    continue;
                                }
                                tileArea += annotRect.width() * annotRect.height();

                                drawCanvas(canvas, tile, offX, offY);

                            }

                            for (AnnotBounds t : tileCache.getPrefetchTiles(pageNumber)) {
                                annotRect.set(t.x, t.y, t.x + t.width, t.y + t.height);
                                // Prefetched tiles whose id is already in annotIds are not drawn a
                                // second time.
                                if (!annotIds.contains(t.id)) {
                                    drawCanvas(canvas, t, offX, offY);
                                }
                            }

                            // If the tiles drawn cover less area than the visible part of the
                            // page, the page is treated as stale and redrawn. For example, a
                            // 100x100 visible area covered by a single 60x100 tile gives 6000 <
                            // 10000, so it is stale. Overlapping tiles add their area twice and
                            // can hide a gap.
                            if (intersectArea > tileArea) {
                                // could not draw page over complete image area
                                staleCanvas = true;
                            } else if (drawingSnapshot) {
                                // In snapshot mode the full page bounds are stored relative to the
                                // view's top-left corner. The overlay pass later maps them back
                                // through pageRects.
                                android.graphics.Rect r = TileQueue.instance.obtain().newRect();
                                r.set(
                                        pageRectBounds.left - rectA.left,
                                        pageRectBounds.top - rectA.top,
                                        pageRectBounds.right - rectA.left,
                                        pageRectBounds.bottom - rectA.top
                                );
                                pageRects.put(pageNumber, r);
                            }
                        }
                    }
                }

                if (!drawingSnapshot) {
                    // Stale content is redrawn through drawPages unless a slide already drew the
                    // pages.
                    if (staleCanvas && !slidingMode) {
                        drawPages(canvas, svx, svy, svx, svy, true);
                    }
                }
            }

            // With no current tile, the pages are drawn directly so the view is not left blank.
            if (currentTile == null) {
                drawPages(canvas, svx, svy, svx, svy, false);
            }

            if (!drawingSnapshot) {
                if (renderState == 1) {

                    // bitmapLock is a ReentrantLock, so the nested lock inside this block succeeds
                    // on the same thread and has to be matched by its own unlock.
                    bitmapLock.lock();

                    try {
                        bitmapPaint.setFilterBitmap(true);

                        SparseArray<RectF> rectf = renderer.getTileRects();
                        for (int i = 0; i < rectf.size(); i++) {
                            int key = renderer.getTileRects().keyAt(i);
                            RectF dstRect1 = rectf.get(key);
                            destRect.set(dstRect1);

                            // With no thumbnail available, the page area is filled with
                            // bitmapPaint as a placeholder.
                            Bitmap thumbnail = getPageThumbnail(key, rectFA);
                            if (thumbnail != null) {
                                canvas.drawBitmap(thumbnail, null, destRect, bitmapPaint);
                            } else {
                                canvas.drawRect(destRect.left, destRect.top, destRect.right, destRect.bottom, bitmapPaint);
                            }

                            android.graphics.Rect rect = pageRects.get(key);
                            if (rect != null) {

                                rectFC.set(rect);
                                // The stored page rectangle is scaled to fit the thumbnail's
                                // destination, keeping its aspect ratio and centring it.
                                drawMatrix2.setRectToRect(rectFC, destRect, Matrix.ScaleToFit.CENTER);

                                canvas.save();
                                try {
                                    canvas.clipRect(destRect.left, destRect.top, destRect.right, destRect.bottom);

                                    bitmapLock.lock();

                                    try {
                                        if (overlayBitmap != null) {
                                            canvas.drawBitmap(overlayBitmap, drawMatrix2, bitmapPaint);
                                        }
                                    } finally {
                                        bitmapLock.unlock();
                                    }

                                    if (debugLogging) {
                                        Paint debugPaint = debugPaintDefault;
                                        // The debug colour cycles every four page keys. A negative
                                        // key gives a negative remainder and falls back to the
                                        // default paint.
                                        if (key % 4 == 1) {
                                            debugPaint = debugPaintRed;
                                        }
                                        if (key % 4 == 2) {
                                            debugPaint = debugPaintGreen;
                                        }
                                        if (key % 4 == 3) {
                                            debugPaint = debugPaintBlue;
                                        }
                                        canvas.drawRect(destRect, debugPaint);
                                    }
                                } finally {
                                    canvas.restore();
                                }
                            }
                        }
                        // Filtering is turned off again after the thumbnail pass. The invalidate
                        // keeps frames coming while render state 1 lasts.
                        bitmapPaint.setFilterBitmap(false);
                        postInvalidateCompat();
                    } finally {
                        bitmapLock.unlock();
                    }
                } else {
                    // The end of a double-tap zoom animation is reported to the tool manager only
                    // once, on the first draw outside render state 1.
                    if (animatingZoom) {
                        animatingZoom = false;
                        if (toolHandler != null) {
                            toolHandler.onDoubleTapZoomAnimationEnd();
                        }
                    }

                    bitmapLock.lock();

                    try {
                        if (overlayBitmap != null && pageRects.size() > 0) {
                            // DRAW OVERLAY
                            int scrollX = getScrollX();
                            int scrollY = getScrollY();
                            // The visible area in scrolled content coordinates. It decides whether
                            // the current page is on screen and whether any overlay page stayed
                            // visible.
                            RectF visibleRect = new RectF(scrollX, scrollY, canvasWidth + scrollX, canvasHeight + scrollY);

                            boolean shouldDraw = true;

                            int pageOffsetX;
                            int pageOffsetY;
                            if (canScrollHorizontal()) {
                                if (isVerticalLayout(pageLayout)) {
                                    pageOffsetY = getPageScrollPosition(currentPageIndex);
                                    pageOffsetX = 0;
                                } else {
                                    pageOffsetX = getPageScrollPosition(currentPageIndex);
                                    pageOffsetY = 0;
                                }
                                // The overlay is skipped when the current page's content box,
                                // shifted by its scroll position, lies completely off screen.
                                shouldDraw = RectF.intersects(new RectF(pageOffsetX, pageOffsetY,
                                        contentWidth + pageOffsetX, contentHeight + pageOffsetY), visibleRect);
                            } else {
                                pageOffsetY = 0;
                                pageOffsetX = 0;
                            }

                            if (shouldDraw) {
                                int offx = 0;
                                int offy = 0;
                                // While sliding, the overlay follows the gesture's start scroll
                                // position instead of the live scroll. In continuous mode it is
                                // taken relative to the page offset.
                                if (slidingMode && (continuousMode || SlidingPageState.hasVerticalShift(gestureHelper) || SlidingPageState.hasHorizontalShift(gestureHelper) || SlidingPageState.isEdgeBlocked(gestureHelper))) {
                                    offx = SlidingPageState.getStartScrollX(gestureHelper) - (continuousMode ? pageOffsetX : 0);
                                    offy = SlidingPageState.getStartScrollY(gestureHelper) - (continuousMode ? pageOffsetY : 0);
                                }

                                // Page rectangles are queried in page-relative coordinates, then
                                // shifted back by the page offset when placed on the canvas.
                                int left = scrollX - pageOffsetX;
                                int top = scrollY - pageOffsetY;
                                double[] rects = getPageRects(left, top, left + canvasWidth, top + canvasHeight);

                                if (rects != null) {
                                    boolean pageFound = false;
                                    for (int j = 0; j < rects.length; j += 5) {
                                        int pn = ((int) rects[j]);

                                        android.graphics.Rect r = pageRects.get(pn);
                                        if (r != null) {
                                            srcRect.set(r.left, r.top, r.right, r.bottom);
                                            dstRect.set(
                                                    (float) rects[j + 1] + pageOffsetX - offx,
                                                    (float) rects[j + 2] + pageOffsetY - offy,
                                                    (float) rects[j + 3] + pageOffsetX - offx,
                                                    (float) rects[j + 4] + pageOffsetY - offy);

                                            drawMatrix2.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);

                                            canvas.save();

                                            try {

                                                if (canScrollHorizontal()) {
                                                    // Limits the destination to the current page's
                                                    // content box. An empty intersection only logs a
                                                    // message and still draws, with dstRect left
                                                    // unchanged.
                                                    if (!dstRect.intersect(new RectF(pageOffsetX, pageOffsetY, pageOffsetX + contentWidth, pageOffsetY + contentHeight))) {
                                                        Log.e("DRAW", "these should intersect");
                                                    }
                                                }
                                                canvas.clipRect(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom);
                                                bitmapLock.lock();
                                                try {
                                                    if (overlayBitmap != null) {
                                                        canvas.drawBitmap(overlayBitmap, drawMatrix2, bitmapPaint);
                                                    }
                                                } finally {
                                                    bitmapLock.unlock();
                                                }

                                                if (debugLogging) {
                                                    Paint debugPaint = debugPaintDefault;
                                                    if (pn % 4 == 1) {
                                                        debugPaint = debugPaintRed;
                                                    }
                                                    if (pn % 4 == 2) {
                                                        debugPaint = debugPaintGreen;
                                                    }
                                                    if (pn % 4 == 3) {
                                                        debugPaint = debugPaintBlue;
                                                    }
                                                    canvas.drawRect(dstRect, debugPaint);
                                                }

                                            } finally {
                                                canvas.restore();
                                            }

                                            pageFound = pageFound || RectF.intersects(visibleRect, dstRect);
                                        }
                                    }

                                    // If no overlay rectangle landed in the visible area, all
                                    // cached overlay rectangles are dropped.
                                    if (!pageFound) {
                                        pageRects.clear();
                                    }
                                }
                            }
                        }
                    } finally {
                        bitmapLock.unlock();
                    }
                }
            }

            // Edge effects are only drawn outside continuous mode. The coordinate along the layout
            // axis comes from the stored edge offset, and the tool manager's return value requests
            // another frame.
            if (canZoom && !isContinuousMode(pageLayout)) {
                boolean more = false;
                if (toolHandler != null) {
                    if (isVerticalLayout(pageLayout)) {
                        more = toolHandler.onDrawEdgeEffects(canvas, getScrollX(), edgeOffsetY);
                    } else {
                        more = toolHandler.onDrawEdgeEffects(canvas, edgeOffsetX, getScrollY());
                    }
                }
                if (more) {
                    postInvalidateCompat();
                }
            }

            // The lock is released before tool drawing so tool overlays never run while holding
            // the render lock. The flag is cleared right after so the finally block does not
            // unlock again.
            renderLock.unlock();
            renderLockAcquired = false;

            // Tool overlays are drawn when the view is not scrollable or when drawing a snapshot.
            // A snapshot canvas is translated by the scroll so that the tools' scrolled
            // coordinates land at the snapshot origin.
            if (toolHandler != null && (!isScrollable() || drawingSnapshot)) {
                boolean state = drawingSnapshot;
                if(state) {
                    canvas.save();
                    canvas.translate(0 - getScrollX(), 0 - getScrollY());
                }
                toolHandler.onDraw(canvas, drawMatrix);
                if(state) {
                    canvas.restore();
                }
            }

        } catch (Exception e) {
            // Exceptions without a message are swallowed without any log output.
            if (e.getMessage() != null) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4, "OnDraw Error: " + e.getMessage(), getCallerLineNumber(true));
                } else {
                    Log.e("PDFNet", "onDraw Error: " + e.getMessage());
                }
            }
        } finally {
            if(renderLockAcquired) {
                renderLock.unlock();
            }
        }
    }

    /**
     * A wrapper class for selection-specific methods.
     */
    public class Selection {
        /**
         * The handle is passed to the native selection functions, and the second constructor
         * argument is ignored.
         */
        public long handle;

        public Selection(long m_selection, Object ref) {
            this.handle = m_selection;
        }

        public String getText() {
            return PDFViewCtrl.SelectionGetAsUnicode(mHandle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.SelectionGetQuads(mHandle);
        }

        public String getAsUnicode() {
            return PDFViewCtrl.SelectionGetAsUnicode(handle);
        }
        public long mHandle;
    }

    /**
     * Options for HTTP requests
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj obj;

        public HttpRequestOptions() {
            try {
                if (false) {
                    throw (PDFNetException) null;
                }
                objSet = new ObjSet();
                // Builds a container object for the request options; if creation fails the fields
                // stay null.
                obj = objSet.createObj();
            } catch (PDFNetException ex) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
                return;
            }
        }

    }

    // Set when a render request is pending until the document is unlocked.
    public boolean needsRedraw;
    public PasswordDialog passwordDialog;
    public boolean longPressed;
    public PageViewMode preferredViewMode; // preferred page mode for continuous mode
    public boolean isPendingRender;
    public boolean mouseDown;
    public PointF currentMouse = new PointF(0.0F, 0.0F);
    public final Lock stateLock = new ReentrantLock();
    public int cachedPageCount;
    public int cachedPageWidth;
    public int cachedPageHeight;
    public int scrollOffsetX;
    public int scrollOffsetY;
    public double minRefZoom;
    public final Lock docLock;
    public boolean pendingDocUpdate;
    // Pending scroll amount applied on the next layout
    public int canvasWidth2;
    public int canvasHeight2;
    public boolean isDirtyB;
    public boolean axisLocked;
    public int currentPage2;

    /*
     * Event and gesture detectors
     */
    public GestureDetector flingDetector;
    public ScaleGestureDetector scaleDetector;
    public final ListenerNotifyHandler handlerNotify;
    public final LayoutHandler caretHelper;
    public final TapHandler drawHelper;
    public final CustomEventHandler cacheHelper;  // true when the first layout with a document has been performed
    public boolean canScroll;
    public boolean zoomingEnabled;
    public boolean docLoaded;
    public boolean progressiveRendering;
    public boolean isFlinging;
    public boolean flingPending;
    public CopyOnWriteArrayList<ViewListener> viewListeners;
    public int lastReportedPage;
    public int currentPage;
    public boolean pendingLayoutNotify;
    public double minZoom2;
    public double clampedZoomBase;
    public int pageColor;
    public int defaultPageColor;

    // false while user input should be ignored
    public boolean isWaiting;
    public boolean isCached;
    public int tileCount;
    public int pageStart;

    public interface UpdateListener {
        void onUpdate();
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        ZoomLimitMode(int value) {
        }
    }

    /**
     * Overprint mode passed to the renderer.
     */
    public enum ConformanceMode {
        OFF(0),
        ON(1),
        PDFX(2);

        public final int value;

        ConformanceMode(int value) {
            this.value = value;
        }
    }

    /**
     * Page presentation modes; values match those used by the native layer.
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
        /**
         * Lookup table by numeric code; fromValue returns null for an unknown code.
         */
        public static SparseArray<PagePresentationMode> byCode = new SparseArray<>(7);
        public final int value;

        static
        {
            for (PagePresentationMode mode : PagePresentationMode.values())
            {
                byCode.put(mode.value, mode);
            }
        }

        private PagePresentationMode(int value) {
            this.value = value;
        }

        public static PagePresentationMode fromValue(int presentationCode) {
            return byCode.get(presentationCode);
        }
        static {
            for (PagePresentationMode f : values()) {
                byCode.put(f.value, f);
            }
        }

        static {
            PagePresentationMode[] modes = values();
            for (PagePresentationMode mode : modes) {
                byCode.put(mode.value, mode);
            }
        }

        static {
            for (PagePresentationMode t : values()) {
                byCode.put(t.value, t);
            }
        }

		static {
			byCode = new SparseArray<>(7);
			for (PagePresentationMode mode : PagePresentationMode.values()) {
				byCode.put(mode.value, mode);
			}
		}
        static {
            for (PagePresentationMode mode : values())
                byCode.put(mode.value, mode);
        }
    }

    /*  Types of gestures available. */
    public enum GestureType
    {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        GestureType(int value) {
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        stateLock.lock();
        currentMouse.x = event.getX();
        currentMouse.y = event.getY();
        stateLock.unlock();

        if (toolHandler != null && toolHandler.onGenericMotionEvent(event)) {
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (toolHandler != null) return toolHandler.onKeyUp(keyCode, event);
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The pending scroll and mode-change flag are read and then cleared before anything else,
        // so they are consumed exactly once even if the early return below is taken and the values
        // are dropped.
        int tmpw = canvasWidth2;
        int tmph = canvasHeight2;
        boolean modeChange = isDirtyB;
        canvasWidth2 = 0;
        canvasHeight2 = 0;
        isDirtyB = false;
        int cw = r - l;
        int ch = b - t;
        // Short-circuit only when the size is unchanged, a document is present, no new document is
        // waiting for its first layout and no relayout was forced; any of these falling through
        // re-runs the full sizing path below.
        if (canvasWidth == cw && canvasHeight == ch && doc != null && !docLoaded && !layoutDirty) {
            // nothing changed; only re-post the pending notification
            if (pendingLayoutNotify) {
                handlerNotify.removeMessages(0);
                handlerNotify.sendEmptyMessage(0);
            }
            return;
        }
        canvasHeight = ch;
        canvasWidth = cw;
        if (doc != null && canvasWidth > 0 && canvasHeight > 0) {
            layoutDirty = false;
            try {
                // Native sizing failures are swallowed so layout still records the new canvas size
                // and continues to the refresh steps.
                OnSize(nativeHandle, canvasWidth, canvasHeight, canvasWidth, false);
            } catch (Exception ignored) {

            }

            // Runs only for the first layout after a document is opened: presentation mode and
            // view mode must be applied before the reference zoom levels are read, because those
            // levels depend on both.
            if (docLoaded) {
                docLoaded = false;

                setPagePresentationMode(pageLayout);

                setPageViewMode(pageViewMode);
                scrollTo(0, 0);

                // records the current zoom levels used for the zoom limits
                fitWidthZoom = getCurrentZoomRef();
                // The derived maximum reference is the fit-width zoom passed through clampMinZoom,
                // which uses the minimum reference zoom set through
                // setMinimumRefZoomForMaximumZoomLimit.
                fitHeightZoom = clampMinZoom(fitWidthZoom);
                facingZoomBase = getBaseZoom();
                clampedZoomBase = clampMinZoom(facingZoomBase);

                // reset the current page number
                currentPage = getCurrentPage();
                lastReportedPage = currentPage;

                if (toolHandler != null) toolHandler.onSetDoc();

            }

            // The pending scroll is applied after refreshLayout so the offset is measured against
            // the new page layout rather than the old one.
            refreshLayout();
            // scroll by the pending amount if any
            if (tmpw != 0 || tmph != 0) {
                OnScroll(nativeHandle, tmpw, tmph, false);
            }

            // Re-syncing to the native scroll position also refreshes the cached per-canvas
            // offsets that scrollTo adds in continuous mode.
            scrollTo(getScrollXInt(), getScrollYInt());
            requestRender();
        } else if (doc == null) {
            // Reset content size and offsets if document is closed

            contentHeight = 0;
            contentWidth = 0;
            edgeOffsetX = 0;
            edgeOffsetY = 0;
        }

        // Recalculate zoom level min/max limit when screen size changed and document is loaded
        if (changed && doc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            double currentZoom = getZoom();

            // update the reference zoom levels
            fitWidthZoom = getCurrentZoomRef();
            fitHeightZoom = clampMinZoom(fitWidthZoom);
            facingZoomBase = getBaseZoom();
            clampedZoomBase = clampMinZoom(facingZoomBase);

            // In continuous (maintain zoom) mode the limits scale from the base zoom; otherwise
            // they scale from the reference zoom. For example, a minimum factor of 0.5 with a
            // reference zoom of 2.0 gives a minimum of 1.0.
            double newMinZoom = continuousMode ? minZoom2 * facingZoomBase : minZoom2 * fitWidthZoom;
            double newMaxZoom = continuousMode ? maxZoom * clampedZoomBase : maxZoom * fitHeightZoom;

            // get back to "fit mode" if current zoom level is below the minimum allowed zoom level
            if (currentZoom < newMinZoom) {
                // In continuous mode the view snaps back only if the preferred mode is a fit mode;
                // with ZOOM or NOT_DEFINED preferred, a zoom below the minimum is left as it is.
                if (continuousMode) {
                    if (preferredViewMode == PageViewMode.FIT_PAGE
                            || preferredViewMode == PageViewMode.FIT_WIDTH
                            || preferredViewMode == PageViewMode.FIT_HEIGHT) {
                        setPageViewModeAt(preferredViewMode,
                                canvasWidth / 2,
                                canvasHeight / 2, modeChange);
                    }
                }
                else
                    setPageViewModeAt(
                            lastViewMode == PageViewMode.FIT_PAGE || lastViewMode == PageViewMode.FIT_WIDTH || lastViewMode == PageViewMode.FIT_HEIGHT ?
                                    lastViewMode : getPageRefViewMode(),
                            canvasWidth / 2,
                            canvasHeight / 2, modeChange);
            }

            if (currentZoom > newMaxZoom) {
                setZoomAnimated(canvasWidth / 2, canvasHeight / 2, newMaxZoom, modeChange, modeChange);
            }
            requestRender();
        }

        if (canvasHeight > 0 && canvasWidth > 0 && doc != null) {
            // Any queued notification is removed before a new one is sent, so repeated layouts
            // produce a single pending message rather than a backlog.
            handlerNotify.removeMessages(0);
            handlerNotify.sendEmptyMessage(0);  // fire a notification
            // onControlReady fires only once, on the first layout that has a document and a
            // non-zero size.
            if (toolHandler != null && !controlReady) {
                controlReady = true;
                toolHandler.onControlReady();  // indicate the control is ready
            }

            conversionHolder.refresh();
        }

        // forward the layout to the tool handler
        if (toolHandler != null)
            toolHandler.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(parentWidth, parentHeight);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldX, int oldY) {
        if (toolHandler != null) {
            toolHandler.onScrollChanged(l, t, oldX, oldY);
        }
    }

    /**
     * Invoked whenever the size of the control has changed.
     *
     * @param w    - the new width of the control
     * @param h    - the new height of the control
     * @param oldw - the old width of the control
     * @param oldh - the old height of the control
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent snoopEvent) {

        // Coordinates are rebuilt from the raw screen position minus this view's on-screen origin,
        // so the event is in view-local space no matter what offsets a parent has applied.
        int[] location = new int[2];
        getLocationOnScreen(location);
        PointF adjustedLocation = new PointF(snoopEvent.getRawX() - location[0], snoopEvent.getRawY() - location[1]);
        snoopEvent.setLocation(adjustedLocation.x, adjustedLocation.y);

        super.onTouchEvent(snoopEvent);

        if (doc == null) {
            return true;
        }

        // When isWaiting is false, touches are consumed here so the gesture detectors never see
        // them.
        if (!isWaiting) { // user input is ignored while interaction is disabled
            return true;
        }

        // flush any pending handler messages when touched
        if (drawHelper.hasMessages(0)) {
            drawHelper.removeMessages(0);
            drawHelper.dispatchMessage(drawHelper.obtainMessage(0));
        }
        if (cacheHelper.hasMessages(0)) {
            cacheHelper.removeMessages(0);
            cacheHelper.dispatchMessage(cacheHelper.obtainMessage(0));
        }

        // forward move events not used by the gesture detector
        boolean gestureUsed = flingDetector.onTouchEvent(snoopEvent);
        if (!gestureUsed && snoopEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (toolHandler != null) {
                toolHandler.onMove(snoopEvent, snoopEvent, -1.0f, -1.0f);
            }
        }
        if (snoopEvent.getPointerCount() > 1 && (snoopEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            if (toolHandler != null) {
                toolHandler.onPointerDown(snoopEvent);
            }
        }

        // This is cleared before the scale detector runs, so the check after ACTION_DOWN below
        // only sees a long press raised while this event is being handled.
        longPressed = false;
        scaleDetector.setQuickScaleEnabled(false);

        boolean retVal = scaleDetector.onTouchEvent(snoopEvent);
        if (snoopEvent.getAction() == MotionEvent.ACTION_DOWN) {
            caretHelper.removeMessages(1);
            // A copy of the down event is kept; the copy survives after the system recycles the
            // original event.
            lastDownEvent = MotionEvent.obtain(snoopEvent);

            // schedule the long press check
            caretHelper.sendEmptyMessageAtTime(1, snoopEvent.getDownTime() + 500L);
        } else if (snoopEvent.getAction() == MotionEvent.ACTION_UP || gestureUsed || longPressed) {
            caretHelper.removeMessages(1);
        }
        retVal = retVal || gestureUsed;

        // On release, the handling priority is: drag, then pending pinch, then double tap, then
        // fling, then plain tap; exactly one handleUp call is made.
        if (snoopEvent.getAction() == MotionEvent.ACTION_UP) {
            currentPage2 = 4;
            if (isDragging) {
                handleUp(snoopEvent, GestureType.SCROLLING);
                isDragging = false;
                isReady = false;
            } else if (isReady && flingPending) {
                handleUp(snoopEvent, GestureType.PINCH);
                isReady = false;
            } else {
                if (doubleTapPending) {
                    doubleTapPending = false;
                    handleUp(snoopEvent, GestureType.DOUBLE_TAP);
                } else if (isFlinging) {
                    handleUp(snoopEvent, GestureType.FLING);
                } else {
                    handleUp(snoopEvent, GestureType.OTHER);
                }
            }
        }
        return retVal;
    }

    /**
     * Releases the write lock on the document and renders if a render was pending.
     *
     * @return true / false dependent on success
     */
    public boolean unlockDocument() {
        // A native handle of 0 means no native view exists, so nothing is unlocked and false is
        // returned.
        if (nativeHandle != 0L) {
            try {
                DocUnlock(nativeHandle);
                // A render requested while the document was locked is issued here, after the write
                // lock has been released.
                if (needsRedraw) {
                    needsRedraw = false;
                    requestRender();
                }
                return true;
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Releases the read lock on the document.
     *
     * @return true / false dependent on success
     */
    public boolean isFitModeActive() {
        if (nativeHandle != 0L) {
            try {
                // Despite the method's name, this only releases the native read lock and reports
                // whether that succeeded.
                DocUnlockRead(nativeHandle);
                return true;
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns true if the control is in one of the interaction states
     */
    public final boolean isInteracting() {
        // Touch modes 2 and 3 count as interaction; every other value does not.
        return touchMode == 3 || touchMode == 2;
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public void zoomToPage(int page) {
        prepareAnnotForTouch(page, 15.0, 7.0);
    }

    @Override
    public void scrollBy(int x, int y) {
        // Native scroll errors are ignored, so the view still re-syncs from whatever position the
        // native side reports.
        try {
            OnScroll(nativeHandle, x, y, false);
        }catch (Exception ignored) {

        }
        // In continuous mode, the current canvas's page offset is cached on the axis that the
        // layout scrolls along.
        if (continuousMode) {
            if (isVerticalLayout(pageLayout)) cachedCanvasIdB = getPageScrollPosition(getCurCanvasId());
            else cachedCanvasIdA = getPageScrollPosition(getCurCanvasId());
        }

        // The cached canvas offsets are added to the view's scroll position only when horizontal
        // scrolling is possible; otherwise the plain native position is used.
        if (!canScrollHorizontal()) {
            super.scrollTo(getScrollXInt(), getScrollYInt());
        } else {
            super.scrollTo(getScrollXInt() + cachedCanvasIdA, getScrollYInt() + cachedCanvasIdB);
        }

        // A render is requested only when no scroller animation is running and no drag is in
        // progress, so a gesture does not trigger a render on every step.
        if (scroller.isFinished() && !isDragging && !isScrollable())
            requestRender();
    }

    /**
     * Scroll document to the specified location.
     *
     * @param x A coordinate along the x-axis.
     * @param y A coordinate along the y-axis.
     */
    @Override
    public void scrollTo(int x, int y) {
        try {
            // The native layer takes a relative delta, so the absolute target is converted against
            // the current native scroll position.
            OnScroll(nativeHandle, x - getScrollXInt(), y - getScrollYInt(), false);
        }catch (Exception ignored) {

        }

        if (continuousMode) {
            if (isVerticalLayout(pageLayout)) cachedCanvasIdB = getPageScrollPosition(getCurCanvasId());
            else cachedCanvasIdA = getPageScrollPosition(getCurCanvasId());
        }

        if (!canScrollHorizontal()) {
            super.scrollTo(getScrollXInt(), getScrollYInt());
        } else {
            super.scrollTo(getScrollXInt() + cachedCanvasIdA, getScrollYInt() + cachedCanvasIdB);
        }

        if (!isScrollable()) {
            requestRender();
        }
    }

    /**
     * Sets the listener notified when an action has completed.
     *
     * @param l the action listener to be set
     */
    public void setActionCompletedListener(ActionListener l) {
        actionListener = l;
    }

    public void setAntiAliasing(boolean useAA) {
        SetAntiAliasing(nativeHandle, useAA);
        updateDoc(true);
    }

    /**
     * Sets the duration of the page sliding animation.
     *
     * @param ms
     *            - Total duration.
     */
    public void setBuiltInPageSlidingAnimationDuration(int ms) {
        tileCount = ms;
    }

    /**
     * Enables or disables built-in page sliding.
     *
     * @param activate
     *            - Enables if true.
     */
    public void setBuiltInPageSlidingEnabled(boolean activate) {
        isCached = activate;
        canZoom = activate;
    }

    /**
     * Turns page sliding on or off if it is enabled.
     *
     * @param state - Activates if true or deactivates if false.
     */
    public void setBuiltInPageSlidingState(boolean state) {
        if (isCached) {
            canZoom = state;
        }

    }

    /**
     * Sets the speed threshold for page sliding.
     *
     * @param velocity
     *            - The limit speed.
     */
    public void setBuiltInPageSlidingThreshSpeed(int velocity) {
        tileIndex = velocity;
    }

    /**
     * Sets the duration of the zoom animation.
     *
     * @param ms  - Total duration.
     */
    public void setBuiltInZoomAnimationDuration(int ms) {
        pageStart = ms;
    }

    public void setCaching(boolean enable) {
        SetCaching(nativeHandle, enable);
    }

    public void setColorPostProcessMapFile(Filter filter) {
        SetColorPostProcessMapFile(nativeHandle, filter.handle);
        // Once a color map file is applied, the page background is set to a fixed color instead of
        // being derived from the default page color.
        pageColor = -5422;
        pagePaint.setColor(pageColor);
        refreshPage();
    }

    public void setColorPostProcessMode(int mode) {
        if (mode != getColorPostProcessMode()) {
            SetColorPostProcessMode(nativeHandle, mode);
            // Mode 3 inverts the RGB channels of the default color and keeps its alpha; for
            // example, 0xFFFFFFFF becomes 0xFF000000. Mode 0 restores the default color. Other
            // modes leave the page color unchanged.
            if (mode == 3) {
                // inverted page color
                int color = defaultPageColor;
                pageColor = Color.argb(Color.alpha(color), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
                pagePaint.setColor(pageColor);
            } else if (mode == 0) {
                pageColor = defaultPageColor;
                pagePaint.setColor(pageColor);
            }
            refreshPage();
        }
    }

    public void setDebug(boolean enabled) {
        debugLogging = enabled;
        DEBUG_LOG = enabled;
        debugActive = debugLogging || DEBUG_LOG;
    }

    public void setDefaultPageColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The color is rebuilt from its own channels, so argb equals the input color; the native
        // call receives only RGB, each channel truncated to a byte.
        int argb = Color.argb(Color.alpha(color), red, green, blue);
        // Setting the color the page already has does nothing, which avoids a refresh.
        if (pageColor != argb) {
            SetDefaultPageColor(nativeHandle, (byte) red, (byte) green, (byte) blue);
            pageColor = argb;
            defaultPageColor = argb;
            pagePaint.setColor(pageColor);
            refreshPage();
        }
    }

    /**
     * @param dir - the direction to set
     */
    public void setDirectionalLockEnabled(boolean dir) {
        axisLocked = dir;
    }

    public void setDoc(PDFDoc pdfDoc) throws PDFNetException {
        // Any current document is closed before the lock is taken, so a failed open leaves the
        // control with no document.
        closeDocument();
        docLock.lock();
        try {
            if (pdfDoc != null) {
                try {
                    long handlerPtr = PDFDoc.GetSecurityHandler(pdfDoc.handle);
                    SecurityHandler handler = new SecurityHandler(handlerPtr, pdfDoc);
                    if (handler.getHandle() == 0L) {
                        handler = null;
                    }
                    boolean needsPassword = true;
                    if (handler != null) {
                        // When a security handler exists, permission 2 alone decides whether the
                        // document opens directly; otherwise the password dialog is shown.
                        if (SecurityHandler.GetPermission(handler.handle, 2)) {
                            openDocument(pdfDoc, false);
                            needsPassword = false;
                        }
                    } else {
                        // With no security handler, the document opens directly only if it already
                        // reports itself as unlocked.
                        needsPassword = !pdfDoc.isUnlocked();
                        if (!needsPassword) {
                            openDocument(pdfDoc, false);
                        }
                    }
                    if (needsPassword) {
                        if (passwordDialog == null) {
                            passwordDialog = new PasswordDialog(getContext());
                        }
                        PasswordDialog dialog = passwordDialog;
                        // The dialog is reused across documents; its target document and attempt
                        // count are reset each time.
                        dialog.doc = pdfDoc;
                        dialog.attemptCount = 0;
                        passwordDialog.show();
                    }
                } catch (Exception e) {
                    // Any failure during open is rethrown as a PDFNetException carrying only the
                    // original message.
                    throw new PDFNetException("", 0L, "PDFViewCtrl", "setDoc", e.getMessage());
                }
            }
        } finally {
            docLock.unlock();
        }
    }

    public void setDrawAnnotations(boolean enabled) {
        SetDrawAnnotations(nativeHandle, enabled);
        updateDoc(true);
    }

    /**
     * @param colorPt - the field highlight color to be set
     */
    public void setFieldHighlightColor(ColorPt colorPt) {
        SetFieldHighlightColor(nativeHandle, colorPt.handle);
        updateDoc(true);
    }

    public void setGamma(double gamma) {
        SetGamma(nativeHandle, gamma);
        updateDoc(true);
    }

    @TargetApi(14)
    public void setHScrollPos(int hScrollPos) {
        setScrollX(hScrollPos);
    }

    public void setHighlightFields(boolean shouldDraw) {
        SetHighlightFields(nativeHandle, shouldDraw);
        updateDoc(true);
    }

    public void setHorizontalAlign(int horizontalAlign) {
        SetHorizontalAlign(nativeHandle, horizontalAlign);
    }

    public void setImageSmoothing(boolean useImageSmoothing) {
        SetImageSmoothing(nativeHandle, useImageSmoothing);
        refreshPage();
    }

    public void setInteractionEnabled(boolean enabled) {
        isWaiting = enabled;
    }

    public void setLongPressEnabled(boolean enabled) {
        longPressEnabled = enabled;
    }

    public void setMaintainZoomEnabled(boolean enabled) {
        // Maintain zoom cannot be combined with vertical layouts, so the request is forced off
        // whenever the current layout is vertical.
        if (isVerticalLayout(pageLayout)) {
            Log.e(CLASS_NAME, "Non-continuous vertical mode is not available in maintain zoom mode, turning off maintain zoom mode...");
            enabled = false;
        }
        continuousMode = enabled;
        if (continuousMode) {
            // With maintain zoom on, the native reference mode is pinned to ZOOM; turning it off
            // restores the stored page view mode.
            SetPageRefViewMode(nativeHandle, PageViewMode.ZOOM.value);
            return;
        }
        SetPageRefViewMode(nativeHandle, pageViewMode.value);
    }

    public void setMinimumRefZoomForMaximumZoomLimit(double zoom) {
        minRefZoom = zoom;
        fitHeightZoom = clampMinZoom(fitWidthZoom);
        // This clamps the existing value, clampedZoomBase, not facingZoomBase.
        clampedZoomBase = clampMinZoom(clampedZoomBase);
    }

    public void setOCGContext(com.pdftron.pdf.ocg.Context context) {
        if (context == null) {
            // A null context is sent to native as handle 0.
            SetOCGContext(nativeHandle, 0L);
            return;
        }
        SetOCGContext(nativeHandle, context.handle);
    }

    public void setOverprint(ConformanceMode mode) {
        SetOverprint(nativeHandle, mode.value);
        updateDoc(true);
    }

    public void setPageBorderVisibility(boolean enable) {
        SetPageBorderVisibility(nativeHandle, enable);
    }

    public void setPageBox(int viewBox) {
        SetPageBox(nativeHandle, viewBox);
    }

    /**
     * Sets the page presentation mode.
     */
    public void setPagePresentationMode(PagePresentationMode mode) {
        // vertical mode is not enabled when maintain zoom is on - turns off maintain zoom mode
        if (continuousMode && isVerticalLayout(mode)) {
            Log.e(CLASS_NAME, "Non-continuous vertical mode is not available in maintain zoom mode, turning off maintain zoom mode...");
            try {
                setMaintainZoomEnabled(false);
            }catch (Exception ignored) {

            }
        }

        try {
            if (mode != pageLayout) {
                // A fling still running is stopped at its current position, and that position is
                // pushed to native so the new layout starts from where the view actually is.
                if (!scroller.isFinished()) {
                    // force fling to finish
                    scroller.forceFinished(true);

                    if (canScroll && doc != null) {
                        int finalX = getScrollX();
                        int finalY = getScrollY();
                        if (isVerticalLayout(mode)) {
                            if (continuousMode) cachedCanvasIdB = getPageScrollPosition(getCurCanvasId());
                            // The cached canvas offset is subtracted so the position is converted
                            // back into native coordinates; the subtraction happens only when the
                            // position is at least that offset.
                            if (finalY >= cachedCanvasIdB && canScrollHorizontal()) finalY -= cachedCanvasIdB;
                        } else {
                            if (continuousMode) cachedCanvasIdA = getPageScrollPosition(getCurCanvasId());
                            if (finalX >= cachedCanvasIdA && canScrollHorizontal()) finalX -= cachedCanvasIdA;
                        }

                        int dx = finalX - getScrollXInt();
                        int dy = finalY - getScrollYInt();
                        if (dx != 0 || dy != 0) {
                            // update scroll position in native
                            scrollBy(dx, dy);
                        }
                    }
                }

                // reset cached scroll offsets when changing page layout mode
                edgeOffsetX = 0;
                scrollOffsetX = 0;
                cachedCanvasIdA = 0;
                lastScrollX = 0;
                edgeOffsetY = 0;
                scrollOffsetY = 0;
                cachedCanvasIdB = 0;
                lastScrollY = 0;

                pageLayout = mode;

                // vertical modes are passed to native as their non-vertical counterparts
                SetPagePresentationMode (nativeHandle, pageLayout == PagePresentationMode.SINGLE_VERT ? PagePresentationMode.SINGLE.value :
                                                       (pageLayout == PagePresentationMode.FACING_VERT ? PagePresentationMode.FACING.value :
                                                       (pageLayout == PagePresentationMode.FACING_COVER_VERT ? PagePresentationMode.FACING_COVER.value :
                                                        pageLayout.value)));
                // The layout is requested before the zoom is checked; the zoom limits are then
                // re-derived for the new mode, and a zoom outside the new range is clamped to its
                // nearest bound.
                requestLayout();
                if (doc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
                    double currentZoom = getZoom();

                    // update the reference zoom levels
                    fitWidthZoom = getCurrentZoomRef();
                    fitHeightZoom = clampMinZoom(fitWidthZoom);
                    facingZoomBase = getBaseZoom();
                    clampedZoomBase = clampMinZoom(facingZoomBase);

                    double newMinZoom = continuousMode ? minZoom2 * facingZoomBase : minZoom2 * fitWidthZoom;
                    double newMaxZoom = continuousMode ? maxZoom * clampedZoomBase : maxZoom * fitHeightZoom;

                    if (currentZoom < newMinZoom) {
                        setZoom(newMinZoom);
                    } else if (currentZoom > newMaxZoom) {
                        setZoom(newMaxZoom);
                    } else {
                        refreshLayout();
                        scrollTo(getScrollXInt(), getScrollYInt());
                    }
                }
                else
                {
                    refreshLayout();
                    scrollTo(getScrollXInt(), getScrollYInt());
                }
            }
        }catch (Exception ignored) {

        }
    }

    public void setPageRefViewMode(PageViewMode mode) throws PDFNetException {
        // In maintain zoom mode only ZOOM is accepted; any other mode throws rather than being
        // applied silently.
        if (mode != PageViewMode.ZOOM && continuousMode) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "setPageRefViewMode",
                    "Page Ref View Mode cannot be other than PAGE_VIEW_ZOOM when maintain zoom level feature is enabled.");
        }
        SetPageRefViewMode(nativeHandle, mode.value);
    }

    public void setPageTransparencyGrid(boolean grid) {
        SetPageTransparencyGrid(nativeHandle, grid);
    }

    public void setPageViewMode(PageViewMode mode) {
        try {
            applyPageViewMode(mode, false);
        } catch (Exception ignored) {

        }
    }

    public void setPathHinting(boolean pathHinting) {
        SetPathHinting(nativeHandle, pathHinting);
        updateDoc(true);
    }

    public void setPreferredViewMode(PageViewMode mode) {
        preferredViewMode = mode;
    }

    public void setProgressiveRendering(boolean enabled) {
        progressiveRendering = enabled;
    }
    public static int sDefaultSpacing = 2;
    public float pinchSpan;
    public int touchState;
    public boolean layoutPending;

    public int layoutHeightAlt;
    public int maxScrollX;
    public int maxScrollY;
    public int pagePaddingLeft;
    public int pagePaddingTop;
    public int pagePaddingRight;
    public int pagePaddingBottom;
    public int viewportWidth;
    public int viewportHeight;
    public android.graphics.Rect contentRect;

    public SparseArray<RectF> pageRectCache;

    public boolean scaleLocked;
    public int pendingScrollX;
    public int pendingScrollY;
    public boolean zoomPending;
    public int pageBufferSize;
    public SparseIntArray pageRotations;
    public SparseIntArray pageFlags;
    public boolean hasPendingLayout;
    public boolean hasPendingScroll;

    public boolean creatingAnnotation;

    public int visiblePageCount;
    public android.graphics.Rect scrollRect;
    public android.graphics.Rect tileRect;
    public android.graphics.Rect visibleTileRect;
    public android.graphics.Rect clipBounds;
    public android.graphics.Rect drawRect;
    public android.graphics.Rect invalidRect;
    public RectF tempRectF;
    public RectF pageRectF;
    public RectF visibleRectF;
    public float minBoundX;
    public float maxBoundX;
    public float minBoundY;
    public float maxBoundY;
    public boolean isPinchActive;
    public final MainHandler handlerLayout;
    public final ConversionHandler annotHelper;
    public final RenderHandler zoomHandler;
    public final LoadHandler animHelper;
    public final ThumbnailHandler handlerRotate;
    public boolean isAnimating;
    public SparseArray<double[]> previousVisibleTiles;
    public boolean animateScroll;
    public int pageCount;
    public int snapDuration;
    public boolean scaleHandled;
    public boolean ignoreTouch;
    public boolean isLaidOut;
    public int touchPointerCount;
    public int findTextPage;
    public boolean findTextRunning;
    public boolean findTextCanceled;
    public int previousPage;
    public ScrollEdge scrollEdge;
    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public CustomListener eventListener;
    public boolean progressiveLoading;
    public double minZoomLimit;
    public double maxZoomLimit;
    public double zoomScale;
    public double lastZoomScale;
    public double pageScale;
    public double lastPageScale;

    public int pageMarginX;

    public Paint paintB;

    public Paint paintD;

    public Paint paintE;

    public Paint paintF;

    public Paint paintG;

    public Paint paintJ;
    public boolean isDirtyD;

    public interface CustomListener {}

    public interface RenderedBufferListener {
        void onBufferRendered(int page, int[] buffer, int width, int height);
    }

    public interface ViewListener {}

    public enum FindTextResult {
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        INVALID_INPUT(2);

        FindTextResult(int value) {}
    }

    /**
     * Specifies the maximum size that the library may allocate to caching of the rendered page data.
     *
     * @param cacheSize size of rendering cache in megabytes.
     */
    public void setRenderedContentCacheSize(long cacheSize) {
        // The cache size arrives in megabytes and is shifted left twice by 10 to get bytes, e.g.
        // 64 becomes 64 * 1024 * 1024 = 67108864. A value at or above 2^43 overflows the long and
        // wraps.
        SetMemInfo(this.nativeHandle, 0.0, cacheSize << 10 << 10);
    }

    /**
     * Registers the listener for receiving rendering-related data.
     *
     * @param listener The listener for receiving rendering-related data.
     */
    public void setRenderingListener(CanvasMarker listener) {
        this.conversionListener = listener;
    }

    /**
     * Sets a value indicating if right-to-left languages should be handled right-to-left.
     */
    public void setRightToLeftLanguage(boolean flag) {
        // Only an actual change touches the native side, so repeated calls with the same value do
        // not refresh pages or redraw.
        if (flag != this.rightToLeft) {
            this.rightToLeft = flag;
            this.SetRightToLeftLanguage(this.nativeHandle, flag);
            this.refreshPages();
            this.updateDoc(true);
        }
    }


    /**
     * Set the highlight color for document signatures.
     */
    public void setSignatureHighlightColor(ColorPt colorPt) {
        this.SetSignatureHighlightColor(this.nativeHandle, colorPt.handle);
        this.updateDoc(true);
    }

    /**
     * Registers the listener for receiving text search related callbacks
     *
     * @param listener The listener for text search callbacks.
     */
    public void setTextSearchListener(FindTextListener listener) {
        this.findTextListener = listener;
    }

    /**
     * Sets the method for selecting text
     *
     * @param selectionMode The SelectionMode defining the method for selecting text.
     */
    public void setTextSelectionMode(SelectionMode selectionMode) {
        this.SetTextSelectionMode(this.nativeHandle, selectionMode.value);
    }

    /**
     * Sets the ToolManager that handles the annotation and markup editing tools.
     */
    public void setToolManager(ToolManager toolHandler) {
        this.toolHandler = toolHandler;
    }

    /**
     * Registers the listener for receiving universal document progress events.
     *
     * @param listener The listener to be called when events occur.
     */
    public void setUniversalDocumentProgressIndicatorListener(CustomListener listener) {
        this.eventListener = listener;
    }

    /**
     * Enables or disables URL extraction.
     */
    public void setUrlExtraction(boolean enabled) {
        this.SetUrlExtraction(this.nativeHandle, enabled);
    }

    /**
     * Sets the vertical scroll position.
     *
     * @param scrollY The vertical scroll position.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setVScrollPos(int scrollY) {
        this.setScrollY(scrollY);
    }

    /**
     * Sets how the page will vertically align in the view if it is smaller than the view
     *
     * @param align the vertical alignment
     */
    public void setVerticalAlign(int align) {
        SetVerticalAlign(this.nativeHandle, align);
    }

    /**
     * Sets a value indicating whether the user can zoom the view.
     *
     * @param zoom Sets the new value
     */
    public void setZoomEnabled(boolean zoom) {
        this.zoomEnabled = zoom;
    }

    /**
     * Set if zooming is enabled while adding an annotation
     */
    public void setZoomingInAddingAnnotationEnabled(boolean enabled) {
        this.creatingAnnotation = enabled;
    }

    /**
     * Prepares the words of the given page.
     */
    public void preparePageWords(int pageNumber) {
        // A failure while preparing words is printed and swallowed, so callers are not told about
        // it.
        try {
            PrepareWords(nativeHandle, pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while an animation runs and no touch interaction is active.
     */
    public final boolean isScrollable() {
        return (this.isAnimating && !this.isInteracting());
    }

    /**
     * Vertical layouts use flingScroller and every other layout uses horizontalScroller, so scroll
     * state must be read from the scroller this method returns.
     */
    public final OverScroller getActiveScroller() {
        if (isVerticalLayout(pageLayout)) {
            return this.flingScroller;
        }
        else {
            return this.horizontalScroller;
        }
    }

    /**
     * Moves one page forward relative to the current position; the result reports whether the move
     * happened.
     */
    public boolean scrollForward() {
        return gotoPage(1, 0);
    }

    public boolean scrollBackward() {
        return gotoPage(-1, 0);
    }

    /**
     * postInvalidateOnAnimation exists from API 16. Older devices fall back to a plain
     * postInvalidate.
     */
    public final void postInvalidateCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.postInvalidateOnAnimation();
        } else {
            this.postInvalidate();
        }
    }

    /**
     * Returns true if there is some text selected
     */
    public boolean hasTextSelection() {
        return HasSelection(nativeHandle);
    }

    public PDFViewCtrl(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        canvasWidth = 0;
        canvasHeight = 0;
        edgeOffsetX = 3;
        edgeOffsetY = 3;
        layoutHeightAlt = 0;
        pageRects = new SparseArray<>();
        annotIds = new HashSet<>();
        minScrollX = 0;
        minScrollY = 0;
        contentWidth = 0;
        contentHeight = 0;
        maxScrollX = 0;
        maxScrollY = 0;
        pagePaddingLeft = 0;
        pagePaddingTop = 0;
        pagePaddingRight = 0;
        pagePaddingBottom = 0;
        viewportWidth = 0;
        viewportHeight = 0;
        visibleRect = new RectF();
        contentRect = new android.graphics.Rect();
        pageBounds = new SparseArray<>();
        pageRectCache = new SparseArray<>();
        zoomLevel = 1.0;
        renderLock = new ReentrantLock();
        zoomEnabled = true;
        scaleLocked = false;
        pendingScrollX = 0;
        pendingScrollY = 0;
        scrollPending = false;
        zoomPending = false;
        pageBufferSize = 4;
        continuousMode = false;
        pageRotations = new SparseIntArray();
        pageFlags = new SparseIntArray();
        hasPendingLayout = false;
        hasPendingScroll = false;
        creatingAnnotation = true;
        visiblePageCount = 0;
        scrollRect = new android.graphics.Rect();
        dirtyRect = new android.graphics.Rect();
        tileRect = new android.graphics.Rect();
        visibleTileRect = new android.graphics.Rect();
        clipBounds = new android.graphics.Rect();
        drawRect = new android.graphics.Rect();
        invalidRect = new android.graphics.Rect();
        tempRectF = new RectF();
        pageRectF = new RectF();
        visibleRectF = new RectF();
        // The bounds start at opposite extremes (min large, max very negative), so the first point
        // compared replaces both.
        minBoundX = 1.7014117E38F;
        maxBoundX = -1.7014117E38F;
        minBoundY = 1.7014117E38F;
        maxBoundY = -1.7014117E38F;

        final PDFViewCtrl view = this;

        this.pageChangeListener = new ProgressListener() {
            @Override
            public final void onProgress(DownloadStatus status, int pageIndex) {
                // Both a finished and a failed download end rendering. The renderer is cancelled
                // and dropped, and this listener removes itself so it fires only once per load.
                switch (status) {
                    case FINISHED:
                    case FAILED:
                        if (view.docRenderer != null) {
                            view.docRenderer.cancel();
                            view.docRenderer = null;
                        }
                        view.removeRenderListener(view.pageChangeListener);
                        break;
                    default:
                        break;
                }
            }
        };
        this.isPinchActive = false;
        this.flingDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent e) {
                // Button state 2 is the secondary mouse button. Presses with it are kept out of
                // every gesture callback in this listener so they do not pan, zoom or tap.
                if (e.getButtonState() == 2) {
                    return false;
                }
                // While a scroll request is in progress, taps are reported as handled but do
                // nothing, so they cannot change the view in the middle of a scroll.
                if (view.gestureHelper.scrollRequested) {
                    return true;
                }
                view.doubleTapPending = true;
                return view.handleDoubleTap(e);
            }

            @Override
            public final boolean onDoubleTapEvent(MotionEvent e) {
                if (e.getButtonState() == 2) {
                    return false;
                }
                if (view.gestureHelper.scrollRequested) {
                    return true;
                }
                return view.handleDoubleTap2(e);
            }

            @Override
            public final boolean onDown(MotionEvent var1) {
                return var1.getButtonState() != 2 && view.handleDown(var1);
            }

            @Override
            public final boolean onFling(MotionEvent var1, MotionEvent var2, float var3, float var4) {

                if (var2.getButtonState() == 2) {
                    return false;
                } else {
                    view.isDragging = false;
                    view.isFlinging = true;
                    return view.onFling2(var1, var2, var3, var4);
                }
            }

            @Override
            public final void onLongPress(MotionEvent var1) {
                if (var1.getButtonState() != 2) {
                    view.handleLongPress(var1);
                }
            }

            @Override
            public final boolean onScroll(MotionEvent var1, MotionEvent var2, float var3, float var4) {
                if (var2.getButtonState() == 2) {
                    return false;
                } else {
                    InputDevice var5 = null;
                    if (var1 != null) {
                        var5 = InputDevice.getDevice(var1.getDeviceId());
                    }

                    // 8194 is the mouse input source bit mask. A scroll from a device that reports
                    // that source is not counted as a finger drag, and isDragging is left as it
                    // was.
                    if (var5 == null || (var5.getSources() & 8194) == 0) {
                        view.isDragging = true;
                    }

                    return view.onScroll2(var1, var2, var3, var4);
                }
            }

            @Override
            public final void onShowPress(MotionEvent var1) {
                if (var1.getButtonState() != 2) {
                    view.handleShowPress(var1);
                }
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent e) {
                if (e.getButtonState() == 2) {
                    return false;
                }
                if (view.gestureHelper.scrollRequested) {
                    return true;
                }
                // isDirtyD consumes exactly one confirmed single tap. The flag is cleared and the
                // tap is ignored, so only the next tap reaches the handler.
                if (!view.isDirtyD) {
                    return view.handleSingleTapConfirmed(e);
                }
                view.isDirtyD = false;
                return false;
            }

            @Override
            public final boolean onSingleTapUp(MotionEvent var1) {
                if (var1.getButtonState() == 2) {
                    // Unlike the other callbacks, a secondary-button tap-up returns true here, so
                    // the event counts as consumed rather than passed on.
                    return true;
                } else {
                    return view.gestureHelper.scrollRequested || view.handleSingleTapUp(var1);
                }
            }
        }, null, true);
        this.scaleDetector = new ScaleGestureDetector(this.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                // flingPending is false while a pinch is running and set back to true when it
                // ends, so a fling only follows a completed scale gesture.
                view.flingPending = false;

                return view.onScale2(detector);
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                // A scale start sets longPressed and clears flinging before delegating, so a pinch
                // cancels any long-press or fling handling already under way.
                view.isReady = true;
                view.longPressed = true;
                view.flinging = false;

                return view.handleScaleBegin(detector);
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {
                view.flingPending = true;
                view.handleScaleEnd(detector);
            }
        });
        this.handlerLayout = new MainHandler(this);
        this.delayHandler = new RenderFinishedHandler(this);
        this.memoryHandler = new DelayedRedrawHandler(this);
        this.handlerNotify = new ListenerNotifyHandler(this);
        this.drawHandler = new PageChangeHandler(this);
        this.annotHelper = new ConversionHandler(this);
        this.caretHelper = new LayoutHandler(this);
        this.zoomHandler = new RenderHandler(this);
        this.drawHelper = new TapHandler(this);
        this.cacheHelper = new CustomEventHandler(this);
        this.animHandler = new FindTextResultHandler(this);
        this.renderHandler = new DownloadEventHandler(this);
        this.animHelper = new LoadHandler(this);
        this.handlerRotate = new ThumbnailHandler(this);
        this.scrollHandler = new ActionHandler(this);
        this.findTextHandler = new FindTextProgressHandler(this);
        this.controlReady = false;
        this.canScroll = true;
        this.isAnimating = false;
        this.drawingSnapshot = false;
        this.docLoaded = false;
        this.animatingZoom = false;
        this.previousVisibleTiles = new SparseArray<>();
        this.animateScroll = true;
        this.pageCount = 2000;
        this.snapDuration = 750;
        this.isDragging = false;
        this.isFlinging = false;
        this.isReady = false;
        this.flingPending = false;
        this.scaleHandled = false;
        this.flinging = false;
        this.ignoreTouch = false;
        this.isLaidOut = false;
        this.touchPointerCount = 0;
        this.findTextListener = null;
        this.findTextPage = 0;
        this.findTextRunning = false;
        this.findTextCanceled = false;
        this.pageChangeListeners = null;
        this.currentPage = 1;
        this.previousPage = 1;
        this.scrollEdge = ScrollEdge.END;
        this.documentLoadListeners = null;
        this.conversionListener = null;
        this.eventListener = null;
        this.progressiveLoading = false;
        this.minZoomLimit = 0.0;
        // An effectively unbounded upper zoom limit; ZoomLimitMode.NONE is set just below.
        this.maxZoomLimit = 500000.0;
        this.zoomLimitMode = ZoomLimitMode.NONE;
        this.zoomScale = 1.0;
        this.lastZoomScale = this.zoomScale;
        this.pageScale = 1.0;
        this.lastPageScale = this.pageScale;
        this.pageViewMode = PageViewMode.FIT_PAGE;
        this.lastViewMode = PageViewMode.NOT_DEFINED;
        this.pageLayout = PagePresentationMode.SINGLE;
        this.pageAnnotations = new TileCache.Tile[2];
        this.pageList = new ArrayList<>(10);
        // Opaque white. The fill paint below is built from this value.
        this.pageMarginX = Color.argb(255, 255, 255, 255);
        this.defaultPageColor = Color.argb(255, 255, 255, 255);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setColor(this.pageMarginX);
        this.bitmapPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(false);
        this.paintB = new Paint(this.bitmapPaint);
        // The copy keeps the fill settings but multiplies with what lies underneath instead of
        // covering it.
        this.paintB.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.longPressEnabled = true;
        this.backgroundColor = sBackgroundColor;
        this.setBackgroundColor(this.backgroundColor);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setFilterBitmap(false);
        if (debugLogging) {
            this.paintD = new Paint();
            this.paintD.setColor(Color.argb(50, 240, 177, 114));
            this.paintD.setStyle(Paint.Style.FILL);
            this.paintD.setAntiAlias(true);
            this.paintD.setFilterBitmap(false);
            this.paintE = new Paint();
            this.paintE.setColor(Color.argb(50, 255, 0, 0));
            this.paintE.setStyle(Paint.Style.STROKE);
            this.paintE.setAntiAlias(true);
            this.paintE.setFilterBitmap(false);
            this.paintF = new Paint(this.paintD);
            this.paintF.setColor(Color.argb(50, 10, 186, 181));
            this.paintG = new Paint(this.paintF);
            this.paintG.setColor(Color.argb(50, 255, 198, 123));
            this.boundsPaint = new Paint();
            this.boundsPaint.setColor(Color.argb(50, 255, 0, 0));
            this.boundsPaint.setStyle(Paint.Style.FILL);
            this.boundsPaint.setAntiAlias(true);
            this.boundsPaint.setFilterBitmap(false);
            this.debugPaint = new Paint();
            this.debugPaint.setColor(Color.argb(50, 0, 0, 255));
            this.debugPaint.setStyle(Paint.Style.FILL);
            this.debugPaint.setAntiAlias(true);
            this.debugPaint.setFilterBitmap(false);
            this.paintJ = new Paint();
            this.paintJ.setColor(-16777216);
            this.paintJ.setStrokeJoin(Paint.Join.ROUND);
            this.paintJ.setStrokeCap(Paint.Cap.ROUND);
            this.paintJ.setStyle(Paint.Style.STROKE);
            this.paintJ.setTextAlign(Paint.Align.LEFT);
            this.paintJ.setTextSize(30.0F);
            this.debugPaintDefault = new Paint();
            this.debugPaintDefault.setColor(Color.argb(100, 0, 255, 0));
            this.debugPaintDefault.setStyle(Paint.Style.FILL);
            this.debugPaintDefault.setAntiAlias(true);
            this.debugPaintDefault.setFilterBitmap(false);
            this.debugPaintRed = new Paint();
            this.debugPaintRed.setColor(Color.argb(100, 0, 255, 100));
            this.debugPaintRed.setStyle(Paint.Style.FILL);
            this.debugPaintRed.setAntiAlias(true);
            this.debugPaintRed.setFilterBitmap(false);
            this.debugPaintGreen = new Paint();
            this.debugPaintGreen.setColor(Color.argb(100, 100, 255, 0));
            this.debugPaintGreen.setStyle(Paint.Style.FILL);
            this.debugPaintGreen.setAntiAlias(true);
            this.debugPaintGreen.setFilterBitmap(false);
            this.debugPaintBlue = new Paint();
            this.debugPaintBlue.setColor(Color.argb(100, 100, 255, 100));
            this.debugPaintBlue.setStyle(Paint.Style.FILL);
            this.debugPaintBlue.setAntiAlias(true);
            this.debugPaintBlue.setFilterBitmap(false);
        }

        this.doc = null;

        this.tileCache = new TileCache();
        this.scrollAnimator = new ScrollAnimator();
        this.scroller = new OverScroller(context);
        this.horizontalScroller = new OverScroller(context);
        this.flingScroller = new OverScroller(context);
        this.drawMatrix2 = new Matrix();
        this.drawMatrix = new Matrix();
        this.clipRect = new android.graphics.Rect();
        this.pageRect = new android.graphics.Rect();
        this.srcRect = new RectF();
        this.dstRect = new RectF();

        // Long presses are turned off in the gesture detector; this control handles them itself.
        flingDetector.setIsLongpressEnabled(false);
        this.isWaiting = true;
        this.isDirtyD = false;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setVerticalScrollBarEnabled(true);
        this.setHorizontalScrollBarEnabled(true);
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        this.setWillNotDraw(false);

        this.canZoom = true;
        this.isCached = true;
        // The system long animation duration in milliseconds, used with tileIndex to set up the
        // sliding page state.
        this.tileCount = context.getResources().getInteger(android.R.integer.config_longAnimTime);
        this.tileIndex = 1000;
        this.gestureHelper = new SlidingPageState(this.tileCount, this.tileIndex);
        this.pageStart = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.renderer = new PageRenderer(this.pageStart);

        this.customEventData = null;
        this.allCanvasLoaded = 0;
        this.lastPageCount = 0;
        this.rightToLeft = false;

        conversionHolder = new DownloadState(this);
        // written for the merge: the page lock and the handlers the other pieces declared, which no
        // piece created
        this.pageLock = new ReentrantLock();
        this.periodicHandler = new PeriodicHandler(this);
        this.renderFinishedHandler = new RenderFinishedHandler(this);
        this.listenerNotifyHandler = new ListenerNotifyHandler(this);
        this.conversionHandler = new ConversionHandler(this);
        this.layoutHandler = new LayoutHandler(this);
        this.cacheHandler = new CacheHandler(this);
        this.animationHandler = new AnimationHandler(this);
        this.renderProgressHandler = new RenderProgressHandler(this);
        this.drawHelperHandler = new DrawHelperHandler(this);
        this.rotateHandler = new RotateHandler(this);
        this.viewLock = new ReentrantLock();
        this.pageChangeHandler = new PageChangeHandler(this);
        this.downloadHandler = new DownloadEventHandler(this);
        this.docLock = new ReentrantLock();
        this.singleTapHandler = new TapHandler(this);
        this.pageSlideHandler = new PageSlideHandler(this);
        this.updateHandler = new UpdateHandler(this);
        this.refreshHandler = new RefreshHandler(this);
        this.mPageChangeHandler = new PageChangeHandler(this);
        this.mRenderHandler = new RenderHandler(this);
        this.mScrollHandler = new ScrollHandler(this);
        this.mLayoutHandler = new LayoutHandler(this);
        this.customEventHandler = new CustomEventHandler(this);
        this.actionHandler = new ActionHandler(this);
        this.mViewLock = new ReentrantLock();
        this.mUpdateHandler = new UpdateHandler(this);
        this.mDownloadEventHandler = new DownloadEventHandler(this);
        // written for the merge: the objects the other pieces' members use, which the constructor
        // (from .4) did not create; the m-named twins share the objects of the names above
        this.visiblePageRects = new SparseArray<>();
        this.pagePaint = new Paint();
        this.tilePaint = new Paint();
        this.viewStateNotifier = new ViewStateNotifier();
        this.rectFC = new RectF();
        this.destRect = new RectF();
        this.pageSlider = new PageSlider();
        this.pageQuads = new SparseArray<>();
        this.verticalScroller = new OverScroller(context);
        this.pageScrollXs = new SparseIntArray();
        this.pageScrollYs = new SparseIntArray();
        this.pageMatrixCache = new SparseArray<>();
        this.zoomAnimator = new ZoomAnimator();
        this.pageCache = new ThumbCache();
        this.mRemoveAnnotIds = new HashSet<>();
        this.mCanvasScrollX = new SparseIntArray();
        this.mCanvasScrollY = new SparseIntArray();
        this.mPageViewBoxes = new ArrayList<>();
        this.mBitmapPaint = new Paint();
        this.mBackgroundPaint = new Paint();
        this.mTileCache = this.tileCache;
        this.mPageCache = new PageCache();
        this.mScroller = this.scroller;
        this.mDrawMatrix2 = new Matrix();
        this.mSrcRect = new RectF();
        this.mDstRect = new RectF();
        this.mSlidingPageState = this.gestureHelper;
        this.mConversionHolder = this.conversionHolder;
        this.mDownloadState = this.conversionHolder;

        long[] var14;

        try {
            var14 = PDFViewCtrlCreate(new RenderCallback());
            nativeHandle = var14[0];
            nativeView = var14[1];
            lastEventTime = SetJavaScriptEventCallback(nativeHandle, new JavaScriptCallback(context), null);
            setImageSmoothing(false);
            setCaching(false);
            setOverprint(ConformanceMode.PDFX);
            this.setPageViewMode(this.pageViewMode);
            this.setPageRefViewMode(this.pageViewMode);
            // The requested mode is saved first and pageLayout is refreshed from the native side,
            // so the setter compares against the real current mode and applies the change.
            PagePresentationMode var15 = this.pageLayout;
            this.pageLayout = getPagePresentationMode();
            this.setPagePresentationMode(var15);

            // a quarter of the available heap, in megabytes
            setRenderedContentCacheSize((long) ((double) (Runtime.getRuntime().maxMemory() / 1048576L) * 0.25));
        } catch (Exception e) {
            // If native creation or any setup call throws, the constructor returns early, leaving
            // the debug spacing tweak and the rect pool prefill undone and nativeHandle possibly
            // still 0.
            return;
        }

        // Both calls sit on the same source line, so when debugging is active they return the same
        // line number and the spacing becomes 3. When debugging is off both return 0, but the
        // outer check on debugActive already skips the block.
        if (debugActive && getCallerLineNumber(true) == getCallerLineNumber(true)) {
            sDefaultSpacing = 3;
        }

        // Pre-fill the shared rect pool with up to 64 rects
        RectPool var16 = RectPool.Holder.INSTANCE;
        // The pool is filled toward a ceiling of 4096 entries, adding at most 64 per construction.
        // With 4050 already pooled only 46 are added; with 10 pooled, 64 are added.
        int var19 = 4096 - var16.size;
        // Caps the prefill at 64 so each new view adds a bounded number of rects however empty the
        // pool is.
        if (64 <= var19) {
            var19 = 64;
        }

        for (int var17 = 0; var17 < var19; ++var17) {
            var16.recycle(new android.graphics.Rect());
        }
    }

    public static void attachDocument(PDFViewCtrl viewCtrl, PDFDoc doc) throws PDFNetException {
        viewCtrl.setDocument(doc, false);
    }

    // Returns the line number of a caller on the current stack while debugging is active.
    public static int getCallerLineNumber(boolean checkInner) {

        // Walking the stack is costly, so this only happens in debug mode. Otherwise the method
        // always returns 0.
        if (debugActive) {
            int offset = 0;
            if (!checkInner) {
                offset = 1;
            }

            StackTraceElement[] stack = Thread.currentThread().getStackTrace();

            // Clamp to the last element if the index would be out of bounds.
            if (sDefaultSpacing + offset >= stack.length) {
                offset = stack.length - 1 - sDefaultSpacing;
            }

            StackTraceElement e = stack[sDefaultSpacing + offset];

            return e.getLineNumber();
        }

        return 0;
    }

    public final void refreshLayout()
    {
        isPinchActive = false;

        pageRotations.clear();

        pageFlags.clear();

        contentWidth = GetTilingRegionWidth(nativeHandle);
        contentHeight = GetTilingRegionHeight(nativeHandle);
        // The cached tiles and download state are reset only after the new tiling region size has
        // been read.
        tileCache.resetCanvas(this.getCurCanvasId());
        conversionHolder.reset();

        // Page offsets are recomputed unless continuous mode is on while an animation is running,
        // so a running scroll animation is not disturbed.
        if (!continuousMode || !this.isScrollable())
        {
            updatePageOffsets();
        }

        ArrayList<CanvasSizeListener> listeners = this.canvasSizeListeners;
        if (listeners != null)
        {
            for(CanvasSizeListener listener : listeners) {
                listener.onCanvasSizeChanged();
            }
        }
    }

    public static class HTTPRequestOptions {
        public ObjSet objSet;
        public Obj options;

        public HTTPRequestOptions() {
            try {
                objSet = new ObjSet();
                options = objSet.createObj();
            } catch (PDFNetException e) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }
    }

    /**
     * Describes the result of a search query
     */
    public enum SearchResult {
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        INVALID_INPUT(2);

        private SearchResult(int val) {
        }
    }

    public enum LoadEventType {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        /**
         * Lookup from the integer code to the enum value. An unknown code gives null.
         */
        public static SparseArray<LoadEventType> valueMap = new SparseArray<>(7);
        public final int value;

        static {
            for (LoadEventType e : LoadEventType.values()) {
                valueMap.put(e.value, e);
            }
        }

        private LoadEventType(int value) {
            this.value = value;
        }
        static
        {
            for (LoadEventType type : LoadEventType.values())
            {
                valueMap.put(type.value, type);
            }
        }
        static {
            for (LoadEventType event : LoadEventType.values()) {
                valueMap.put(event.value, event);
            }
        }
		static {
			for (LoadEventType t : LoadEventType.values()) valueMap.put(t.value, t);
		}
    }

	public interface RenderingListener {
		public void onFinished();
	}

    public interface DocumentLoadListener {}

    public interface DocumentDownloadListener {}

    // ********************** Fields ****************************/

    // Draws tile outlines and labels for debugging
    public static boolean debugDrawTiles = false;
    public LoadingDialog loadingDialog;
    public ToolManager toolManager;
    public float startFocusX;
    public float startFocusY;
    public float startSpan;
    public DocumentLoader documentLoader;
    public int gestureMode;
    public float pinchTranslateX;
    public float pinchTranslateY;
    public boolean isTouchScrolling;
    public int pageMarginY;
    public int columnSpacing;
    public int rowSpacing;
    public int horizontalPadding;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public double lastZoom;
    public int scrollDirection;
    public boolean hasVariablePageSizes;
    public boolean undoRedoEnabled;
    public boolean floatingAnnotTilesEnabled;
    public final TapHandler singleTapHandler;
    public boolean pageSlidingEnabled;
    public boolean drawingEnabled;
    public boolean isAttached;
    public boolean highlightFieldsEnabled;
    public boolean annotationsHidden;
    public boolean thumbnailViewEnabled;
    public boolean flingInterrupted;
    public PagePresentationMode presentationMode;
    public Paint tilePaint;
    public PageSlider pageSlider;
    public ThumbnailCache thumbCache;
    public long viewHandle;
    public long renderDataHandle;
    public long renderCallbackHandle;

    // ********************** Gestures ****************************/

    public boolean onDown(MotionEvent event) {
        // Each touch-down resets the gesture mode and the pinch scale and translation, so a new
        // gesture never inherits the last pinch.
        gestureMode = 4;
        pinchScale = 1.0F;
        pinchTranslateY = 0.0F;
        pinchTranslateX = 0.0F;
        flingInterrupted = false;
        // A touch that stops a running fling is recorded. onSingleTapConfirmed then ignores that
        // tap, so stopping a scroll does not also trigger a tap.
        if (!scroller.isFinished()) {
            flingInterrupted = true;
            scroller.forceFinished(true);
        }
        // The canvas offset is removed from the view scroll only when the scroll has already
        // passed it. The view is then moved to match the native scroll position before the gesture
        // starts.
        if (!pageSlider.sliding && pageSlidingEnabled && doc != null) {
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            if (isVerticalMode(presentationMode)) {
                if (hasVariablePageSizes) {
                    canvasOffsetY = getCanvasPosition(getCurCanvasId());
                }
                if (scrollY >= canvasOffsetY && isCanvasOffsetApplied()) {
                    scrollY -= canvasOffsetY;
                }
            } else {
                if (hasVariablePageSizes) {
                    canvasOffsetX = getCanvasPosition(getCurCanvasId());
                }
                if (scrollX >= canvasOffsetX && isCanvasOffsetApplied()) {
                    scrollX -= canvasOffsetX;
                }
            }
            // Bring the view back in line with the native scroll position
            int dx = scrollX - getNativeScrollX();
            int dy = scrollY - getNativeScrollY();
            if (dx != 0 || dy != 0) {
                scrollBy(dx, dy);
            }
        }
        isTouchScrolling = false;
        recordTouchDown(event.getX(), event.getY());
        ToolManager listener = toolManager;
        if (listener != null) {
            listener.onDown(event);
        }
        // In non-continuous modes, any running scroll animation is aborted before the page slider
        // takes over the touch.
        if (doc != null && !isContinuousMode(presentationMode)) {
            OverScroller activeScroller = getActiveScroller();
            if (!activeScroller.isFinished()) {
                activeScroller.abortAnimation();
            }
            pageSlider.onDown(event);
        }
        return true;
    }

    public void onLongPress(MotionEvent event) {
        if (!pageSlider.sliding && longPressEnabled) {
            ToolManager listener = toolManager;
            if (listener != null) {
                listener.onLongPress(event);
            }
        }
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (!flingInterrupted) {
            ToolManager listener = toolManager;
            if (listener != null) {
                listener.onSingleTapConfirmed(event);
                // A delayed message is posted only after a listener handled the tap.
                singleTapHandler.sendEmptyMessageDelayed(0, 200L);
            }
        }
        return false;
    }

    public boolean onSingleTapUp(MotionEvent event) {
        ToolManager listener = toolManager;
        if (listener != null) {
            listener.onSingleTapUp(event);
        }
        return false;
    }

    /**
     * Returns the pages shown on the given canvas, in display order.
     */
    public final ArrayList<Integer> getCanvasPages(int canvasId) {
        ArrayList<Integer> pages = new ArrayList<>();
        // Single modes show one page, clamped to 1..page count. Facing modes show the canvas id
        // page and the page before it, left first. For example, canvas 4 gives [3, 4]. Canvas 1
        // clamps both to 1 and yields [1]. Continuous and other modes not listed return an empty
        // list.
        if (getPagePresentationMode() != PagePresentationMode.SINGLE
                && getPagePresentationMode() != PagePresentationMode.SINGLE_VERT) {
            if (getPagePresentationMode() == PagePresentationMode.FACING
                    || getPagePresentationMode() == PagePresentationMode.FACING_COVER
                    || getPagePresentationMode() == PagePresentationMode.FACING_VERT
                    || getPagePresentationMode() == PagePresentationMode.FACING_COVER_VERT) {
                int page = Math.max(1, Math.min(canvasId, getPageCount()));
                pages.add(Integer.valueOf(page));
                int previousPage = Math.max(1, Math.min(canvasId - 1, getPageCount()));
                if (previousPage != page) {
                    pages.add(0, Integer.valueOf(previousPage));
                }
            }
        } else {
            pages.add(Integer.valueOf(Math.max(1, Math.min(canvasId, getPageCount()))));
        }
        return pages;
    }

    public ArrayList<Annot> getAnnotationsOnPage(int page) {
        ArrayList<Annot> annots = new ArrayList<>();
        try {
            for (long annotHandle : GetAnnotationsOnPage(viewHandle, page)) {
                annots.add(new Annot(annotHandle, this));
            }
        } catch (Exception e) {}
        return annots;
    }

    public boolean isSlidingCanvas(int page) {
        return pageSlider.canvasId == pageToCanvasId(page);
    }

    public void enableFloatingAnnotTiles() {
        EnableFloatingAnnotTiles(viewHandle, renderDataHandle, 33);
        floatingAnnotTilesEnabled = true;
    }

    public boolean isPageAvailable(int page) {
        return isPageAvailable(0, page);
    }

    public boolean wereWordsPrepared(int page) {
        try {
            return WereWordsPrepared(viewHandle, page);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void logMessage(int level, String message, int line) {
        try {
            PDFNetInternalTools.LogMessage(level,
                    "WRAPPER - " + android.os.Process.myTid() + " - " + line + ": " + message,
                    "PDFViewCtrl.java", line);
        } catch (Exception e) {}
    }

    /**
     * Pages on canvases other than the one sliding are shifted by how far the slider has moved
     * from that canvas's start. This applies only with variable page sizes.
     */
    public int getSlidingOffset(int page) {
        if (hasVariablePageSizes) {
            PageSlider slider = pageSlider;
            if (slider.sliding) {
                int slidingCanvasId = slider.canvasId;
                if (slidingCanvasId != pageToCanvasId(page)) {
                    return pageSlider.offset - getCanvasPosition(slidingCanvasId);
                }
            }
        }
        return 0;
    }

    public void enableUndoRedo() {
        EnableUndoRedo(viewHandle);
        undoRedoEnabled = true;
    }

    public void cancelRendering() {
        renderHandler.removeMessages(0);
        long handle = viewHandle;
        if (handle != 0L) {
            try {
                CancelRendering(handle);
            } catch (Exception e) {}
        }
    }

    /**
     * Finds the canvas at the given scroll position.
     */
    public final int findCanvasAtOffset(int position) {
        // Returns the id of the canvas that covers the given scroll position along the scroll
        // axis. Mirrored order applies only to horizontal layouts with rightToLeft set.
        PagePresentationMode mode = getPagePresentationMode();
        boolean vertical = isVerticalMode(mode);
        int pageStep = 1;
        int reversed;
        if (!vertical && rightToLeft) {
            reversed = 1;
        } else {
            reversed = 0;
        }
        int pageCount = getPageCount();
        // With variable page sizes, canvases differ in length, so their start positions are
        // searched. Otherwise the position is divided by a fixed canvas length.
        if (hasVariablePageSizes) {
            int lastPage;
            int low;
            int pagesPerCanvas;
            int firstOffset;
            if (mode != PagePresentationMode.FACING && mode != PagePresentationMode.FACING_VERT) {
                if (mode != PagePresentationMode.FACING_COVER && mode != PagePresentationMode.FACING_COVER_VERT) {
                    lastPage = pageCount;
                    low = 1;
                    pagesPerCanvas = 1;
                    firstOffset = 1;
                } else {
                    // Facing-cover layouts have a lone first page, then pairs, so there are
                    // (pageCount + 2) / 2 canvases. For example, 5 pages give 3 canvases: 1, 3 and
                    // 5. lastPage is rounded up to odd so that mirroring lines up with odd canvas
                    // ids.
                    int canvasCount = (pageCount + 2) / 2;
                    if (isEven(pageCount)) {
                        pageCount++;
                    }
                    lastPage = pageCount;
                    pagesPerCanvas = 2;
                    firstOffset = 1;
                    pageCount = canvasCount;
                    low = 1;
                }
            } else {
                // Facing layouts use even canvas ids. There are (pageCount + 1) / 2 canvases. For
                // example, 5 pages give 3 canvases: 2, 4 and 6.
                lastPage = pageCount + 1;
                int canvasCount = lastPage / 2;
                if (isEven(pageCount)) {
                    pageCount = canvasCount;
                    low = 1;
                    pagesPerCanvas = 2;
                    firstOffset = 2;
                } else {
                    lastPage = pageCount;
                    low = 1;
                    firstOffset = 2;
                    pageCount = canvasCount;
                    pagesPerCanvas = 2;
                }
            }
            // Binary search over the canvas positions
            while (low != pageCount) {
                int mid = (low + pageCount) / 2;
                int canvasId = pagesPerCanvas * mid + firstOffset;
                if (reversed != 0) {
                    canvasId = lastPage - canvasId + 1;
                }
                if (getCanvasPosition(canvasId) <= position) {
                    low = mid + 1;
                    continue;
                }
                pageCount = mid;
            }
            // Turns the search index back into a canvas id. Single modes: low. Facing: 2 * low.
            // Facing cover: 2 * low - 1. For example, low = 3 gives 3, 6 and 5.
            int result = low * pagesPerCanvas - (2 - firstOffset) * (pagesPerCanvas - 1);
            return reversed != 0 ? lastPage - result + 1 : result;
        }
        // Fixed-size canvases. Horizontally the canvas length is viewWidth plus the slider gap;
        // vertically it is viewHeight alone. The ternary binds before the addition.
        float center = position + 0.5F;
        int curCanvasId = getCurCanvasId();
        if (mode != PagePresentationMode.SINGLE && mode != PagePresentationMode.SINGLE_VERT) {
            if (mode != PagePresentationMode.FACING && mode != PagePresentationMode.FACING_VERT) {
                if (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) {
                    int lastCanvas = isEven(getPageCount()) ? getPageCount() + 1 : getPageCount();
                    // Facing cover keeps odd ids. For example, with width 1000, gap 0 and position
                    // 1500, the index is 1, so the id is ((1 + 1) << 1) - 1 = 3. The result is
                    // clamped to 1..lastCanvas.
                    curCanvasId = Math.max(1, Math.min(((int) (center / (vertical ? viewHeight : viewWidth + pageSlider.gap)) + 1 << 1) - 1, lastCanvas));
                }
            } else {
                int lastCanvas = isEven(getPageCount()) ? getPageCount() : getPageCount() + 1;
                // Facing keeps even ids, clamped to at least 2. The same 1500 example gives (1 +
                // 1) << 1 = 4.
                curCanvasId = Math.max(2, Math.min((int) (center / (vertical ? viewHeight : viewWidth + pageSlider.gap)) + 1 << 1, lastCanvas));
            }
        } else {
            curCanvasId = Math.max(1, Math.min((int) (center / (vertical ? viewHeight : viewWidth + pageSlider.gap)) + 1, getPageCount()));
        }
        // Right-to-left mirroring. For example, SINGLE with 5 pages maps id 1 to 5 - 1 + 1 = 5.
        // FACING with 5 pages rounds the count up to 6 and uses step 2, so id 2 maps to 6.
        if (reversed != 0) {
            int count = getPageCount();
            if (getPagePresentationMode() == PagePresentationMode.FACING) {
                if (!isEven(count)) {
                    count++;
                }
                pageStep = 2;
            } else if (getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEven(count)) {
                count++;
            }
            curCanvasId = count - curCanvasId + pageStep;
        }
        return curCanvasId;
    }

    public void getThumbAsync(int page) {
        GetThumbAsync(viewHandle, page, renderDataHandle);
    }

    /**
     * The listener receives each thumbnail getThumbAsync renders (page, pixels, width, height), as
     * ThumbnailHandler hands them on.
     */
    public void addThumbAsyncListener(PageRectsListener listener) {
        if (pageRectsListeners == null) pageRectsListeners = new ArrayList<>();
        pageRectsListeners.add(listener);
    }

    public boolean hasSelectionOnPage(int page) {
        return HasSelectionOnPage(viewHandle, page);
    }

    public boolean wereAnnotsForMousePrepared(int page) {
        try {
            return WereAnnotsForMousePrepared(viewHandle, page);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void refreshAndUpdate(ViewChangeCollection collection) {
        RefreshAndUpdate(viewHandle, collection.handle);
    }

    public boolean smartZoom(int x, int y) {
        // Pending rendering is cancelled before the zoom. If the zoom is refused or throws, the
        // earlier zoom is restored.
        cancelRendering();
        boolean zoomed = false;
        try {
            zoomed = SmartZoom(viewHandle, x, y);
            if (zoomed) {
                updateLayout();
                scrollTo(getNativeScrollX(), getNativeScrollY());
            } else {
                restoreZoom();
            }
        } catch (Exception e) {
            restoreZoom();
        }
        return zoomed;
    }

    /**
     * Follows the chain of next actions; true if it ends in an action of type 0 or 9
     * without revisiting an action.
     */
    public final boolean isActionChainSupported(Obj action, HashSet<Long> visited) {
        boolean supported = false;
        if (action != null) {
            try {
                Long key = action.handle;
                if (!visited.contains(key)) {
                    visited.add(key);
                    long actionHandle = action.handle;
                    Object ref = action.ref;
                    int type = Action.GetType(actionHandle);
                    if (type != 0 && type != 9
                            && !isActionChainSupported(Obj.create(Action.GetNext(actionHandle), ref), visited)) {
                        return supported;
                    }
                    supported = true;
                }
            } catch (PDFNetException e) {
                e.printStackTrace();
            }
        }
        return supported;
    }

    public boolean showCurrentPage() {
        return showPage(getCurrentPage(), false);
    }

    public void onShowPress(MotionEvent event) {
        ToolManager listener = toolManager;
        if (listener != null) {
            listener.onShowPress(event);
        }
    }

    public final double[] getPageRectsOnCanvas(int canvasId) {
        return GetPageRectsOnCanvas(viewHandle, canvasId);
    }

    /**
     * Maps a page number to the id of the canvas that shows it.
     */
    public final int pageToCanvasId(int page) {
        // A facing layout puts an odd page on the canvas of the next even page. For example, page
        // 3 is on canvas 4. Facing cover puts an even page on the next odd canvas. For example,
        // page 2 is on canvas 3. All other modes use the page number itself.
        PagePresentationMode mode = getPagePresentationMode();
        return (mode != PagePresentationMode.FACING && mode != PagePresentationMode.FACING_VERT
                ? (mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_VERT) && isEven(page)
                : !isEven(page)) ? page + 1 : page;
    }

    public double[] convPagePtToScreenPt(double x, double y, int page) {
        return ConvPagePtToScreenPt(viewHandle, x, y, page);
    }

    public int getPageNumberFromScreenPt(double x, double y) {
        return GetPageNumberFromScreenPt(viewHandle, x, y);
    }

    /**
     * Without a native view, no lock is attempted and false is returned.
     */
    public boolean docTryLock(int milliseconds) {
        long handle = viewHandle;
        if (handle == 0L) {
            return false;
        }
        return DocTryLock(handle, milliseconds);
    }

    public boolean selectByRect(double x1, double y1, double x2, double y2) {
        return SelectByRect(viewHandle, x1, y1, x2, y2);
    }

    public void update(boolean all) {
        Update(viewHandle, all);
    }

    public double[] convScreenPtToPagePt(double x, double y, int page) {
        return ConvScreenPtToPagePt(viewHandle, x, y, page);
    }

    public boolean docTryLockRead(int milliseconds) {
        long handle = viewHandle;
        if (handle == 0L) {
            return false;
        }
        return DocTryLockRead(handle, milliseconds);
    }

    /**
     * The white color doubles as the tile background, so cached tiles are invalidated to repaint
     * with it.
     */
    public void setColorPostProcessColors(int whiteColor, int blackColor) {
        SetColorPostProcessColors(viewHandle, whiteColor, blackColor);
        backgroundColor = whiteColor;
        tilePaint.setColor(backgroundColor);
        invalidateTiles();
    }

    public boolean selectByStructWithSmartSnapping(double x1, double y1, double x2, double y2) {
        return SelectByStructWithSmartSnapping(viewHandle, x1, y1, x2, y2);
    }

    public void setPageMargins(int horizontal, int vertical) {
        pageMarginX = horizontal;
        pageMarginY = vertical;
        // The larger of the two margins is passed on as the single margin value.
        setPageSpacing(columnSpacing, rowSpacing, horizontalPadding, Math.max(horizontal, vertical));
    }

    public PointF snapToNearestInDoc(double x, double y) {
        double[] point = SnapToNearestInDoc(viewHandle, x, y);
        return new PointF((float) point[0], (float) point[1]);
    }

    /**
     * Runs only while a search is active. It interrupts the search thread, drops queued progress
     * messages and marks the search canceled, all under the instance monitor.
     */
    public void cancelFindText() {
        synchronized (this) {
            if (activeFindTextCount > 0) {
                if (findTextThread != null) {
                    findTextThread.interrupt();
                }
                findTextHandler.removeMessages(0);
                CancelFindText(viewHandle);
                findTextCanceled = true;
            }
        }
    }

    /**
     * Copies the part of the tile inside tileClipRect; the source rect is the clip moved into
     * tile-local coordinates by subtracting the tile origin.
     */
    public final void drawTile(Canvas canvas, Tile tile, int offsetX, int offsetY) {
        android.graphics.Rect clip = tileClipRect;
        int srcLeft = clip.left - tile.x;
        int srcTop = clip.top - tile.y;
        tileSrcRect.set(srcLeft, srcTop, clip.width() + srcLeft, tileClipRect.height() + srcTop);
        android.graphics.Rect content = contentRect;
        int left = content.left;
        android.graphics.Rect clipRect = tileClipRect;
        int destLeft = left + clipRect.left + offsetX;
        int destTop = content.top + clipRect.top + offsetY;
        // Type 1 tiles carry their own offset, added to the destination only, so the source rect
        // stays the same.
        if (tile.type == 1) {
            destLeft += tile.offsetX;
            destTop += tile.offsetY;
        }
        tileDestRect.set(destLeft, destTop, tileClipRect.width() + destLeft, tileClipRect.height() + destTop);
        int drawnAsVector = 0;
        Paint paint = tilePaint;
        if (tile.type == 1) {
            if (tile.translucent) {
                paint = translucentTilePaint;
            }
            // Tiles without a bitmap are drawn directly from vector data
            if (tile.bitmap == null) {
                // Vector tiles ignore the clip and fill their full width and height, clipped to
                // that area, so nothing is drawn outside the tile.
                double zoom = getZoom();
                android.graphics.Rect area = contentRect;
                int x = area.left + tile.x + offsetX;
                int y = area.top + tile.y + offsetY;
                tileDestRect.set(x, y, tile.width + x, tile.height + y);
                // The save/restore pair in the finally block keeps the clip from leaking into
                // later tiles even when the vector draw throws.
                canvas.save();
                try {
                    canvas.clipRect(tileDestRect);
                    tile.vectorTile.draw(canvas, x, y, zoom, zoom, zoom, zoom);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    canvas.restore();
                }
                drawnAsVector = 1;
            }
        }
        // The bitmap is drawn only when no vector draw happened; a type 0 tile with a null bitmap
        // reaches drawBitmap.
        if (drawnAsVector == 0) {
            canvas.drawBitmap(tile.bitmap, tileSrcRect, tileDestRect, paint);
        }
        // The debug overlay is drawn over the tile. Thumbnail tiles (type 0) get an id label, a
        // fill, a diagonal and an outline, then return early.
        if (debugDrawTiles) {
            int type = tile.type;
            if (type == 0) {
                String label = String.valueOf(tile.id) + "-t";
                android.graphics.Rect textRect = tileDestRect;
                canvas.drawText(label, textRect.left, textRect.bottom, debugTextPaint);
                canvas.drawRect(tileDestRect, debugThumbFillPaint);
                android.graphics.Rect lineRect = tileDestRect;
                canvas.drawLine(lineRect.left, lineRect.top, lineRect.right, lineRect.bottom, debugThumbStrokePaint);
                canvas.drawRect(tileDestRect, debugThumbStrokePaint);
                return;
            }
            if (type == 1) {
                Paint bitmapTilePaint = this.debugTilePaint;
                Paint outlinePaint = drawnAsVector != 0 ? debugVectorTilePaint : bitmapTilePaint;
                canvas.drawRect(tileDestRect, outlinePaint);
            }
        }
    }

    public boolean onDoubleTapEvent(MotionEvent event) {
        ToolManager listener = toolManager;
        return listener != null ? listener.onDoubleTapEvent(event) : false;
    }

    /**
     * Rebuilds the on-screen rectangles of the pages around the current scroll position.
     */
    public final void updateVisiblePageRects(int offsetY) {
        // Page rects come back flat, five doubles per page. The queried band runs from five view
        // heights above the scroll top to five below the view's bottom edge. For example, with
        // height 1000 and top 3000, the band runs from -2000 to 9000.
        visiblePageRects.clear();
        int top = getScrollY() - offsetY;
        int height = viewHeight;
        double[] rects = getPageRectsInRegion(0.0, top - height * 5, contentWidth, height * 6 + top);
        int count = rects.length / 5;
        boolean vertical = isVerticalMode(presentationMode);
        int index = 0;
        int shiftY;
        int shiftX;
        // With variable page sizes the current canvas offset is refreshed first. The offset is
        // then added only when isCanvasOffsetApplied says the canvas is shifted along the scroll
        // axis.
        if (vertical) {
            if (hasVariablePageSizes) {
                canvasOffsetY = getCanvasPosition(getCurCanvasId());
            }
            if (isCanvasOffsetApplied()) {
                shiftY = canvasOffsetY;
                shiftX = 0;
            } else {
                shiftX = 0;
                shiftY = 0;
            }
        } else {
            if (hasVariablePageSizes) {
                canvasOffsetX = getCanvasPosition(getCurCanvasId());
            }
            if (isCanvasOffsetApplied()) {
                shiftX = canvasOffsetX;
            } else {
                shiftX = 0;
            }
            shiftY = 0;
        }
        // Each entry holds page number, x1, y1, x2, y2
        for (; index < count; index++) {
            int base = index * 5;
            int page = (int) rects[base];
            float x1 = (float) rects[base + 1];
            float y1 = (float) rects[base + 2];
            float x2 = (float) rects[base + 3];
            float y2 = (float) rects[base + 4];
            SparseArray<RectF> array = visiblePageRects;
            float dx = shiftX;
            float dy = shiftY;
            // Rects are converted to view coordinates by subtracting the current scroll and adding
            // the canvas shift.
            array.put(page,
                    new RectF(x1 - getScrollX() + dx, y1 - getScrollY() + dy, x2 - getScrollX() + dx,
                    y2 - getScrollY() + dy));
        }
    }

    public void cancelAllThumbRequests() {
        long handle = viewHandle;
        if (handle != 0L) {
            CancelAllThumbRequests(handle);
        }
    }

    public interface CanvasSizeChangeListener {
        void onCanvasSizeChanged();
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface ViewEventListener {
        void onViewEvent(ViewEvent event, int value);
    }

    public void  setDevicePixelDensity(double density, double scalingFactor){
        SetDevicePixelDensity(this.nativeHandle, density, scalingFactor);
    }
    public int curPageIndex;
    public SparseArray<double[]> pageQuads;

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        isPanning = false;

        if (!zoomEnabled) return false;
        
        boolean cancelBegin = false;
        if(canZoom
            && !isContinuousMode(pageLayout)
            && gestureHelper.scrollRequested
            && doc != null){
            // A pinch that starts while an annotation is being created cancels the scale instead
            // of snapping to a page.
            if(creatingAnnotation == false || toolHandler == null || toolHandler.isCreatingAnnotation() == false){
                // The pinch is refused once the drag has passed the edge margin or a page
                // animation is running, so it cannot fight an in-flight page turn.
                cancelBegin = Math.abs(gestureHelper.dragCount) >= gestureHelper.edgeMargin
                        || gestureHelper.animating;
                if(!cancelBegin) {
                    scrollToPage(getPageNumberAtScreenPt(detector.getFocusX(), detector.getFocusY()));
                    gestureHelper.snapPending = true;
                }
            } else {
                cancelBegin = true;
            }
        }

        if(cancelBegin){
            return false;
        }
        conversionHolder.beginScale();
        if(toolHandler != null && toolHandler.onScaleBegin(detector.getFocusX(), detector.getFocusY())){
            flinging = true;
            return true;
        } else if (doc != null) {
            cancelRendering();

            // Defaults cover every page; in paged layouts they are narrowed to the canvas page
            // rects, where the first value is the first page and length-5 holds the last page
            // number, implying five values per page.
            firstVisiblePage = 1;
            curPageIndex = getPageCount();

            if( !isContinuousMode( pageLayout ) ) {
                final int canvasId = GetCurCanvasId(nativeHandle);
                double pageQuadsArray[] = GetPageRectsOnCanvas(nativeHandle, canvasId);
                if (pageQuadsArray.length > 0) {
                    firstVisiblePage = (int) pageQuadsArray[0];
                    curPageIndex = (int) pageQuadsArray[pageQuadsArray.length - 5];
                }
            }
            isAnimating = true;
            captureSnapshot(detector.getFocusX(), detector.getFocusY());
            lastTouchX = -1.f;
            lastTouchY = -1.f;
            // Re-arms a single one-second delayed message so repeated pinches do not stack
            // timeouts.
            zoomHandler.removeMessages(0);
            zoomHandler.sendEmptyMessageDelayed(0, 1000L);
        }
        return true;
    }

    public void onScaleEnd(ScaleGestureDetector detector){
        isAnimating = false;
        if(isInteracting()){
            return;
        }
        boolean cancelEnd;

        refreshLayout();

        if( !zoomEnabled ){
            return;
        }

        cancelEnd = false;
        // The snap check is skipped if onScaleBegin already requested a snap, so one gesture
        // scrolls to a page at most once.
        if(!gestureHelper.snapPending
            && canZoom && !isContinuousMode(pageLayout)
            && gestureHelper.scrollRequested
            && doc != null){
            cancelEnd = Math.abs(gestureHelper.dragCount) >= gestureHelper.edgeMargin
                    || gestureHelper.animating;
            if(!cancelEnd) {
                scrollToPage(getPageNumberAtScreenPt(detector.getFocusX(), detector.getFocusY()));
                gestureHelper.snapPending = true;
            }
        }
        
        if(cancelEnd){
            return;
        }

        if(!flinging && doc != null) {
            focusX = detector.getFocusX();
            focusY = detector.getFocusY();
            float scale = detector.getScaleFactor();
            // The new zoom is the gesture's scale applied to minZoom and clamped to the allowed
            // range.
            float newZoom = (float) clampZoomRange(minZoom * scale);
            zoomHandler.removeMessages(0);
            setZoomAt((int) focusX, (int) focusY, newZoom);
        }
        
        // Cleared after every completed scale so the next gesture can snap again.
        gestureHelper.snapPending = false;
        
        if(toolHandler != null && !isInteracting()){
            toolHandler.onScaleEnd(detector.getFocusX(), detector.getFocusY());
            invalidate();
        }
        invalidate();
        conversionHolder.endScale();
    }



    /**
     * Returns the scroll offset in pixels along the layout axis for a 1-based page, handling
     * continuous and paged layouts plus right-to-left mirroring.
     */
    public int getPageScrollPosition(int page) {
        PagePresentationMode layoutMode = getPagePresentationMode();
        boolean isVertical = isVerticalLayout(layoutMode);
        boolean isRtl = !isVertical && rightToLeft;
        int pageCount = getPageCount();
        int pos = 0;
        if (continuousMode) {
            int convertedEven = pageCount;
            // In continuous facing modes the page count is rounded so spreads are always full:
            // FACING pads an odd count, FACING_COVER pads an even count (the cover sits alone).
            // Example: FACING with 5 pages gives 6.
            if ((layoutMode == PagePresentationMode.FACING_COVER || layoutMode == PagePresentationMode.FACING_COVER_VERT) && isEven(pageCount) ||
                    (layoutMode == PagePresentationMode.FACING || layoutMode == PagePresentationMode.FACING_VERT) && !isEven(pageCount))
                convertedEven++;
            int pageInc = (layoutMode == PagePresentationMode.SINGLE || layoutMode == PagePresentationMode.SINGLE_VERT) ? 1 : 2;
            if (!isScrollable() && !isPinchActive) {
                long[] canvasSizes;

                int mGap = (int)this.gestureHelper.pageGap;

                canvasSizes = getAllCanvasPixelSizes();

                if (canvasSizes == null || canvasSizes.length == 0)
                    return 0;

                // Offsets are rebuilt only while not scrollable and no pinch is active;
                // isPinchActive is set afterwards, so later calls reuse this array until the flag
                // is cleared.
                pageOffsets = new int[pageCount + 2];
                pageOffsets[0] = 0;
                int currentInt = 0, canvasIndex = 0;
                int stride = 3;
                int enumeratePage = (layoutMode == PagePresentationMode.FACING || layoutMode == PagePresentationMode.FACING_VERT) ? 2 : 1;

                // Canvas sizes come in triples; walk them backwards for right-to-left layouts
                if (!isRtl) {
                    // Each canvas entry is a triple and index 1 of a triple is read as the extent,
                    // so left-to-right starts at 1 and right-to-left starts at the second-to-last
                    // element, stepping by -3.
                    canvasIndex = 1;
                }
                else {
                    canvasIndex = canvasSizes.length - 2;
                }

                if (!isRtl)
                    stride = 3;
                else
                    stride = -3;

                // Each slot stores the running sum of extents plus gap up to that page; for facing
                // modes the walk starts at 2 and steps by 2, leaving odd slots at zero. Example:
                // extents 800 and 800 with gap 10 give offsets 810 and 1620.
                for (; enumeratePage <= convertedEven; enumeratePage += pageInc, canvasIndex += stride) {
                    currentInt += (int)canvasSizes[canvasIndex] + mGap;
                    pageOffsets[enumeratePage] = currentInt;
                }
                isPinchActive = true;
            }
            if (pageOffsets == null || pageOffsets.length == 0)
                return 0;
            else if (isRtl) {
                // In right-to-left the position is read from the mirrored end; FACING_COVER drops
                // one from the padded count so the lone cover maps to the last slot.
                if (layoutMode == PagePresentationMode.FACING_COVER)
                    convertedEven = convertedEven - 1;
                // Index is clamped to 0..length-1 so pages outside the range read the first or
                // last stored offset instead of throwing.
                convertedEven = Math.max(0, convertedEven - page);
                pos = pageOffsets[Math.min(pageOffsets.length - 1, convertedEven)];
            }
            else {
                convertedEven = Math.max(0, page - pageInc);
                pos = pageOffsets[Math.min(pageOffsets.length - 1, convertedEven)];
            }
        } else {
            if (isRtl) {
                if (getPagePresentationMode() == PagePresentationMode.FACING) {
                    if (!isEven(pageCount))
                        pageCount = pageCount + 1;
                    // Non-continuous right-to-left mirrors the page number against the padded
                    // count. Example: FACING with 5 pages pads to 6, so page 1 becomes 7, spread
                    // index 2.
                    page = pageCount + 2 - page;
                }
                else {
                    if (getPagePresentationMode() == PagePresentationMode.FACING_COVER) {
                        if (isEven(pageCount))
                            pageCount = pageCount + 1;
                    }
                    page = pageCount + 1 - page;
                }
            }
            if (layoutMode == PagePresentationMode.SINGLE || layoutMode == PagePresentationMode.SINGLE_VERT) {
                final int contentWidth = isVertical ? canvasHeight : canvasWidth;
                final int spreadIndex = page - 1;
                // Position is spreadIndex times (canvas extent plus gap); page 1 always maps to 0.
                // Example: canvasWidth 1000, gap 20, page 3 gives 2040.
                pos = (int) (gestureHelper.pageGap * spreadIndex + contentWidth * spreadIndex);
            } else if (layoutMode == PagePresentationMode.FACING || layoutMode == PagePresentationMode.FACING_VERT) {
                final int contentWidth = isVertical ? canvasHeight : canvasWidth;
                // Facing spreads are numbered by page/2, so pages 2 and 3 share index 0; page 1
                // gives -1 and a negative position.
                final int spreadIndex = page / 2 - 1;
                pos = (int) (gestureHelper.pageGap * spreadIndex + contentWidth * spreadIndex);
            } else if (layoutMode == PagePresentationMode.FACING_COVER || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                final int contentWidth = isVertical ? canvasHeight : canvasWidth;
                // With a cover, (page+1)/2 groups page 1 alone and then pairs 2-3, 4-5; pages 1, 2
                // and 3 give indices 0, 1, 1.
                final int spreadIndex = (page + 1) / 2 - 1;
                pos = (int) (gestureHelper.pageGap * spreadIndex + contentWidth * spreadIndex);
            }
        }

        return pos;
    }

    /**
     * Returns a cached vertical offset for a page in continuous mode, or 0 if no scroll is pending
     * or nothing is cached.
     */
    public int getPageOffsetCached(final int page) {
        int pos = 0;
        if(this.continuousMode){
            if(gestureHelper.scrollRequested == false) return pos;
            int startCanvas = gestureHelper.startCanvasId;
            int adjPageNum = getAdjustedPageNumber(page);
            if(adjPageNum == startCanvas){
                pos = gestureHelper.startScrollY;
            } else if(adjPageNum < startCanvas){
                double pageQuads[] = this.pageQuads.get(adjPageNum);
                if (pageQuads != null) {
                    int height = getPageFromCoords(pageQuads);
                    // Offsets never go negative; pages shorter than the canvas give 0.
                    pos = Math.max(0, height - canvasHeight);
                }
            }
            if(adjPageNum != startCanvas){
                // Integer.MIN_VALUE marks a missing entry, so a cached offset overrides the
                // computed one for any page but the start canvas.
                int cachedOffset = pageFlags.get(adjPageNum, Integer.MIN_VALUE);
                if (cachedOffset != Integer.MIN_VALUE) pos = cachedOffset;
            }
        }
        return pos;
    }
    public float savedScale;
    public float accumY;
    public float accumX;

    public int pagePointPage;
    public int currentScroll;
    // 1 = vertical, 2 = horizontal, 3 = free, 4 = not decided yet
    public int directionLock;

    // lock axis variables
    public float prevX0;
    public float prevX1;
    public float prevY0;
    public float prevY1;

    public boolean suspendDrawing;
    public GestureState animationState;
    public int savedScrollY;
    public OverScroller verticalScroller;

    public boolean pageSlideEnabled;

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
    public float zoomAtScaleBegin;
    public float scaleFocusX;
    public float scaleFocusY;
    public float lastScaleFocusX;
    public float lastScaleFocusY;
    public boolean scaleInProgress;
    public int dpi;
    public boolean universalDocumentOpened;
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public int curViewWidth;
    public int curViewHeight;
    public int pageSpacing;
    public RectF zoomStartRect;
    public RectF zoomEndRect;
    public SparseArray<RectF> zoomStartPageRects;
    public SparseArray<RectF> zoomEndPageRects;
    public boolean pinchZoomEnabled;
    public boolean pageFlingLocked;
    public int lastVisiblePage;
    public boolean multiCanvasEnabled;
    public SparseIntArray pageScrollXs;
    public SparseIntArray pageScrollYs;
    public ProgressListener progressListener;
    public final PageSlideHandler pageSlideHandler;
    public final UpdateHandler updateHandler;
    public final RefreshHandler refreshHandler;
    public boolean nativeScrollEnabled;
    public boolean takingSnapshot;
    public SparseArray<double[]> pageMatrixCache;
    public boolean shouldAutoResetGesture;
    public boolean zoomFrozen;
    public boolean currentRendering;
    public ViewState viewState;
    public ZoomAnimator zoomAnimator;

    public interface TaskListener {
        void onTaskStart();

        void onTaskProgress(int progress);

        void onTaskFinish(TaskResult result);
    }

    public interface ViewMarker {}

    public interface ViewExtension {}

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

    public static boolean sLogging = false;

    public ToolManager mToolManager;
    public float mFocusX;
    public float mFocusY;
    public float mLastFocusX;
    public float mLastFocusY;
    public ExternalAnnotManager mExternalAnnotManager;
    public float mScaleFactor;
    public int currentPage3;
    public float mPagePointX;
    public float mPagePointY;
    public boolean mIsScaling;
    public final Lock mMagnifyLock = new ReentrantLock();
    public int mViewportWidth;
    public int mViewportHeight;
    public Set<Long> mRemoveAnnotIds;
    public int mCanvasWidth;
    public int mCanvasHeight;
    public int mContentWidth;
    public int mContentHeight;
    public int mCanvasIdA;
    public int mCanvasIdB;
    public double mSavedZoom;
    public boolean mLayoutPending;
    public int mCanvasWidth2;
    public int mCanvasHeight2;
    public boolean mIsDirtyB;
    public int mScrollState;
    public boolean mMultiCanvasMode;
    public SparseIntArray mCanvasScrollX;
    public SparseIntArray mCanvasScrollY;
    public boolean mAnnotRemoveMode;
    public android.graphics.Rect mVisibleRect;
    public final PageChangeHandler mPageChangeHandler;
    public final RenderHandler mRenderHandler;
    public final ScrollHandler mScrollHandler;
    public final LayoutHandler mLayoutHandler;
    public boolean mControlReady;
    public boolean mDrawingSnapshot;
    public boolean mDocLoaded;
    public boolean mIsScrolling;
    public boolean mIsFlinging;
    public boolean mPageChangePending;
    public boolean mRefreshPending;
    public int mRenderCount;
    public boolean mRenderPending;
    public CopyOnWriteArrayList<PageChangeListener> mPageChangeListeners;
    public GestureState mAnimationState;
    public boolean mPageCountPending;
    public double mMinZoom;
    public double mMaxZoom;
    public ZoomLimitMode mZoomLimitMode;
    public double mFitWidthZoom;
    public double mFitHeightZoom;
    public double mFacingZoomBase;
    public double mClampedZoomBase;
    public PagePresentationMode mPageLayout;
    public List<Integer> mPageViewBoxes;
    public Paint mBitmapPaint;
    public int mBackgroundColor;
    public Paint mBackgroundPaint;
    public Paint mBoundsPaint;
    public PDFDoc mDoc;
    public TileCache mTileCache;
    public PageCache mPageCache;
    public OverScroller mScroller;
    public OverScroller mFlingScroller;
    public Matrix mDrawMatrix2;
    public RectF mSrcRect;
    public RectF mDstRect;
    public SlidingPageState mSlidingPageState;
    public RenderState mRenderState;
    public int mLastPageCount;
    public DownloadState mConversionHolder;
    public long mNativeHandle;

    // Reads the whole stream into one string (line breaks are dropped) and closes it.
    public static String convertStreamToString(InputStream stream) {
        if (stream == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public void setBackgroundArgb(int r, int g, int b, boolean transparent) {
        // Transparent sets alpha to 0, otherwise alpha is 255. Nothing is pushed or refreshed when
        // the color is unchanged.
        int color = Color.argb(transparent ? 0 : 255, r, g, b);
        if (mBackgroundColor != color) {
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int alpha = Color.alpha(color);

            SetBackgroundColor(mNativeHandle, (byte) red, (byte) green, (byte) blue, (byte) alpha);
            mBackgroundColor = color;

            setBackgroundColor(mBackgroundColor);
            mBackgroundPaint.setColor(mBackgroundColor);

            invalidate();
            refreshPage();
        }
    }

    public void hideAnnotation(Annot annot) {
        // In remove mode annotations are hidden locally by id and filtered at draw time. Otherwise
        // the native view hides them.
        if (mAnnotRemoveMode) {
            mRemoveAnnotIds.add(annot.mImpl);
            invalidate();
        } else {
            HideAnnotation(mNativeHandle, annot.mImpl);
        }
    }

    public static void openDocumentHandle(PDFViewCtrl ctrl, long docHandle) throws PDFNetException {
        PDFDoc doc = ctrl.mDoc;
        if (doc == null) {
            ctrl.setDocument(new PDFDoc(docHandle), true);
        } else {
            ctrl.setDocument(doc, true);
        }

        // This check catches a document that could not be set, for example when a password is
        // missing.
        if (ctrl.mDoc == null) {
            throw new PDFNetException("Unknown", 0L, "com.pdftron.pdf.PDFViewCtrl", "openURL()",
                    "openURL(): unknow error, missing password?");
        }

        ctrl.mLastPageCount = ctrl.getPageCount();
    }

    public void setPendingScroll(int x, int y, boolean scrollTo) {
        mCanvasWidth2 = x;
        mCanvasHeight2 = y;
        mIsDirtyB = scrollTo;
    }

    public void computeContentSize(int[] size) {
        double[] bbox = getPageRects(0.0, 0.0, mContentWidth, mContentHeight);
        int minLeft;
        int maxRight;
        int minTop;
        int maxBottom;
        int len;
        int l;
        int r;
        int t;
        int b;
        if (bbox.length > 0) {
            // The two x and two y values of a page are not assumed to be ordered, so min and max
            // are taken from both. Example: x values 120 and 20 give a left of 20 and a right of
            // 120.
            minLeft = (int) Math.min(bbox[1], bbox[3]);
            maxRight = (int) Math.max(bbox[1], bbox[3]);
            minTop = (int) Math.min(bbox[2], bbox[4]);
            maxBottom = (int) Math.max(bbox[2], bbox[4]);
            len = bbox.length;
            for (int i = 5; i < len; i += 5) {
                // Each page occupies five doubles: page number, then x1, y1, x2, y2. The loop
                // therefore starts at index 5 and steps by 5, with x at offsets 1 and 3 and y at
                // offsets 2 and 4.
                l = (int) Math.min(bbox[i + 1], Math.min(bbox[i + 3], minLeft));
                r = (int) Math.max(bbox[i + 1], Math.max(bbox[i + 3], maxRight));
                t = (int) Math.min(bbox[i + 2], Math.min(bbox[i + 4], minTop));
                b = (int) Math.max(bbox[i + 2], Math.max(bbox[i + 4], maxBottom));
                minLeft = l;
                maxRight = r;
                minTop = t;
                maxBottom = b;
            }
        } else {
            // With no page rectangles the union collapses to zero, so the size is just the spacing
            // margins.
            minLeft = 0;
            maxRight = 0;
            minTop = 0;
            maxBottom = 0;
        }

        int[] pageSpacing = GetPageSpacing(mNativeHandle);

        // The horizontal spacing entry is added twice, once for each side of the content. Example:
        // a union width of 800 with a spacing of 10 gives 820.
        size[0] = maxRight - minLeft + pageSpacing[2] + pageSpacing[2];
        size[1] = maxBottom - minTop + pageSpacing[3] + pageSpacing[3];
    }

    /**
     * Gets bounding box of annotation on screen rectangle.
     *
     * @param annot     The annotation.
     * @param page_num  The page number.
     * @return Rect instance with document space coordinates.
     */
    public Rect getAnnotRect(Annot annot, int page_num) {
        Rect sRect = getAnnotScreenRect(annot, page_num);
        double[] points1 = convScreenPtToPagePt(sRect.getX1(), sRect.getY1(), page_num);
        double x1 = points1[0];
        double y1 = points1[1];
        double[] points2 = convScreenPtToPagePt(sRect.getX2(), sRect.getY2(), page_num);
        double x2 = points2[0];
        double y2 = points2[1];
        // Both corners are converted separately, and page space may flip the axes, so the result
        // is reordered into min and max.
        double tmp_x1 = x1 < x2 ? x1 : x2;
        double tmp_x2 = x1 > x2 ? x1 : x2;
        double tmp_y1 = y1 < y2 ? y1 : y2;
        double tmp_y2 = y1 > y2 ? y1 : y2;
        return new Rect(tmp_x1, tmp_y1, tmp_x2, tmp_y2);
    }

    /**
     * Gets the annotation at the given position. The x and y values are converted from dp to
     * pixels before the lookup.
     * @param pageHandle First integer argument passed to the native lookup.
     * @param page_num Second integer argument passed to the native lookup.
     * @param x x in dp.
     * @param y y in dp.
     * @return Annot instance, or null if there is no document or the lookup fails.
     */
    public Annot getAnnotAt(int pageHandle, int page_num, double x, double y) {
        if (mDoc == null) {
            return null;
        }
        // Both coordinates are scaled by the display density. Example: 10 dp at a density of 2.0
        // gives 20 pixels.
        double pdfX = dpToPx((float) x);
        double pdfY = dpToPx((float) y);
        try {
            return new Annot(GetAnnotationAt(mNativeHandle, pageHandle, page_num, pdfX, pdfY), this);
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * Gets list of annotations that are in the given region.
     * @param x1 Region x1.
     * @param y1 Region y1.
     * @param x2 Region x2.
     * @param y2 Region y2.
     * @return ArrayList of Annot instances. If there is no annotation, the returned ArrayList will
     * be empty.
     */
    public ArrayList<Annot> getAnnotsInRect(int x1, int y1, int x2, int y2) {
        ArrayList<Annot> list = new ArrayList<>();
        // Any native failure yields an empty list, or a partial list if some handles were already
        // added.
        try {
            long[] handles = GetAnnotationListAt(mNativeHandle, x1, y1, x2, y2);
            for (long handle : handles) {
                list.add(new Annot(handle, this));
            }
        } catch (Exception err) {
        }
        return list;
    }

    public TileBitmap getPageAnnot(int pageNum, long annotHandle) {
        // The tile is looked up and copied under mMagnifyLock, so setDocument cannot clear the
        // cache in the middle of the copy. The caller gets its own copy.
        mMagnifyLock.lock();
        try {
            CachedTile cached = mTileCache.get(pageNum, annotHandle, 1);
            if (cached == null) {
                return null;
            }

            TileBitmap tile = cached.bitmap;
            if (tile == null) {
                return null;
            }

            return TileBitmap.copy(tile);
        } finally {
            mMagnifyLock.unlock();
        }
    }

    /**
     * Post process a color in RBG mode using the current color postprocess mode.
     * @param rgb a color in RGB mode
     * @return the color after post processing
     */
    public ColorPt postProcessColor(ColorPt rgb) {
        return new ColorPt(GetPostProcessedColor(mNativeHandle, rgb.mImpl));
    }

    public ExternalAnnotManager getExternalAnnotManager2(String uri) {
        mExternalAnnotManager = new ExternalAnnotManager(GetExternalAnnotManager(mNativeHandle, uri));
        return mExternalAnnotManager;
    }

    public void executeAction(ActionParameter bridge) {
        int page = getCurrentPage();
        Obj pp = bridge.mAction.getSDFObj();
        HashSet<Long> visitedAnnots = new HashSet<>();

        double startZoom = getZoom();
        ExecuteAction(mNativeHandle, bridge.mImpl);

        if (containsObj(pp, visitedAnnots)) {
            // in multi-canvas mode, reset zoom back to its original value
            double zoomToKeep;
            if (!mMultiCanvasMode) {
                zoomToKeep = getZoom();
            } else {
                zoomToKeep = startZoom;
            }

            // try to keep the top left position of the screen
            int[] visible = GetVisiblePages(mNativeHandle);
            int startPage;
            if (visible.length > 0) {
                startPage = visible[0];
            } else {
                startPage = -1;
            }
            double startPageX;
            double startPageY;
            // Page numbers start at 1, so a value of 0 or less means no page was visible and no
            // anchor is used.
            if (startPage > 0) {
                double[] startPagePt = convScreenPtToPagePt(0.0, 0.0, startPage);
                startPageX = startPagePt[0];
                startPageY = startPagePt[1];
            } else {
                startPageY = 0.0;
                startPageX = 0.0;
            }
            int destinationPage = getCurrentPage();
            if (destinationPage != page) {
                isPageVisible(destinationPage);
            }
            double lowerZoomBound;
            // In RELATIVE mode the limits multiply a base zoom. In all other modes mMinZoom and
            // mMaxZoom are used as absolute values.
            if (mZoomLimitMode == ZoomLimitMode.RELATIVE) {
                if (mMultiCanvasMode) {
                    lowerZoomBound = mMinZoom * mFacingZoomBase;
                } else {
                    lowerZoomBound = mMinZoom * mFitWidthZoom;
                }
            } else {
                lowerZoomBound = mMinZoom;
            }
            double higherZoomBound;
            if (mZoomLimitMode == ZoomLimitMode.RELATIVE) {
                if (mMultiCanvasMode) {
                    higherZoomBound = mMaxZoom * mClampedZoomBase;
                } else {
                    higherZoomBound = mMaxZoom * mFitHeightZoom;
                }
            } else {
                higherZoomBound = mMaxZoom;
            }
            // The zoom is clamped into the range from the lower bound to the higher bound before
            // it is applied.
            if (zoomToKeep < lowerZoomBound) {
                zoomToKeep = lowerZoomBound;
            } else if (zoomToKeep > higherZoomBound) {
                zoomToKeep = higherZoomBound;
            }
            setZoom(zoomToKeep);
            if (startPage > 0) {
                double[] startScreenPt = convPagePtToScreenPt(startPageX, startPageY, startPage);
                double x = startScreenPt[0];
                double y = startScreenPt[1];
                // The anchor's new screen position is added to the current scroll, which moves
                // that point back to the screen origin.
                scrollTo(getScrollXInt() + (int) x, getScrollYInt() + (int) y);
            }
            mFitWidthZoom = getCurrentZoomRef();
            mFitHeightZoom = clampMinZoom(mFitWidthZoom);
        }
    }

    public final void updatePageAtPoint(float x, float y) {
        double px = x;
        double py = y;
        currentPage3 = getPageNumberAtScreenPt(px, py);
        // A result of 0 or less means there is no page under the point, so the current page is
        // used for the conversion instead.
        if (currentPage3 <= 0) { // could not find page at point, use current page
            currentPage3 = getCurrentPage();
        }

        // Convert to PDFNet coordinate system
        double[] pts = convScreenPtToPagePt(px, py, currentPage3);
        mPagePointX = (float) pts[0];
        mPagePointY = (float) pts[1];
    }

    public final boolean updateDownloadPage(long downloader, int page_num, int evt) {
        try {
            return DownloaderUpdatePage(mNativeHandle, downloader, page_num, evt);
        } catch (Exception err) {
            // When the native call throws, the update is treated as successful.
            return true;
        }
    }

    public final boolean isDownloadCorrectDoc(long downloader) {
        try {
            return DownloaderIsCorrectDoc(mNativeHandle, downloader);
        } catch (Exception err) {
            // When the native call throws, the downloader is treated as not matching this
            // document.
            return false;
        }
    }

    public final boolean gotoPage(int action, int page) {
        boolean res = false;

        try {
            if (mDoc != null) {
                int oldPage = getCurrentPage();
                boolean singlePageMode = !isContinuousMode(mPageLayout);
                // Action codes: -1 is previous, 1 is next, -2 is first, 2 is last, 0 is the given
                // page. Any other value leaves res false and changes nothing.
                switch (action) {
                    case -1:
                        res = GotoPreviousPage(mNativeHandle);
                        break;
                    case 1:
                        res = GotoNextPage(mNativeHandle);
                        break;
                    case -2:
                        res = GotoFirstPage(mNativeHandle);
                        break;
                    case 2:
                        res = GotoLastPage(mNativeHandle);
                        break;
                    case 0:
                        res = SetCurrentPage(mNativeHandle, page);
                        break;
                    default:
                        break;
                }

                if (res) {

                    // Any running scroll animation is stopped so it cannot move the view away from
                    // the newly selected page.
                    if (!mScroller.isFinished()) {
                        mScroller.forceFinished(true);
                    }

                    if (singlePageMode) {
                        mContentWidth = GetTilingRegionWidth(mNativeHandle);
                        mContentHeight = GetTilingRegionHeight(mNativeHandle);

                        if (!mDrawingSnapshot) {
                            if (oldPage != page && !mMultiCanvasMode) {
                                // moved by one page at page edge, keep zoom level of the old page
                                if (!(mSlidingPageState.edgeHit && (getPagePresentationMode() == PagePresentationMode.FACING_COVER ||
                                        getPagePresentationMode() == PagePresentationMode.FACING ||
                                        getPagePresentationMode() == PagePresentationMode.FACING_COVER_VERT ||
                                        getPagePresentationMode() == PagePresentationMode.FACING_VERT) && Math.abs(oldPage - page) == 1)) {
                                    mFitWidthZoom = getCurrentZoomRef();
                                    mFitHeightZoom = clampMinZoom(mFitWidthZoom);
                                }
                            }

                            // force render after recalculating content size
                            mAnimationState = GestureState.END;
                            mPageChangeHandler.removeMessages(0);
                            mPageChangeHandler.sendEmptyMessage(0);

                            mSlidingPageState.ignoreFling = false;

                            int currentPageNumber = getCurrentPage();
                            updatePageOffsets();
                            if (mToolManager != null) {
                                mToolManager.onPageTurning(mSlidingPageState.initialPage, currentPageNumber);
                            }
                        }
                    }

                    int oldCanvas = getCanvasIdForPage(oldPage);
                    int newCanvas = getCanvasIdForPage(page);

                    // The scroll position is saved before any restore, so returning to a canvas
                    // can put back where it was left.
                    if (mMultiCanvasMode && oldCanvas != newCanvas) {
                        // remember the scroll position of the canvas we are leaving
                        mCanvasScrollX.put(oldCanvas, getScrollXInt());
                        mCanvasScrollY.put(oldCanvas, getScrollYInt());
                    }

                    if (!mDrawingSnapshot) {
                        // Integer.MIN_VALUE marks a canvas with no saved scroll position. In that
                        // case the current scroll is reapplied instead of a restored one.
                        int savedX = mCanvasScrollX.get(newCanvas, Integer.MIN_VALUE);
                        int savedY = mCanvasScrollY.get(newCanvas, Integer.MIN_VALUE);

                        if (singlePageMode && mMultiCanvasMode && newCanvas != oldCanvas &&
                                savedX != Integer.MIN_VALUE &&
                                savedY != Integer.MIN_VALUE) {
                            scrollTo(savedX, savedY);
                        } else {
                            scrollTo(getScrollXInt(), getScrollYInt());
                        }
                        invalidate();
                    }

                    // In multi-canvas mode the zoom bases widen across visited pages. The facing
                    // base keeps the smallest page zoom and the clamped base keeps the largest.
                    if (mMultiCanvasMode) {
                        mFacingZoomBase = Math.min(mFacingZoomBase, zoomForPage(page));
                        mClampedZoomBase = Math.max(mClampedZoomBase, zoomForPage(page));
                        mClampedZoomBase = clampMinZoom(mClampedZoomBase);
                    } else {
                        mFitWidthZoom = getCurrentZoomRef();
                        mFitHeightZoom = clampMinZoom(mFitWidthZoom);
                    }
                }
                return res;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when there is no document or the navigation threw. Both cases report false.
        return false;
    }

    public final boolean setZoomAt(float x, float y, double zoom) {
        // The snapshot is captured first because SetZoom uses mFocusX and mFocusY, which the
        // snapshot is expected to set. Cached view boxes are cleared because the zoom change makes
        // them stale.
        captureSnapshot(x, y);
        mPageViewBoxes.clear();
        // The requested zoom is clamped to the valid range before it reaches the native view.
        double validZoom = clampZoomRange(zoom);
        boolean retval = SetZoom(mNativeHandle, (int) mFocusX, (int) mFocusY, validZoom, false);
        refreshLayout();
        scrollTo(getScrollXInt(), getScrollYInt());
        return retval;
    }

    public final boolean canNavigate(int page, boolean forward) {
        // Continuous layouts never report page navigation as possible. Paged layouts allow moving
        // between 1 and the page count.
        if (isContinuousMode(mPageLayout)) {
            return false;
        } else {
            if (forward) {
                return page < getPageCount();
            } else {
                return page > 1;
            }
        }
    }

    public final float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    public final void drawPages(Canvas canvas, int visibleX, int visibleY, int rectX, int rectY, boolean drawThumbnails) {
        double[] bb = getPageRects((double) rectX, (double) rectY, (double) (rectX + mCanvasWidth), (double) (mCanvasHeight + rectY));

        if (bb == null) {
            return;
        }

        // bb holds five doubles per page, so l is the page count. If the array length is not a
        // multiple of 5, the trailing values are ignored.
        int l = bb.length / 5;

        int visibleOffsetX;
        int visibleOffsetY;
        // The offset applies along one axis only. In vertical layouts it is the y offset,
        // otherwise it is the x offset. In multi-canvas mode it is refreshed from the current
        // canvas.
        if (canScrollHorizontal()) {
            if (isVerticalLayout(mPageLayout)) {
                if (mMultiCanvasMode) {
                    mCanvasIdB = getPageScrollPosition(getCurCanvasId());
                }
                visibleOffsetY = mCanvasIdB;
                visibleOffsetX = 0;
            } else {
                if (mMultiCanvasMode) {
                    mCanvasIdA = getPageScrollPosition(getCurCanvasId());
                }
                visibleOffsetX = mCanvasIdA;
                visibleOffsetY = 0;
            }
        } else {
            visibleOffsetX = 0;
            visibleOffsetY = 0;
        }

        int silentdownload = 0;
        for (int i = 0; i < l; ++i) {

            boolean drawn = false;

            int p = i * 5;
            int page_num = (int) bb[p];

            if (drawThumbnails) {
                RectF rf = new RectF();
                Bitmap bmp = getPageThumbnail(page_num, rf);
                if (bmp != null) {
                    float bw = bmp.getWidth();
                    float bh = bmp.getHeight();

                    // find visible page rect
                    float left = (float) bb[p + 1];
                    float top = (float) bb[p + 2];
                    float right = (float) bb[p + 3];
                    float bottom = (float) bb[p + 4];
                    float w = right - left;
                    float h = bottom - top;

                    // The save and restore pair in finally keeps the page clip from leaking into
                    // later pages, even if drawing throws.
                    canvas.save();
                    try {
                        canvas.clipRect(
                                left + visibleOffsetX,
                                top + visibleOffsetY,
                                right + visibleOffsetX,
                                bottom + visibleOffsetY,
                                Region.Op.INTERSECT);

                        float dw = bw + rf.left + rf.right;
                        float dh = bh + rf.top + rf.bottom;

                        // The thumbnail carries padding in rf around the page image. The page
                        // rectangle is widened by that padding scaled from bitmap units to screen
                        // units. Example: with w=200, dw=100 and rf.left=5, p_left moves 10 pixels
                        // to the left.
                        float p_left = left - rf.left * (w / dw);
                        float p_right = rf.right * (w / dw) + right;
                        float p_top = top - rf.top * (h / dh);
                        float p_bottom = rf.bottom * (h / dh) + bottom;
                        float p_w = p_right - p_left;
                        float p_h = p_bottom - p_top;

                        // visible region
                        float x1 = Math.max(visibleX, p_left);
                        float y1 = Math.max(visibleY, p_top);
                        float x2 = Math.min(mCanvasWidth + visibleX, p_right);
                        float y2 = Math.min(mCanvasHeight + visibleY, p_bottom);

                        // map to bitmap
                        mSrcRect.set((x1 - p_left) / p_w * bw, (y1 - p_top) / p_h * bh,
                                (x2 - p_left) / p_w * bw, (y2 - p_top) / p_h * bh);

                        // map back to the canvas
                        mDstRect.set(x1 + visibleOffsetX, y1 + visibleOffsetY,
                                x2 + visibleOffsetX, y2 + visibleOffsetY);

                        mDrawMatrix2.setRectToRect(mSrcRect, mDstRect, Matrix.ScaleToFit.CENTER);

                        // Filtering is switched on only for this scaled thumbnail draw and is
                        // reset afterward. mBitmapPaint is shared with the plain rectangle fill
                        // below.
                        mBitmapPaint.setFilterBitmap(true);
                        canvas.drawBitmap(bmp, mDrawMatrix2, mBitmapPaint);
                        mBitmapPaint.setFilterBitmap(false);

                        if (sLogging) {
                            canvas.drawRect(mDstRect, mBoundsPaint);
                        }
                    } finally {
                        canvas.restore();
                    }
                    drawn = true;
                }
            }

            // A page with no thumbnail gets a filled placeholder rectangle. If it is the page
            // being converted, the progress state is shown there.
            if (!drawn) {
                float left = (float) bb[p + 1] + visibleOffsetX;
                float top = (float) bb[p + 2] + visibleOffsetY;
                float right = (float) bb[p + 3] + visibleOffsetX;
                float bottom = (float) bb[p + 4] + visibleOffsetY;

                canvas.drawRect(left, top, right, bottom, mBitmapPaint);

                if (page_num == mConversionHolder.progressPage) {
                    DownloadState.setProgressVisible(mConversionHolder, true);
                    DownloadState.updateDirtyRect(mConversionHolder, left, top, right, bottom);
                    silentdownload = 1;
                }
            }
        }

        // Progress is hidden only when no drawn placeholder matched the progress page on this
        // pass.
        if (silentdownload == 0) {
            DownloadState.setProgressVisible(mConversionHolder, false);
        }
    }

    public final void setDocument(PDFDoc document, boolean alreadySet) throws PDFNetException {
        // Pending renders are cancelled and the caches cleared under mMagnifyLock before the
        // document changes. This keeps tiles from the old document from being drawn or copied by
        // getPageAnnot.
        cancelPendingRender();

        mMagnifyLock.lock();
        try {
            mTileCache.clear(2);
            mPageCache.clear();
        } finally {
            mMagnifyLock.unlock();
        }

        // only hand the document to the native view if it hasn't already been set
        if (!alreadySet) {
            try {
                SetDoc(mNativeHandle, document.mImpl);
                mDoc = document;
            } catch (Exception err) {
                mDoc = null;
                invalidate();
                throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", err.getMessage());
            }
        } else {
            mDoc = document;
        }

        if (mDoc == null) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", "PDFDoc is null");
        }

        notifyClose();

        ToolManager toolManager = mToolManager;
        if (toolManager != null) {
            mControlReady = true;
            toolManager.onControlReady();
        }

        // These flags defer the page count, page change and layout work to the next layout pass.
        mPageCountPending = true;
        mDocLoaded = true;
        mPageChangePending = true;
        requestLayout();
    }

    public final double[] getPageRects(double x1, double y1, double x2, double y2) {
        return GetPageRects(mNativeHandle, x1, y1, x2, y2);
    }

    public static double[] getPageRectsForCanvas(PDFViewCtrl ctrl, int canvasHandle) {
        return GetPageRectsOnCanvas(ctrl.mNativeHandle, canvasHandle);
    }

	public float startX;
	public float startY;
	public float lastX;
	public float lastY;
	public float scale;
	public double zoom;
	public boolean pendingLayout;
	public final CustomEventHandler customEventHandler;
	public final ActionHandler actionHandler;
	public boolean isZooming;
	public boolean isRendering;
	public ThumbCache pageCache;

	/**
	 * Link information: the link's rectangle and its URL.
	 */
	public static class LinkInfo {
		/**
		 * The rectangle corners default to 0 and the URL to an empty string until native code
		 * fills them.
		 */
		public double mX1 = 0.0;
		public double mX2 = 0.0;
		public double mY1 = 0.0;
		public double mY2 = 0.0;
		public String mUrl = "";

		/**
		 * Returns null instead of throwing when the Rect cannot be built.
		 */
		public Rect getRect() {
			try {
				return new Rect(mX1, mY1, mX2, mY2);
			} catch (PDFNetException e1) {
				return null;
			}
		}

		public String getURL() {
			return mUrl;
		}
	}

	/**
	 * Returns a cropped and rotated copy of the cached thumbnail for pageNum, or null when no
	 * bitmap is cached. cropRect is an out-parameter that receives the sub-pixel trim remainders.
	 * It must be non-null whenever a thumb is cached.
	 */
	public final Bitmap getPageThumbnail(int pageNum, RectF cropRect) {

		Bitmap bmp = null;
		Thumb tmpThumb = pageCache.thumbs.get(pageNum);
		if (tmpThumb != null) {
			bmp = tmpThumb.bitmap;
			Rect pageBounds = tmpThumb.pageBounds;
			Rect cropBounds = tmpThumb.cropBounds;

			if (bmp == null) {
				return null;
			}
			int currentRotation = getPageRotation();

			int xFrom = 0;
			int yFrom = 0;
			int width = bmp.getWidth();
			int height = bmp.getHeight();

			try {
				// With page box 1, or with no bounds recorded, no crop is applied. The whole
				// bitmap is returned and cropRect is zeroed.
				if (GetPageBox(nativeHandle) == 1 || pageBounds == null || cropBounds == null) {
					cropRect.set(0, 0, 0, 0);
				} else if (pageBounds.getHeight() > 0 && cropBounds.getWidth() > 0) {
					// the ratios specify the portion of the image to cut off at
					// each edge for the thumbnail generated so far
					double de_crop_ratio_left = 0.0;
					double as_crop_ratio_left;

					double de_crop_ratio_top = 0.0;
					double as_crop_ratio_top;

					double de_crop_ratio_right = 0.0;

					double de_crop_ratio_bottom = 0.0;

					// Page-space inset ratios. Left is measured from X1 and top from Y2, because
					// PDF Y grows upward. For example, with page X 0..600 and crop X 60..540, the
					// left and right ratios are both 0.1.
					de_crop_ratio_left = (cropBounds.getX1() - pageBounds.getX1())
						/ pageBounds.getWidth();
					as_crop_ratio_left = (pageBounds.getX2() - cropBounds.getX2())
						/ pageBounds.getWidth();

					de_crop_ratio_top = (pageBounds.getY2() - cropBounds.getY2())
						/ pageBounds.getHeight();
					as_crop_ratio_top = (cropBounds.getY1() - pageBounds.getY1())
						/ pageBounds.getHeight();

					// Rotates the four inset ratios from page space into the orientation the
					// thumbnail bitmap was drawn in. For rotation 0 the ratios stay as they are,
					// with the right inset taken from as_crop_ratio_left and the bottom from
					// as_crop_ratio_top.
					switch (doc.getPage(pageNum).getRotation()) {
						case 1:
							de_crop_ratio_right = de_crop_ratio_top;
							de_crop_ratio_bottom = as_crop_ratio_left;
							de_crop_ratio_top = de_crop_ratio_left;
							de_crop_ratio_left = as_crop_ratio_top;
							break;
						case 2:
							de_crop_ratio_right = de_crop_ratio_left;
							de_crop_ratio_bottom = de_crop_ratio_top;
							de_crop_ratio_left = as_crop_ratio_left;
							de_crop_ratio_top = as_crop_ratio_top;
							break;
						case 3:
							de_crop_ratio_right = as_crop_ratio_top;
							de_crop_ratio_bottom = de_crop_ratio_left;
							de_crop_ratio_left = de_crop_ratio_top;
							de_crop_ratio_top = as_crop_ratio_left;
							break;
						case 0:
						default:
							de_crop_ratio_right = as_crop_ratio_left;
							de_crop_ratio_bottom = as_crop_ratio_top;
							break;
					}

					// The integer source origin is truncated and the far edge is rounded up with
					// ceil, so the pixel window always covers the whole crop. For example, with a
					// 200px width and ratios of 0.1 and 0.1, xFrom is 20, the far edge is 180 and
					// width becomes 160.
					xFrom = (int) ((bmp.getWidth()) * de_crop_ratio_left);
					yFrom = (int) ((bmp.getHeight()) * de_crop_ratio_top);
					width = (int) Math.ceil((bmp.getWidth())
						* (1.0 - de_crop_ratio_right));
					height = (int) Math.ceil((bmp.getHeight())
						* (1.0 - de_crop_ratio_bottom));

					// cropRect keeps only the sub-pixel remainders lost to integer rounding, not
					// the crop itself. Each value lies in [0,1) pixels and lets the caller trim
					// the result exactly.
					cropRect.set(
						(float) ((bmp.getWidth()) * de_crop_ratio_left - xFrom),
						(float) ((bmp.getHeight()) * de_crop_ratio_top - yFrom),
						(float) (width - (bmp.getWidth()) * (1.0 - de_crop_ratio_right)),
						(float) (height - (bmp.getHeight()) * (1.0 - de_crop_ratio_bottom)));
					// width and height held the far edge so far. They become extents only here,
					// after cropRect has used them.
					width = width - xFrom;
					height = height - yFrom;

				}
			} catch (Exception c_e) {
				cropRect.set(0, 0, 0, 0);
			}
			float cropRectTop;
			float cropRectRight;
			float cropRectBottom;
			float cropRectLeft;
			float rotationDegrees = 0f;

			// The remainder rectangle is permuted to follow the view rotation that the Matrix
			// applies below. It stays in step with rotationDegrees.
			switch (currentRotation) {
				case 1: // 90 degrees
					cropRectLeft = cropRect.left;
					cropRectTop = cropRect.top;
					cropRectRight = cropRect.right;
					cropRectBottom = cropRect.bottom;
					cropRect.left = cropRectBottom;
					cropRect.top = cropRectLeft;
					cropRect.right = cropRectTop;
					cropRect.bottom = cropRectRight;
					rotationDegrees = 90f;
					break;
				case 2: // 180 degrees
					cropRectLeft = cropRect.left;
					cropRectTop = cropRect.top;
					cropRectRight = cropRect.right;
					cropRectBottom = cropRect.bottom;
					cropRect.left = cropRectRight;
					cropRect.right = cropRectLeft;
					cropRect.bottom = cropRectTop;
					cropRect.top = cropRectBottom;
					rotationDegrees = 180f;
					break;
				case 3: // 270 degrees
					cropRectLeft = cropRect.left;
					cropRectTop = cropRect.top;
					cropRectRight = cropRect.right;
					cropRectBottom = cropRect.bottom;
					cropRect.left = cropRectTop;
					cropRect.top = cropRectRight;
					cropRect.right = cropRectBottom;
					cropRect.bottom = cropRectLeft;
					rotationDegrees = 270f;
					break;
				default:
					break;
			}

			try {
				Matrix matrix = new Matrix();
				matrix.postRotate(rotationDegrees);
				return Bitmap.createBitmap(bmp, xFrom, yFrom, width, height, matrix, true);
			} catch (Exception ex) {
				return bmp;
			} catch (OutOfMemoryError oom) {
				if (DEBUG_LOG) {
					logWrapperMessage(4, "Rotate thumbnail for page " + pageNum + " ran out of memory", getCallerLineNumber(true));
				} else {
					Log.e("PDFNet", "Rotate thumbnail for page " + pageNum + " ran out of memory");
				}
				memoryHandler.requestRedraw();
			}
		}
		return bmp;
	}

	/**
	 * pt packs one page hit as at least five values, with the page number at index 4. A longer
	 * array holds a second hit whose page number is at index 9. That second page wins when its
	 * coordinate at index 8 lies past index 3 in reading order, which is reversed for
	 * right-to-left. An array longer than 5 but shorter than 10 throws.
	 */
	public final int getPageFromCoords(double[] pt) {
		int ret = 0;
		if (pt != null && pt.length >= 5) {
			ret = (int) pt[4];
			if (pt.length > 5) {
				if ((!rightToLeft && pt[3] < pt[8]) || (rightToLeft && pt[3] > pt[8])) {
					ret = (int) pt[9];
				}
			}
		}
		return ret;
	}

	public final long getAvailableHeapSize() {
		long allowedMaxHeapSize = Runtime.getRuntime().maxMemory();
		if (DEBUG_LOG) {
			logWrapperMessage(1, "getAllowedMaxHeapSize: " + allowedMaxHeapSize, getCallerLineNumber(true));
		}

		// The heap in use is the heap reserved so far minus the free part of it. maxMemory is the
		// growth ceiling.
		long allocatedHeapSize = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
		if (DEBUG_LOG) {
			logWrapperMessage(1, "getAllocatedHeapSize: " + allocatedHeapSize, getCallerLineNumber(true));
		}

		long availableHeapSize = allowedMaxHeapSize - allocatedHeapSize;
		// Anything under 10 MB of headroom is reported as 0, so callers treat a nearly full heap
		// as having none.
		if (availableHeapSize < 10 * 1024 * 1024 ) {
			availableHeapSize = 0;
		}
		if (DEBUG_LOG) {
			logWrapperMessage(1, "getAvailableHeapSize: " + availableHeapSize, getCallerLineNumber(true));
		}
		return availableHeapSize;
	}
	public boolean drawingSelection;

	// Starts an asynchronous text search.
	public void findText(String findString, boolean matchCase, boolean matchWholeWord, boolean searchUpwards, boolean useROI, int regexMode) {
		// Reverse the right-to-left runs so the search string is in visual order
		StringBuilder reorderedBuilder = new StringBuilder(findString);
		char[] charArray = findString.toCharArray();
		if (Bidi.requiresBidi(charArray, 0, charArray.length)) {
			Bidi bidi = new Bidi(findString, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
			reorderedBuilder = new StringBuilder();
			for (int i = 0; i < bidi.getRunCount(); i++) {
				String substring = findString.substring(bidi.getRunStart(i), bidi.getRunLimit(i));
				if (bidi.getRunLevel(i) % 2 == 1) {
					substring = new StringBuffer(substring).reverse().toString();
				}
				reorderedBuilder.append(substring);
			}
		}

		final String reorderedFindString = reorderedBuilder.toString();

		// Any running search is cancelled before the new count is taken, so progress polling from
		// the previous search does not overlap.
		cancelFindText();
		// A null document reports INVALID_INPUT without starting a search or a polling thread.
		if (doc == null) {
			if (findTextListener != null) {
				findTextListener.onChange(SearchResult.INVALID_INPUT);
			}
			return;
		}

		// activeFindTextCount keeps the polling thread alive while it is above zero. Whatever ends
		// a search must decrement it, or the thread keeps posting messages.
		synchronized (this) {
			activeFindTextCount++;
		}
		if (findTextListener != null) {
			findTextListener.onStart();
		}

		// Start a new thread that ends when our search completes
		final PDFViewCtrl view = this;
		// The poller posts an empty message to findTextHandler every 50 ms while a search is
		// active, and stops when interrupted.
		findTextThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Send a message to the find text handler regularly
					while (view.activeFindTextCount > 0) {
						// Wait 50ms
						Thread.sleep(50);

						view.findTextHandler.sendEmptyMessage(0);
					}
				} catch (final InterruptedException e) {
				}
			}
		});

		findTextThread.start();

		// The search call returns at once; results arrive through native callbacks. If the call
		// throws, only drawingSelection is updated, and the count taken above is left raised.
		try {
			FindTextAsync(nativeHandle, reorderedFindString, matchCase, matchWholeWord,
					searchUpwards, useROI, regexMode);
		} catch (Exception e) {
			synchronized (this) {
				drawingSelection = useROI;
			}
		}
	}

	// ===========================================================================
	// static native methods and helpers
	// ===========================================================================

	public static void finishDownload(PDFViewCtrl pdfViewCtrl, long handle) {
		try {
			DownloaderFinishedDownload(pdfViewCtrl.nativeHandle, handle);
		} catch (Exception e) {

		}
	}

	/**
	 * Reads the stream until end of stream in 1 KB chunks. An empty stream gives an empty array.
	 * The stream is left open.
	 */
	public static byte[] readAllBytes(InputStream inputStream) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		while (true) {
			int read = inputStream.read(buf);
			if (read == -1) {
				break;
			}
			bos.write(buf, 0, read);
		}
		return bos.toByteArray();
	}

	public static void progressiveRender(PDFViewCtrl pdfViewCtrl) {
		// Progressive render callback
		try {
			// Progressive rendering runs only while scrolling with color post-processing mode 0.
			// Exceptions are ignored.
			if (pdfViewCtrl.isScrolling && pdfViewCtrl.getColorPostProcessMode() == 0) {
				DoProgressiveRender(pdfViewCtrl.nativeHandle);
			}
		} catch (Exception e) {

		} catch (OutOfMemoryError oom) {
			if (DEBUG_LOG) {
				logWrapperMessage(4, "progressive render ran out of memory", getCallerLineNumber(true));
			} else {
				Log.e("PDFNet", "progressive render ran out of memory");
			}
			// On an out-of-memory error a redraw is deferred through memoryHandler instead of
			// retrying right away.
			pdfViewCtrl.memoryHandler.requestRedraw();
		}
	}

	public static void scrollToInternal(PDFViewCtrl pdfViewCtrl, int x, int y) {
		pdfViewCtrl.scrollToBase(x, y);
	}

	/**
	 * Tests the low bit, so it also gives the correct result for negative numbers.
	 */
	public static boolean isEven(int i) {
		return ((i & 0x1) == 0);
	}

	public native static void UpdatePageLayout(long m_this);

	public native static double GetHScrollPos(long m_this);

	public native static double GetVScrollPos(long m_this);

	public native static int GetPagePresentationMode(long m_this);

	public native static void SetPagePresentationMode(long m_this, int viewMode);

	public native static int GetPageViewMode(long m_this);

	public native static void SetPageViewMode(long m_this, int viewMode);

	public native static int GetPageRefViewMode(long m_this);

	public native static void SetPageRefViewMode(long m_this, int mode);

	public native static boolean SetCurrentPage(long m_this, int pageNum);

	public native static int GetPageBox(long m_this);

	public native static void SetPageBox(long m_this, int box);

	public native static int GetRotation(long m_this);

	public native static int GetCurrentPage(long m_this);

	public native static int GetPagesCount(long m_this);

	public native static boolean SetZoom(long m_this, int pageNum, int n,
										 double zoom, boolean intPoints);

	public native static boolean SetZoom(long m_this, double zoom,
										 boolean intPoints);

	public native static double GetZoom(long m_this);

	public static native double GetRefZoom(long m_this, int pageNum);

	public native static double GetRefZoomForPage(long m_this,
												 int absPageNum, int refPageNum);

	public native static double[] GetPageRects(long m_this, double x1,
											   double x2, double x3, double x4);

	public native static int GetTilingRegionWidth(long m_this);

	public native static int GetTilingRegionHeight(long m_this);

	public native static int[] GetVisiblePages(long m_this);

	public native static void SetRightToLeftLanguage(long m_this, boolean rtl);

	public native static boolean GotoNextPage(long m_this);

	public native static boolean GotoPreviousPage(long m_this);

	public native static boolean GotoFirstPage(long m_this);

	public native static boolean GotoLastPage(long m_this);

	public native static String GetNextUndoInfo(long m_this);

	public native static String GetNextRedoInfo(long m_this);

	public native static String Undo(long m_this);

	public native static String Redo(long m_this);

	public native static void Destroy(long m_this);

	public final native long[] PDFViewCtrlCreate(RenderCallback callback);

	public native static void SetDoc(long m_this, long m_doc);

	public native static void CloseDoc(long m_this);

	public native static void TakeSnapshot(long m_this, String file_name);

	public native static void SetHighlightFields(long m_this, boolean h);

	public native static void SetUrlExtraction(long m_this, final boolean b);

	public native static double[] GetPageRectsOnCanvas(long m_this, int n);

	public native static int[] GetPageSpacing(long m_this);

	public native static void SetHorizontalAlign(long m_this, int align);

	public native static void SetVerticalAlign(long m_this, int align);

	public native static void SetGamma(long m_this, double exp);

	public native static void SetImageSmoothing(long m_this, boolean enabled);

	public native static void PurgeMemory(long m_this);

	public native static void SetMemInfo(long m_this, double uMemAlloc,
										  double uMemInUse);

	public native static void OnSize(long m_this, int w, int h,
									 int pageGap, boolean pagePerRow);

	public native static void OnScroll(long m_this, int h_pos, int v_pos,
										boolean refresh);

	public native static void SetColorPostProcessMode(long m_this, int mode);

	public native static int GetColorPostProcessMode(long m_this);

	public native static void SetColorPostProcessMapFile(long m_this, long mapFile);

	public native static void SetOverprint(long m_this, int op);

	public native static void SetDefaultPageColor(long m_this, byte bgr_r,
												   byte bgr_g, byte bgr_b);

	public native static void SetBackgroundColor(long m_this, byte bgr_r,
												  byte bgr_g, byte bgr_b, byte bgr_a);

	public native static void SetPageSpacing(long m_this, int horiz_pix,
											  int vert_pix, int horiz_px_from_edge, int vert_px_from_edge);

	public native static void SetPageBorderVisibility(long m_this,
													   boolean visible);

	public native static void SetupThumbnails(long m_this, boolean setup,
											   boolean landscape, boolean antiAlias, int wantedThumbweight,
											   long data, double gamma);

	public native static void ClearThumbCache(long m_thisPDFView);

	public native static void SetAntiAliasing(long m_this, boolean useAA);

	public native static void SetPathHinting(long m_this, boolean useHinting);

	public native static void SetCaching(long m_this, boolean useRendCache);

	// Native method that defines the ProgressiveRender function
	public native static void DoProgressiveRender(long m_this);

	// Native method to check if we have finished rendering the page
	public native static boolean IsFinishedRendering(long m_this,
													  boolean abortOnTextChange);

	public native static void RequestRender(long m_this);

	public native static void CancelRendering(long m_this);

	public native static void CancelRenderingAsync(long m_this);

	public native static double GetCanvasWidth(long m_this);

	public native static double GetCanvasHeight(long m_this);

	public native static long[] GetAllCanvasPixelSizes(long m_this);

	public native static int GetCurCanvasId(long m_this);

	public native static void EnableFloatingAnnotTiles(long m_this, long bitmapHandle, int annot);

	public native static boolean Select(long m_this, double page_x1, double page_y1,
										  double page_x2, double page_y2);

	public native static boolean SelectByRect(long m_this, double page_x1,
												double page_y1, double page_x2, double page_y2);

	public native static boolean SelectByStructWithSmartSnapping(long m_this, double page_x1,
																   double page_y1, double page_x2, double page_y2);

	public native static boolean IsThereTextInRect(long m_this, double page_x1, double y1_in_page, double page_x2, double y2_in_page);

	public native static boolean SelectBySelection(long m_this, long sel);

	public native static boolean SelectByHighlights(long m_this, final long len);

	public native static void PrepareWords(long m_this, int p);

	public native static boolean WereWordsPrepared(long m_this, int p);

	public native static void PrepareAnnotsForMouse(long m_this, int p,
													 double x, double y);

	public native static boolean WereAnnotsForMousePrepared(long m_this, int p);

	public native static int GetAnnotTypeUnder(long m_this, double x,
												double y);

	public native static long GetAnnotationAt(long m_this, int page_num,
												   int flags, double x, double y);

	public native static long[] GetAnnotationsOnPage(long m_this, int pageNum);

	public native static long[] GetAnnotationListAt(long m_this, int a, int b, int c,
													 int d);

	public native static LinkInfo GetLinkAt(long m_this, int x, int y);

	public native static int GetPageNumberFromScreenPt(long m_this, double x, double y);

	public native static void EnableUndoRedo(long m_this);

	public native static void RefreshAndUpdate(long m_this, long n);

	public native static void HideAnnotation(long m_this, long n);

	public native static void ShowAnnotation(long m_this, long n);

	public native static void Update(long m_this, long n);

	public native static void Update(long m_this, long n, int pageNum);

	public native static void Update(long m_this, boolean b);

	public native static void RotateClockwise(long m_this);

	public native static void RotateCounterClockwise(long m_this);

	public native static void SetDrawAnnotations(long m_this, boolean d);

	public native static void SetPageTransparencyGrid(long m_this, final boolean b);

	public native static void SetSignatureHighlightColor(long m_this, final long c);

	public native static void SetFieldHighlightColor(long m_this, final long c);

	public native static void ExecuteAction(long m_this, long a);

	public native static String SelectionGetAsUnicode(long m_this);

	public native static double[] SelectionGetQuads(long m_this);

	public native static String SelectionGetAsHtml(long m_this);

	public native static long SetJavaScriptEventCallback(long m_this, JavaScriptEventCallback cb, Object data);

	public native static void SetDevicePixelDensity(long m_this, final double x_dpi, final double y_dpi);

	public native static long GetExternalAnnotManager(long m_this, String ext);

	public native static long GetOCGContext(long m_this);

	public native static void SetOCGContext(long m_this, final long ctx);

	public native static long GetPostProcessedColor(long m_this, final long c);

	public native static long GetDeviceTransform(long m_this, final int pageNumber);

	public native static void SetTextSelectionMode(long m_this, final int mode);

	public native static void FindTextAsync(long m_this, final String tofindstr,
									  final boolean match_case, final boolean whole_word,
									  final boolean search_up, final boolean reg_exp, final int mode);

	public native static double GetFindTextProgress(long m_this);

	public native static void CancelFindText(long m_this);

	public native static boolean HasSelectionOnPage(long m_this, final int pageNum);

	public native static int GetSelectionBeginPage(long m_this);

	public native static int GetSelectionEndPage(long m_this);

	public native static void SetColorPostProcessColors(long m_this, final int iNewTextColor,
														final int iNewBackgroundColor);

	public native static long GetScreenRectForAnnot(long m_this, long oid, int page_num);

	public native static boolean HasSelection(long m_this);

	public native static void ClearSelection(long m_this);

	public native static long GetSelection(long m_this, final int page_num);

	// Webpage or external link control
	public native static void OpenURL(long m_this, final String url,
									  final String data, final String target,
									  final long p_callback);

	public native static void OpenUniversalDocumentNoDoc(long m_this, long p_callback);

	public native static double[] ConvPagePtToScreenPt(long id, double pt_x,
														double pt_y, int pageNum);

	public native static double[] ConvPagePtToCanvasPt(long id, double pt_x,
														double pt_y, int pageNum);

	public native static double[] ConvScreenPtToCanvasPt(long id, double pt_x,
														  double pt_y);

	public native static double[] ConvScreenPtToPagePt(long id, double pt_x,
														double pt_y, int pageNum);

	public native static double[] ConvCanvasPtToScreenPt(long m_this, double pt_x,
														  double pt_y);

	public native static double[] SnapToNearestInDoc(long m_this, double pt_x, double pt_y);

	public native static void DocLockRead(long m_this);

	public native static void DocUnlockRead(long m_this);

	public native static void DocLock(long m_this, boolean defer_progressive_render);

	public native static void DocUnlock(long m_this);

	public native static boolean DocTryLockRead(long m_this, final int timeout);

	public native static boolean DocTryLock(long m_this, final int timeout);

	public native static void CancelAllThumbRequests(long m_this);

	public native static void GetThumbAsync(long m_this, final long p_thumb_worker, final long p_callback);

	public native static boolean SmartZoom(long m_this, int pageNum, int position);

	// Downloader Functions
	public native static void DownloaderOpened(long m_this, long p_downloader);

	public native static boolean DownloaderUpdatePage(long m_this, long p_downloader,
													   int pageNum, int available_chunk);

	public native static void DownloaderUpdateThumb(long m_this, long p_downloader, int pageNum, int available_chunk);

	public native static void DownloaderUpdateOutline(long m_this, long p_downloader);

	public native static void DownloaderFinishedDownload(long m_this, long p_downloader);

	public native static boolean DownloaderIsCorrectDoc(long m_this, long p_downloader);

	public native static void DestroyRenderData(long p_ctx,
												long p_buffer,
												long p_settings,
												long p_dev_n_config,
												long p_ext_gstate,
												long p_cms_manager,
												long p_fcdc);

	public void setErrorReportListener(Marker listener) {
	}

	public interface Listener {}

	public int overScrollX;
	public int overScrollY;
	public int mOverscrollTransitionStartX;
	public int mOverscrollTransitionStartY;
	public boolean mZooming;
	public int initPage;

	public boolean dragging;
	public float currentScale;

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
	
		// ---- Written for the merge: slide state the pieces read that this class did not hold ----
		public PDFViewCtrl viewCtrl = PDFViewCtrl.this;
		public float pageSpacing;
		public boolean enabled = true;
		public boolean active;
		public boolean armed;
		public boolean panning;
		public boolean flinging;
		public boolean snapping;
		public boolean settling;
		public boolean bounced;
		public boolean isSliding;
		public boolean scrollingForward;
		public boolean scrollingBack;
		public boolean pageChanged;
		public boolean endedForScale;
		public boolean restoreScroll;
		public float startX;
		public float startY;
		public float slideOffset;
		public float slideThreshold = dpToPx(20.0F);
		public int curPage;
		public int prevPage;
		public int nextPage = -1;
		public int savedScrollX;
		public int savedScrollY;
		public int savedCrossOffset;

		/**
		 * Ends a slide: it settles on the next or previous page when it moved past the threshold or
		 * was flung, else back on its page. Returns whether the slide was running.
		 */
		public boolean finishSlide(float velocityX, float velocityY) {
			if (!isSliding) {
				return false;
			}
			isSliding = false;
			prevPage = curPage;
			boolean fling = Math.abs(velocityX) > minDistance || Math.abs(velocityY) > minDistance;
			if (Math.abs(slideOffset) >= slideThreshold || fling) {
				float direction = slideOffset != 0 ? slideOffset : -(velocityX + velocityY);
				int target = direction < 0 ? getNextPage(this, curPage) : getPrevPage(this, curPage);
				if (target >= 1 && target <= viewCtrl.getPageCount()) {
					curPage = target;
					pageChanged = true;
				}
			}
			slideOffset = 0;
			settling = true;
			return true;
		}

		public static boolean isScrollRequested(SlidingPageState state) {
			return state.scrollRequested;
		}

		public static boolean isEdgeBlocked(SlidingPageState state) {
			return state.edgeBlocked;
		}

		public static boolean isAnimating(SlidingPageState state) {
			return state.animating;
		}

		public static boolean hasVerticalShift(SlidingPageState state) {
			return state.verticalShift;
		}

		public static boolean hasHorizontalShift(SlidingPageState state) {
			return state.horizontalShift;
		}

		public static int getStartScrollX(SlidingPageState state) {
			return state.startScrollX;
		}

		public static int getStartScrollY(SlidingPageState state) {
			return state.startScrollY;
		}

		public static int getStartCanvasId(SlidingPageState state) {
			return state.startCanvasId;
		}

		public static int getNextPage(SlidingPageState state, int canvasId) {
			return canvasId + 1;
		}

		public static int getPrevPage(SlidingPageState state, int canvasId) {
			return canvasId - 1;
		}

		public static boolean canGoNextOf(SlidingPageState state, int canvasId, int startCanvasId) {
			return getNextPage(state, canvasId) <= state.owner.getPageCount();
		}

		public static boolean canGoPrevOf(SlidingPageState state, int canvasId, int startCanvasId) {
			return getPrevPage(state, canvasId) >= 1;
		}
}
    public CopyOnWriteArrayList<ProgressListener> downloadListeners;
    public int closeCount;
    // time between progressive render passes [ms]
    public int refreshDelay;
    public boolean cacheDrawing_restart;
    public boolean updatePending;
    public int downloadedPages;
    public int lastPageCount;


    /**
     * Notifies the tool manager after a confirmed single tap.
     */
    public static final class TapHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public TapHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && ctrl.toolHandler != null) {
                ctrl.toolHandler.onPostSingleTapConfirmed();
            }
        }
    }


    /**
     * FindTextResultHandler
     *   triggered when a search result is returned
     */
    public static final class FindTextResultHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public FindTextResultHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;

                Boolean booleanResult = (Boolean) comm.elementAt(0);
                Selection result = (Selection) comm.elementAt(1);

                // decrement number of concurrent searches
                synchronized (viewRef.get()) {
                    ctrl.activeFindTextCount--;
                }

                // stop the search thread
                if (ctrl.findTextThread != null) {
                    ctrl.findTextThread.interrupt();
                }

                ctrl.findTextHandler.removeMessages(0);

                boolean cancel = false;
                boolean error = false;
                // On a hit the selection is applied and the view scrolled to its own position to
                // refresh layout; the method then returns before the cancel and error flags are
                // read.
                if (booleanResult) {
                    ctrl.applySelection(result);

                    // Non-continuous layouts recompute page offsets, because the found page may
                    // differ from the one shown.
                    if (!ctrl.isContinuousMode(ctrl.pageLayout)) {
                        ctrl.updatePageOffsets();
                    }
                    ctrl.scrollTo(ctrl.getScrollXInt(), ctrl.getScrollYInt());
                    ctrl.invalidate();
                    if (ctrl.findTextListener != null) {
                        ctrl.findTextListener.onChange(SearchResult.FOUND);
                    }
                    return;
                }

                // Cancel takes priority over the error flag; both flags are cleared so the next
                // search starts clean.
                synchronized (this) {
                    if (ctrl.cancelRequested) {
                        ctrl.cancelRequested = false;
                        cancel = true;
                    }
                    if (ctrl.drawingSelection) {
                        ctrl.drawingSelection = false;
                        error = true;
                    }
                }

                if (ctrl.findTextListener != null) {
                    if (cancel) {
                        ctrl.findTextListener.onChange(SearchResult.CANCELED);
                    } else if (error) {
                        ctrl.findTextListener.onChange(SearchResult.INVALID_INPUT);
                    } else {
                        ctrl.findTextListener.onChange(SearchResult.NOT_FOUND);
                    }
                }
            }
        }
    }


    /**
     * FindTextProgressHandler
     *   used to receive feedback from worker thread regarding search progress
     */
    public static final class FindTextProgressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public FindTextProgressHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.findTextListener == null) {
                return;
            }
            // Native progress is a fraction; 0.42 becomes 42. Negative values are not reported.
            final int progress = (int) ((float) GetFindTextProgress(ctrl.nativeHandle) * 100.0F);
            if (progress >= 0) {
                ctrl.findTextListener.onProgress(progress);
            }
        }
    }


    /**
     * Custom event handler: deliver client defined data to the tool manager
     */
    public static final class CustomEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public CustomEventHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && ctrl.toolHandler != null) {
                ctrl.toolHandler.onCustomEvent(ctrl.customEventData);
            }
        }
    }


    /**
     * Runs a pending view update once the native document is available.
     */
    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Sets the pending flag every time, but queues at most one message, so repeated requests
         * merge into one update.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.updatePending = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // Skipped while there is no native handle; the pending flag then stays set.
            if (ctrl != null && ctrl.nativeHandle != 0L) {
                ctrl.prepareUpdate();
                try {
                    if (false) {
                        throw (PDFNetException) null;
                    }
                    ctrl.performUpdate();
                } catch (PDFNetException e) {
                }
            }
        }
    }


    /**
     * PageChangeHandler
     *   send page change notifications to client listeners
     */
    public static final class PageChangeHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public PageChangeHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.pageChangeListeners == null) {
                return;
            }
            // Repeated events on the same page are dropped unless they start or end a gesture.
            ctrl.currentPage = ctrl.getCurrentPage();
            if (ctrl.lastReportedPage == ctrl.currentPage) {
                if ((ctrl.animationState != GestureState.BEGIN) && (ctrl.animationState != GestureState.END)) {
                    // discard SILENT events as well
                    return;
                }
            }

            // A page change outside a gesture is reported as an END event.
            if (ctrl.lastReportedPage != ctrl.currentPage && ctrl.animationState == GestureState.SILENT) {
                ctrl.animationState = GestureState.END;
            }
            final int lastPage = ctrl.lastReportedPage;
            ctrl.lastReportedPage = ctrl.currentPage;

            // BEGIN reports the old page as both indices and moves to ONGOING; END returns to
            // SILENT before calling listeners, so a nested event does not send END twice.
            if (ctrl.animationState == GestureState.BEGIN) {
                for (PageChangeListener listener : ctrl.pageChangeListeners) {
                    listener.onPageStateChanged(lastPage, lastPage, GestureState.BEGIN);
                }
                ctrl.animationState = GestureState.ONGOING;
            } else if (ctrl.animationState == GestureState.ONGOING) {
                for (PageChangeListener listener : ctrl.pageChangeListeners) {
                    listener.onPageStateChanged(lastPage, ctrl.currentPage, GestureState.ONGOING);
                }
            } else if (ctrl.animationState == GestureState.END) {
                ctrl.animationState = GestureState.SILENT;
                for (PageChangeListener listener : ctrl.pageChangeListeners) {
                    listener.onPageStateChanged(ctrl.currentPage, ctrl.currentPage, GestureState.END);
                }
            }
        }
    }


    public static final class LoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public LoadHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null) {
                Marker listener = ctrl.interactionListener;
            }
        }
    }

    /**
     * ThumbnailHandler
     *   delivers page rectangle updates to client listeners
     */
    public static final class ThumbnailHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public ThumbnailHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.pageRectsListeners == null) {
                return;
            }

            if (msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;
                int startPage = (Integer) comm.elementAt(0);
                int[] rectArray = (int[]) comm.elementAt(1);
                int direction = (Integer) comm.elementAt(2);
                int selectionPage = (Integer) comm.elementAt(3);
                for (PageRectsListener listener : ctrl.pageRectsListeners) {
                    listener.onPageRects(startPage, rectArray, direction, selectionPage);
                }
            }
        }
    }


    /**
     * ActionHandler
     *   delivers completed actions to the client listener
     */
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.actionListener == null) {
                return;
            }
            if (msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;
                Action response = (Action) comm.elementAt(0);
                ctrl.actionListener.onActionCompleted(response);
            }
        }
    }


    /**
     * DownloadEventHandler: deliver download events between worker thread and main
     * thread
     */
    public static final class DownloadEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public DownloadEventHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null) {
                return;
            }
            if (msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;
                int eventType = (Integer) comm.elementAt(0);
                PDFViewCtrl.LoadEventType event = PDFViewCtrl.LoadEventType.valueMap
                        .get(eventType);
                Long doc = (Long) comm.elementAt(1);
                Integer page_num = (Integer) comm.elementAt(2);
                Integer page_sum = (Integer) comm.elementAt(3);
                String error = (String) comm.elementAt(4);
                int closeCounter = (Integer) comm.elementAt(5);
                // Events carry the close counter from when they were sent; a mismatch means the
                // view was closed or reopened since, so the event is dropped.
                if (closeCounter != ctrl.closeCount) {
                    Log.i("UNIVERSAL", "Got Event for conversion but sequence number doesn't match");
                    return;
                }

                // filter out messages from older documents
                if (event != LoadEventType.FAILED && !ctrl.isDownloadCorrectDoc(doc.longValue())) {
                    return;
                }

                if (event == LoadEventType.PAGE) {
                    ctrl.conversionHolder.pendingPages.add(new DownloadState.PendingPage(doc, page_num, page_sum));

                    // defer while scrolling or flinging
                    if (!(ctrl.gestureHelper.scrollRequested || ctrl.isFlinging)) {
                        ctrl.conversionHolder.drainPending();
                    }
                    if (ctrl.conversionHolder.conversion == null) {
                        ctrl.downloadedPages++;
                        // Clamped so the downloaded count never exceeds the last known page count,
                        // even if the same page is reported twice.
                        if (ctrl.downloadedPages > ctrl.lastPageCount) {
                            ctrl.downloadedPages = ctrl.lastPageCount;
                        }
                    }
                } else if (event == LoadEventType.THUMB) {
                    long docHandle = doc;
                    int pageNum = page_num;
                    int pageSum = page_sum;
                    try {
                        DownloaderUpdateThumb(ctrl.nativeHandle, docHandle, pageNum, pageSum);
                    } catch (Exception ignored) {}
                } else if (event == LoadEventType.OUTLINE) {
                    long docHandle = doc;
                    try {
                        DownloaderUpdateOutline(ctrl.nativeHandle, docHandle);
                    } catch (Exception ignored) {}
                } else if (event == LoadEventType.FINISHED) {
                    ctrl.conversionHolder.docHandle = doc;
                    // FINISHED also waits for the gesture to end; the document handle is stored
                    // first so the deferred finish can use it.
                    if (!(ctrl.gestureHelper.scrollRequested || ctrl.isFlinging)) {
                        ctrl.conversionHolder.finishLoad();
                    }
                } else if (event == LoadEventType.FAILED) {
                    if (ctrl.conversionHolder.conversion != null) {
                        ctrl.conversionHolder.hideProgress();
                        if (ctrl.downloadListeners != null) {
                            for (ProgressListener listener : ctrl.downloadListeners) {
                                listener.onProgress(DownloadStatus.FAILED, 0);
                            }
                        }
                    }
                } else if (event == LoadEventType.OPENED) {
                    long docHandle = doc;
                    try {
                        DownloaderOpened(ctrl.nativeHandle, docHandle);
                    } catch (Exception ignored) {}
                    try {
                        openDocumentHandle(ctrl, doc.longValue());
                    } catch (PDFNetException e) {
                        e.printStackTrace();
                    }
                }

                // After FINISHED or FAILED the document no longer counts as open, whichever branch
                // ran above.
                if (event == LoadEventType.FINISHED || event == LoadEventType.FAILED) {
                    ctrl.documentOpen = false;
                }

                // listeners are only notified when no conversion is running
                if (ctrl.conversionHolder.conversion == null) {
                    if (event == PDFViewCtrl.LoadEventType.PAGE ||
                            event == PDFViewCtrl.LoadEventType.FINISHED ||
                            event == PDFViewCtrl.LoadEventType.NAMED_DESTS ||
                            event == PDFViewCtrl.LoadEventType.THUMB ||
                            event == PDFViewCtrl.LoadEventType.OUTLINE ||
                            event == LoadEventType.FAILED) {
                        if (ctrl.toolListeners != null) {
                            for (Object toolListener : ctrl.toolListeners) {
                                ((OpenEventListener) toolListener).onDocumentDownloadEvent(event, page_num, ctrl.downloadedPages, ctrl.lastPageCount, error);
                            }
                        }
                        if (ctrl.toolHandler != null) {
                            ctrl.toolHandler.onDocumentDownloadEvent(event, page_num, ctrl.downloadedPages, ctrl.lastPageCount, error);
                        }
                    }

                    // Only one delayed render request is kept queued, so a burst of events causes
                    // a single render 200 ms later.
                    if (!ctrl.delayHandler.hasMessages(0)) {
                        ctrl.delayHandler.sendEmptyMessageDelayed(0, 200L);
                    }
                }
            }
        }
    }


    /**
     * Asks for the password of an encrypted document.
     */
    public final class PasswordDialog extends AlertDialog {
        public int attemptCount = 0;
        public PDFDoc doc = null;
        public EditText passwordField;

        public PasswordDialog(Context context) {
            super(context);
            setTitle("Password");
            this.passwordField = new EditText(context);
            this.passwordField.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.passwordField.setSingleLine();
            this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
            final PasswordDialog dialog = this;
            this.passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // 6 is the IME "done" action, 66 the enter key
                    if (actionId != 0 && actionId != 6 && (event == null || event.getKeyCode() != 66)) {
                        return false;
                    }
                    PasswordDialog.submitPassword(dialog);
                    return true;
                }
            });
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // the positive button submits without closing, so a wrong password can be retried
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PasswordDialog.submitPassword(dialog);
                        }
                    });
                }
            });
            setView(this.passwordField, 8, 8, 8, 8);
            // The buttons are added with empty listeners so they exist when the dialog shows; the
            // OK button gets its real listener in onShow.
            setButton(-1, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
            setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
        }

        public static void submitPassword(PasswordDialog dialog) {
            // The count goes up before checking, so the third wrong password closes the dialog
            // with a message.
            dialog.attemptCount++;
            String password = dialog.passwordField.getText().toString();
            try {
                PDFDoc doc = dialog.doc;
                if (doc != null) {
                    // The dialog is dismissed before the unlocked document is opened in the view.
                    if (doc.initStdSecurityHandler(password)) {
                        dialog.dismiss();
                        PDFViewCtrl.openUnlockedDocument(dialog.getViewCtrl(), dialog.doc);
                        return;
                    }
                    dialog.passwordField.setText("");
                    if (dialog.attemptCount == 3) {
                        dialog.dismiss();
                        Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - incorrect password.",
                                0);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                        return;
                    }
                } else {
                    dialog.dismiss();
                }
                return;
            } catch (Exception e) {
                dialog.dismiss();
                Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - unknown reason.", 0);
                toast.setGravity(17, 0, 0);
                toast.show();
            }
        }

        @Override
        public final void show() {
            // Cleared on every show so earlier input is not kept when the dialog is reused.
            passwordField.setText("");
            super.show();
        }

        private PDFViewCtrl getViewCtrl() {
            return PDFViewCtrl.this;
        }
    }

    /**
     * Receives rendering and document events from the native layer.
     */
    public class RenderCallback {
        public static final int ANNOT_OPERATION_REMOVE_ANNOT_BITMAP = 129;
        public static final int ANNOT_OPERATION_RESIZE_ANNOT_BITMAP = 128;
        public static final int TILE_TYPE_FINAL_RENDER = 0;
        public static final int TILE_TYPE_LOW_RES_PREVIEW = 3;
        public static final int TILE_TYPE_OFFSCREEN_RENDER = 2;
        public static final int TILE_TYPE_PROGRESSIVE_RENDER = 1;

        @SuppressLint("DefaultLocale")
        @SuppressWarnings("unused")
        private void AnnotBitmapProc(PDFViewCtrl ctrl, int operation, int[] buffer, int width, int height, int bpc_buf,
                                     int page_num, int annot_index, long key, long x, long y, int xOffset, int yOffset,
                                     int flags, int sequence) {
            if (debugLogging) {
                android.util.Log.d("annotlayer", "operation: " + operation);
                android.util.Log.d("annotlayer", String.format("w: %d, h: %d, pg: %d", width, height, page_num));
                android.util.Log.d("annotlayer", String.format("annot_index %d, key %d, x: %d, y: %d, xOff: %d, yOff: %d", annot_index, key, x, y, xOffset, yOffset));
            }
            if (operation == RenderCallback.ANNOT_OPERATION_RESIZE_ANNOT_BITMAP) {

                // A resize from an older render sequence is dropped, so a late callback cannot
                // reshape a tile belonging to the current pass.
                if (!tileCache.isCurrentSequence(sequence)) {
                    return;
                }
    
                // The tile cache is only touched under renderLock, and the unlock sits in finally
                // so a throwing cache call never leaves the lock held.
                renderLock.lock();
                try {
                    tileCache.resizeAnnotTile(key, page_num, xOffset, yOffset, (int) x, (int) y, width, height);
                } catch (Exception e) {
                    if (debugLogging)
                        e.printStackTrace();
                } finally {
                    renderLock.unlock();
                }
                return;
            } else if (operation == 132) {
            	// Same sequence check as for resize: updates from a stale pass are ignored.
            	if (!tileCache.isCurrentSequence(sequence)) {
                    return;
                }
            	renderLock.lock();
                try {
                    tileCache.updateAnnotTile(key, page_num, width);
                } catch (Exception e) {
                    if (debugLogging)
                        e.printStackTrace();
                } finally {
                    renderLock.unlock();    
                }
                return;
            } else if (operation == RenderCallback.ANNOT_OPERATION_REMOVE_ANNOT_BITMAP) {
                removeTileProc(-1, key, page_num, sequence, 1);
                return;
            } else if (operation == 130) {
            	removeTileProc(-1, -1L, -1, sequence, 1);
                return;
            } else if (operation == 131) {
            	// Operation 131 carries no bitmap; it only sends message 0 to delayHandler and
            	// schedules a redraw.
            	delayHandler.sendEmptyMessage(0);
                postInvalidate();
            	return;
            }
            // While the user is dragging, incoming annotation bitmaps are discarded before any
            // cache or lock work is done.
            boolean deviceFrequentlyChangingPosition = dragging;

            if (deviceFrequentlyChangingPosition) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4, String.format("Ignore annotation %d due to out of memory", annot_index),
                            getCallerLineNumber(false));
                } else {
                    android.util.Log.e("PDFNet", String.format("Ignore annotation %d due to out of memory", annot_index));
                }
                return;
            }

            if (isScrollable()) {
                // Pages from firstVisiblePage to curPageIndex, both ends inclusive, are skipped in
                // scrollable mode.
                if (page_num >= firstVisiblePage && page_num <= curPageIndex)
                    return;
            }

            // A null or empty buffer caches nothing; a redraw is requested through memoryHandler
            // instead.
            if (buffer == null ||
                    buffer.length == 0) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4, String.format("Null buffer, will invoke purge memory", annot_index),
                            getCallerLineNumber(false));
                } else {
                    android.util.Log.e("PDFNet", "not enough memory to allocate the bitmap");
                }
                memoryHandler.requestRedraw();
                return;
            }
            Bitmap bitmap = null;
            TileBitmap tileBitmap = null;
            switch (operation) {
            case 1:
            case 2:
            	BitmapCache.PageRenderState r = BitmapCache.PageRenderState.shared;
                bitmap = r.cache.getBitmap(width, height);
                if (bitmap == null) {
                    try {
                        bitmap = Bitmap.createBitmap(buffer, width, height, Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError e) {
                        if (DEBUG_LOG) {
                            logWrapperMessage(4, "Can't create bitmap due to out of memory:" + annot_index,
                                    getCallerLineNumber(false));
                        } else {
                            android.util.Log.e("PDFNet", "Can't create bitmap due to out of memory:" + annot_index);
                        }
                        memoryHandler.requestRedraw();
                        return;
                    }
                } else {
                    bitmap.setPixels(buffer, 0, width, 0, 0, width, height);
                }
                tileBitmap = new TileBitmap(bitmap);
                // Bounds start at the offsets and span the bitmap size, e.g. xOffset 10 and width
                // 256 give left 10 and right 266.
                tileBitmap.bounds = new android.graphics.Rect((int) (xOffset + .5), (int) (yOffset + .5), (int) (xOffset + width + .5), (int) (yOffset + height + .5));
            	
                break;
            case 3:
            case 4:
            	tileBitmap = new TileBitmap(buffer);
                // Only operation 4 marks the tile as a final render; operation 3 stays non-final.
                tileBitmap.setFinalRender(operation == 4);
                // Here x and y are the origin and the offsets are the extents, e.g. x 100 and
                // xOffset 50 give left 100 and right 150.
                tileBitmap.bounds = new android.graphics.Rect((int) x, (int) y, (int) (x + xOffset), (int) (y + yOffset));
                break;
            default:
            }

            renderLock.lock();
            if (debugLogging) {
                android.util.Log.i("annotlayer", String.format("Got tile: page %d - index %d - sequence %d", page_num, annot_index, sequence));
            }
            try {
                android.util.Log.d("annotlayer", "addTile core w: " + width + " h:" + height);
                // Operations 2 and 4 are the ones the cache is told to treat as shared buffers.
                boolean shouldUseSharedBuffer = operation == 2
                							 || operation == 4;
                tileCache.addTile(key, page_num, xOffset, yOffset, (int)x, (int)y, width, height, bitmap, tileBitmap, sequence, 1, shouldUseSharedBuffer, annot_index);
            } catch (Exception ex) {
                if (debugLogging) {
                    ex.printStackTrace();
                }
            } catch (OutOfMemoryError e) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4,
                            "Will invoke purge memory when batch of tiles is done", getCallerLineNumber(false));
                } else {
                    android.util.Log.e("PDFNet", "Will invoke purge memory when batch of tiles is done");
                }
                memoryHandler.requestRedraw();
            } finally {
                renderLock.unlock();
            }

            // Read the listener into a local once so a concurrent reassignment cannot change it
            // between the null check and the call.
            GestureListener handler = toolHandler;
            if (handler != null) {
                handler.onAnnotPainterUpdated(page_num, key, TileBitmap.getBitmap(tileBitmap));
            }
        }

        @SuppressLint("DefaultLocale")
        @SuppressWarnings("unused")
        private void DeluxeCreateTileProc(PDFViewCtrl ctrl, int[] buffer, int width, int height, int bpc_buf,
                                          int page_num, long xOffset, long yOffset, int tile_id, int x, int y,
                                          int bucket, int remainingTiles, int operation, int sequence) {

            // As with annotations, tiles arriving mid-drag are discarded.
            boolean deviceFrequentlyChangingPosition = dragging;

            if (deviceFrequentlyChangingPosition) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4, String.format("Ignore Tile %d due to out of memory", tile_id),
                            getCallerLineNumber(false));
                } else {
                    android.util.Log.e("PDFNet", String.format("Ignore Tile %d due to out of memory", tile_id));
                }
                return;
            }

            // operation 3 delivers a page thumbnail
            if (isScrollable() && operation != 3) {
                // The visible-range skip applies to tiles only; thumbnails always pass.
                if (page_num >= firstVisiblePage && page_num <= curPageIndex)
                    return;
            }

            if (buffer == null ||
                    buffer.length == 0) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4, String.format("Null buffer, will invoke purge memory", tile_id),
                            getCallerLineNumber(false));
                } else {
                    android.util.Log.e("PDFNet", "not enough memory to allocate the bitmap");
                }
                memoryHandler.requestRedraw();
                return;
            }

            Bitmap bitmap = null;

            BitmapCache.PageRenderState r = BitmapCache.PageRenderState.shared;
            bitmap = r.cache.getBitmap(width, height);

            if (bitmap == null) {
                try {
                    bitmap = Bitmap.createBitmap(buffer, width, height, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    if (DEBUG_LOG) {
                        logWrapperMessage(4, "Can't create bitmap due to out of memory:" + tile_id,
                                getCallerLineNumber(false));
                    } else {
                        android.util.Log.e("PDFNet", "Can't create bitmap due to out of memory:" + tile_id);
                    }

                    memoryHandler.requestRedraw();
                    return;
                }
            } else {
                bitmap.setPixels(buffer, 0, width, 0, 0, width, height);
            }

            Rect thumbRect = null;
            Rect thumbCropRect = null;
            if (operation == 3) {
                // read the page boxes that go with the thumbnail
                try {
                    thumbRect = new Rect();
                    thumbCropRect = new Rect();

                    // The flag is set only after lockDocRead returns, so the finally block acts
                    // only when the read lock was actually taken.
                    boolean documentIsLocked = false;
                    try {
                        lockDocRead();
                        documentIsLocked = true;

                        Page page = getDoc().getPage(page_num);
                        thumbRect = page.getMediaBox();
                        thumbCropRect = page.getBox(getPageBox());
                    } catch (Exception ignored) {
                    } finally {
                        // we need to release the document read lock
                        if (documentIsLocked) {
                            isFitModeActive();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            renderLock.lock();
            if (debugLogging) {
                android.util.Log.i("TILES", String.format("Got tile: page %d - id %d - sequence %d", page_num, tile_id, sequence));
            }
            TileCache cache = tileCache;
            // The first tile seen fixes the base one below its sequence, e.g. a first sequence of
            // 7 gives a baseSequence of 6.
            if (!cache.sequenceInitialized) {
                cache.sequenceInitialized = true;
                cache.baseSequence = sequence - 1;
            }
            try {
                if (operation != 3) {
                    // Buckets are created lazily, the first time a tile for that bucket arrives.
                    if (tileCache.buckets.get(bucket) == null) {
                        tileCache.createBucket(bucket);
                    }

                    tileCache.addTile(tile_id, page_num, xOffset, yOffset, x, y, width, height, bitmap, null, sequence, 0, false, -1);
                } else {
                    // Thumbnails go to the page cache along with the page boxes read above; if
                    // reading those failed, empty Rects are stored.
                    pageCache.setThumbnail(page_num, bitmap, thumbRect, thumbCropRect);
                    if (debugLogging) {
                        android.util.Log.d(CLASS_NAME, "received thumbnails for page: " + page_num);
                    }
                }
            } catch (Exception ex) {
                if (PDFViewCtrl.debugLogging) {
                    ex.printStackTrace();
                }
            } catch (OutOfMemoryError e) {
                if (DEBUG_LOG) {
                    logWrapperMessage(4,
                            "Will invoke purge memory when batch of tiles is done", getCallerLineNumber(false));
                } else {
                    android.util.Log.e("PDFNet", "Will invoke purge memory when batch of tiles is done");
                }
                memoryHandler.requestRedraw();
            } finally {
                renderLock.unlock();
            }

            // A thumbnail always triggers a redraw, while a tile batch acts only once its last
            // tile arrives, when remainingTiles is 0.
            if (operation == 3) {
                postInvalidate();
            } else if (remainingTiles == 0) {
                // bitmapLock guards pageRects and pageList, which are both read and changed in
                // this block.
                bitmapLock.lock();
                try {
                    scrollingEnabled = true;

                    android.graphics.Rect oRect = pageRects.get(page_num);
                    if (oRect != null) {
                        // While the renderer exists but is inactive, the page is queued for
                        // repaint instead of having its rect released.
                        if (renderer != null && !renderer.active) {
                            pageList.add(page_num);
                        } else {
                            TileQueue queue = TileQueue.instance;
                            queue.pool.recycle(oRect);
                            pageRects.remove(page_num);

                            // Once no page rects remain, the pending repaint list is emptied too.
                            if (pageRects.size() == 0)
                                pageList.clear();
                        }
                    }
                } finally {
                    bitmapLock.unlock();
                }
                // Only a finished final-render batch sends message 1 to delayHandler.
                if (operation == TILE_TYPE_FINAL_RENDER) {
                    delayHandler.sendEmptyMessage(1);
                }

                postInvalidate();
            }

            if (DEBUG_LOG || PDFViewCtrl.debugLogging) {
                //This is not necessary but just sends some interesting info to android console/logcat
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    activityManager.getMemoryInfo(mi);
                    // Dividing by 1048576 turns bytes into MB, e.g. 2147483648 bytes is logged as
                    // 2048MB.
                    if (DEBUG_LOG)
                        logWrapperMessage(1, "available memory size: " + mi.availMem / 1048576L + "MB" +
                                ", native heap allocated size: " + Debug.getNativeHeapAllocatedSize() / 1048576L + "MB",
                                getCallerLineNumber(false));
                }

                if (PDFViewCtrl.debugLogging) {
                    android.util.Log.v("MemorySize", "available memory size: " + mi.availMem / 1048576L + "MB");
                    android.util.Log.v("MemorySize", "native heap allocated size: " + Debug.getNativeHeapAllocatedSize() / 1048576L + "MB");
                }
            }
        }

        @SuppressWarnings("unused")
        private void DoActionCompletedCallback(PDFViewCtrl ctrl, long action) {
            // Native callbacks only package their arguments into a Message for a handler, so the
            // real work runs on that handler's thread and not on the rendering thread.
            Thread.yield();
            Action a = new Action(action, null);
            final Message callback = new Message();
            callback.setTarget(scrollHandler);
            // The handler receives the Action as the single element of the Vector.
            Vector v = new Vector();
            v.add(a);
            callback.obj = v;
            callback.sendToTarget();
        }

        @SuppressWarnings("unused")	
    	private void ErrorReportProcCallback(String error) {
    		Thread.yield();
    		final Message callback = new Message();
    		callback.setTarget(animHelper);

            // The error text travels as the only element of the Vector in msg.obj.
            Vector<String> v = new Vector<>();
            v.add(error);

            callback.obj = v;

            callback.sendToTarget();
    	}
        
        @SuppressWarnings("unused")
        private void FindTextProcCallback(boolean completed, long selection) {
            Thread.yield();
            final Message callback = new Message();
            callback.setTarget(animHandler);
            Selection select = new Selection(selection, PDFViewCtrl.this);
            // Element order is fixed: the completion flag first, then the Selection; the receiving
            // handler relies on it.
            Vector v = new Vector();
            v.add(completed);
            v.add(select);
            callback.obj = v;

            callback.sendToTarget();
        }

        @SuppressWarnings("unused")
        private long GetAvailableTileBytes() {
            return getNativeHandle(PDFViewCtrl.this);
        }

        @SuppressWarnings("unused")
        private void PartDownloadedProcCallback(int status, long handle, int arg, int total, String filename, PDFViewCtrl del_ctrl) {
            Thread.yield();
            Message callback = new Message();
            callback.setTarget(renderHandler);
            // Element order matters to the receiver: status, handle, arg, total, filename,
            // closeCount.
            Vector vec = new Vector();
            vec.add(status);
            vec.add(handle);
            vec.add(arg);
            vec.add(total);
            vec.add(filename);
            // closeCount is captured at callback time, so the receiver can tell which document
            // session the download event belongs to.
            vec.add(closeCount);
            callback.obj = vec;
            callback.sendToTarget();
        }

        @SuppressWarnings("unused")
        private void RemoveTileProc(int tile_id, long obj_num, int page_num, int sequence) {
            // Plain tile removal passes 0 as the last argument, where annotation removals pass 1.
            removeTileProc(tile_id, obj_num, page_num, sequence, 0);
        }

		@SuppressWarnings("unused")
		private void RenderBegin(PDFViewCtrl ctrl, boolean isTiger) {
			/* restart stop-render counter */
			handlerLayout.removeMessages(0);
			// Only one stop-render message is ever pending, since earlier ones are removed first;
			// its delay in milliseconds equals pageCount.
			handlerLayout.sendEmptyMessageDelayed(0, pageCount);
			if (isTiger) {
				if (conversionListener != null) {
					// Conversion progress is signalled only when a listener is registered: message
					// 0 at begin, message 1 at end.
					annotHelper.sendEmptyMessage(0);
				}
			}
		}

		@SuppressWarnings("unused")
		private void RenderEnd(boolean isTiger) {
			// Ending a render cancels the pending stop-render message that RenderBegin scheduled.
			handlerLayout.removeMessages(0);
			if (isTiger) {
				if (conversionListener != null) {
					annotHelper.sendEmptyMessage(1);
				}
			}
		}

        @SuppressWarnings("unused")
        private void ThumbAsyncHandlerProc(int page_num, boolean rawBitmapData, int[] buf, int width,
                                           int height) {
            Thread.yield();
            final Message callback = new Message();
            callback.setTarget(handlerRotate);
            // Only raw bitmap data is forwarded, as page number, buffer, width and height in that
            // order; otherwise no message is sent.
            if (rawBitmapData) {
                final Vector msg = new Vector();
                msg.add(page_num);
                msg.add(buf);
                msg.add(width);
                msg.add(height);
                callback.obj = msg;
                callback.sendToTarget();
            }
        }
        public static final int ANNOT_OPERATION_NORMAL_ANNOT_BITMAP = 1;
        public static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP = 2;
        public static final int ANNOT_OPERATION_NORMAL_ANNOT_VECTOR = 3;
        public static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR = 4;
        /**
         * Operations from 130 up act on all annotation bitmaps, not on one annotation.
         */
        public static final int ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS = 130;
        public static final int ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE = 131;
        public static final int ANNOT_OPERATION_REINDEX_ANNOT_BITMAP = 132;
        private void OnRequestRenderInWorkerThreadCallback() {

        }

        private void CreateTileProc(PDFViewCtrl pdfViewCtrl, int[] pHandleArray
                , int pageNum, int buf_w, int buf_h, int tile_w, int tile_h
                , long pTile, boolean is_thumb, boolean is_partial
                , int demand_level, boolean demand_page, int qual_level
                , int tile_count, int tile_pagenum, int col, int row, int layer_index) {

        }

        private void removeTileProc(int id, long pTile, int tile_id, int sequence, int layer_index) {

            // The lock is taken before the try, so the stale-sequence return on layer 1 must
            // unlock by hand; every later exit, including the suspended-layer return, is released
            // by the finally block.
            renderLock.lock();

            // layer 0 holds the thumbs, layer 1 the main tiles
            if (layer_index == 0) {
                tileCache.thumbSequenceSet = true;
                tileCache.thumbSequence = sequence;
            } else if (layer_index == 1) {
                // A main-tile removal whose sequence is no longer current is dropped without
                // touching the cache.
                if (!tileCache.isSequenceCurrent(sequence)) {
                    renderLock.unlock();
                    return;
                }
            }

            try {
                // A call carrying a tile handle, or a non-positive tile id, is a tile removal;
                // only a positive tile id with no handle reaches the thumb branch below.
                if (tile_id <= 0 || pTile > 0) {
                    if (tileCache.isLayerSuspended(layer_index)) {
                        return;
                    }

                    // Both id and handle negative means the whole layer is cleared; for the main
                    // layer the clearing sequence is also remembered.
                    if (id < 0 && pTile < 0) {
                        if (debugLogging)
                            Log.i("TILES", String.format("Removing all tiles - " + "sequence %d, doc %s", sequence, doc.getFileName()));
                        tileCache.removeAllTiles(layer_index);
                        if (layer_index == 1)
                            tileCache.clearedSequence = sequence;
                    } else if (id < 0 && pTile >= 0 && tile_id > 0) {
                        if (layer_index == 1)
                            tileCache.removeTile(tile_id, pTile, sequence, layer_index);
                    } else if (id > 0 && pTile < 0) {
                        double[] pageRects = getPageRectsForCanvas(PDFViewCtrl.this, id);
                        for (int i = 0, len = pageRects.length; i < len; i += 5) {
                            if (debugLogging)
                                Log.i("TILES", String.format("Removing page %d - " + "sequence %d, doc %s"
                                        , (int) pageRects[i], sequence, doc.getFileName()));
                            tileCache.removePage((int) pageRects[i], layer_index);
                        }
                    } else if (id >= 0 && pTile >= 0) {
                        tileCache.removeTile(tile_id, pTile, sequence, layer_index);
                        if (debugLogging) {
                            int tileCount = 0;
                            // Counting tiles walks every page, so it is only done when debug
                            // logging is on.
                            for (int i = 0, size = tileCache.pageTiles.size(); i < size; i++) {
                                int key = tileCache.pageTiles.keyAt(i);
                                tileCount += tileCache.pageTiles.get(key).tiles.size();
                            }
                            Log.i("TILES", String.format("Removing page %d - id %d, sequence %d, tile count %d, doc %s"
                                    , tile_id, pTile, sequence, tileCount, doc.getFileName()));
                        }
                    }
                } else {
                    // a positive tile id without a tile handle identifies a thumb
                    Thumb thumb = pageCache.thumbs.get(tile_id);
                    if (thumb != null) {
                        // The thumb's bitmap goes back to the shared pool before the map entry is
                        // dropped; removal of the entry happens even when no thumb was found.
                        BitmapCache.Pool.shared.release(thumb.image);
                    }
                    pageCache.thumbs.remove(tile_id);
                    if (debugLogging)
                        Log.i("TILES", String.format("Removing thumb - " + "id %d, thumb count %d, doc %s", tile_id, pageCache.thumbs.size(), doc.getFileName()));
                }

            } catch (Exception ex) {

                Log.e("TILES", "Error in remove tile proc!!!! " + ex.toString());
            } finally {
                renderLock.unlock();
            }

        }
    }

    public interface ConversionListener {
    }

    public float touchStartX;

    public float touchStartY;

    public float scaleStart;

    public float scaleCurrent;

    public int currentPageNumber;

    public boolean annotRemoveMode;

    public static class PrivateDownloader {

        public static void partDownloadRequested(long pHttpRequestOptions, long pExistingObject) {
            // A zero handle on either side means there is nothing to read from or write into, so
            // the request is ignored.
            if (0 == pHttpRequestOptions || 0 == pExistingObject)
                return;

            final Obj HttpRequestOptions = Obj.create(pHttpRequestOptions, null);
            final Obj ExistingObject = Obj.create(pExistingObject, null);

            String url_text = "";
            String partial_string = "";
            Boolean is_get = false;

            URL url;
            HttpURLConnection conn = null;

            Obj url_obj = null;
            try {
                // A missing url ends the request without writing a status or message into the
                // result.
                url_obj = Obj.create(Obj.FindObj(HttpRequestOptions.handle, "url"), HttpRequestOptions.ref);  // This could return null.
                if (url_obj == null)
                    return;

                url_text = url_obj.getAsPDFText();

                Obj partialDict = Obj.create(Obj.FindObj(HttpRequestOptions.handle, "method"), HttpRequestOptions.ref);
                // The method entry is read without a null check; any failure here lands in the
                // generic handler and becomes a 400 with the exception text.
                String method_text = partialDict.getAsPDFText();

                url = new URL(url_text);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                // Only HEAD and GET are accepted, case-insensitively; anything else writes a
                // message but no status.
                if (method_text.equalsIgnoreCase("head")) {
                    conn.setRequestMethod("HEAD");
                } else if (method_text.equalsIgnoreCase("get")) {
                    conn.setRequestMethod("GET");
                    is_get = true;
                } else {
                    Obj.create(Obj.PutString(ExistingObject.handle, "message", "Unsupported HTTP Method called"), ExistingObject.ref);
                    return;
                }

                Obj headerDictionary = Obj.create(Obj.FindObj(HttpRequestOptions.handle, "headers"), HttpRequestOptions.ref);

                if (null != headerDictionary) {
                    // Every entry of the headers dictionary is copied as a request header, key by
                    // name and value as a string.
                    DictIterator iter = headerDictionary.getDictIterator();
                    while (iter.hasNext()) {
                        conn.setRequestProperty(iter.key().getName(), iter.value().getAsPDFText());
                        DictIterator.Next(iter.handle);
                    }
                }

                int response = conn.getResponseCode();

                // The server status is written first; a later error overwrites it with 400.
                Obj.create(Obj.PutNumber(ExistingObject.handle, "status", response), ExistingObject.ref);

                Obj headers = Obj.create(Obj.PutDict(ExistingObject.handle, "headers"), ExistingObject.ref);
                // For header names with several values, only the last value reported by the
                // connection is kept.
                for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                    String k = header.getKey();
                    headers.putString(k, conn.getHeaderField(k));
                }

                // A body is read only for GET with 200 or 206; HEAD and other statuses yield
                // status and headers only.
                if (is_get && (response == 200 || response == 206)) {

                    byte[] buf = null;
                    // A positive Content-Length bounds the read; when it is unknown (-1) or zero
                    // the stream is read to its end.
                    int cl = conn.getContentLength();
                    if (cl > 0) {
                        buf = readBytes(conn.getInputStream(), cl);
                    } else {
                        buf = readAllBytes(conn.getInputStream());
                    }

                    if (buf != null) {
                        long ok = Obj.PutString(ExistingObject.handle, "response_body", buf);
                        Obj.create(ok, ExistingObject.ref);

                        // The length is stored as a number, hence the double.
                        double len = buf.length;
                        Obj.create(Obj.PutNumber(ExistingObject.handle, "response_length", len), ExistingObject.ref);
                    }
                }
            } catch (IOException e) {
                // On an I/O failure the error stream text becomes the message; a failure before
                // the connection exists leaves no message.
                if (conn != null) {
                    partial_string = readText(conn.getErrorStream());
                    Log.e("PDFNet", partial_string);
                }
            } catch (Exception e) {
                partial_string = e.getMessage();
                if (partial_string != null)
                    Log.e("PDFNet", partial_string);
            } finally {
                // The connection is closed on every path, including the early returns inside the
                // try.
                if (conn != null) {
                    conn.disconnect();
                }

                // report errors in the response
                try {
                    // Only a non-empty message is reported, as status 400 together with that text.
                    if (partial_string != null && partial_string.length() > 0) {
                        Obj.create(Obj.PutNumber(ExistingObject.handle, "status", 400), ExistingObject.ref);
                        long ok = Obj.PutString(ExistingObject.handle, "message", partial_string);
                        Obj.create(ok, ExistingObject.ref);
                    }
                } catch (Exception e) {
                    String errMessage = e.getMessage();
                    if (errMessage != null) {
                        Log.e("PDFNet", e.getMessage() + "\n" + errMessage);
                    }
                }
            }
        }

        private static byte[] readBytes(InputStream in, int length) throws IOException {
            // The initial buffer is capped at 8192 so a large declared length does not allocate up
            // front; e.g. a length of 20000 is read as chunks of 8192, 8192 and 3616.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
            byte[] chunk = new byte[8192];
            int remaining = length;
            while (remaining > 0) {
                int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
                // A stream that ends before the declared length raises EOFException rather than
                // returning a short body.
                if (n < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        }

    }
	public OverScroller mPageScroller;

	public PageRenderer mRenderer;

	public CustomListener mEventListener;

	public DownloadState mDownloadState;
	public boolean mFlinging;
	public boolean mDraggingSnapshot;
	public boolean mCanScroll;
	public boolean mAnimatingZoom;
	public boolean mIsDirty;
	public boolean mIsDragging;
	public boolean mIsPanning;
	public int mCurrentPageIndex;
	public boolean mCancelRequested;

	public float mFocX;
	public float mFocY;
	public float mLastTouchY;
	public float mPivotX;
	public float mPivotY;

	public double mZoom;
	public LimitMode mLimitMode;
	public Set<Long> mAnnotIds;

	public final Lock mRenderLock = new ReentrantLock();
	public final Lock mViewLock;

	public boolean mRightToLeft;

	public boolean mFlingPending;
	public int mDownloadedPages;
	public DocRenderer mDocRenderer;

	public boolean mIsLayoutPending;
	public boolean mSurfaceDirty;
	public boolean mDraftMode;
	public int mScrollOffsetX;
	public int mScrollOffsetY;
	public int mPageNumber;
	public SparseArray<RectF> mPageRectCache;
	public CopyOnWriteArrayList<LayoutListener> mLayoutListeners;
	public final UpdateHandler mUpdateHandler;
	public final DownloadEventHandler mDownloadEventHandler;

	public interface DocumentEventListener {
		public void onControlReady();
		public void onDestroy();
		public void onClose();
		public void onRenderingFinished();
		public boolean onFlingStop();
		public void onScrollChanged(int l, int t, int oldl, int oldt);
		public boolean onDrawEdgeEffects(Canvas canvas, int w, int h);
		public void onPullEdgeEffects(int which, float deltaDistance);
		public void onReleaseEdgeEffects();
		public void onDraw(Canvas c, Matrix orientationMatrix);
		public void onDoubleTapZoomAnimationBegin();
		public void onDoubleTapZoomAnimationEnd();
		public void onSetDoc();
		public void onPageTurning(int oldPage, int curPage);
		public void onDocumentDownloadEvent(LoadEventType type, int currentPage, int maxPages, int totalDownloadedBytes, String downloadDocID);
		public void onConfigurationChanged(Configuration newConfig);
		public void onLayout(boolean changed, int l, int t, int r, int b);
		public boolean isCreatingAnnotation();
		public boolean onDown(MotionEvent e);
		public boolean onShowPress(MotionEvent e);
		public boolean onSingleTapUp(MotionEvent e);
		public void onPostSingleTapConfirmed();
		public boolean onScaleBegin(float x, float y);
		public boolean onScale( float pivotx, float pivoty);
		public boolean onScaleEnd( float pivotx, float pivoty);
		public boolean onDoubleTap(MotionEvent e);
		public boolean onDoubleTapEvent(MotionEvent e);
		public void onDoubleTapEnd(MotionEvent e);
		public boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
		public boolean onLongPress(MotionEvent e);
		public boolean onKeyUp(int keyCode, KeyEvent event);
		public boolean onPointerDown(MotionEvent event);
		public boolean onUp(MotionEvent e, GestureType gestureType);
		public boolean onGenericMotionEvent(MotionEvent event);
		public boolean onSingleTapConfirmed(MotionEvent e);
		public void onAnnotPainterUpdated(int rid, long ptr, AnnotPainterResult pr);
		public void onChangePointerIcon(PointerIcon icon);
		public void onCustomEvent(Object data);
	}

	public static final class DownloadState {
		public final WeakReference<PDFViewCtrl> ctrlRef;
		public DocumentConversion pgConv;
		public int progmax;
		public Handler dlhand;
		public long dlDoc ;
		public Rect dirty;
		public boolean progressDialogShown;
		public boolean progressBarShown;
		public boolean isProgressDialogShown;

		public static final class PendingPage {
			public long pointer;
			public int pageIndex;
			public int renderFlags;

			public PendingPage(long pointer1, int n, int renderFlags1) {
				pointer = pointer1;
				pageIndex = n;
				renderFlags = renderFlags1;
			}
		}

		public Queue<PendingPage> pendingPages;

		/**
		 * Handler() binds to the constructing thread's Looper, so this must be built on a thread
		 * that has one, normally the UI thread. The control is held weakly so this state does not
		 * extend its lifetime.
		 */
		public DownloadState(PDFViewCtrl ctrl) {
			pgConv = null;
			progmax = -1;
			dlhand = new Handler();
			dlDoc = 0;
			progressDialogShown = false;
			isProgressDialogShown = false;
			progressBarShown = false;
			pendingPages = new LinkedList<PendingPage>();
			ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);
			try {
				dirty = new Rect();
			} catch (Exception e) {
			}
		}

		/**
		 * Moves queued downloaded pages into the view. Does nothing when the queue is empty or the
		 * control has been collected. Pages are applied only while the document read lock is held.
		 * If the lock is not taken within 50 ms, no page is applied, but the layout, scroll and
		 * zoom refresh below still runs.
		 */
		public final void drainPending() {
			if (pendingPages.size() > 0) {
				PDFViewCtrl ctrl = ctrlRef.get();
				if (ctrl == null) return;
				boolean retry = false;
				boolean has_lock = false;
				try {
					// The lock flag is assigned inside the condition so the finally block knows
					// whether the lock was obtained.
					if (has_lock = ctrl.tryLockReadDoc(50)) {
						int cnt = 0;
						while (pendingPages.size() > 0) {
							// without a running conversion, stop after 100 pages and continue later
							if (cnt >= 100 && ctrl.mDownloadState.pgConv == null) {
								retry = true;
								break;
							}
							final PendingPage pp = pendingPages.remove();
							ctrl.updateDownloadPage(pp.pointer, pp.pageIndex,
									pp.renderFlags);
							++cnt;
						}
					}
				} catch (PDFNetException ignored) {
				} finally {
					// Runs only when the lock was actually taken, so a failed tryLock never leads
					// here.
					if (has_lock) ctrl.isFitModeActive();
				}
				if (retry) {
					// The rest of the queue is picked up 50 ms later on the same handler, through
					// a weak reference.
					dlhand.postDelayed(new RetryRunnable(this), 50);
				}
				final int pageCnt = ctrl.getPageCount();
				ctrl.mLastPageCount = pageCnt;
				if (ctrl.downloadListeners != null) {
					for (ProgressListener l : ctrl.downloadListeners) {
						l.onProgress(DownloadStatus.PROGRESS, pageCnt);
					}
				}
				setProgressActive(false);
				// Kept one above the current page count. For example, 12 loaded pages give 13.
				progmax = pageCnt + 1;
				ctrl.refreshLayout();
				ctrl.setHScrollPos(ctrl.getScrollXInt());
				ctrl.setVScrollPos(ctrl.getScrollYInt());
				// Zoom is re-read after the scroll positions are reapplied, and the fit-height
				// zoom is derived from it, so both match the refreshed layout.
				ctrl.mZoom = ctrl.getCurrentZoomRef();
				ctrl.mFitHeightZoom = ctrl.clampMinZoom(ctrl.mZoom);
				ctrl.mDownloadState.showProgress();
				ctrl.requestRender();
				// finishLoad runs only once the queue is fully empty. A pass that stopped at the
				// 100-page cap leaves the load open until the retry empties it.
				if (pendingPages.size() == 0) finishLoad();
				// Avoids stacking render-finished messages. Only one delayed message 0 is pending
				// at a time.
				if (!ctrl.delayHandler.hasMessages(0))
					ctrl.delayHandler.sendEmptyMessageDelayed(0, 200);
			}
		}

		/**
		 * Holds the state weakly so a posted retry does not keep the download state, or through it
		 * the control, alive.
		 */
		private static final class RetryRunnable implements Runnable {
			private final WeakReference<DownloadState> state;

			RetryRunnable(DownloadState state1) {
				state = new WeakReference<DownloadState>(state1);
			}

			@Override
			public void run() {
				DownloadState s = state.get();
				if (s != null) s.drainPending();
			}
		}

		/**
		 * Calls hideProgress first so an already added bar is removed before it can be added
		 * again. The bar is added hidden and marked not visible. setProgressVisible then toggles
		 * it.
		 */
		public final void showProgress() {
			hideProgress();
			PDFViewCtrl ctrl;
			try {
				ctrl = ctrlRef.get();
				if (ctrl == null) return;
				if (!canShowProgress() || progressDialogShown) return;
				((OpenEventListener) ctrl.mEventListener).addProgressBar();
				progressDialogShown = true;
				ProgressBar pb = ((OpenEventListener) ctrl.mEventListener).mProgressBar;
				if (pb != null) pb.setVisibility(View.INVISIBLE);
				isProgressDialogShown = false;
			} catch (PDFNetException e) {
			}
		}

		public final void hideProgress() {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl == null) return;
			if (!progressDialogShown || ctrl.mEventListener == null)
				return;
			OpenEventListener l = (OpenEventListener) ctrl.mEventListener;
			if (l.mProgressBar != null && l.mProgressContainer != null
					&& l.mProgressContainer.indexOfChild(l.mProgressBar) >= 0) {
				l.mProgressContainer.removeView(l.mProgressBar);
			}
			progressDialogShown = false;
			isProgressDialogShown = false;
		}

		/**
		 * Idempotent: dlDoc is cleared after the first run, so later calls do nothing. Listeners
		 * get FINISHED with page 0 exactly once per download handle.
		 */
		public final void finishLoad() {
			if (dlDoc != 0) {
				PDFViewCtrl ctrl = ctrlRef.get();
				if (ctrl == null) return;
				PDFViewCtrl.finishDownload(ctrl, dlDoc);
				ctrl.mDownloadState.hideProgress();
				dlDoc = 0;
				setProgressActive(false);
				if (ctrl.downloadListeners != null) {
					for (ProgressListener l : ctrl.downloadListeners) {
						l.onProgress(DownloadStatus.FINISHED, 0);
					}
				}
			}
		}

		/**
		 * False whenever the control is gone or has no event listener. Every progress UI call
		 * below is gated by this.
		 */
		public final boolean canShowProgress() {
			PDFViewCtrl ctrl = ctrlRef.get();
			return pgConv != null && pgConv.getConversionStatus() ==
					1 && ctrl != null && ctrl.mEventListener != null;
		}

		/**
		 * Shows the loading indicator only when the argument is true and it is not already shown.
		 * Hides it only when the argument is false and it is shown. Repeated calls with the same
		 * value change nothing.
		 */
		public final void setProgressActive(boolean loadingFinished) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl == null) return;
			try {
				if (canShowProgress() &&
						loadingFinished && !progressBarShown) {
					((OpenEventListener) ctrl.mEventListener)
							.showLoadingIndicator();
					progressBarShown = true;
				} else if (!loadingFinished && progressBarShown
						&& ctrl.mEventListener != null) {
					((OpenEventListener) ctrl.mEventListener)
							.hideLoadingIndicator();
					progressBarShown = false;
				}
			} catch (PDFNetException e) {
			}
		}

		/**
		 * Does nothing unless the progress bar has been added and the requested visibility differs
		 * from the recorded one.
		 */
		public static void setProgressVisible(DownloadState state, boolean b) {
			try {
				if (!state.canShowProgress() || !state.progressDialogShown
						|| b == state.isProgressDialogShown) return;
				PDFViewCtrl ctrl = state.ctrlRef.get();
				if (ctrl == null) return;
				ProgressBar pb = ((OpenEventListener) ctrl.mEventListener)
						.mProgressBar;
				if (pb != null) {
					if (b) pb.setVisibility(View.VISIBLE);
					else pb.setVisibility(View.INVISIBLE);
				}
				state.isProgressDialogShown = b;
			} catch (PDFNetException e) {
			}
		}

		/**
		 * Ignored until showProgress has added the bar. The same Rect instance is reused for every
		 * update.
		 */
		public static void updateDirtyRect(DownloadState state, float x1, float y1, float x2, float y2) {
			try {
				if (!state.canShowProgress() || !state.progressDialogShown) return;
				PDFViewCtrl ctrl = state.ctrlRef.get();
				if (ctrl == null) return;
				state.dirty.set(x1, y1, x2, y2);
				((OpenEventListener) ctrl.mEventListener)
						.updateProgressRect(state.dirty);
			} catch (PDFNetException e) {
			}
		}
	
		// ---- Written for the merge: conversion state the pieces read that this class did not hold ----
		public DocumentConversion conversion;
		public long docHandle;
		public int progressPage;
		public boolean scaling;

		/** Drops the pages waiting to be drawn. */
		public void reset() {
			if (pendingPages != null) {
				pendingPages.clear();
			}
		}

		/** Draws the pages that came in while the view was busy. */
		public void refresh() {
			drainPending();
		}

		public void beginScale() {
			scaling = true;
		}

		public void endScale() {
			scaling = false;
			drainPending();
		}
}

	public enum LimitMode {
		ABSOLUTE(1),
		RELATIVE(2),
		NONE(3);

		LimitMode(int v) {
		}
	}

	public enum LayoutMode {
		SINGLE(1),
		SINGLE_CONT(2),
		FACING(3),
		FACING_CONT(4),
		FACING_COVER(5),
		FACING_COVER_CONT(6),
		SINGLE_VERT(7),
		FACING_VERT(8),
		FACING_COVER_VERT(9);

		/**
		 * The initial capacity is only a hint. SparseArray grows to hold all nine modes.
		 */
		public static SparseArray<LayoutMode> valueMap = new SparseArray<LayoutMode>(7);
		public final int value;

		static {
			for (LayoutMode m : LayoutMode.values()) valueMap.put(m.value, m);
		}

		LayoutMode(int v) {
			value = v;
		}

		/**
		 * Returns null for a value that has no constant.
		 */
		public static LayoutMode fromValue(int v) {
			return valueMap.get(v);
		}
	}

	public enum FitMode {
		FIT_PAGE(0),
		FIT_WIDTH(1),
		FIT_HEIGHT(2),
		ZOOM(3),
		NOT_DEFINED(-1);

		public static SparseArray<FitMode> valueMap = new SparseArray<FitMode>(5);
		public final int value;

		static {
			for (FitMode m : FitMode.values()) valueMap.put(m.value, m);
		}

		FitMode(int v) {
			value = v;
		}

		/**
		 * Returns null for a value that has no constant, including any value not listed here.
		 */
		public static FitMode fromValue(int v) {
			return valueMap.get(v);
		}
	}

	public static final class ModeTable {
		public static final int[] VALUES = {1, 2, 3, 4};

		protected ModeTable() {
		}
	}

    // ---- Written for the merge: types the pieces name that none of them held ----

    /**
     * The tool manager: gets the view's document, gesture and drawing events.
     */
    public interface ToolManager extends GestureListener {}

    /**
     * Receives the gesture and annotation-painter events of the view.
     */
    public interface GestureListener extends DocumentEventListener {}

    /**
     * State of a page slide in the non-continuous modes: whether a slide runs, on which canvas,
     * how far it has moved and the gap between canvases.
     */
    public static final class PageSlider {
        public boolean sliding;
        public int canvasId;
        public int offset;
        public int gap;

        /**
         * A new touch ends any slide in progress.
         */
        public void onDown(MotionEvent event) {
            sliding = false;
            offset = 0;
        }
    }

    public static final class ZoomState {}

    public static final class ViewChangeTracker {}

    public static final class ViewChangeCollection {
        public long handle;
    }

    /**
     * Tells the view-state listeners that the layout changed or a fling stopped.
     */
    public static final class ViewStateNotifier {
        public final CopyOnWriteArrayList<Runnable> layoutListeners = new CopyOnWriteArrayList<>();
        public final CopyOnWriteArrayList<Runnable> flingListeners = new CopyOnWriteArrayList<>();

        public void notifyLayoutChanged() {
            for (Runnable listener : layoutListeners) {
                listener.run();
            }
        }

        public void notifyFlingStopped() {
            for (Runnable listener : flingListeners) {
                listener.run();
            }
        }
    }

    public enum ViewEvent {}

    public enum TaskResult {}

    public enum Result {}

    public enum PageChangeState {}

    public enum DocumentLoadState {
        FAILED
    }

    public enum ScrollEdge {
        START,
        END
    }

    /**
     * Shown while a document loads.
     */
    public static class LoadingDialog extends android.app.Dialog {
        public LoadingDialog(Context context) {
            super(context);
        }
    }

    /**
     * Handlers whose queues the view only clears; each keeps a weak reference like the others.
     */
    public static final class ScrollHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ScrollHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }
    }

    public static final class RotateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RotateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }
    }

    public static final class RenderProgressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderProgressHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }
    }

    public static final class DrawHelperHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DrawHelperHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }
    }

    public static final class CacheHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public CacheHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }
    }

    public static final class AnimationHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public AnimationHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }
    }

    /**
     * Redraws the view once a page slide has ended.
     */
    public static final class PageSlideHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PageSlideHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.invalidate();
            }
        }
    }

    /**
     * Redraws the view when a refresh is requested.
     */
    public static final class RefreshHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RefreshHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.invalidate();
            }
        }
    }

    /**
     * The stop-render timer: when no render begins within the delay, rendering is stopped.
     */
    public static final class MainHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public MainHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.stopRendering();
            }
        }
    }

    public ScrollAnimator scrollAnimator;

    // ---- Written for the merge: members the pieces call that none of them held ----

    public android.graphics.Rect pageRect;
    public android.graphics.Rect tileClipRect = new android.graphics.Rect();
    public android.graphics.Rect tileSrcRect = new android.graphics.Rect();
    public android.graphics.Rect tileDestRect = new android.graphics.Rect();
    public Paint translucentTilePaint = new Paint();
    public Paint debugTilePaint = new Paint();
    public Paint debugTextPaint = new Paint();
    public Paint debugThumbFillPaint = new Paint();
    public Paint debugThumbStrokePaint = new Paint();
    public Paint debugVectorTilePaint = new Paint();
    public int allCanvasLoaded;
    // handle of the JavaScript event callback given to the native view
    public long lastEventTime;

    public long getViewHandle() {
        return nativeHandle;
    }

    public static float toPixels(PDFViewCtrl ctrl, float dp) {
        return ctrl.dpToPx(dp);
    }

    public float convertLength(float length) {
        return dpToPx(length);
    }

    public static void logWrapperMessage(int level, String message, int line) {
        logMessage(level, message, line);
    }

    public static boolean isVerticalLayout(PagePresentationMode mode) {
        return mode == PagePresentationMode.SINGLE_VERT || mode == PagePresentationMode.FACING_VERT
                || mode == PagePresentationMode.FACING_COVER_VERT;
    }

    public boolean isVerticalMode(PagePresentationMode mode) {
        return isVerticalLayout(mode);
    }

    public boolean isContinuousLayout(PagePresentationMode mode) {
        return isContinuousMode(mode);
    }

    public PagePresentationMode getPagePresentationMode() {
        return PagePresentationMode.fromValue(GetPagePresentationMode(nativeHandle));
    }

    public PageViewMode getPageRefViewMode() {
        return PageViewMode.fromValue(GetPageRefViewMode(nativeHandle));
    }

    /**
     * The number of pages of the open document; 0 with no document.
     */
    public int getPageCount() {
        if (doc == null) {
            return 0;
        }
        try {
            return doc.getPageCount();
        } catch (PDFNetException e) {
            return 0;
        }
    }

    public int getCurrentPage() {
        return GetCurrentPage(nativeHandle);
    }

    public int getCurCanvasId() {
        return GetCurCanvasId(nativeHandle);
    }

    public double getZoom() {
        return GetZoom(nativeHandle);
    }

    public int getColorPostProcessMode() {
        return GetColorPostProcessMode(nativeHandle);
    }

    public int getPageRotation() {
        return GetRotation(nativeHandle);
    }

    public long[] getAllCanvasPixelSizes() {
        return GetAllCanvasPixelSizes(nativeHandle);
    }

    public int getNativeScrollX() {
        return (int) (GetHScrollPos(nativeHandle) + 0.5);
    }

    public int getNativeScrollY() {
        return (int) (GetVScrollPos(nativeHandle) + 0.5);
    }

    public int getViewCanvasWidth() {
        return (int) (GetCanvasWidth(nativeHandle) + 0.5);
    }

    public int getViewCanvasHeight() {
        return (int) (GetCanvasHeight(nativeHandle) + 0.5);
    }

    public double[] getPageRectsInRegion(double x1, int y1, int x2, int y2) {
        return getPageRects(x1, y1, x2, y2);
    }

    public int getPageNumberAtScreenPt(double x, double y) {
        return getPageNumberFromScreenPt(x, y);
    }

    public int getPageNumberAtScreenPt(float x, float y) {
        return getPageNumberFromScreenPt(x, y);
    }

    public int getPageAt(float x, float y) {
        return getPageNumberFromScreenPt(x, y);
    }

    /**
     * The canvas at a scroll position along the scrolling axis.
     */
    public int getPageAt(int position) {
        return findCanvasAtOffset(position);
    }

    public int getCanvasIdForPage(int page) {
        return pageToCanvasId(page);
    }

    public int getCanvasPosition(int canvasId) {
        return getPageScrollPosition(canvasId);
    }

    public int getCanvasOffset(int canvasId) {
        return getPageScrollPosition(canvasId);
    }

    public int getVerticalCanvasId() {
        return findCanvasAtOffset(getScrollY() + viewHeight / 2);
    }

    public int getHorizontalCanvasId() {
        return findCanvasAtOffset(getScrollX() + viewWidth / 2);
    }

    public int getAdjustedPageNumber(int page) {
        return rightToLeft ? getPageCount() + 1 - page : page;
    }

    public boolean tryLockReadDoc(int milliseconds) {
        return docTryLockRead(milliseconds);
    }

    public boolean isCanvasOffsetApplied() {
        return !continuousMode && hasVariablePageSizes;
    }

    public boolean hasCanvasOffset() {
        return isCanvasOffsetApplied();
    }

    public boolean canScrollHorizontal() {
        return canvasWidth > viewWidth;
    }

    public boolean isAtBoundary() {
        int x = getScrollX();
        int y = getScrollY();
        return x <= minScrollX || y <= minScrollY || x >= canvasWidth - viewWidth || y >= canvasHeight - viewHeight;
    }

    public boolean isScaleLocked() {
        return !zoomEnabled;
    }

    public boolean isPageVisible(int page) {
        int[] pages = GetVisiblePages(nativeHandle);
        if (pages != null) {
            for (int visible : pages) {
                if (visible == page) {
                    return true;
                }
            }
        }
        return false;
    }

    public double clampZoom(double zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public double clampZoom(float zoom) {
        return clampZoom((double) zoom);
    }

    public double clampZoomRange(double zoom) {
        return clampZoom(zoom);
    }

    public float clampMinZoom(double zoom) {
        return (float) Math.max(minZoom, zoom);
    }

    public double zoomForPage(int page) {
        return getZoom();
    }

    public int getPageThreshold(int page) {
        return (int) dpToPx(40.0F);
    }

    public int getTargetScrollX() {
        return gestureHelper.targetScrollX;
    }

    public int getTargetScrollY() {
        return gestureHelper.targetScrollY;
    }

    public static int getTargetScrollX(PDFViewCtrl ctrl) {
        return ctrl.getTargetScrollX();
    }

    public static int getTargetScrollY(PDFViewCtrl ctrl) {
        return ctrl.getTargetScrollY();
    }

    public static int getScrollXOffset(PDFViewCtrl ctrl) {
        return ctrl.isCanvasOffsetApplied() ? ctrl.getCanvasOffset(ctrl.getCurCanvasId()) : 0;
    }

    public static int getScrollYOffset(PDFViewCtrl ctrl) {
        return ctrl.isCanvasOffsetApplied() ? ctrl.getCanvasOffset(ctrl.getCurCanvasId()) : 0;
    }

    public static void updatePageLayout(PDFViewCtrl ctrl) {
        UpdatePageLayout(ctrl.nativeHandle);
    }

    public static void openUnlockedDocument(PDFViewCtrl ctrl, PDFDoc doc) throws PDFNetException {
        ctrl.openDocument(doc, false);
    }

    /**
     * Hands the document to the native view and lays the pages out.
     */
    public void openDocument(PDFDoc pdfDoc, boolean alreadySet) throws PDFNetException {
        if (!alreadySet) {
            SetDoc(nativeHandle, pdfDoc.mImpl);
        }
        doc = pdfDoc;
        documentOpen = true;
        if (toolHandler != null) {
            toolHandler.onSetDoc();
        }
        requestLayout();
    }

    public void closeDocument() {
        if (doc != null) {
            CloseDoc(nativeHandle);
            doc = null;
            documentOpen = false;
        }
    }

    public void notifyClose() {
        if (toolHandler != null) {
            toolHandler.onClose();
        }
    }

    public void updateDoc(boolean all) {
        update(all);
    }

    public void stopRendering() {
        CancelRendering(nativeHandle);
    }

    public void cancelPendingRender() {
        CancelRenderingAsync(nativeHandle);
    }

    public void requestRendering() {
        requestRender();
    }

    public void releaseCaches() {
        PurgeMemory(nativeHandle);
    }

    public void invalidateTiles() {
        tileCache.clear();
        invalidate();
    }

    public void updateLayout() {
        UpdatePageLayout(nativeHandle);
        requestLayout();
    }

    public void refreshCanvasLayout() {
        updatePageOffsets();
    }

    public void updateScrollBounds() {
        minScrollX = 0;
        minScrollY = 0;
    }

    public void recordTouchDown(float x, float y) {
        lastTouchX = x;
        lastTouchY = y;
    }

    public void setPageSpacing(int columnSpacing, int rowSpacing, int horizontalPadding, int verticalPadding) {
        gestureHelper.pageSpacing = Math.max(columnSpacing, rowSpacing);
        requestLayout();
    }

    public void setPageViewModeAt(PageViewMode mode, int x, int y, boolean animate) {
        try {
            setZoomAnimated(x, y, getZoomForViewMode(mode), animate, animate);
        } catch (PDFNetException ignored) {
        }
    }

    public void setZoomAnimated(int x, int y, double zoom, boolean smooth, boolean animate) {
        setZoom(x, y, zoom, smooth, animate);
    }

    public boolean zoomTo(float x, float y, double zoom) {
        return setZoom((int) x, (int) y, zoom);
    }

    public void restoreZoom() {
        setZoom(viewWidth / 2, viewHeight / 2, getZoom());
    }

    public boolean applySmartZoom(int x, int y) {
        return SmartZoom(nativeHandle, getPageNumberFromScreenPt(x, y), 0);
    }

    public void applyPageViewMode(PageViewMode mode, boolean animate) throws PDFNetException {
        SetPageViewMode(nativeHandle, mode.value);
        pageViewMode = mode;
        updateDoc(true);
    }

    public void prepareAnnotForTouch(int page, double x, double y) {
        PrepareWords(nativeHandle, page);
    }

    public boolean showPage(int page) {
        return SetCurrentPage(nativeHandle, page);
    }

    public void scrollToBase(int x, int y) {
        super.scrollTo(x, y);
    }

    public Rect getAnnotScreenRect(Annot annot, int page) {
        return Rect.create(GetScreenRectForAnnot(nativeHandle, annot.mImpl, page));
    }

    public boolean containsObj(Obj obj, HashSet<Long> visited) {
        return obj != null && visited.contains(obj.handle);
    }

    public void applySelection(Selection selection) {
        SelectBySelection(nativeHandle, selection.handle);
        invalidate();
    }

    public void attachProgressListener(ProgressListener listener) {
        if (listener != null) {
            if (progressListeners == null) {
                progressListeners = new CopyOnWriteArrayList<>();
            }
            progressListeners.add(listener);
        }
    }

    public void removeRenderListener(ProgressListener listener) {
        if (progressListeners != null) {
            progressListeners.remove(listener);
        }
    }

    // The gesture detectors' callbacks go to the view's own handlers.
    public void handleLongPress(MotionEvent event) {
        onLongPress(event);
    }

    public boolean handleDown(MotionEvent event) {
        return onDown(event);
    }

    public void handleShowPress(MotionEvent event) {
        onShowPress(event);
    }

    public boolean handleSingleTapConfirmed(MotionEvent event) {
        return onSingleTapConfirmed(event);
    }

    public boolean handleSingleTapUp(MotionEvent event) {
        return onSingleTapUp(event);
    }

    public boolean onFling2(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
        return handleFling(downEvent, upEvent, velocityX, velocityY);
    }

    public boolean onScale2(ScaleGestureDetector detector) {
        return handleScale(detector);
    }

    public boolean handleScaleBegin(ScaleGestureDetector detector) {
        return onScaleBegin(detector);
    }

    public void handleScaleEnd(ScaleGestureDetector detector) {
        onScaleEnd(detector);
    }

    /**
     * A double tap goes to the tool manager; when it does not take it, the view zooms smartly at
     * the tap.
     */
    public boolean handleDoubleTap(MotionEvent event) {
        if (toolHandler != null && toolHandler.onDoubleTap(event)) {
            return true;
        }
        return doubleTapZoomEnabled && smartZoom((int) event.getX(), (int) event.getY());
    }

    public boolean handleDoubleTap2(MotionEvent event) {
        return toolHandler != null && toolHandler.onDoubleTapEvent(event);
    }

    public boolean handleSlideFling() {
        return gestureHelper.finishSlide(0.0F, 0.0F);
    }

    /**
     * Draws the tiles of a canvas that the renderer has handed back; false when it has none.
     */
    public boolean drawPage(Canvas canvas, int canvasId, boolean drawThumbnails) {
        TileCache.Tile tile = tileCache.getCanvas(canvasId);
        if (tile == null) {
            return false;
        }
        drawCanvas(canvas, tile, 0, 0);
        return true;
    }

    public void drawFullResTile(Canvas canvas, int canvasId) {
        for (AnnotBounds tile : tileCache.getTiles(canvasId, 0)) {
            drawCanvas(canvas, tile, 0, 0);
        }
    }

    public void drawCanvas(Canvas canvas, AnnotBounds bounds, int offsetX, int offsetY) {
        if (bounds instanceof Tile) {
            tileClipRect.set(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height);
            drawTile(canvas, (Tile) bounds, offsetX, offsetY);
        }
    }

    /**
     * Keeps the current view as the snapshot the zoom gesture scales until the new render comes.
     */
    public void captureSnapshot(float focusX, float focusY) {
        this.focusX = focusX;
        this.focusY = focusY;
        invalidate();
    }

    public void prepareZoomAnimation(int canvasOffset) {
        zoomStartPageRects = new SparseArray<>();
        zoomEndPageRects = new SparseArray<>();
    }

    public void prepareStartRects(float focusX, float focusY) {
        zoomStartRect = new RectF(getScrollX(), getScrollY(), getScrollX() + viewWidth, getScrollY() + viewHeight);
    }

    public void preparePageRects(float focusX, float focusY) {
        SparseArray<RectF> rects = renderer.getTileRects();
        for (int i = 0; i < rects.size(); i++) {
            zoomStartPageRects.put(rects.keyAt(i), new RectF(rects.valueAt(i)));
        }
    }

    public void applyCanvasOffset(int canvasOffset) {
        if (isVerticalLayout(pageLayout)) {
            scrollBy(0, getCanvasOffset(getCurCanvasId()) - canvasOffset);
        }
    }

    public void updateEndRects() {
        zoomEndRect = new RectF(getScrollX(), getScrollY(), getScrollX() + viewWidth, getScrollY() + viewHeight);
        SparseArray<RectF> rects = renderer.getTileRects();
        for (int i = 0; i < rects.size(); i++) {
            zoomEndPageRects.put(rects.keyAt(i), new RectF(rects.valueAt(i)));
        }
    }

    public void scrollToPage(int page) {
        showPage(page);
    }

    public void prepareUpdate() {
        updatePageOffsets();
    }

    public void performUpdate() throws PDFNetException {
        update(true);
    }

    public PDFDoc getDoc() {
        return doc;
    }

    public int getPageBox() {
        return GetPageBox(nativeHandle);
    }

    public static long getNativeHandle(PDFViewCtrl ctrl) {
        return ctrl.nativeHandle;
    }

    /**
     * Locks the document for reading; each call is paired with docUnlockRead.
     */
    public void docLockRead() {
        DocLockRead(nativeHandle);
    }

    public void docUnlockRead() {
        DocUnlockRead(nativeHandle);
    }

    public void lockDocRead() {
        docLockRead();
    }

    public boolean setZoom(double zoom) {
        return setZoom(viewWidth / 2, viewHeight / 2, zoom);
    }

    public void refreshPages() {
        refreshPage();
    }

    public boolean isPageAvailable(int layer, int page) {
        return isPageAvailable(page);
    }

    public boolean showPage(int page, boolean animate) {
        return showPage(page);
    }

    public OverScroller getScroller() {
        return scroller;
    }

    /**
     * The page's rectangle on its canvas, in pixels.
     */
    public android.graphics.Rect getPageBounds(int page) {
        double[] rects = GetPageRectsOnCanvas(nativeHandle, pageToCanvasId(page));
        android.graphics.Rect bounds = new android.graphics.Rect();
        if (rects != null) {
            // five doubles a page: the page number, then x1, y1, x2, y2
            for (int i = 0; i + 4 < rects.length; i += 5) {
                if ((int) rects[i] == page) {
                    bounds.set((int) rects[i + 1], (int) rects[i + 2], (int) rects[i + 3], (int) rects[i + 4]);
                }
            }
        }
        return bounds;
    }

    public static int getBoundsWidth(android.graphics.Rect bounds) {
        return bounds.width();
    }

    public static int getBoundsHeight(android.graphics.Rect bounds) {
        return bounds.height();
    }

    public static String readText(InputStream stream) {
        return stream == null ? "" : convertStreamToString(stream);
    }
}
