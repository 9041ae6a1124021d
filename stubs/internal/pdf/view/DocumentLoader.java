// Stand-in for DocumentLoader, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

/** Loads a document in the background. */
public class DocumentLoader {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
