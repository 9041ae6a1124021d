// Stand-in for img.ly's filter shader sources (PESDK GLSL resources, not served): the vertex shader and
// the LUT, light and edge fragment shaders, with the uniforms their programs set. The stand-in GL
// renderer keeps them and compiles nothing.
package filtershader;

public final class FilterShaderSources {
    private FilterShaderSources() {
    }

    public static final String vertexShader = ""
            + "attribute vec4 a_position;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  gl_Position = a_position;\n"
            + "  v_texCoord = a_texCoord;\n"
            + "}\n";

    /** Looks each colour up in a LUT laid out as hTileCount x vTileCount tiles of texRes x texRes. */
    public static final String lutFragmentShader = ""
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform sampler2D u_lutTexture;\n"
            + "uniform float u_intensity, u_hTileCount, u_vTileCount, u_texRes;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(u_image, v_texCoord);\n"
            + "  float tiles = u_hTileCount * u_vTileCount;\n"
            + "  float slice = floor(c.b * (tiles - 1.0));\n"
            + "  vec2 tile = vec2(mod(slice, u_hTileCount), floor(slice / u_hTileCount));\n"
            + "  vec2 inTile = (c.rg * (u_texRes - 1.0) + 0.5) / u_texRes;\n"
            + "  vec2 pos = (tile + inTile) / vec2(u_hTileCount, u_vTileCount);\n"
            + "  gl_FragColor = vec4(mix(c.rgb, texture2D(u_lutTexture, pos).rgb, u_intensity), c.a);\n"
            + "}\n";

    public static final String lightFragmentShader = ""
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform vec4 u_light, u_dark;\n"
            + "uniform float u_intensity;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(u_image, v_texCoord);\n"
            + "  float l = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  gl_FragColor = vec4(mix(c.rgb, mix(u_dark.rgb, u_light.rgb, l), u_intensity), c.a);\n"
            + "}\n";

    public static final String edgeFragmentShader = ""
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform float width, height, delta;\n"
            + "void main() {\n"
            + "  vec2 dx = vec2(delta / width, 0.0), dy = vec2(0.0, delta / height);\n"
            + "  vec3 gx = texture2D(u_image, v_texCoord + dx).rgb - texture2D(u_image, v_texCoord - dx).rgb;\n"
            + "  vec3 gy = texture2D(u_image, v_texCoord + dy).rgb - texture2D(u_image, v_texCoord - dy).rgb;\n"
            + "  gl_FragColor = vec4(vec3(length(gx) + length(gy)), texture2D(u_image, v_texCoord).a);\n"
            + "}\n";
}
