// Stand-in for OpenEventListener, an internal of the PDF SDK's viewer (not in the tree and not
// served): the listener told about document open, download and conversion events, which can show a
// progress bar in its container. Only the members PDFViewCtrl uses. The event types are PDFViewCtrl's
// enums, taken here as Enum.
package internal.pdf.view.events;

import android.view.ViewGroup;
import android.widget.ProgressBar;

public class OpenEventListener {
    public ProgressBar mProgressBar;
    public ViewGroup mProgressContainer;
    public boolean loadingShown;
    public com.pdftron.pdf.Rect progressRect;

    public void onConversionFinished() {
    }

    public void onConversionFailed() {
    }

    public void onConversionStarted() {
    }

    public void onOpenEvent(Enum<?> state, int page, int pageCount, int progress, String message) {
    }

    public void onLoadEvent(Enum<?> type, int page, int pageCount, int progress, String message) {
    }

    public void onDocumentDownloadEvent(Enum<?> type, int page, int downloadedPages, int pageCount, String message) {
    }

    public void addProgressBar() {
        if (mProgressBar == null && mProgressContainer != null) {
            mProgressBar = new ProgressBar(mProgressContainer.getContext());
            mProgressContainer.addView(mProgressBar);
        }
    }

    public void showLoadingIndicator() {
        loadingShown = true;
    }

    public void hideLoadingIndicator() {
        loadingShown = false;
    }

    public void updateProgressRect(com.pdftron.pdf.Rect rect) {
        progressRect = rect;
    }
}
