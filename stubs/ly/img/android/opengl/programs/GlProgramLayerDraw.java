// Stand-in for img.ly's GL renderer (ly.img.android.opengl.programs.GlProgramLayerDraw, PESDK, not served): the program
// that blends a layer's texture over the image with a blend mode and an intensity. There is no GL
// context here: it keeps what it is given.
package ly.img.android.opengl.programs;

import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.pesdk.backend.model.constant.BlendMode2;

public class GlProgramLayerDraw extends GlProgram {
    private GlLimits image;
    private GlLimits limits;
    private float intensity = 1f;
    private BlendMode2 blendMode = BlendMode2.NORMAL;

    public GlProgramLayerDraw() {
        super(new GlVertexShader(""), new GlFragmentShader(""));
    }

    public void setUniformImage(GlLimits image) {
        this.image = image;
        image.bind(getUniform("u_image"), 33984); // GL_TEXTURE0
    }

    public void setUniformIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setUniformBlendMode(BlendMode2 blendMode) {
        this.blendMode = blendMode;
    }

    public void setUniformLimits(GlLimits limits) {
        this.limits = limits;
    }

    public GlLimits getImage() {
        return image;
    }

    public float getIntensity() {
        return intensity;
    }

    public BlendMode2 getBlendMode() {
        return blendMode;
    }
}
