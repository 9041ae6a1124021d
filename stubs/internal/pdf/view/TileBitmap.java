// Stand-in for TileBitmap, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** A tile's pixels, as a bitmap or as the renderer's ARGB buffer, and where it sits. */
public class TileBitmap {
    public Bitmap bitmap;
    public int[] buffer;
    public Rect bounds;
    public boolean finalRender;

    public TileBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public TileBitmap(int[] buffer) {
        this.buffer = buffer;
    }

    public void setFinalRender(boolean finalRender) {
        this.finalRender = finalRender;
    }

    public static TileBitmap copy(TileBitmap tile) {
        if (tile == null) {
            return null;
        }
        TileBitmap copy = tile.bitmap != null
                ? new TileBitmap(tile.bitmap.copy(tile.bitmap.getConfig(), false))
                : new TileBitmap(tile.buffer == null ? null : tile.buffer.clone());
        copy.bounds = tile.bounds == null ? null : new Rect(tile.bounds);
        copy.finalRender = tile.finalRender;
        return copy;
    }

    /** The painter result handed to the tool manager for an annotation tile. */
    public static AnnotPainterResult getBitmap(TileBitmap tile) {
        return new AnnotPainterResult(tile);
    }
}
