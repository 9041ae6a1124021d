package glfilter;

import adjustshader.AdjustShaderSources;
import android.opengl.GLES20;
import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

/**
 * Program for the color adjust shader. Each setter writes a uniform of the program in use, so call
 * them only while it is bound.
 */
abstract class ColorAdjustProgram extends GlProgram {


    public ColorAdjustProgram() {
        super(new GlVertexShader(AdjustShaderSources.vertexShader), new GlFragmentShader(AdjustShaderSources.colorAdjustFragmentShader));
    }

    /**
     * -1 marks a location not fetched yet. Each setter below fetches once by uniform name and then
     * reuses the cached value.
     */
    private int vColorMatrixLocation = -1;

    /**
     * u_colorMatrix(Matrix4)
     *
     * @param values new Values for u_colorMatrix
     */
    public void setColorMatrix(float[] values) {
        if (vColorMatrixLocation == -1) {
            vColorMatrixLocation = getUniform("u_colorMatrix");
        }

        // With transpose false, GL reads the array column-major as one 4x4 matrix. It needs at
        // least 16 floats from index 0, and each group of four becomes one shader column.
        GLES20.glUniformMatrix4fv(vColorMatrixLocation, 1, false, values, 0);
    }
    private int shadowsLocation = -1;

    /**
     * u_shadows(Float)
     *
     * @param value new Value for u_shadows
     */
    public void setShadows(float value) {
        if (shadowsLocation == -1) {
            shadowsLocation = getUniform("u_shadows");
        }

        GLES20.glUniform1f(shadowsLocation, value);
    }
    private int whitesLocation = -1;

    /**
     * u_whites(Float)
     *
     * @param value new Value for u_whites
     */
    public void setWhites(float value) {
        if (whitesLocation == -1) {
            whitesLocation = getUniform("u_whites");
        }

        GLES20.glUniform1f(whitesLocation, value);
    }
    private int temperatureLocation = -1;

    /**
     * u_temperature(Float)
     *
     * @param value new Value for u_temperature
     */
    public void setTemperature(float value) {
        if (temperatureLocation == -1) {
            temperatureLocation = getUniform("u_temperature");
        }

        GLES20.glUniform1f(temperatureLocation, value);
    }
    private int gammaLocation = -1;

    /**
     * u_gamma(Float)
     *
     * @param value new Value for u_gamma
     */
    public void setGamma(float value) {
        if (gammaLocation == -1) {
            gammaLocation = getUniform("u_gamma");
        }

        GLES20.glUniform1f(gammaLocation, value);
    }
    private int highlightsLocation = -1;

    /**
     * u_highlights(Float)
     *
     * @param value new Value for u_highlights
     */
    public void setHighlights(float value) {
        if (highlightsLocation == -1) {
            highlightsLocation = getUniform("u_highlights");
        }

        GLES20.glUniform1f(highlightsLocation, value);
    }
    private int colorOffsetLocation = -1;

    /**
     * u_colorOffset(Float[4])
     *
     * @param x .. x value for u_colorOffset
     * @param y .. y value for u_colorOffset
     * @param z .. z value for u_colorOffset
     * @param w .. w value for u_colorOffset
     */
    public void setColorOffset(float x, float y, float z, float w) {
        if (colorOffsetLocation == -1) {
            colorOffsetLocation = getUniform("u_colorOffset");
        }

        // All four components are written together; any left unset by the caller would be sent as
        // whatever value is passed.
        GLES20.glUniform4f(colorOffsetLocation, x, y, z, w);
    }
    private int imageLocation = -1;

    /**
     * u_image(Int)
     */
    public void bindImage(GlLimits glLimits) {
        if (imageLocation == -1) {
            imageLocation = getUniform("u_image");
        }

        // The image is always bound on texture unit 0.
        glLimits.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
    }
    private int blacksLocation = -1;

    /**
     * u_blacks(Float)
     *
     * @param value new Value for u_blacks
     */
    public void setBlacks(float value) {
        if (blacksLocation == -1) {
            blacksLocation = getUniform("u_blacks");
        }

        GLES20.glUniform1f(blacksLocation, value);
    }
    /**
     * Resets all nine cached locations. A new uniform field must also be listed here, or it keeps
     * a location from before the reset.
     */
    @Override
    public void onHandlesInvalid() {
        vColorMatrixLocation = -1;
        shadowsLocation = -1;
        whitesLocation = -1;
        temperatureLocation = -1;
        gammaLocation = -1;
        highlightsLocation = -1;
        colorOffsetLocation = -1;
        imageLocation = -1;
        blacksLocation = -1;
    }

}
