package com.soldebex.pdf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import viewer.pdf.tools.PageRenderer;
import viewer.pdf.tools.TileCache;
import viewer.pdf.tools.controls.OpenEventListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Android view that displays a PDF document.
 */
public class PDFViewCtrl extends ViewGroup {

    public CopyOnWriteArrayList<LayoutListener> layoutListeners;
    public Marker interactionListener;
    public ArrayList<PageRectsListener> pageRectsListeners;
    public ActionListener actionListener;
    public ToolManager toolHandler;
    public float lastTouchX;
    public MotionEvent lastDownEvent;
    public boolean isDragging;
    public float lastTouchY;
    public ExternalAnnotManager externalAnnotManager;
    public Thread findTextThread;
    public int curPageIndex;
    public float pagePointX;
    public int pageSpacing;
    public CopyOnWriteArrayList<ProgressListener> downloadListeners;
    public boolean documentOpen;
    public boolean canScroll;
    public Set<Long> annotIds;
    public double zoomLevel;
    public boolean flingPending;
    public int currentPageIndex;
    public int canvasWidth;
    public int closeCount;
    public final RenderFinishedHandler delayHandler;
    public final ActionHandler scrollHandler;
    public final FindTextProgressHandler findTextHandler;
    public boolean zoomEnabled;
    public boolean scrollingEnabled;
    public int canvasHeight;
    // time between progressive render passes [ms]
    public int refreshDelay;
    public boolean rightToLeft;
    public boolean isFlinging;
    public boolean longPressed;
    public boolean cacheDrawing_restart;
    public boolean drawingSnapshot;
    public boolean updatePending;
    public int pagePointY;
    public FindTextListener findTextListener;
    // number of outstanding findText()-calls
    public int activeFindTextCount;
    // whether to cancel from GUI preemptively
    public boolean cancelRequested;
    public boolean drawingSelection;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int lastReportedPage;
    public int currentPage;
    public GestureState animationState;
    public CopyOnWriteArrayList<RenderMarker> toolListeners;
    public CanvasMarker conversionListener;
    public boolean hasPendingNotify;
    public double minZoom;
    public ViewState viewState;
    public double fitWidthZoom;
    public PagePresentationMode pageLayout;
    public PDFDoc doc;
    public PageRenderer renderer;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public boolean isDirtyD;
    public SlidingPageState gestureHelper;
    public TileCache tileCache;
    // custom data delivered with the next custom event
    public Object customEventData;
    public int downloadedPages;
    public int lastPageCount;
    public boolean isPendingRender;
    public DownloadState conversionHolder;
    public long nativeHandle;


    /**
     * Receives page rectangle updates.
     */
    public interface PageRectsListener {
        void onPageRects(int startPage, int[] rectArray, int direction, int selectionPage);
    }


    public interface CustomListener {

    }

    public interface RenderMarker {

    }


    /**
     * Notified after a pending layout change.
     */
    public interface LayoutListener {
        void dismiss();
    }


    /**
     * Callback listener on page change event
     */
    public interface PageChangeListener {
        void onPageStateChanged(int oldIndex, int curIndex, GestureState newState);
    }


    public interface Marker {

    }

    public interface CanvasMarker {

    }


