// Stand-in for img.ly's GL renderer (ly.img.android.opengl.programs.GlProgramShapeDraw, PESDK, not served): the program that
// draws a texture onto a shape. There is no GL context here: it keeps the texture and limits it is
// given, and draw() only counts the draws.
package ly.img.android.opengl.programs;

import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

public class GlProgramShapeDraw extends GlProgram {
    private GlLimits texture;
    private GlLimits limits;
    private int drawCount = 0;

    private boolean premultiplied = false;

    /** The drawn texture's colours are premultiplied by alpha. */
    public void setPremultiplied(boolean premultiplied) {
        this.premultiplied = premultiplied;
    }

    public boolean isPremultiplied() {
        return premultiplied;
    }

    public GlProgramShapeDraw() {
        super(new GlVertexShader(""), new GlFragmentShader(""));
    }

    public void setUniformImage(GlLimits texture) {
        this.texture = texture;
        texture.bind(getUniform("u_image"), 33984); // GL_TEXTURE0
    }

    public void setTexture(GlLimits texture) {
        setUniformImage(texture);
    }

    public void setLimits(GlLimits limits) {
        this.limits = limits;
    }

    public GlLimits getTexture() {
        return texture;
    }

    public GlLimits getLimits() {
        return limits;
    }

    public void draw() {
        drawCount++;
    }

    public int getDrawCount() {
        return drawCount;
    }
}
