/*
 * Wraps the brush vertex and fragment shaders in one GL program, sets its step-alpha and
 * brush-size floats, and binds its u_image sampler. Each uniform location is looked up by name on
 * first use and then cached, and onHandlesInvalid clears the cache. As with any glUniform call,
 * the setters act on whichever program is currently in use.
 */
package glfilter;

import android.opengl.GLES20;
import app.texture.GlLimits;
import brushshader.BrushShaderSources;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

abstract class BrushProgram extends GlProgram {

    public BrushProgram() {
        super(new GlVertexShader(BrushShaderSources.brushVertexShader), new GlFragmentShader(BrushShaderSources.brushFragmentShader));
    }

    /**
     * -1 marks a location not yet fetched, and every location field in the class follows this
     * rule.
     */
    private int stepAlphaLocation = -1;

    /**
     * u_stepAlpha(Float)
     *
     * @param value new Value for u_stepAlpha
     */
    public void setStepAlpha(float value) {
        if (stepAlphaLocation == -1) {
            stepAlphaLocation = getUniform("u_stepAlpha");
        }

        GLES20.glUniform1f(stepAlphaLocation, value);
    }
    private int brushSizeLocation = -1;

    /**
     * u_brushSize(Float)
     *
     * @param value new Value for u_brushSize
     */
    public void setBrushSize(float value) {
        if (brushSizeLocation == -1) {
            brushSizeLocation = getUniform("u_brushSize");
        }

        GLES20.glUniform1f(brushSizeLocation, value);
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
    /**
     * Resetting to -1 makes the next setter call getUniform again instead of reusing a stale
     * location.
     */
    @Override
    public void onHandlesInvalid() {
        imageLocation = -1;
        stepAlphaLocation = -1;
        brushSizeLocation = -1;
    }
}
