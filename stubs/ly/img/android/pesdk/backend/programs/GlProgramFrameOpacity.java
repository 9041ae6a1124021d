// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.programs.GlProgramFrameOpacity, PESDK, not served): the program
// that draws the frame layer's texture with an opacity. There is no GL context here: it keeps what it
// is given.
package ly.img.android.pesdk.backend.programs;

import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

public class GlProgramFrameOpacity extends GlProgram {
    private GlLimits image;
    private float opacity = 1f;
    private boolean useExternalTexture = false;

    public GlProgramFrameOpacity() {
        super(new GlVertexShader(""), new GlFragmentShader(""));
    }

    /** Samples an external (OES) texture instead of a 2D one. */
    public void setUseExternalTexture(boolean useExternalTexture) {
        this.useExternalTexture = useExternalTexture;
    }

    public void setUImage(GlLimits image) {
        this.image = image;
        image.bind(getUniform("u_image"), 33984); // GL_TEXTURE0
    }

    public void setUOpacity(float opacity) {
        this.opacity = opacity;
    }

    public GlLimits getImage() {
        return image;
    }

    public float getOpacity() {
        return opacity;
    }

    public boolean isUseExternalTexture() {
        return useExternalTexture;
    }
}
