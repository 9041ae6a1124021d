// Stand-in for img.ly's recycler.RenderPass (PESDK object-pool runtime, not served): the objects
// obtained for one render pass, recycled together when the pass ends.
package recycler;

import java.util.ArrayList;
import java.util.List;

public class RenderPass {
    private final List<Recyclable> items = new ArrayList<>();

    void add(Recyclable item) {
        items.add(item);
    }

    public void recycleAll() {
        for (Recyclable item : items) item.recycle2();
        items.clear();
    }
}
