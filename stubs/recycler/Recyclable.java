// Stand-in for img.ly's recycler.Recyclable (PESDK object-pool runtime, not served): an object that
// goes back to its pool and may belong to a parent recyclable.
package recycler;

public interface Recyclable {
    void recycle2();

    void release();

    void setParent(Recyclable parent);

    Recyclable getParent();
}
