// Stand-in for img.ly's GlProgramTextDesignColorCut (the invert-cut program of the text designs, PESDK, not served):
// fills the padded area of an inverted text design with the text colour. There is no GL context
// here: it keeps the colour it is given and draws nothing.
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

public class GlProgramTextDesignColorCut extends GlProgram {
    private final float[] color = new float[4];

    public GlProgramTextDesignColorCut() {
        super(new GlVertexShader(""), new GlFragmentShader(""));
    }

    public void setUniformColor(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    public float[] getColor() {
        return color;
    }
}
