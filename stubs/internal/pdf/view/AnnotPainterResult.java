// Stand-in for AnnotPainterResult, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

/** An annotation's painted appearance, as handed to the tool manager. */
public class AnnotPainterResult {
    public final TileBitmap tile;

    public AnnotPainterResult(TileBitmap tile) {
        this.tile = tile;
    }
}
