// Stand-in for BitmapPool, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Bitmaps kept for reuse by the tile renderer. */
public class BitmapPool {
    public boolean enabled = true;
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public void clear() {
        bitmaps.clear();
    }

    public static final class Holder {
        public static final BitmapPool instance = new BitmapPool();
    }
}
