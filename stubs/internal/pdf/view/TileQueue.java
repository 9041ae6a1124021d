// Stand-in for TileQueue, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import java.util.ArrayDeque;

/** The queue of tiles waiting to be drawn, with the rect pool its entries use. */
public class TileQueue {
    public static final TileQueue instance = new TileQueue();
    public static final TileQueue queue = instance;
    public final RectPool pool = RectPool.Holder.INSTANCE;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    public void clear() {
        pending.clear();
    }

    public void drain() {
        pending.clear();
    }

    public RectPool obtain() {
        return pool;
    }
}
