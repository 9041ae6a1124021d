package glfilter;

import adjustshader.AdjustShaderSources;
import android.opengl.GLES20;
import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

/**
 * Program for the clarity shader. Uniform writes go to the program in use, so bind it before
 * calling any setter.
 */
abstract class ClarityProgram extends GlProgram {


    public ClarityProgram() {
        super(new GlVertexShader(AdjustShaderSources.vertexShader), new GlFragmentShader(AdjustShaderSources.clarityFragmentShader));
    }
    /**
     * -1 marks a location not fetched yet. It is filled on first use and reused afterwards.
     */
    private int colorMatrixLocation = -1;

    /**
     * u_colorMatrix(Matrix4)
     *
     * @param values new Values for u_colorMatrix
     */
    public void setColorMatrix(float[] values) {
        if (colorMatrixLocation == -1) {
            colorMatrixLocation = getUniform("u_colorMatrix");
        }

        // With transpose false, the 16 floats are read column-major from index 0 as one 4x4
        // matrix.
        GLES20.glUniformMatrix4fv(colorMatrixLocation, 1, false, values, 0);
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

        GLES20.glUniform4f(colorOffsetLocation, x, y, z, w);
    }
    private int clarityLocation = -1;

    /**
     * u_clarity(Float)
     *
     * @param value new Value for u_clarity
     */
    public void setClarity(float value) {
        if (clarityLocation == -1) {
            clarityLocation = getUniform("u_clarity");
        }

        GLES20.glUniform1f(clarityLocation, value);
    }
    private int pixelDimensionLocation = -1;

    /**
     * u_pixelDimension(Float[2])
     *
     * @param x .. x value for u_pixelDimension
     * @param y .. y value for u_pixelDimension
     */
    public void setPixelDimension(float x, float y) {
        if (pixelDimensionLocation == -1) {
            pixelDimensionLocation = getUniform("u_pixelDimension");
        }

        // Both values go to u_pixelDimension as one vec2.
        GLES20.glUniform2f(pixelDimensionLocation, x, y);
    }
    private int imageLocation = -1;

    /**
     * u_image(Int)
     */
    public void bindImage(GlLimits glLimits) {
        if (imageLocation == -1) {
            imageLocation = getUniform("u_image");
        }

        // The image uses texture unit 0.
        glLimits.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
    }

    /**
     * Resets all five cached locations. Any new location field must be added here as well.
     */
    @Override
    public void onHandlesInvalid() {
        colorMatrixLocation = -1;
        colorOffsetLocation = -1;
        clarityLocation = -1;
        pixelDimensionLocation = -1;
        imageLocation = -1;
    }
}
