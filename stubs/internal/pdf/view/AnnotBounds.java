// Stand-in for AnnotBounds, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

/** Where a tile or annotation sits on its page canvas, in pixels. */
public class AnnotBounds {
    public int id;
    public int x;
    public int y;
    public int width;
    public int height;
}
