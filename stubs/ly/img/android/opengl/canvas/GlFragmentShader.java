// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlFragmentShader, PESDK, not served).
package ly.img.android.opengl.canvas;

public class GlFragmentShader extends GlShader {
    public GlFragmentShader(String source) {
        super(source);
    }
}
