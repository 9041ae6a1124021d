// Stand-in for PageCache, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.util.SparseArray;

/** Page images kept by page number. */
public class PageCache {
    public final SparseArray<Object> pages = new SparseArray<>();

    public void clear() {
        pages.clear();
    }
}
