// Stand-in for img.ly's GL renderer (its render cache, PESDK, not served): a render result an
// operation keeps to answer an unchanged request again.
package render;

public class RenderCache extends RenderResult {
    public static RenderCache create() {
        return new RenderCache();
    }
}
