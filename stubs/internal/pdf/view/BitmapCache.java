// Stand-in for BitmapCache, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** The shared cache of page bitmaps; this stand-in keeps none, so flushing only drops the list. */
public class BitmapCache {
    public boolean enabled = true;
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public void flush() {
        bitmaps.clear();
    }

    public static final class Holder {
        public static final BitmapCache instance = new BitmapCache();
    }

    /** Bitmaps of a given size kept for reuse; null when none is kept. */
    public Bitmap getBitmap(int width, int height) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                return bitmaps.remove(i);
            }
        }
        return null;
    }

    /** Where the renderer takes page bitmaps from. */
    public static final class PageRenderState {
        public static final PageRenderState shared = new PageRenderState();
        public final BitmapCache cache = Holder.instance;
    }

    /** Bitmaps given back for reuse. */
    public static final class Pool {
        public static final Pool shared = new Pool();
        public final List<Bitmap> released = new ArrayList<>();

        public void release(Bitmap bitmap) {
            if (bitmap != null) {
                released.add(bitmap);
            }
        }
    }
}
