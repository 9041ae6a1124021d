package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import internal.pdf.render.AnnotBounds;
import internal.pdf.render.PageRenderer;
import internal.pdf.render.TileCache;
import internal.pdf.render.pool.TileQueue;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("ConstantConditions")
public class PDFViewCtrl extends ViewGroup {

    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

    /**
     * The state of the gesture, used in {@link PageChangeListener#onPageStateChanged(int, int, GestureState)}
     */
    public enum GestureState {
        /**
         * gesture has began
         */
        BEGIN(-1),
        /**
         * gesture is ongoing
         */
        ONGOING(0),
        /**
         * gesture has ended
         */
        END(1),
        /**
         * SILENT passes the same argument as ONGOING. The constructor discards the argument, so
         * the constants differ only by identity and ordinal.
         */
        SILENT(0);

        /**
         * The argument is not stored.
         */
        GestureState(int x) {
        }
    }

    // When set, debug rectangles are drawn over each page overlay.
    public static boolean debugLogging = false;

    // When set, draw errors go to the log record instead of logcat.
    public static boolean DEBUG_LOG = false;

    public float lastTouchX;
    public float lastTouchY;
    public float touchDownX;
    public float touchDownY;
    public float pinchScale;
    public float lastPinchScale;

    public int touchSlop;
    public int totalPages;

    public final Lock renderLock = new ReentrantLock();

    /**
     * A reference to the doc
     */
    public PDFDoc doc;

    public double zoomLevel;
    public double minZoom;

    public int contentWidth;
    public int contentHeight;

    public boolean rightToLeft;
    public boolean scrollPending;
    public boolean animatingZoom;
    public boolean flinging;
    public boolean isLayoutPending;
    public boolean isTouching;
    public boolean scaleAnimRunning;
    public boolean drawingSnapshot;

    public int currentPageIndex;
    public int scrollStartX;
    public int scrollStartY;
    public int touchPointerId;

    public boolean continuousMode;

    public PagePresentationMode pageLayout;

    public final Lock viewLock;

    public PageRenderer renderer;
    public TileCache tileCache;
    public RenderState conversionHolder;

    public boolean canZoom;

    public List<Integer> pageList;
    public Set<Long> annotIds;

    public TileCache.Tile[] pageAnnotations;

    public int canvasWidth;
    public int canvasHeight;
    public int edgeOffsetX;
    public int edgeOffsetY;
    // scroll offsets of the current page, used when the layout scrolls horizontally
    public int cachedCanvasIdA;
    public int cachedCanvasIdB;

    /**
     * Overlay bitmap
     */
    public Bitmap overlayBitmap;

    public ToolManager toolHandler;
    public ExternalAnnotManager externalAnnotManager;

    public final RenderHandler drawHandler;
    public final PageChangeHandler pageChangeHandler;
    public final FlingAnimator animHandler;
    public final ScrollAnimator scrollHandler;
    public final DownloadEventHandler downloadHandler;

    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;

    public SlidingPageState gestureHelper;
    public OverScroller flingScroller;

    public Matrix drawMatrix;
    public Matrix drawMatrix2;

    public Paint bitmapPaint;
    public Paint debugPaintDefault;
    public Paint debugPaintRed;
    public Paint debugPaintGreen;
    public Paint debugPaintBlue;

    public RectF srcRect;
    public RectF dstRect;

    /**
     * Lock for the overlay bitmap
     */
    public final Lock bitmapLock = new ReentrantLock();

    // overlay rectangles kept per page number
    public SparseArray<android.graphics.Rect> pageRects;

    // reusable shapes:
    public android.graphics.Rect rectA;
    public android.graphics.Rect clipRect2;
    public android.graphics.Rect pageRectBounds;
    public android.graphics.Rect localTileRect;
    public android.graphics.Rect annotRect;

    public RectF rectFA;
    public RectF rectFC;
    public RectF destRect;

    public interface Marker {}
    public interface RenderMarker {}
    public interface CanvasMarker {}

    /**
     * Listens for canvas size changes.
     */
    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    /**
     * Listens for page rectangles.
     */
    public interface PageRectsListener {
        void onPageRects(int pageNum, int[] rectsArray, int count, int state);
    }

    /**
     * Listens for changes of the page state.
     */
    public interface PageChangeListener {

        /**
         * Notifies when the page or its state is changed
         *
         * @param pageNum The page number of the current page.
         * @param pageCount The page count.
         * @param state Specifies the state of the current gesture.
         */
        void onPageStateChanged(int pageNum, int pageCount, GestureState state);
    }

    /**
     * Listens for completed actions.
     */
    public interface ActionListener {

        /**
         * Notifies when an action is completed.
         * @param action The action that was completed.
         * @see com.soldebex.pdf.Action
         */
        void onActionCompleted(Action action);
    }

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

        /**
         * The argument is not stored, so the status number cannot be read back from the constant.
         */
        DownloadStatus(int x) {
        }
    }

    /**
     * Listens for download progress
     */
    public interface ProgressListener
    {

        /**
         * Progress has updated
         *
         * @param status the current state of the download
         * @param progressPercent The download progress in percent.
         */
        void onProgress(DownloadStatus status, int progressPercent);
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
                        ((TileQueue) null).obtain().release(rect);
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
                                android.graphics.Rect r = ((TileQueue) null).obtain().newRect();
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
        public Selection(long handle, Object obj) {
            this.handle = handle;
        }

        public String getText() {
            return SelectionGetAsUnicode(this.handle);
        }

        public double[] getQuads() {
            return SelectionGetQuads(this.handle);
        }
    }

    /**
     * Options for HTTP requests
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj obj;

        /**
         * Creates a new HttpRequestOptions object.
         */
        public HttpRequestOptions() {
            // If creating the set or the object fails, the error is printed and objSet and obj may
            // remain null.
            try {
                objSet = new ObjSet();
                obj = objSet.createObj();
            } catch (PDFNetException e) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

    }

}
