package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.Filter;
import com.soldebex.sdf.SecurityHandler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

    public static boolean debugLogging = false;
    public static boolean DEBUG_LOG = false;
    public static boolean debugActive = debugLogging || DEBUG_LOG;

    // Set when a render request is pending until the document is unlocked.
    public boolean needsRedraw;
    public ActionListener actionListener;
    public PasswordDialog passwordDialog;

    /*
     * calls the functions defined in the DocumentEventListener callbacks
     */
    public DocumentEventListener toolHandler;
    public boolean doubleTapPending;
    public MotionEvent lastDownEvent;
    public float lastTouchX;
    public boolean longPressed;
    public float lastTouchY;
    public int touchMode;
    public PageViewMode preferredViewMode; // preferred page mode for continuous mode
    public boolean isPendingRender;
    public boolean mouseDown;
    public PointF currentMouse = new PointF(0.0F, 0.0F);
    public final Lock stateLock = new ReentrantLock();
    public int cachedPageCount;
    public int cachedPageWidth;
    public int cachedPageHeight;
    public Set<Long> annotIds;
    public int canvasWidth;  // The current width of the canvas in pixels.
    public int canvasHeight; // The current height of the canvas in pixels.
    public int contentHeight;
    public int contentWidth;
    public int edgeOffsetX;
    public int scrollOffsetX;
    public int cachedCanvasIdA; // horizontal scroll offset of the current canvas
    public int lastScrollX;
    public int edgeOffsetY;
    public int scrollOffsetY;
    public int cachedCanvasIdB; // vertical scroll offset of the current canvas
    public int lastScrollY;
    public double minRefZoom;
    public final Lock docLock;
    public boolean pendingDocUpdate;
    // Pending scroll amount applied on the next layout
    public int canvasWidth2;
    public int canvasHeight2;
    public boolean isDirtyB;
    public boolean axisLocked;
    public int currentPage2;
    public boolean continuousMode;  // whether maintain zoom mode is on
    public android.graphics.Rect visibleRect;

    /*
     * Event and gesture detectors
     */
    public GestureDetector flingDetector;
    public ScaleGestureDetector scaleDetector;

    /* Message-passing handlers */
    public final RedrawHandler handlerNotify;
    public final LongPressHandler caretHelper;
    public final FlingHandler drawHelper;
    public final CanvasState cacheHelper;
    public final ScrollAnimator scrollHandler;

    // State management assists
    public boolean controlReady;  // true when the first layout with a document has been performed
    public boolean canScroll;
    public boolean zoomingEnabled;
    public boolean docLoaded;
    public boolean progressiveRendering;
    public boolean isDragging;
    public boolean isFlinging;
    public boolean isReady;
    public boolean flingPending;
    public boolean layoutDirty;
    public boolean drawingSnapshot;
    public CopyOnWriteArrayList<ViewListener> viewListeners;
    public int lastReportedPage;
    public int currentPage;
    public boolean pendingLayoutNotify;
    public double minZoom2;  // minimum zoom factor
    public double maxZoom;  // maximum zoom factor
    public ZoomLimitMode zoomLimitMode;
    public double fitWidthZoom;
    public double fitHeightZoom;
    public double facingZoomBase;
    public double clampedZoomBase;
    public PageViewMode pageViewMode; // the currently set page mode
    public PageViewMode lastViewMode;

    /*
     * The layout mode of the PDF pages
     */
    public PagePresentationMode pageLayout;
    public int pageColor;
    public int defaultPageColor;
    public Paint pagePaint;
    public boolean longPressEnabled;
    public PDFDoc doc;
    public OverScroller scroller;
    public OverScroller flingScroller;

    // false while user input should be ignored
    public boolean isWaiting;
    public boolean canZoom;
    public boolean isCached;
    public int tileCount;
    public int tileIndex;
    public int pageStart;
    public ConversionHolder conversionHolder;

    // Address of native object
    public long nativeHandle;

    /**
     * Selection object that can be used to manage text.
     */
    public class Selection {
        public long handle;

        public Selection(long m_selection, Object ref) {
            this.handle = m_selection;
        }

        public double[] getQuads()
        {
            return SelectionGetQuads(handle);
        }

        public String getText()
        {
            return  SelectionGetAsUnicode(handle);
        }
    }

    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * A callback interface used to notify user of any text found in a document.
     */
    public interface FindTextListener {
        /**
         * Called when search is started.
         */
        void onStart();

        /**
         * Called to indicate the estimated progress of the search.
         *
         * @param percent the percent of the file that has been searched
         */
        void onProgress(int percent);

        /**
         * Called when a result is found.
         * @param result the result of the search.
         */
        void onChange(Result result);
    }

    /**
     * Specifies an object to capture the event of interest taking place as the
     * action is completed.
     */
    public interface ActionListener {
        /**
         * Passive listener to the completed actions.
         *
         * @param a
         *            - A completed <code>Action</code>.
         */
        void onActionCompleted(Action a);
    }

    public interface Marker {
    }

    /**
     * State of a gesture event: begin, ongoing, end, or silent.
     */
    public enum GestureState
    {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        SILENT(0);

        GestureState(int value) {
        }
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

        public static SparseArray<PagePresentationMode> byCode = new SparseArray<PagePresentationMode>(7);
        public final int value;

        static
        {
            for (PagePresentationMode mode : PagePresentationMode.values())
            {
                byCode.put(mode.value, mode);
            }
        }

        PagePresentationMode(int value)
        {
            this.value = value;
        }

        public static PagePresentationMode fromValue(int value)
        {
            return byCode.get(value);
        }
    }

    /**
     * Display mode of the reference page.
     */
    public enum PageViewMode
    {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        public static SparseArray<PageViewMode> valueMap = new SparseArray<PageViewMode>(5);
        public final int value;

        static
        {
            for (PageViewMode mode : PageViewMode.values())
            {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Method to convert from int to PageViewMode.
         *
         * @param value
         *            <code>int</code> input parameter.
         * @return the enum member corresponding to the value
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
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

    public void setOCGContext(com.soldebex.pdf.ocg.Context context) {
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
}
