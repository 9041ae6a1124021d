// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.Recycler (PESDK object-pool runtime, not served): a bounded
// pool of reusable objects; obtained objects are reset when they come from the pool.
package ly.img.android.pesdk.backend.model.chunk;

import java.util.ArrayDeque;
import java.util.function.Supplier;

public class Recycler<T extends Resettable> {
    private final int maxSize;
    private final Supplier<T> factory;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public Recycler(int maxSize, Supplier<T> factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized T obtain() {
        T item = free.poll();
        if (item == null) return factory.get();
        item.reset();
        return item;
    }

    public T obtainFor(RecyclerMark renderPass) {
        T item = obtain();
        if (item instanceof Recyclable) renderPass.add((Recyclable) item);
        return item;
    }

    public synchronized void recycle(T item) {
        if (free.size() < maxSize) free.push(item);
    }

    public void onFinalize(T item) {
    }
}
