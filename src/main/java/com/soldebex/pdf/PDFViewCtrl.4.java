package com.soldebex.pdf;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;

import internal.pdf.doc.DocRenderer;
import internal.pdf.view.JavaScriptCallback;
import internal.pdf.view.PageRenderer;
import internal.pdf.view.RectPool;
import com.soldebex.pdf.ScrollAnimator;
import internal.pdf.view.TileCache;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup
{
    public static boolean debugLogging = false;
    public static boolean debugActive = debugLogging || DEBUG_LOG;
    public static int sDefaultSpacing = 2;

    public static int sBackgroundColor = 0xFFE5E9E8;

    public ToolManager toolHandler;

    // Gesture tracking
    public boolean doubleTapPending;
    public MotionEvent lastDownEvent;
    public boolean longPressed;
    public float pinchScale;
    public DocRenderer docRenderer;
    public float pinchSpan;
    public int touchState;
    public boolean layoutPending;

    public int canvasWidth;
    public int canvasHeight;

    public int edgeOffsetX;
    public int edgeOffsetY;

    public int layoutHeightAlt;

    public SparseArray<android.graphics.Rect> pageRects;

    public Set<Long> annotIds;

    public int minScrollX;
    public int minScrollY;
    public int contentWidth;
    public int contentHeight;
    public int maxScrollX;
    public int maxScrollY;
    public int pagePaddingLeft;
    public int pagePaddingTop;
    public int pagePaddingRight;
    public int pagePaddingBottom;
    public int viewportWidth;
    public int viewportHeight;

    public RectF visibleRect;

    public RectF contentRect;

    public SparseArray<RectF> pageBounds;

    public SparseArray<RectF> pageRectCache;

    public double zoomLevel;

    public final Lock renderLock;

    public boolean zoomEnabled;

    public boolean scaleLocked;
    public int pendingScrollX;
    public int pendingScrollY;
    public boolean scrollPending;
    public boolean zoomPending;
    public int pageBufferSize;
    public boolean continuousMode;
    public SparseIntArray pageRotations;
    public SparseIntArray pageFlags;
    public boolean hasPendingLayout;
    public boolean hasPendingScroll;

    public boolean creatingAnnotation;

    public int visiblePageCount;
    public android.graphics.Rect scrollRect;
    public android.graphics.Rect dirtyRect;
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
    public ProgressListener pageChangeListener;
    public boolean isPinchActive;
    public GestureDetector flingDetector;
    public ScaleGestureDetector scaleDetector;
    public final MainHandler handlerLayout;
    public final RenderFinishedHandler delayHandler;
    public final DelayedRedrawHandler memoryHandler;
    public final ListenerNotifyHandler handlerNotify;
    public final PageChangeHandler drawHandler;
    public final ConversionHandler annotHelper;
    public final LayoutHandler caretHelper;
    public final RenderHandler zoomHandler;
    public final SingleTapHandler drawHelper;
    public final CustomEventHandler cacheHelper;
    public final FindTextResultHandler animHandler;
    public final DownloadEventHandler renderHandler;
    public final LoadHandler animHelper;
    public final ThumbnailHandler handlerRotate;
    public final ActionHandler scrollHandler;
    public final FindTextProgressHandler findTextHandler;
    public boolean controlReady;
    public boolean canScroll;
    public boolean isAnimating;
    public boolean drawingSnapshot;
    public boolean docLoaded;
    public boolean animatingZoom;
    public SparseArray<double[]> previousVisibleTiles;
    public boolean animateScroll;
    public int pageCount;
    public int snapDuration;
    public boolean isDragging;
    public boolean isFlinging;
    public boolean isReady;
    public boolean flingPending;
    public boolean scaleHandled;
    public boolean flinging;
    public boolean ignoreTouch;
    public boolean isLaidOut;
    public int touchPointerCount;
    public FindTextListener findTextListener;
    public int findTextPage;
    public boolean findTextRunning;
    public boolean findTextCanceled;

    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;

    public int currentPage;
    public int previousPage;
    public ScrollEdge scrollEdge;
    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public CanvasMarker conversionListener;
    public CustomListener eventListener;
    public boolean progressiveLoading;
    public double minZoomLimit;
    public double maxZoomLimit;
    public ZoomLimitMode zoomLimitMode;
    public double zoomScale;
    public double lastZoomScale;
    public double pageScale;
    public double lastPageScale;
    public PageViewMode pageViewMode;
    public PageViewMode lastViewMode;
    public PagePresentationMode pageLayout;
    public TileCache.Slot[] pageAnnotations;
    public List<Integer> pageList;

    public int pageMarginX;

    public int defaultPageColor;

    public Paint bitmapPaint;

    public Paint paintB;

    public boolean longPressEnabled;

    public int backgroundColor;

    public Paint backgroundPaint;

    public Paint paintD;

    public Paint paintE;

    public Paint paintF;

    public Paint paintG;

    public Paint boundsPaint;

    public Paint debugPaint;

    public Paint paintJ;

    public Paint debugPaintDefault;

    public OverScroller horizontalScroller;
    public OverScroller flingScroller;
    public boolean isDirtyD;
    public int tileCount;

    public boolean rightToLeft;

    public long nativeHandle;

    /**
     * A text selection backed by a native handle.
     */
    public class Selection {
        public long handle;

        public Selection(long handle, Object owner) {
            this.handle = handle;
        }

        public String getAsUnicode() {
            return PDFViewCtrl.SelectionGetAsUnicode(handle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.SelectionGetQuads(handle);
        }
    }

    public interface CustomListener {}

    public interface FindTextListener {
        void onFindTextStarted();

        void onFindTextProgress(int progress);

        void onFindTextResult(FindTextResult result);
    }

    public interface CanvasMarker {}

    public interface RenderedBufferListener {
        void onBufferRendered(int page, int[] buffer, int width, int height);
    }

    public interface ViewListener {}

    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        SelectionMode(int value) {
            this.value = value;
        }
    }

    public enum FindTextResult {
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        INVALID_INPUT(2);

        FindTextResult(int value) {}
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * Built once when the class loads, mapping each numeric value to its mode, including -1
         * for NOT_DEFINED.
         */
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
        contentRect = new RectF();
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
        this.drawHelper = new SingleTapHandler(this);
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
        this.pageAnnotations = new TileCache.Slot[2];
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

        long[] var14;

        try {
            var14 = PDFViewCtrlCreate(new RenderCallback());
            nativeHandle = var14[0];
            nativeView = var14[1];
            lastEventTime = SetJavaScriptEventCallback(nativeHandle, new JavaScriptCallback(context), null);
            setImageSmoothing(false);
            setCaching(false);
            setOverprint(OverprintMode.PDFX);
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
}
