package com.soldebex.pdf;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import shared.viewer.core.AnnotPainterResult;
import shared.viewer.core.PageRenderer;
import shared.viewer.core.TileCache;
import shared.viewer.core.ui.OpenEventListener;
import shared.viewer.render.DocRenderer;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

	public static final String CLASS_NAME = PDFViewCtrl.class.getName();

	public PDFDoc mDoc;
	public OverScroller mScroller;
	public OverScroller mPageScroller;

	public PageRenderer mRenderer;

	public TileCache mTileCache;

	public CustomListener mEventListener;

	public DownloadState mDownloadState;
	public boolean mFlinging;
	public boolean mIsFlinging;
	public boolean mDraggingSnapshot;
	public boolean mCanScroll;
	public boolean mAnimatingZoom;
	public boolean mIsDirty;
	public boolean mIsDragging;
	public boolean mIsPanning;
	public int mCanvasWidth;
	public int mCanvasHeight;
	public int mCurrentPageIndex;
	public boolean mCancelRequested;

	public float mFocX;
	public float mFocY;
	public float mPagePointX;
	public float mPagePointY;
	public float mLastTouchY;
	public float mPivotX;
	public float mPivotY;

	public double mZoom;
	public double mMaxZoom;
	public double mMinZoom;
	public double mFitHeightZoom;
	public LimitMode mLimitMode;
	public Set<Long> mAnnotIds;

	public final Lock mRenderLock = new ReentrantLock();
	public final Lock mViewLock;

	public boolean mRightToLeft;

	public boolean mFlingPending;
	public int mLastPageCount;
	public int mDownloadedPages;
	public DocRenderer mDocRenderer;
	public ExternalAnnotManager mExternalAnnotManager;

	public boolean mIsLayoutPending;
	public boolean mSurfaceDirty;
	public boolean mDraftMode;
	public int mScrollOffsetX;
	public int mScrollOffsetY;
	public int mPageNumber;
	public SparseArray<RectF> mPageRectCache;

	public CopyOnWriteArrayList<ProgressListener> downloadListeners;
	public CopyOnWriteArrayList<PageChangeListener> mPageChangeListeners;
	public CopyOnWriteArrayList<LayoutListener> mLayoutListeners;

	public final RenderFinishedHandler delayHandler;
	public final UpdateHandler mUpdateHandler;
	public final DownloadEventHandler mDownloadEventHandler;

	public enum SearchResult {
		NOT_FOUND(0),
		FOUND(1),
		CANCELED(-1),
		INVALID_INPUT(2);

		SearchResult(int val) {
		}
	}

	public enum SelectionMode {
		STRUCTURAL(0),
		RECTANGULAR(1);

		SelectionMode(int val) {
			value = val;
		}
		public final int value;
	}

	public enum ConformanceMode {
		OFF(0),
		ON(1),
		PDFX(2);

		ConformanceMode(int val) {
			value = val;
		}
		public final int value;
	}

	public interface FindTextListener {
		void onStart();
		void onProgress(int progress);
		void onChange(SearchResult result);
	}

	public interface RenderMarker {}

	public interface CanvasMarker {}

	public interface ActionListener {
		void onActionCompleted(Action action);
	}

	public enum GestureType {
		SCROLLING(1),
		PINCH(2),
		FLING(3),
		DOUBLE_TAP(4),
		PAGE_SLIDING(5),
		OTHER(0);

		GestureType(int v) {
		}
	}

	public enum GestureState {
		BEGIN(-1),
		ONGOING(0),
		END(1),
		SILENT(0);

		GestureState(int v) {
		}
	}

	public interface CustomListener {
	}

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

	public interface RenderingListener {
		public void onFinished();
	}

	public interface PageRectsListener {
		public void onPageRects(int pgNum, int[] pgRotation, int numPages, int numColumns);
	}

	public interface CanvasSizeListener {
		public void onCanvasSizeChanged();
	}

	public interface PageChangeListener {
		void onPageStateChanged(int pageBegin, int pageEnd, GestureState state);
	}

	public interface ProgressListener {
		void onProgress(DownloadStatus status, int currentPage);
	}

	public interface LayoutListener {
	}

	/**
	 * Wraps a native selection handle. Both getters pass the handle straight through and do not
	 * check it.
	 */
	public class Selection {
		
		public long handle;
		
		public Selection(long s, Object dummy)
		{
			handle = s;
		}
		
		public String getText() {
			return SelectionGetAsUnicode(handle);
		}
		
		public double[] getQuads() {
			return SelectionGetQuads(handle);
		}
	}

	public enum DownloadStatus {
		FINISHED(0),
		PROGRESS(1),
		FAILED(2);

		DownloadStatus(int v) {
		}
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
			return pgConv != null && pgConv.a() ==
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
				state.dirty.a(x1, y1, x2, y2);
				((OpenEventListener) ctrl.mEventListener)
						.updateProgressRect(state.dirty);
			} catch (PDFNetException e) {
			}
		}
	}

	public static enum LoadEventType {
		PAGE(0),
		THUMB(1),
		NAMED_DESTS(2),
		OUTLINE(3),
		FINISHED(4),
		FAILED(5),
		OPENED(6);
		public final int value;
		LoadEventType(int v) {
			value = v;
		}
		/**
		 * Filled in the static block after all constants exist, so lookups by numeric value work
		 * once the enum is initialized.
		 */
		public static SparseArray<LoadEventType> valueMap = new SparseArray<LoadEventType> (7);
		static {
			for (LoadEventType t : LoadEventType.values()) valueMap.put(t.value, t);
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

	public static class HttpRequestOptions {
		public ObjSet objSet;
		public Obj obj;
		/**
		 * If creation throws, objSet and obj stay null and only a message is printed, so callers
		 * may receive an instance with null fields.
		 */
		public HttpRequestOptions() {
			try {
				objSet = new ObjSet();
				obj = objSet.a();
			} catch (PDFNetException e) {
				System.err.println("Error Occurred when creating HTTPRequestOptions.");
			}
		}
	}

	public static class LinkInfo {
		public double mX1 = 0.0;
		public double mX2 = 0.0;
		public double mY1 = 0.0;
		public double mY2 = 0.0;
		/**
		 * Empty rather than null so getURL never returns null unless the field is reassigned.
		 */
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
}
