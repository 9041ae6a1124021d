// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.Resettable (PESDK object-pool runtime, not served): an object that a
// pool resets before handing it out again.
package ly.img.android.pesdk.backend.model.chunk;

public interface Resettable {
    void reset();
}
