// Stand-in for img.ly's recycler.Poolable (PESDK object-pool runtime, not served): an object that a
// pool resets before handing it out again.
package recycler;

public interface Poolable {
    void reset();
}
