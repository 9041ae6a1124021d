// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlVertexShader, PESDK, not served).
package ly.img.android.opengl.canvas;

public class GlVertexShader extends GlShader {
    public GlVertexShader(String source) {
        super(source);
    }
}
