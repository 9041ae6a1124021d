// Stand-in for ThumbCache, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.pdftron.pdf.Rect;

/** Page thumbnails by page number. */
public class ThumbCache {
    public final SparseArray<Thumb> thumbs = new SparseArray<>();

    public void setThumbnail(int pageNum, Bitmap bitmap, Rect pageBounds, Rect cropBounds) {
        Thumb thumb = new Thumb();
        thumb.bitmap = bitmap;
        thumb.image = bitmap;
        thumb.pageBounds = pageBounds;
        thumb.cropBounds = cropBounds;
        thumbs.put(pageNum, thumb);
    }
}
