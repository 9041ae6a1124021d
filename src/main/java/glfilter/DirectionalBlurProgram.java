/*
 * Runs a one-dimensional blur in which each fragment averages eleven samples along u_delta. The
 * samples reach up to u_blurRadius/u_texSize texture units on either side, and the mip level is
 * picked from the radius. Each setter caches its uniform location after one call to p, and r sets
 * every cached location back to -1. bindImage feeds a texture set from TextureArrayRenderer to the
 * shader's u_image.
 */
package glfilter;

import android.opengl.GLES20;
import app.texture.TextureArrayRenderer;
import blurshader.BlurShaderSources;
import ly.img.android.opengl.canvas.d_2;
import ly.img.android.opengl.canvas.k_2;
import ly.img.android.opengl.canvas.n_2;

abstract class DirectionalBlurProgram extends k_2 {


    public DirectionalBlurProgram() {
        // t runs from −5 to 5 with weight 1−|t/5|, which gives 1, 0.8, 0.6, 0.4, 0.2 and 0 on each
        // side; the weights sum to 5, so the ±5 samples add nothing. lod is log2(radius/5) floored
        // at 0, so a radius of 40 gives level 3.
        super(new n_2(BlurShaderSources.vertexShader), new d_2("precision highp float;\n\nvirtualMipMap2D#u_image#// use textureVirtualMipMap2D to access it, it's magic. See GlProgramProcessor for more details.\n\nuniform #ABSOLUTE float u_blurRadius;\n\nuniform vec2 u_delta;\nuniform vec2 u_texSize;\n\nvarying vec2 v_texCoord;\n\nconst float blurSteps = 5.0;\nconst float EPSILON = 0.000001;\n\nvoid main() {\n    vec4 color = vec4(0.0);\n    float total = 0.0;\n\n    float radius = u_blurRadius;\n\n    float percent;\n    float weight;\n    vec4 samplePix;\n\n    float lod = max(log2(radius / blurSteps), 0.0);\n    for (float t = -blurSteps; t <= blurSteps; t++) {\n        percent = t / blurSteps;\n\n        samplePix = textureVirtualMipMap2D(u_image, v_texCoord + u_delta * percent * radius / u_texSize, lod);\n\n        weight = (1.0 - abs(percent));\n        color += samplePix * weight;\n        total += weight;\n    }\n\n    color /= max(total, EPSILON);\n\n    gl_FragColor = clamp(color, 0.0, 1.0);\n}\n"));
    }

    private int blurRadiusLocation = -1;

    /**
     * u_blurRadius(Float)
     *
     * @param value new Value for u_blurRadius
     */
    public void setBlurRadius(float value) {
        // p is called only while the field is -1, so its result is reused until r clears it.
        if (blurRadiusLocation == -1) {
            blurRadiusLocation = p("u_blurRadius");
        }

        GLES20.glUniform1f(blurRadiusLocation, value);
    }
    private int offsetLocation = -1;

    /**
     * offset(Float[4])
     *
     * @param x .. x value for offset
     * @param y .. y value for offset
     * @param z .. z value for offset
     * @param w .. w value for offset
     */
    public void setOffset(float x, float y, float z, float w) {
        if (offsetLocation == -1) {
            offsetLocation = p("offset");
        }

        GLES20.glUniform4f(offsetLocation, x, y, z, w);
    }
    private int texSizeLocation = -1;

    /**
     * u_texSize(Float[2])
     *
     * @param x .. x value for u_texSize
     * @param y .. y value for u_texSize
     */
    public void setTexSize(float x, float y) {
        if (texSizeLocation == -1) {
            texSizeLocation = p("u_texSize");
        }

        GLES20.glUniform2f(texSizeLocation, x, y);
    }

    /**
     * Every location field declared in the class is reset here, so any new location field must be
     * added to this list as well.
     */
    @Override
    public void r() {
        offsetLocation = -1;
        texSizeLocation = -1;
        deltaLocation = -1;
        texImageLocation = -1;
        lodRectLocation = -1;
        blurRadiusLocation = -1;
    }

    private int deltaLocation = -1;

    /**
     * u_delta(Float[2])
     *
     * @param x .. x value for u_delta
     * @param y .. y value for u_delta
     */
    public void setDelta(float x, float y) {
        if (deltaLocation == -1) {
            deltaLocation = p("u_delta");
        }

        GLES20.glUniform2f(deltaLocation, x, y);
    }
    private int texImageLocation = -1;
    private int lodRectLocation = -1;

    /**
     * u_image(TexturePack)
     */
    public void bindImage(TextureArrayRenderer textureRenderer) {
        if (texImageLocation == -1) {
            texImageLocation = p("texu_image");
        }
        if (lodRectLocation == -1) {
            lodRectLocation = p("lodRectu_image");
        }
        // The slots array goes to glUniform4iv with getTextureCount as the count, so it must hold
        // at least four ints per texture.
        textureRenderer.uploadTextureUnits(texImageLocation, GLES20.GL_TEXTURE0);
        textureRenderer.getMode();
        int[] slots = textureRenderer.getSlots();
        GLES20.glUniform4iv(lodRectLocation, textureRenderer.getTextureCount(), slots, 0);
    }
    /**
     * The radius reaches u_blurRadius only after passing through i.
     */
    public void setBlurRadiusScaled(float radius) {
        this.setBlurRadius(this.i(radius));
    }
}
