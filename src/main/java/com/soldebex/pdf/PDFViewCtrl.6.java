package com.soldebex.pdf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    /**
     * Enumeration of available PDF page presentation modes.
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

        public final int value;
        /**
         * Lookup table by numeric code; fromValue returns null for an unknown code.
         */
        public static SparseArray<PagePresentationMode> byCode = new SparseArray<>(7);
        static {
            for (PagePresentationMode f : values()) {
                byCode.put(f.value, f);
            }
        }

        public static PagePresentationMode fromValue(int presentationCode) {
            return byCode.get(presentationCode);
        }

        PagePresentationMode(int value) {
            this.value = value;
        }
    }

    /**
     * Enumeration of available gesture states.
     */
    public enum GestureState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT passes the same code as ONGOING, but the constructor discards the value, so none
         * is stored.
         */
        SILENT(0);
        GestureState(int val){}
    }

    public interface Marker{

    }

    public interface RenderMarker{

    }

    public interface CanvasMarker{

    }

    /**
     * Wraps a native text selection handle.
     */
    public class Selection {
        public long handle;

        public Selection(long handle, Object tag) {
            this.handle = handle;
        }

        public String getAsUnicode() {
            return PDFViewCtrl.SelectionGetAsUnicode(handle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.SelectionGetQuads(handle);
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


    /**
     * Text selection mode: structural or rectangular.
     */
    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        SelectionMode(int val) {
            value = val;
        }

        public final int value;
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
        static {
            for (PageViewMode f : values()) {
                valueMap.put(f.value, f);
            }
        }

        public static PageViewMode fromValue(int mode) {
            return valueMap.get(mode);
        }

        public final int value;

        PageViewMode (int val){
            this.value = val;
        }
    }


    public ToolManager toolHandler;
    public final RenderHandler zoomHandler;
    public final ScrollAnimator scrollHandler;
    public ViewState gestureHelper;
    public PageRenderer conversionHolder;
    public final Lock renderLock = new ReentrantLock();
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public long nativeHandle;
    public PDFDoc doc;
    public float pagePointX;
    public float focusX, focusY;
    public float lastTouchX, lastTouchY;
    public ExternalAnnotManager externalAnnotManager;

    public boolean scrollingEnabled;
    public boolean continuousMode;
    public boolean flinging;
    public boolean isPanning;
    public boolean isPinchActive;
    public boolean drawingSnapshot;
    public boolean animatingZoom;
    public boolean isAnimating;
    public boolean layoutDirty;
    public boolean zoomEnabled;
    public boolean canZoom;
    public boolean rightToLeft;


    public PagePresentationMode pageLayout;
    public int curPageIndex;
    public int firstVisiblePage;
    public int[] pageOffsets;
    public SparseIntArray pageFlags;
    public SparseArray<double[]> pageQuads;
    public int canvasWidth, canvasHeight;
    public OverScroller flingScroller;
    public boolean creatingAnnotation;
    public float minZoom;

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
}
