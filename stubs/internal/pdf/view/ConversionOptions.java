// Stand-in for ConversionOptions, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

/** Options for converting a non-PDF document; the stand-in has no native options object. */
public class ConversionOptions {
    public long getHandle() {
        return 0L;
    }
}
