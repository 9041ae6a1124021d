/*
 * Blurs along u_delta with a strength that grows as each fragment moves from u_startPosition
 * toward u_endPosition. The fragment shader projects the fragment onto the start–end segment,
 * eases that fraction with smoothstep and multiplies it by u_blurRadius. It then takes the same
 * eleven weighted samples as the other blur programs here. The float-pair setters pass through k
 * into the array overloads, and every location is cached after one call to p and cleared by r.
 */
package glfilter;

import android.opengl.GLES20;
import app.texture.TextureArrayRenderer;
import blurshader.BlurShaderSources;
import ly.img.android.opengl.canvas.d_2;
import ly.img.android.opengl.canvas.k_2;
import ly.img.android.opengl.canvas.n_2;

abstract class LinearBlurProgram extends k_2 {
    public LinearBlurProgram() {
        // Y components are divided by the texture's width/height ratio before the projection, so
        // the fraction is measured in pixel proportions rather than raw texture units. For
        // example, with a square texture, start (0.5, 0.5) and end (0.5, 0.9), a fragment at (0.5,
        // 0.7) projects to 0.5, smoothstep keeps it at 0.5, and it gets half the blur radius. A
        // fragment at (0.5, 0.6) projects to 0.25, which eases to about 0.156. Start and end must
        // differ, because the projection divides by the squared length of end minus start.
        super(new n_2(BlurShaderSources.vertexShader), new d_2("precision highp float;\n\nvirtualMipMap2D#u_image#// use textureVirtualMipMap2D to access it, it's magic. See GlProgramProcessor for more details.\nuniform #ABSOLUTE float u_blurRadius;\n\nuniform #RELATIVE vec2 u_startPosition;\nuniform #RELATIVE vec2 u_endPosition;\n\nuniform vec2 u_delta;\nuniform vec2 u_texSize;\n\nvarying vec2 v_texCoord;\n\nconst float blurSteps = 5.0;\nconst float EPSILON = 0.000001;\n\nvoid main() {\n    vec4 color = vec4(0.0);\n    float total = 0.0;\n    float aspect = u_texSize.x / u_texSize.y;\n\n    vec2 vector = u_endPosition - u_startPosition;\n    vector.y /= aspect;\n\n    vec2 vector2 = v_texCoord - u_startPosition;\n    vector2.y /= aspect;\n\n    float radius = smoothstep(0.0, 1.0, abs(clamp(dot(vector2, vector) / dot(vector, vector), 0.0, 1.0))) * u_blurRadius;\n\n    float percent;\n    float weight;\n    vec4 samplePix;\n\n    float lod = max(log2(radius / blurSteps), 0.0);\n    for (float t = -blurSteps; t <= blurSteps; t++) {\n        percent = t / blurSteps;\n\n        samplePix = textureVirtualMipMap2D(u_image, v_texCoord + u_delta * percent * radius / u_texSize, lod);\n\n        weight = (1.0 - abs(percent));\n        color += samplePix * weight;\n        total += weight;\n    }\n\n    color /= max(total, EPSILON);\n\n    gl_FragColor = clamp(color, 0.0, 1.0);\n}\n"));
    }
    private int blurRadiusLocation = -1;

    /**
     * u_blurRadius(Float)
     *
     * @param value new Value for u_blurRadius
     */
    public void setBlurRadius(float value) {
        if (blurRadiusLocation == -1) {
            blurRadiusLocation = p("u_blurRadius");
        }

        GLES20.glUniform1f(blurRadiusLocation, value);
    }
    private int endPositionLocation = -1;

    /**
     * u_endPosition(Float[2])
     *
     * @param x .. x value for u_endPosition
     * @param y .. y value for u_endPosition
     */
    public void setEndPosition(float x, float y) {
        // Hands k's result to the float[] overload, which reads two floats from index 0.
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
        // Two separate locations serve the one u_image: texu_image receives the texture units, and
        // lodRectu_image receives one int vec4 per texture from getSlots, so slots needs four ints
        // per texture.
        if (texImageLocation == -1) {
            texImageLocation = p("texu_image");
        }
        if (lodRectLocation == -1) {
            lodRectLocation = p("lodRectu_image");
        }
        textureRenderer.uploadTextureUnits(texImageLocation, GLES20.GL_TEXTURE0);
        textureRenderer.getMode();
        int[] slots = textureRenderer.getSlots();
        GLES20.glUniform4iv(lodRectLocation, textureRenderer.getTextureCount(), slots, 0);
    }
    public void setBlurRadiusScaled(float radius) {
        this.setBlurRadius(this.i(radius));
    }
    /**
     * glUniform2fv with a count of 1 reads two floats from offset 0, so position needs at least
     * two elements.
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
     * All eight location fields are reset, including the two that bindImage uses.
     */
    @Override
    public void r() {
        endPositionLocation = -1;
        offsetLocation = -1;
        texSizeLocation = -1;
        deltaLocation = -1;
        texImageLocation = -1;
        lodRectLocation = -1;
        blurRadiusLocation = -1;
        startPositionLocation = -1;
    }
}
