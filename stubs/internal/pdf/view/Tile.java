// Stand-in for Tile, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A rendered tile of a page canvas: its place, size and bitmap (the stand-in renders none). */
public class Tile extends AnnotBounds {
    public int type;
    public int offsetX;
    public int offsetY;
    public boolean translucent;
    public Bitmap bitmap;
    public VectorTile vectorTile;

    /** A tile kept as drawing commands; the stand-in has none to draw. */
    public static class VectorTile {
        public void draw(Canvas canvas, int x, int y, double scaleX, double scaleY, double zoomX, double zoomY) {
        }
    }
}
