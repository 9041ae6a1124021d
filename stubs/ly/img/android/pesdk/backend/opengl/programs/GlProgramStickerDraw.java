// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw, PESDK, not served): draws a sticker's
// texture with its colour matrix, inside the range of the stage it covers. There is no GL context
// here: it keeps what it is given.
package ly.img.android.pesdk.backend.opengl.programs;

import android.graphics.ColorMatrix;

import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

public class GlProgramStickerDraw extends GlProgram {
    private GlLimits image;
    private final ColorMatrix colorMatrix = new ColorMatrix();
    private final float[] outsideColor = new float[4];
    private final float[] range = new float[4];
    private float aspect = 1f;
    private boolean useDynamicInput = false;
    private int textureTarget;

    public GlProgramStickerDraw() {
        // Both shader stages get empty source text in this stub, whereas the library's own sticker
        // program passes real GLSL vertex and fragment code to GlProgram.
        super(new GlVertexShader(""), new GlFragmentShader(""));
    }

    /** The texture may change between draws (its program input is not fixed). */
    public void setUseDynamicInput(boolean useDynamicInput) {
        this.useDynamicInput = useDynamicInput;
    }

    /** Uses the program for textures of the given target (2D or external). */
    public void useProgram(int textureTarget) {
        this.textureTarget = textureTarget;
        useProgram();
    }

    public void setImage(GlLimits image) {
        this.image = image;
        image.bind(getUniform("u_image"), 33984); // GL_TEXTURE0
    }

    public void setColorMatrix(ColorMatrix matrix) {
        colorMatrix.set(matrix);
    }

    public void setOutsideColor(float[] rgba) {
        System.arraycopy(rgba, 0, outsideColor, 0, Math.min(4, rgba.length));
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
    }

    /** Centre and size of the drawn area, relative to the stage. */
    public void setRange(float centerX, float centerY, float width, float height) {
        range[0] = centerX;
        range[1] = centerY;
        range[2] = width;
        range[3] = height;
    }

    public GlLimits getImage() {
        return image;
    }

    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }
}
