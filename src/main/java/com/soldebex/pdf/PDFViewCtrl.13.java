package com.soldebex.pdf;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Debug;
import android.os.Message;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import lib.viewer.render.BitmapCache;
import lib.viewer.render.PageRenderer;
import lib.viewer.render.ThumbCache;
import lib.viewer.render.TileBitmap;
import lib.viewer.render.TileCache;
import lib.viewer.render.tiles.TileQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * View that displays and renders the pages of a PDF document.
 */
public class PDFViewCtrl extends ViewGroup {

    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

    public static boolean debugLogging = false;
    public static boolean DEBUG_LOG = false;
    public final ActionHandler scrollHandler;
    public final LoadHandler animHelper;
    public final FindTextResultHandler animHandler;
    public final DelayedRedrawHandler memoryHandler;
    public final ThumbnailHandler handlerRotate;
    public final RenderFinishedHandler delayHandler;
    public final DownloadEventHandler renderHandler;

    public final ConversionHandler annotHelper;
    public final PeriodicHandler handlerLayout;

    public int curPageIndex;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int pageCount;
    public float focusX;
    public float lastTouchY;
    public TileCache tileCache;
    public ThumbCache pageCache;
    public PageRenderer renderer;
    public int canvasWidth2;
    public boolean dragging;
    public boolean canScroll;
    public boolean animatingZoom;
    public GestureListener toolHandler;
    public int firstVisiblePage;
    public int currentPage3;
    public int closeCount;

    public final Lock renderLock = new ReentrantLock();    // access renderer, tilecache in MT-safe way.
    public final Lock bitmapLock = new ReentrantLock();    // guards pageRects and pageList.

    public SparseArray<android.graphics.Rect> pageRects;

    public ConversionListener conversionListener;
    public List<Integer> pageList;    // keeps track of what pages need repainting..

    public OverScroller scroller;

	public boolean scrollingEnabled;
	
	public boolean drawingSnapshot;

    // public classes
    /**
     * A class representing a selection of the text on the PDF page.
     */
    public class Selection {
        public long handle;

        public Selection(long handle, Object owner) {
            this.handle = handle;
        }

        /**
         * Get the text of the selection.
         *
         * @return the selected text.
         *
         */
        public String getText() {
            return SelectionGetAsUnicode(handle);
        }

        /**
         * Get the bounding quads of the selection.
         *
         * @return the bounding quads of the selection.
         *
         */
        public double[] getQuads() {
            return SelectionGetQuads(handle);
        }
    }

    /**
     * Options used when HTTP requests are made.
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj obj;

        public HttpRequestOptions() {
            try {
                objSet = new ObjSet();
                // If creating the ObjSet throws, the error is only printed and both fields stay
                // null.
                obj = objSet.a();
            } catch (PDFNetException ex) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }
    }

    public interface LayoutListener {
        void dismiss();
    }

    /**
     * Listener for callbacks for the state of find text as searching progresses.
     */
    public interface FindTextListener {
        void onStart();

        void onProgress(int page);

        void onChange(SearchResult result);
    }

    public interface ConversionListener {
    }

    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    public interface PageChangeListener {
        void onPageStateChanged(int newPage, int oldPage, GestureState state);
    }

    /**
     * Status of a download.
     */
    @SuppressWarnings("unused")
    public static enum DownloadStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        private DownloadStatus(int value) {
        }
    }

    /**
     * State of a page change gesture.
     */
    public enum GestureState {
    	/**
    	 * The numbers passed to the constructor are never stored, so SILENT and ONGOING both
    	 * sharing 0 makes no difference to behaviour.
    	 */
    	BEGIN(-1),
        ONGOING(0),
        END(1),
        SILENT(0);

        GestureState(int value) {
        }
    }

    /**
     * Conformance modes.
     */
    @SuppressWarnings("unused")
    public enum ConformanceMode {
        OFF(0),
        ON(1),
        PDFX(2);
        public final int value;
        ConformanceMode(int value) { this.value = value; }
    }

    /**
     * Text selection modes.
     */
    @SuppressWarnings("unused")
    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);
        public final int value;
        SelectionMode(int value) { this.value = value; }
    }

    /**
     * Page layout modes, looked up by their integer value.
     */
    @SuppressWarnings("unused")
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
         * Filled from values() in the static block; the capacity of 7 is only an initial size and
         * the map grows to hold all nine modes.
         */
        public static SparseArray<PagePresentationMode> byCode = new SparseArray<>(7);
        public final int value;
        static {
            for (PagePresentationMode mode : values())
                byCode.put(mode.value, mode);
        }
        PagePresentationMode(int value) { this.value = value; }
        /**
         * Returns null for any code that no mode uses, such as 0 or 10.
         */
        public static PagePresentationMode fromValue(int value) { return byCode.get(value); }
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
            	BitmapCache.PageRenderState r = null;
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

            BitmapCache.PageRenderState r = null;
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
                        thumbRect = page.b();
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
                            TileQueue queue = null;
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
    }
}
