// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.RecyclerMark (PESDK object-pool runtime, not served): the objects
// obtained for one render pass, recycled together when the pass ends.
package ly.img.android.pesdk.backend.model.chunk;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMark {
    private final List<Recyclable> items = new ArrayList<>();
    /** What the pass recycles when it ends. */
    public final List<Recyclable> recyclables = new ArrayList<>();
    /** What the pass holds on to while it runs (not recycled by it). */
    private final List<Object> kept = new ArrayList<>();

    public static RecyclerMark obtain() {
        return new RecyclerMark();
    }

    /** What the pass recycles when it ends, as callers append to it. */
    public final RecycleList recycleList = new RecycleList();

    public final class RecycleList {
        public void append(Recyclable item) {
            recyclables.add(item);
        }
    }

    /** Holds on to the item while the pass runs. */
    public void attach(Object item) {
        keep(item);
    }

    public void register(Object item) {
        keep(item);
    }

    public void keep(Object item) {
        kept.add(item);
    }

    /** Ends the pass: everything in recyclables is recycled. */
    public void recycle() {
        for (Recyclable item : recyclables) item.recycle2();
        recyclables.clear();
        kept.clear();
        recycleAll();
    }

    void add(Recyclable item) {
        items.add(item);
    }

    public void recycleAll() {
        for (Recyclable item : items) item.recycle2();
        items.clear();
    }
}
