/*
 * Applies a lookup-table filter through a GL program made from the filter vertex shader and the
 * LUT fragment shader. The source image is bound on texture unit 0 and the table on unit 1. Float
 * uniforms carry the horizontal and vertical tile counts, the texture resolution and the
 * intensity. Every location is fetched by name on first use, cached, and forgotten again by
 * onHandlesInvalid.
 */
package glfilter;

import android.opengl.GLES20;
import app.texture.GlLimits;
import filtershader.FilterShaderSources;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

abstract class LutFilterProgram extends GlProgram {



    public LutFilterProgram() {
        super(new GlVertexShader(FilterShaderSources.vertexShader), new GlFragmentShader(FilterShaderSources.lutFragmentShader));
    }

    /**
     * -1 means the location has not been looked up yet; the same sentinel governs every location
     * field below.
     */
    private int vTileCountLocation = -1;

    /**
     * u_vTileCount(Float)
     *
     * @param value new Value for u_vTileCount
     */
    public void setVTileCount(float value) {
        if (vTileCountLocation == -1) {
            vTileCountLocation = getUniform("u_vTileCount");
        }

        GLES20.glUniform1f(vTileCountLocation, value);
    }
    private int intensityLocation = -1;

    /**
     * u_intensity(Float)
     *
     * @param value new Value for u_intensity
     */
    public void setIntensity(float value) {
        if (intensityLocation == -1) {
            intensityLocation = getUniform("u_intensity");
        }

        GLES20.glUniform1f(intensityLocation, value);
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
    private int lutTextureLocation = -1;

    /**
     * u_lutTexture(Int)
     */
    public void bindLutTexture(GlLimits glLimits) {
        // The table goes on unit 1 while the image uses unit 0; putting both on one unit would
        // make the two samplers read the same texture.
        if (lutTextureLocation == -1) {
            lutTextureLocation = getUniform("u_lutTexture");
        }
        glLimits.bindTexture(lutTextureLocation, GLES20.GL_TEXTURE1);
    }
    private int texResLocation = -1;

    /**
     * u_texRes(Float)
     *
     * @param value new Value for u_texRes
     */
    public void setTexRes(float value) {
        if (texResLocation == -1) {
            texResLocation = getUniform("u_texRes");
        }

        GLES20.glUniform1f(texResLocation, value);
    }
    private int hTileCountLocation = -1;

    /**
     * u_hTileCount(Float)
     *
     * @param value new Value for u_hTileCount
     */
    public void setHTileCount(float value) {
        if (hTileCountLocation == -1) {
            hTileCountLocation = getUniform("u_hTileCount");
        }

        GLES20.glUniform1f(hTileCountLocation, value);
    }
    /**
     * Clears all six cached locations so that later setters query the program again.
     */
    @Override
    public void onHandlesInvalid() {
        vTileCountLocation = -1;
        intensityLocation = -1;
        imageLocation = -1;
        lutTextureLocation = -1;
        texResLocation = -1;
        hTileCountLocation = -1;
    }

}
