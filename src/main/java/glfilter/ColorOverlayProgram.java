package glfilter;

import android.opengl.GLES20;
import app.texture.GlLimits;
import brushshader.BrushShaderSources;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

/**
 * Program for the color overlay shader. Setters act on the program in use and cache each location
 * after the first fetch.
 */
abstract class ColorOverlayProgram extends GlProgram{



    public ColorOverlayProgram() {
        super(new GlVertexShader(BrushShaderSources.vertexShader), new GlFragmentShader(BrushShaderSources.colorOverlayFragmentShader));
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
    private int colorLocation = -1;

    /**
     * u_color(Float[4])
     *
     * @param r .. r value for u_color
     * @param g .. g value for u_color
     * @param b .. b value for u_color
     * @param a .. a value for u_color
     */
    public void setColor(float r, float g, float b, float a) {
        if (colorLocation == -1) {
            colorLocation = getUniform("u_color");
        }

        // The four components go to u_color as one vec4.
        GLES20.glUniform4f(colorLocation, r, g, b, a);
    }
    /**
     * Clears both cached locations so they are fetched again.
     */
    @Override
    public void onHandlesInvalid() {
        imageLocation = -1;
        colorLocation = -1;
    }
}
