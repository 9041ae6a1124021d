/*
 * Blurs along u_delta with a strength set by each fragment's distance from the line through
 * u_startPosition and u_endPosition. There is no blur within u_size of the line, a smoothstep ramp
 * across u_gradientSize, and the full u_blurRadius beyond that. Sampling and mip selection match
 * the other blur programs here: eleven weighted taps, with the level taken from log2 of the radius
 * over five. Setters cache each location after one call to p, r resets every cache, and the scaled
 * setters route their values through i or j first.
 */
package glfilter;

import android.opengl.GLES20;
import app.texture.TextureArrayRenderer;
import blurshader.BlurShaderSources;
import ly.img.android.opengl.canvas.d_2;
import ly.img.android.opengl.canvas.k_2;
import ly.img.android.opengl.canvas.n_2;

abstract class RadialBlurProgram extends k_2 {

    public RadialBlurProgram() {
        // The normal is the start-to-end direction turned a quarter turn and normalized, so the
        // dot product gives the perpendicular distance in texture units. For example, with u_size
        // 0.1 and u_gradientSize 0.2, a distance of 0.2 gives (0.2−0.1)/0.2 = 0.5, smoothstep
        // gives 0.5, and the fragment gets half the radius. A distance of 0.1 or less gives no
        // blur, and 0.3 or more gives the full radius. Start and end must differ and
        // u_gradientSize must be nonzero, or the normalize or the division has no defined result.
        super(new n_2(BlurShaderSources.vertexShader), new d_2("precision highp float;\n\nvirtualMipMap2D#u_image#// use textureVirtualMipMap2D to access it, it's magic. See GlProgramProcessor for more details.\nuniform #ABSOLUTE float u_blurRadius;\nuniform #RELATIVE float u_gradientSize;\nuniform #RELATIVE float u_size;\n\nuniform #RELATIVE vec2 u_startPosition;\nuniform #RELATIVE vec2 u_endPosition;\nuniform vec2 u_delta;\nuniform vec2 u_texSize;\n\nvarying vec2 v_texCoord;\n\nconst float blurSteps = 5.0;\nconst float EPSILON = 0.000001;\n\nvoid main() {\n    vec4 color = vec4(0.0);\n    float total = 0.0;\n    vec2 normal = normalize(vec2(u_startPosition.y - u_endPosition.y, u_endPosition.x - u_startPosition.x));\n\n    float radius = u_blurRadius * smoothstep(\n    0.0,\n    1.0,\n    (abs(dot(v_texCoord - u_startPosition, normal)) - u_size) / u_gradientSize\n    );\n\n    float percent;\n    float weight;\n    vec4 samplePix;\n\n    float lod = max(log2(radius / blurSteps), 0.0);\n    for (float t = -blurSteps; t <= blurSteps; t++) {\n        percent = t / blurSteps;\n\n        samplePix = textureVirtualMipMap2D(u_image, v_texCoord + u_delta * percent * radius / u_texSize, lod);\n\n        weight = (1.0 - abs(percent));\n        color += samplePix * weight;\n        total += weight;\n    }\n\n    color /= max(total, EPSILON);\n\n    gl_FragColor = clamp(color, 0.0, 1.0);\n}\n"));
    }
    private int blurRadiusLocation = -1;

    /**
     * u_blurRadius(Float)
     *
     * @param value new Value for u_blurRadius
     */
    public void setBlurRadius(float value) {
        // p runs only while the field holds -1, and later calls reuse the stored location.
        if (blurRadiusLocation == -1) {
            blurRadiusLocation = p("u_blurRadius");
        }

        GLES20.glUniform1f(blurRadiusLocation, value);
    }
    private int gradientSizeLocation = -1;

    /**
     * u_gradientSize(Float)
     *
     * @param value new Value for u_gradientSize
     */
    public void setGradientSize(float value) {
        if (gradientSizeLocation == -1) {
            gradientSizeLocation = p("u_gradientSize");
        }

        GLES20.glUniform1f(gradientSizeLocation, value);
    }
    private int endPositionLocation = -1;

    /**
     * u_endPosition(Float[2])
     *
     * @param x .. x value for u_endPosition
     * @param y .. y value for u_endPosition
     */
    public void setEndPosition(float x, float y) {
        // k's result goes to the float[] overload, which sends two floats from index 0.
        this.setEndPosition(this.k(x, y));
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
    private int sizeLocation = -1;

    /**
     * u_size(Float)
     *
     * @param value new Value for u_size
     */
    public void setSize(float value) {
        if (sizeLocation == -1) {
            sizeLocation = p("u_size");
        }

        GLES20.glUniform1f(sizeLocation, value);
    }
    private int startPositionLocation = -1;

    /**
     * u_startPosition(Float[2])
     *
     * @param x .. x value for u_startPosition
     * @param y .. y value for u_startPosition
     */
    public void setStartPosition(float x, float y) {
        this.setStartPosition(this.k(x, y));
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
        // texu_image receives the texture units and lodRectu_image receives one int vec4 per
        // texture from getSlots, so slots needs four ints per texture.
        textureRenderer.uploadTextureUnits(texImageLocation, GLES20.GL_TEXTURE0);
        textureRenderer.getMode();
        int[] slots = textureRenderer.getSlots();
        GLES20.glUniform4iv(lodRectLocation, textureRenderer.getTextureCount(), slots, 0);
    }
    public void setBlurRadiusScaled(float radius) {
        this.setBlurRadius(this.i(radius));
    }

    /**
     * Size and gradient size go through j, matching their #RELATIVE mark in the shader, while the
     * blur radius, marked #ABSOLUTE, goes through i.
     */
    public void setSizeScaled(float size) {
        this.setSize(this.j(size));
    }

    public void setGradientSizeScaled(float size) {
        this.setGradientSize(this.j(size));
    }

    /**
     * glUniform2fv reads two floats from offset 0, so position needs at least two elements.
     */
    public void setStartPosition(float[] position) {
        if (startPositionLocation == -1) {
            startPositionLocation = p("u_startPosition");
        }

        GLES20.glUniform2fv(startPositionLocation, 1, position, 0);
    }

    public void setEndPosition(float[] position) {
        if (endPositionLocation == -1) {
            endPositionLocation = p("u_endPosition");
        }

        GLES20.glUniform2fv(endPositionLocation, 1, position, 0);
    }

    /**
     * Ten location fields are reset here, covering every uniform this class looks up.
     */
    @Override
    public void r() {
        endPositionLocation = -1;
        offsetLocation = -1;
        texSizeLocation = -1;
        gradientSizeLocation = -1;
        deltaLocation = -1;
        sizeLocation = -1;
        texImageLocation = -1;
        lodRectLocation = -1;
        blurRadiusLocation = -1;
        startPositionLocation = -1;
    }
}
