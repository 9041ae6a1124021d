package com.soldebex.pdf;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.soldebex.sdf.DictIterator;
import com.soldebex.sdf.Obj;

import viewer.render.cache.BitmapCache;
import viewer.render.cache.Thumb;
import viewer.render.cache.ThumbCache;
import viewer.render.cache.TileCache;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Renders PDF documents obtained from a given PDFDoc instance.
 */
public class PDFViewCtrl extends ViewGroup {

    public static final String CLASS_NAME = PDFViewCtrl.class.getName();

    /**
     * Determines whether to log the usage messages to the console.
     */
    public static boolean debugLogging = false;

    public float touchStartX;

    public float touchStartY;

    public float scaleStart;

    public float scaleCurrent;

    public int activeFindTextCount;

    public final Lock renderLock = new ReentrantLock();

    public double zoomLevel;

    public int currentPageNumber;

    public boolean isFlinging;

    public final FlingAnimator animHandler;

    public boolean drawingSnapshot;

    public boolean annotRemoveMode;

    public int pageCount;

    public PDFDoc doc;

    public TileCache tileCache;

    public ThumbCache pageCache;

    public OverScroller scroller;

    /**
     * Represents different kinds of gestures to any kind of listener.
     */
    public enum GestureState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT shares ONGOING's value 0; the value is not stored, so it cannot tell them apart.
         */
        SILENT(0);

        GestureState(int value) {
        }
    }

    /**
     * Represents PDFViewCtrl's different modes.
     */
    public enum PageViewMode {
        FIT_PAGE(0),   ///< Fit page.
        FIT_WIDTH(1),  ///< Fit by width.
        FIT_HEIGHT(2), ///< Fit by height.
        ZOOM(3),       ///< Zoomed with ZoomLevel as factor.
        NOT_DEFINED(-1); ///< Undefined zoom mode.

        /**
         * Map from each mode's value back to the mode, filled once when the enum loads.
         */
        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);

        //reverse lookup table
        static {
            for (PageViewMode pageViewMode : PageViewMode.values()) {
                valueMap.put(pageViewMode.value, pageViewMode);
            }
        }

        public final int value;

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns proper enum from the given value.
         *
         * @return The corresponding enum entry or null otherwise.
         */
        public static PageViewMode fromValue(int value) {
            // Returns null for any value not listed, for example 4.
            return valueMap.get(value);
        }
    }

    /**
     * Receives tile creation and removal callbacks from the renderer.
     */
    public class RenderCallback {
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
                            Log.i("TILES", String.format("Removing all tiles - " + "sequence %d, doc %s", sequence, doc.d()));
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
                                        , (int) pageRects[i], sequence, doc.d()));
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
                                    , tile_id, pTile, sequence, tileCount, doc.d()));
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
                        Log.i("TILES", String.format("Removing thumb - " + "id %d, thumb count %d, doc %s", tile_id, pageCache.thumbs.size(), doc.d()));
                }

            } catch (Exception ex) {

                Log.e("TILES", "Error in remove tile proc!!!! " + ex.toString());
            } finally {
                renderLock.unlock();
            }

        }

    }

    public static class PrivateDownloader {

        public static void partDownloadRequested(long pHttpRequestOptions, long pExistingObject) {
            // A zero handle on either side means there is nothing to read from or write into, so
            // the request is ignored.
            if (0 == pHttpRequestOptions || 0 == pExistingObject)
                return;

            final Obj HttpRequestOptions = Obj.a(pHttpRequestOptions, null);
            final Obj ExistingObject = Obj.a(pExistingObject, null);

            String url_text = "";
            String partial_string = "";
            Boolean is_get = false;

            URL url;
            HttpURLConnection conn = null;

            Obj url_obj = null;
            try {
                // A missing url ends the request without writing a status or message into the
                // result.
                url_obj = Obj.a(Obj.FindObj(HttpRequestOptions.a, "url"), HttpRequestOptions.b);  // This could return null.
                if (url_obj == null)
                    return;

                url_text = url_obj.a();

                Obj partialDict = Obj.a(Obj.FindObj(HttpRequestOptions.a, "method"), HttpRequestOptions.b);
                // The method entry is read without a null check; any failure here lands in the
                // generic handler and becomes a 400 with the exception text.
                String method_text = partialDict.a();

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
                    Obj.a(Obj.PutString(ExistingObject.a, "message", "Unsupported HTTP Method called"), ExistingObject.b);
                    return;
                }

                Obj headerDictionary = Obj.a(Obj.FindObj(HttpRequestOptions.a, "headers"), HttpRequestOptions.b);

                if (null != headerDictionary) {
                    // Every entry of the headers dictionary is copied as a request header, key by
                    // name and value as a string.
                    DictIterator iter = headerDictionary.c();
                    while (iter.a()) {
                        conn.setRequestProperty(iter.b().e(), iter.c().a());
                        DictIterator.Next(iter.a);
                    }
                }

                int response = conn.getResponseCode();

                // The server status is written first; a later error overwrites it with 400.
                Obj.a(Obj.PutNumber(ExistingObject.a, "status", response), ExistingObject.b);

                Obj headers = Obj.a(Obj.PutDict(ExistingObject.a, "headers"), ExistingObject.b);
                // For header names with several values, only the last value reported by the
                // connection is kept.
                for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                    String k = header.getKey();
                    headers.a(k, conn.getHeaderField(k));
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
                        long ok = Obj.PutString(ExistingObject.a, "response_body", buf);
                        Obj.a(ok, ExistingObject.b);

                        // The length is stored as a number, hence the double.
                        double len = buf.length;
                        Obj.a(Obj.PutNumber(ExistingObject.a, "response_length", len), ExistingObject.b);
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
                        Obj.a(Obj.PutNumber(ExistingObject.a, "status", 400), ExistingObject.b);
                        long ok = Obj.PutString(ExistingObject.a, "message", partial_string);
                        Obj.a(ok, ExistingObject.b);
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

    /**
     * Represents the selection starting from certain pages
     * and ending on some others.
     */
    public class Selection {

        public long handle;

        public Selection(long h, Object reserved) {
            handle = h;
        }

        /**
         * Returns the unicode string corresponding to Highlight object.
         *
         * @return Unicode string corresponding to this Highlight
         */
        public String getText() {
            return SelectionGetAsUnicode(handle);
        }

        /**
         * Returns 8-tuple list representing the quads for this Highlight.
         * Each 8-tuple consists out of 4 coordinate pairs (x,y) representing the
         * edges of the quad that contain this Highlight.
         * <p/>
         * The bounding rectangle of an 8-tuple is another way to represent
         * a quad or the text contained within the quad.
         *
         * @return 8-tuple list for this Highlight.
         */
        public double[] getQuads() {
            return SelectionGetQuads(handle);
        }

    }

    public static interface ActionListener {
        void onActionCompleted(Action action);
    }

    public static interface CanvasSizeListener {

        public void onCanvasSizeChanged();
    }

    /**
     * Should be implemented by those that want to listen to page changes.
     */
    public static interface PageChangeListener {
        void onPageStateChanged(int from, int to, GestureState state);
    }

    public static interface LayoutListener {
        void dismiss();
    }

}
