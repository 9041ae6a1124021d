// Stand-in for DocRenderer, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.content.Context;
import android.net.Uri;

/** Reads a document from a content uri for conversion. */
public class DocRenderer {
    public final Context context;
    public final Uri uri;
    public boolean cancelled;

    public DocRenderer(Context context, Uri uri, int flags) {
        this.context = context;
        this.uri = uri;
    }

    public void cancel() {
        cancelled = true;
    }
}
