// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlProgram, PESDK, not served): a
// shader program. Without a GL context nothing is linked; uniform and attribute names get stable
// stand-in locations so the callers' location caches work, and use() only marks the program current.
package ly.img.android.opengl.canvas;

import java.util.HashMap;
import java.util.Map;

public abstract class GlProgram extends GlObject {
    private static GlProgram current;

    private final GlShader vertexShader;
    private final GlShader fragmentShader;
    private final Map<String, Integer> locations = new HashMap<>();

    public GlProgram(GlShader vertexShader, GlShader fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public GlShader getVertexShader() {
        return vertexShader;
    }

    public GlShader getFragmentShader() {
        return fragmentShader;
    }

    /** Location of a uniform of this program. */
    public int getUniform(String name) {
        return location(name);
    }

    public int getUniformLocation(String name) {
        return location(name);
    }

    /** Location of a vertex attribute of this program. */
    public int getAttribute(String name) {
        return location(name);
    }

    /**
     * In GL, uniform and attribute locations are separate, and a name the linked program lacks
     * gives -1; here both share one count from 0, in order of first request, and every name gets
     * one.
     */
    private int location(String name) {
        Integer location = locations.get(name);
        if (location == null) {
            location = locations.size();
            locations.put(name, location);
        }
        return location;
    }

    /** Makes this program the current one. */
    public void useProgram() {
        reboundGlContext();
        current = this;
    }

    public boolean isCurrent() {
        return current == this;
    }

    /** Forget the cached handles (the subclasses' uniform locations); called when the program is rebuilt. */
    public void onHandlesInvalid() {
    }

    @Override
    protected void onRelease() {
        locations.clear();
        if (current == this) current = null;
        onHandlesInvalid();
    }
}
