package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import app.pdf.render.CachedTile;
import app.pdf.render.PageCache;
import app.pdf.render.RenderState;
import app.pdf.render.TileBitmap;
import app.pdf.render.TileCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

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

    public class Selection {
        public long mHandle;

        public Selection(long selectionPtr, Object o) {
            mHandle = selectionPtr;
        }

        public String getText() {
            return PDFViewCtrl.SelectionGetAsUnicode(mHandle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.SelectionGetQuads(mHandle);
        }
    }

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

    public interface LayoutListener {
        void dismiss();
    }

    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    public interface PageChangeListener {
        void onPageStateChanged(int oldPage, int newPage, GestureState state);
    }

    public interface ActionListener {
        void onActionCompleted(Action action);
    }

    public interface Marker {
    }

    public interface RenderMarker {
    }

    public enum DownloadStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        DownloadStatus(int value) {
        }
    }

    /**
     * SILENT shares the value 0 with ONGOING.
     */
    public enum GestureState {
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

        // lookup table for quickly converting integer values to enum values.
        public static SparseArray<PagePresentationMode> byCode = new SparseArray<>(7);

        public final int value;

        static {
            for (PagePresentationMode t : values()) {
                byCode.put(t.value, t);
            }
        }

        PagePresentationMode(int value) {
            this.value = value;
        }

        public static PagePresentationMode fromValue(int intValue) {
            return byCode.get(intValue);
        }
    }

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
            throw new PDFNetException("Unknown", 0L, "com.soldebex.pdf.PDFViewCtrl", "openURL()",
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
}
