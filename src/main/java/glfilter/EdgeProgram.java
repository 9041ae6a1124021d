/*
 * Builds a GL program from the filter vertex shader and the edge fragment shader. It sets the
 * width, height and delta floats and binds u_image to texture unit 0. Each location is fetched by
 * name once and cached until onHandlesInvalid resets it.
 */
package glfilter;

import android.opengl.GLES20;
import app.texture.GlLimits;
import filtershader.FilterShaderSources;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

abstract class EdgeProgram extends GlProgram {

    public EdgeProgram() {
        super(new GlVertexShader(FilterShaderSources.vertexShader), new GlFragmentShader(FilterShaderSources.edgeFragmentShader));
    }

    private int imageLocation = -1;

    /**
     * u_image(Int)
     */
    public void bindImage(GlLimits glLimits) {
        if (imageLocation == -1) {
            imageLocation = getUniform("u_image");
        }

        glLimits.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
    }
    private int heightLocation = -1;

    /**
     * height(Float)
     *
     * @param value new Value for height
     */
    public void setHeight(float value) {
        // The names height, width and delta have no u_ prefix; lookup is by exact name, so they
        // must match the shader's declarations.
        if (heightLocation == -1) {
            heightLocation = getUniform("height");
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
            widthLocation = getUniform("width");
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
            deltaLocation = getUniform("delta");
        }

        GLES20.glUniform1f(deltaLocation, value);
    }
    /**
     * Resets all four cached locations so that each setter looks its location up again on the next
     * call.
     */
    @Override
    public void onHandlesInvalid() {
        imageLocation = -1;
        heightLocation = -1;
        widthLocation = -1;
        deltaLocation = -1;
    }
}
