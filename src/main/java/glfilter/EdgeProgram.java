package glfilter;

import android.opengl.GLES20;
import app.texture.GlLimits;
import filtershader.FilterShaderSources;
import ly.img.android.opengl.canvas.d_2;
import ly.img.android.opengl.canvas.k_2;
import ly.img.android.opengl.canvas.n_2;

/**
 * Program for the edge shader. Uniform writes go to the program in use, and each location is
 * cached after its first fetch.
 */
abstract class EdgeProgram extends k_2 {

    public EdgeProgram() {
        super(new n_2(FilterShaderSources.vertexShader), new d_2(FilterShaderSources.edgeFragmentShader));
    }

    private int imageLocation = -1;

    /**
     * u_image(Int)
     */
    public void bindImage(GlLimits glLimits) {
        if (imageLocation == -1) {
            imageLocation = p("u_image");
        }

        // The image is bound on texture unit 0.
        glLimits.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
    }
    private int heightLocation = -1;

    /**
     * height(Float)
     *
     * @param value new Value for height
     */
    public void setHeight(float value) {
        if (heightLocation == -1) {
            heightLocation = p("height");
        }

        GLES20.glUniform1f(heightLocation, value);
    }
    private int widthLocation = -1;

    /**
     * width(Float)
     *
     * @param value new Value for width
     */
    public void setWidth(float value) {
        if (widthLocation == -1) {
            widthLocation = p("width");
        }

        GLES20.glUniform1f(widthLocation, value);
    }
    private int deltaLocation = -1;

    /**
     * delta(Float)
     *
     * @param value new Value for delta
     */
    public void setDelta(float value) {
        if (deltaLocation == -1) {
            deltaLocation = p("delta");
        }

        GLES20.glUniform1f(deltaLocation, value);
    }
    /**
     * Clears all four cached locations so they are fetched again.
     */
    @Override
    public void r() {
        imageLocation = -1;
        heightLocation = -1;
        widthLocation = -1;
        deltaLocation = -1;
    }
}
