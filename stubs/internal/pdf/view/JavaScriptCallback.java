// Stand-in for JavaScriptCallback, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.content.Context;

/** Receives the document's JavaScript events (alerts); the stand-in runs no JavaScript. */
public class JavaScriptCallback extends JavaScriptEventCallback {
    public final Context context;

    public JavaScriptCallback(Context context) {
        this.context = context;
    }
}
