package glfilter;

import android.opengl.GLES20;
import app.texture.GlLimits;
import filtershader.FilterShaderSources;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;

/**
 * Program for the light shader. Setters write uniforms of the program in use and cache each
 * location after the first fetch.
 */
abstract class LightProgram extends GlProgram {



    public LightProgram() {
        super(new GlVertexShader(FilterShaderSources.vertexShader), new GlFragmentShader(FilterShaderSources.lightFragmentShader));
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
    private int darkLocation = -1;

    /**
     * u_dark(Float[4])
     *
     * @param r .. r value for u_dark
     * @param g .. g value for u_dark
     * @param b .. b value for u_dark
     * @param a .. a value for u_dark
     */
    public void setDark(float r, float g, float b, float a) {
        if (darkLocation == -1) {
            darkLocation = getUniform("u_dark");
        }

        // u_dark takes four components as one vec4.
        GLES20.glUniform4f(darkLocation, r, g, b, a);
    }
    private int lightLocation = -1;

    /**
     * u_light(Float[4])
     *
     * @param r .. r value for u_light
     * @param g .. g value for u_light
     * @param b .. b value for u_light
     * @param a .. a value for u_light
     */
    public void setLight(float r, float g, float b, float a) {
        if (lightLocation == -1) {
            lightLocation = getUniform("u_light");
        }

        // u_light takes four components as one vec4, just like u_dark.
        GLES20.glUniform4f(lightLocation, r, g, b, a);
    }
    /**
     * Clears every cached location so the next setter fetches it again.
     */
    @Override
    public void onHandlesInvalid() {
        intensityLocation = -1;
        imageLocation = -1;
        darkLocation = -1;
        lightLocation = -1;
    }
}
