// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlShader, PESDK, not served): the
// source of one shader stage; nothing is compiled (there is no GL context here).
package ly.img.android.opengl.canvas;

public abstract class GlShader {
    private final String source;

    protected GlShader(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
