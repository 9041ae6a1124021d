// Stand-in for Thumb, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;

import com.pdftron.pdf.Rect;

/** A page thumbnail with its page and crop boxes. */
public class Thumb {
    public Bitmap bitmap;
    public Bitmap image;
    public Rect pageBounds;
    public Rect cropBounds;
}