    /**
     * Runs a progressive render pass and schedules the next one.
     */
    public static final class PeriodicHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PeriodicHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                progressiveRender(ctrl);
                // Reschedules itself while the view exists; once the view is collected the chain
                // stops.
                sendEmptyMessageDelayed(0, ctrl.refreshDelay);
            }
        }
    }


    /**
     * Event handler for render finished events
     */
    public static final class RenderFinishedHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderFinishedHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.requestRender();
                // what == 1 also tells the tool manager that rendering finished; other values only
                // request a render.
                if (msg.what == 1 && ctrl.toolHandler != null) {
                    ctrl.toolHandler.onRenderingFinished();
                }
            }
        }
    }


    /**
     * Requests a render pass.
     */
    public static final class RenderHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.requestRender();
            }
        }
    }


    /**
     * Forwards conversion events: what == 0 marks the start, anything else the finish.
     */
    public static final class ConversionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ConversionHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.conversionListener != null) {
                if (msg.what == 0) {
                    ((OpenEventListener) ctrl.conversionListener).onConversionStarted();
                } else {
                    ((OpenEventListener) ctrl.conversionListener).onConversionFinished();
                }
            }
        }
    }


    /**
     * Notifies the tool manager after a confirmed single tap.
     */
    public static final class TapHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public TapHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && ctrl.toolHandler != null) {
                ctrl.toolHandler.onPostSingleTapConfirmed();
            }
        }
    }

    /**
     * Wraps the handle of a native text selection.
     */
    public class Selection {

        public long handle;

        /**
         * The second argument is ignored.
         */
        public Selection(long h, Object junk) {
            handle = h;
        }

        public String getText() {
            return SelectionGetAsUnicode(handle);
        }

        public double[] getQuads() {
            return SelectionGetQuads(handle);
        }
    }


    /**
     * Callback listener on search events
     */
    public interface FindTextListener {
        void onStart();
        // progress in percent
        void onProgress(int progress);
        void onChange(SearchResult result);
    }


    /**
     * Handles a long press on the last down event.
     */
    public static final class LayoutHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public LayoutHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                // Uses the stored down event, which must have been set before this message fires.
                ctrl.handleLongPress(ctrl.lastDownEvent);
                int sdkInt = Build.VERSION.SDK_INT;
                ctrl.isDirtyD = true;
            }
        }
    }


    /**
     * FindTextResultHandler
     *   triggered when a search result is returned
     */
    public static final class FindTextResultHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public FindTextResultHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;

                Boolean booleanResult = (Boolean) comm.elementAt(0);
                Selection result = (Selection) comm.elementAt(1);

                // decrement number of concurrent searches
                synchronized (viewRef.get()) {
                    ctrl.activeFindTextCount--;
                }

                // stop the search thread
                if (ctrl.findTextThread != null) {
                    ctrl.findTextThread.interrupt();
                }

                ctrl.findTextHandler.removeMessages(0);

                boolean cancel = false;
                boolean error = false;
                // On a hit the selection is applied and the view scrolled to its own position to
                // refresh layout; the method then returns before the cancel and error flags are
                // read.
                if (booleanResult) {
                    ctrl.applySelection(result);

                    // Non-continuous layouts recompute page offsets, because the found page may
                    // differ from the one shown.
                    if (!ctrl.isContinuousMode(ctrl.pageLayout)) {
                        ctrl.updatePageOffsets();
                    }
                    ctrl.scrollTo(ctrl.getScrollXInt(), ctrl.getScrollYInt());
                    ctrl.invalidate();
                    if (ctrl.findTextListener != null) {
                        ctrl.findTextListener.onChange(SearchResult.FOUND);
                    }
                    return;
                }

                // Cancel takes priority over the error flag; both flags are cleared so the next
                // search starts clean.
                synchronized (this) {
                    if (ctrl.cancelRequested) {
                        ctrl.cancelRequested = false;
                        cancel = true;
                    }
                    if (ctrl.drawingSelection) {
                        ctrl.drawingSelection = false;
                        error = true;
                    }
                }

                if (ctrl.findTextListener != null) {
                    if (cancel) {
                        ctrl.findTextListener.onChange(SearchResult.CANCELED);
                    } else if (error) {
                        ctrl.findTextListener.onChange(SearchResult.INVALID_INPUT);
                    } else {
                        ctrl.findTextListener.onChange(SearchResult.NOT_FOUND);
                    }
                }
            }
        }
    }


    /**
     * FindTextProgressHandler
     *   used to receive feedback from worker thread regarding search progress
     */
    public static final class FindTextProgressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public FindTextProgressHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.findTextListener == null) {
                return;
            }
            // Native progress is a fraction; 0.42 becomes 42. Negative values are not reported.
            final int progress = (int) ((float) GetFindTextProgress(ctrl.nativeHandle) * 100.0F);
            if (progress >= 0) {
                ctrl.findTextListener.onProgress(progress);
            }
        }
    }


    /**
     * Custom event handler: deliver client defined data to the tool manager
     */
    public static final class CustomEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public CustomEventHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && ctrl.toolHandler != null) {
                ctrl.toolHandler.onCustomEvent(ctrl.customEventData);
            }
        }
    }


    /**
     * ListenerNotifyHandler
     *   delivers pending layout callbacks, then updates the download state
     */
    public static final class ListenerNotifyHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ListenerNotifyHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl == null) {
                return;
            }
            // The pending flag is cleared before the callbacks run, so a notify requested during a
            // callback is kept for the next message.
            if (ctrl.layoutListeners != null && ctrl.hasPendingNotify) {
                ctrl.hasPendingNotify = false;
                for (LayoutListener listener : ctrl.layoutListeners) {
                    listener.dismiss();
                }
            }

            DownloadState conversion = ctrl.conversionHolder;
            // Runs on every message, even with no pending layout change; the conversion holder
            // must be non-null.
            conversion.showProgress();
        }
    }


    /**
     * Runs a pending view update once the native document is available.
     */
    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Sets the pending flag every time, but queues at most one message, so repeated requests
         * merge into one update.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.updatePending = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // Skipped while there is no native handle; the pending flag then stays set.
            if (ctrl != null && ctrl.nativeHandle != 0L) {
                ctrl.prepareUpdate();
                try {
                    if (false) {
                        throw (PDFNetException) null;
                    }
                    ctrl.performUpdate();
                } catch (PDFNetException e) {
                }
            }
        }
    }


    /**
     * PageChangeHandler
     *   send page change notifications to client listeners
     */
    public static final class PageChangeHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public PageChangeHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.pageChangeListeners == null) {
                return;
            }
            // Repeated events on the same page are dropped unless they start or end a gesture.
            ctrl.currentPage = ctrl.getCurrentPage();
            if (ctrl.lastReportedPage == ctrl.currentPage) {
                if ((ctrl.animationState != GestureState.BEGIN) && (ctrl.animationState != GestureState.END)) {
                    // discard SILENT events as well
                    return;
                }
            }

            // A page change outside a gesture is reported as an END event.
            if (ctrl.lastReportedPage != ctrl.currentPage && ctrl.animationState == GestureState.SILENT) {
                ctrl.animationState = GestureState.END;
            }
            final int lastPage = ctrl.lastReportedPage;
            ctrl.lastReportedPage = ctrl.currentPage;

            // BEGIN reports the old page as both indices and moves to ONGOING; END returns to
            // SILENT before calling listeners, so a nested event does not send END twice.
            if (ctrl.animationState == GestureState.BEGIN) {
                for (PageChangeListener listener : ctrl.pageChangeListeners) {
                    listener.onPageStateChanged(lastPage, lastPage, GestureState.BEGIN);
                }
                ctrl.animationState = GestureState.ONGOING;
            } else if (ctrl.animationState == GestureState.ONGOING) {
                for (PageChangeListener listener : ctrl.pageChangeListeners) {
                    listener.onPageStateChanged(lastPage, ctrl.currentPage, GestureState.ONGOING);
                }
            } else if (ctrl.animationState == GestureState.END) {
                ctrl.animationState = GestureState.SILENT;
                for (PageChangeListener listener : ctrl.pageChangeListeners) {
                    listener.onPageStateChanged(ctrl.currentPage, ctrl.currentPage, GestureState.END);
                }
            }
        }
    }


    public static final class LoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public LoadHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null) {
                Marker listener = ctrl.interactionListener;
            }
        }
    }

    /**
     * ThumbnailHandler
     *   delivers page rectangle updates to client listeners
     */
    public static final class ThumbnailHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public ThumbnailHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.pageRectsListeners == null) {
                return;
            }

            if (msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;
                int startPage = (Integer) comm.elementAt(0);
                int[] rectArray = (int[]) comm.elementAt(1);
                int direction = (Integer) comm.elementAt(2);
                int selectionPage = (Integer) comm.elementAt(3);
                for (PageRectsListener listener : ctrl.pageRectsListeners) {
                    listener.onPageRects(startPage, rectArray, direction, selectionPage);
                }
            }
        }
    }


    /**
     * ActionHandler
     *   delivers completed actions to the client listener
     */
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null || ctrl.actionListener == null) {
                return;
            }
            if (msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;
                Action response = (Action) comm.elementAt(0);
                ctrl.actionListener.onActionCompleted(response);
            }
        }
    }


    /**
     * DownloadEventHandler: deliver download events between worker thread and main
     * thread
     */
    public static final class DownloadEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public DownloadEventHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl == null) {
                return;
            }
            if (msg.obj instanceof Vector) {
                Vector comm = (Vector) msg.obj;
                int eventType = (Integer) comm.elementAt(0);
                PDFViewCtrl.LoadEventType event = PDFViewCtrl.LoadEventType.valueMap
                        .get(eventType);
                Long doc = (Long) comm.elementAt(1);
                Integer page_num = (Integer) comm.elementAt(2);
                Integer page_sum = (Integer) comm.elementAt(3);
                String error = (String) comm.elementAt(4);
                int closeCounter = (Integer) comm.elementAt(5);
                // Events carry the close counter from when they were sent; a mismatch means the
                // view was closed or reopened since, so the event is dropped.
                if (closeCounter != ctrl.closeCount) {
                    Log.i("UNIVERSAL", "Got Event for conversion but sequence number doesn't match");
                    return;
                }

                // filter out messages from older documents
                if (event != LoadEventType.FAILED && !ctrl.isDownloadCorrectDoc(doc.longValue())) {
                    return;
                }

                if (event == LoadEventType.PAGE) {
                    ctrl.conversionHolder.pendingPages.add(new DownloadState.PendingPage(doc, page_num, page_sum));

                    // defer while scrolling or flinging
                    if (!(ctrl.gestureHelper.scrollRequested || ctrl.isFlinging)) {
                        ctrl.conversionHolder.drainPending();
                    }
                    if (ctrl.conversionHolder.conversion == null) {
                        ctrl.downloadedPages++;
                        // Clamped so the downloaded count never exceeds the last known page count,
                        // even if the same page is reported twice.
                        if (ctrl.downloadedPages > ctrl.lastPageCount) {
                            ctrl.downloadedPages = ctrl.lastPageCount;
                        }
                    }
                } else if (event == LoadEventType.THUMB) {
                    long docHandle = doc;
                    int pageNum = page_num;
                    int pageSum = page_sum;
                    try {
                        DownloaderUpdateThumb(ctrl.nativeHandle, docHandle, pageNum, pageSum);
                    } catch (Exception ignored) {}
                } else if (event == LoadEventType.OUTLINE) {
                    long docHandle = doc;
                    try {
                        DownloaderUpdateOutline(ctrl.nativeHandle, docHandle);
                    } catch (Exception ignored) {}
                } else if (event == LoadEventType.FINISHED) {
                    ctrl.conversionHolder.docHandle = doc;
                    // FINISHED also waits for the gesture to end; the document handle is stored
                    // first so the deferred finish can use it.
                    if (!(ctrl.gestureHelper.scrollRequested || ctrl.isFlinging)) {
                        ctrl.conversionHolder.finishLoad();
                    }
                } else if (event == LoadEventType.FAILED) {
                    if (ctrl.conversionHolder.conversion != null) {
                        ctrl.conversionHolder.hideProgress();
                        if (ctrl.downloadListeners != null) {
                            for (ProgressListener listener : ctrl.downloadListeners) {
                                listener.onProgress(DownloadStatus.FAILED, 0);
                            }
                        }
                    }
                } else if (event == LoadEventType.OPENED) {
                    long docHandle = doc;
                    try {
                        DownloaderOpened(ctrl.nativeHandle, docHandle);
                    } catch (Exception ignored) {}
                    try {
                        openDocumentHandle(ctrl, doc.longValue());
                    } catch (PDFNetException e) {
                        e.printStackTrace();
                    }
                }

                // After FINISHED or FAILED the document no longer counts as open, whichever branch
                // ran above.
                if (event == LoadEventType.FINISHED || event == LoadEventType.FAILED) {
                    ctrl.documentOpen = false;
                }

                // listeners are only notified when no conversion is running
                if (ctrl.conversionHolder.conversion == null) {
                    if (event == PDFViewCtrl.LoadEventType.PAGE ||
                            event == PDFViewCtrl.LoadEventType.FINISHED ||
                            event == PDFViewCtrl.LoadEventType.NAMED_DESTS ||
                            event == PDFViewCtrl.LoadEventType.THUMB ||
                            event == PDFViewCtrl.LoadEventType.OUTLINE ||
                            event == LoadEventType.FAILED) {
                        if (ctrl.toolListeners != null) {
                            for (Object toolListener : ctrl.toolListeners) {
                                ((OpenEventListener) toolListener).onDocumentDownloadEvent(event, page_num, ctrl.downloadedPages, ctrl.lastPageCount, error);
                            }
                        }
                        if (ctrl.toolHandler != null) {
                            ctrl.toolHandler.onDocumentDownloadEvent(event, page_num, ctrl.downloadedPages, ctrl.lastPageCount, error);
                        }
                    }

                    // Only one delayed render request is kept queued, so a burst of events causes
                    // a single render 200 ms later.
                    if (!ctrl.delayHandler.hasMessages(0)) {
                        ctrl.delayHandler.sendEmptyMessageDelayed(0, 200L);
                    }
                }
            }
        }
    }


    /**
     * Load event types reported by the native downloader.
     */
    public enum LoadEventType {

        PAGE(0), //
        THUMB(1), //
        NAMED_DESTS(2), //
        OUTLINE(3), //
        FINISHED(4), //
        FAILED(5), //
        OPENED(6);

        /**
         * Maps native event codes 0 to 6 to constants; an unknown code gives null from get.
         */
        public static SparseArray<LoadEventType> valueMap = new SparseArray<>(7);
        static {
            for (LoadEventType event : LoadEventType.values()) {
                valueMap.put(event.value, event);
            }
        }
        public final int value;
        LoadEventType(int value) {
            this.value = value;
        }
    }


    /**
     * GestureState: Tells the current page change state
     */
    public enum GestureState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT shares the value 0 with ONGOING; the value is not stored, and states are compared
         * by identity.
         */
        SILENT(0);

        GestureState(int i) {
        }
    }


    /**
     * SearchResult: Tells the search result status
     */
    public enum SearchResult {
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        INVALID_INPUT(2);

        SearchResult(int i) {
        }
    }


    /**
     * DownloadStatus: Tells the background conversion task status
     */
    public enum DownloadStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        DownloadStatus(int fin) {
        }
    }


    /**
     * HttpRequestOptions: Optional HTTP request options.
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj obj;

        public HttpRequestOptions() {
            try {
                if (false) {
                    throw (PDFNetException) null;
                }
                objSet = new ObjSet();
                // Builds a container object for the request options; if creation fails the fields
                // stay null.
                obj = objSet.a();
            } catch (PDFNetException ex) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
                return;
            }
        }
    }


    /**
     * Asks for the password of an encrypted document.
     */
    public final class PasswordDialog extends AlertDialog {
        public int attemptCount = 0;
        public PDFDoc doc = null;
        public EditText passwordField;

        public PasswordDialog(Context context) {
            super(context);
            setTitle("Password");
            this.passwordField = new EditText(context);
            this.passwordField.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.passwordField.setSingleLine();
            this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
            final PasswordDialog dialog = this;
            this.passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // 6 is the IME "done" action, 66 the enter key
                    if (actionId != 0 && actionId != 6 && (event == null || event.getKeyCode() != 66)) {
                        return false;
                    }
                    PasswordDialog.submitPassword(dialog);
                    return true;
                }
            });
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // the positive button submits without closing, so a wrong password can be retried
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PasswordDialog.submitPassword(dialog);
                        }
                    });
                }
            });
            setView(this.passwordField, 8, 8, 8, 8);
            // The buttons are added with empty listeners so they exist when the dialog shows; the
            // OK button gets its real listener in onShow.
            setButton(-1, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
            setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
        }

        public static void submitPassword(PasswordDialog dialog) {
            // The count goes up before checking, so the third wrong password closes the dialog
            // with a message.
            dialog.attemptCount++;
            String password = dialog.passwordField.getText().toString();
            try {
                PDFDoc doc = dialog.doc;
                if (doc != null) {
                    // The dialog is dismissed before the unlocked document is opened in the view.
                    if (doc.initStdSecurityHandler(password)) {
                        dialog.dismiss();
                        PDFViewCtrl.openUnlockedDocument(dialog.getViewCtrl(), dialog.doc);
                        return;
                    }
                    dialog.passwordField.setText("");
                    if (dialog.attemptCount == 3) {
                        dialog.dismiss();
                        Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - incorrect password.",
                                0);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                        return;
                    }
                } else {
                    dialog.dismiss();
                }
                return;
            } catch (Exception e) {
                dialog.dismiss();
                Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - unknown reason.", 0);
                toast.setGravity(17, 0, 0);
                toast.show();
            }
        }

        @Override
        public final void show() {
            // Cleared on every show so earlier input is not kept when the dialog is reused.
            passwordField.setText("");
            super.show();
        }

        private PDFViewCtrl getViewCtrl() {
            return PDFViewCtrl.this;
        }
    }


    /**
     * Callback listener on action
     */
    public interface ActionListener {
        void onActionCompleted(Action action);
    }


    /**
     * Used to update progress, and deliver errors when downloading pages.
     */
    public interface ProgressListener {
        void onProgress(PDFViewCtrl.DownloadStatus progress, int progressBytes);
    }


    public enum ConformanceMode {
        OFF(0),
        ON(1),
        PDFX(2);

        ConformanceMode(int f) {
            value = f;
        }
        public final int value;

    }


    public class RenderCallback {
        public static final int ANNOT_OPERATION_NORMAL_ANNOT_BITMAP = 1;
        public static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP = 2;
        public static final int ANNOT_OPERATION_NORMAL_ANNOT_VECTOR = 3;
        public static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR = 4;
        /**
         * Operations from 130 up act on all annotation bitmaps, not on one annotation.
         */
        public static final int ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS = 130;
        public static final int ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE = 131;
        public static final int ANNOT_OPERATION_REINDEX_ANNOT_BITMAP = 132;
    }
}
