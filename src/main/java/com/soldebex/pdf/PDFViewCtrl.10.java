package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;

import internal.view.render.JavaScriptEventCallback;
import internal.view.render.Thumb;
import internal.view.render.ThumbCache;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Bidi;

public class PDFViewCtrl extends ViewGroup {

	public static final String CLASS_NAME = PDFViewCtrl.class.getName();
	public static boolean DEBUG_LOG = false;

	public float startX;
	public float startY;
	public float lastX;
	public float lastY;
	public float scale;
	public double zoom;
	public boolean pendingLayout;
	public int viewWidth;
	public int viewHeight;
	public boolean isFlinging;
	public final DelayedRedrawHandler memoryHandler;
	public final CustomEventHandler customEventHandler;
	public final ActionHandler actionHandler;
	public boolean isZooming;
	public boolean isPanning;
	public boolean isScrolling;
	public boolean isRendering;
	public PDFDoc doc;
	public ThumbCache pageCache;
	public OverScroller scroller;
	public boolean rightToLeft;
	public long nativeHandle;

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
		 * Returns null when Rect construction throws PDFNetException.
		 */
		public Rect getRect() {
			try {
				return new Rect(mX1, mY1, mX2, mY2);
			} catch (PDFNetException e) {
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
						/ (double) pageBounds.getWidth();
					as_crop_ratio_left = (pageBounds.getX2() - cropBounds.getX2())
						/ (double) pageBounds.getWidth();

					de_crop_ratio_top = (pageBounds.getY2() - cropBounds.getY2())
						/ (double) pageBounds.getHeight();
					as_crop_ratio_top = (cropBounds.getY1() - pageBounds.getY1())
						/ (double) pageBounds.getHeight();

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

	public enum SearchResult {
		NOT_FOUND(0),
		FOUND(1),
		CANCELED(-1),
		INVALID_INPUT(2);

		/**
		 * The constructor argument is not stored, so these codes cannot be read back from the
		 * constants.
		 */
		SearchResult(int v) {

		}
	}

	/**
	 * Callback class for find text operation
	 */
	public interface FindTextListener {
		public abstract void onStart();

		public abstract void onProgress(int progress);

		public abstract void onChange(SearchResult result);
	}

	public FindTextListener findTextListener;
	public Thread findTextThread;
	public boolean drawingSelection;
	public int activeFindTextCount;
	public final FindTextProgressHandler findTextHandler;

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

	public interface ActionListener {
		/**
		 * Called when an action of this PDFViewCtrl has been completed.
		 *
		 * @param action
		 *            {@link Action} that has been just completed.
		 */
		public void onActionCompleted(Action action);
	}

	public void setErrorReportListener(Marker listener) {
	}

	public interface Marker {

	}

	/**
	 * This enum is for text selection mode.
	 */
	public enum SelectionMode {
		STRUCTURAL(0), // text selection mode is structural
		RECTANGULAR(1); // text selection mode is rectangular

		SelectionMode(int value) {
			this.value = value;
		}

		public final int value;
	}
}
