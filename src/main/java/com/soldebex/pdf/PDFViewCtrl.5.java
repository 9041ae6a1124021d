package com.soldebex.pdf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import lib.pdfviewer.loading.DocumentLoader;
import lib.pdfviewer.rendering.BitmapPool;
import lib.pdfviewer.rendering.ThumbnailCache;
import lib.pdfviewer.rendering.Tile;
import lib.pdfviewer.rendering.TileCache;
import lib.pdfviewer.rendering.TileRenderer;
import lib.pdfviewer.rendering.tiles.TileQueue;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    // ********************** Inner classes ****************************/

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
         * Filled from each constant's value, so lookups by an unknown code return null.
         */
        public static SparseArray<LoadEventType> valueMap = new SparseArray<LoadEventType>(7);
        public final int value;

        static {
            for (LoadEventType e : LoadEventType.values()) {
                valueMap.put(e.value, e);
            }
        }

        private LoadEventType(int value) {
            this.value = value;
        }
    }

    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        SelectionMode(int value) {
            this.value = value;
        }
    }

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
     * Enumeration of available page view modes.
     */
    public enum PageViewMode {
        FIT_PAGE(0), FIT_WIDTH(1), FIT_HEIGHT(2), ZOOM(3), NOT_DEFINED(-1);

        public static SparseArray<PageViewMode> valueMap = new SparseArray<PageViewMode>(5);
        public final int value;

        static {
            for (PageViewMode e : PageViewMode.values()) {
                valueMap.put(e.value, e);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public static PageViewMode fromValue(int code) {
            return valueMap.get(code);
        }

    }

    public static enum DownloadStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        DownloadStatus(int index) {
        }

    }

    /**
     * Enumeration of available page presentation modes.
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

        static {
            for (PagePresentationMode mode : PagePresentationMode.values()) {
                byCode.put(mode.value, mode);
            }
        }

        private PagePresentationMode(int value) {
            this.value = value;
        }

        /**
         * Return corresponding enumeration from its int value.
         *
         * @param mode number corresponding to the enumeration
         * @return enumeration value
         */
        public static PagePresentationMode fromValue(int mode) {
            return byCode.get(mode);
        }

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

        GestureState(int i) {
        }
    }

    public enum GestureType {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        GestureType(int i) {
        }
    }

    public interface LayoutListener {
        void dismiss();
    }

    public interface FindTextListener {
        void onStart();

        void onProgress(int percentDone);

        void onChange(SearchResult result);
    }

    public interface RenderingListener {}

    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    public interface PageChangeListener {
        void onPageStateChanged(int oldPage, int newPage, GestureState state);
    }

    public interface ActionListener {
        void onActionCompleted(Action action);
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
    public ExternalAnnotManager externalAnnotManager;
    public int gestureMode;
    public float pinchTranslateX;
    public Thread findTextThread;
    public float pinchTranslateY;
    public float pinchScale;
    public boolean isTouchScrolling;
    public int touchSlop;
    public boolean zoomEnabled;
    public final Lock renderLock = new ReentrantLock();
    public int pageMarginX;
    public int pageMarginY;
    public int columnSpacing;
    public int rowSpacing;
    public int horizontalPadding;
    public Set<Long> annotIds;
    public int viewWidth;
    public int viewHeight;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public double lastZoom;
    public final Lock docLock;
    public int scrollDirection;
    public boolean hasVariablePageSizes;
    public boolean undoRedoEnabled;
    public boolean floatingAnnotTilesEnabled;
    public android.graphics.Rect contentRect;
    public final RenderHandler renderHandler;
    public final SingleTapHandler singleTapHandler;
    public final LayoutHandler layoutHandler;
    public final FindTextHandler findTextHandler;
    public boolean pageSlidingEnabled;
    public boolean drawingEnabled;
    public boolean isAttached;
    public boolean highlightFieldsEnabled;
    public boolean annotationsHidden;
    public boolean thumbnailViewEnabled;
    public boolean flingInterrupted;
    public int activeFindTextCount;
    public boolean findTextCanceled;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public PagePresentationMode presentationMode;
    public int backgroundColor;
    public Paint tilePaint;
    public boolean longPressEnabled;
    public PDFDoc doc;
    public TileRenderer renderer;
    public TileCache tileCache;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public PageSlider pageSlider;
    public ThumbnailCache thumbCache;
    public boolean rightToLeft;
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
}
