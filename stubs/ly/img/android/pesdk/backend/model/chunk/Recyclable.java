// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.Recyclable (PESDK object-pool runtime, not served): an object that
// goes back to its pool and may belong to a parent recyclable.
package ly.img.android.pesdk.backend.model.chunk;

public interface Recyclable {
    void recycle2();

    void release();

    void setParent(Recyclable parent);

    Recyclable getParent();
}
