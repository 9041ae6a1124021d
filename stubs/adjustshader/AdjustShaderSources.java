// Stand-in for img.ly's adjustment shader sources (PESDK GLSL resources, not served): the vertex and
// fragment shaders of the colour-adjust and clarity programs, with the uniforms those programs set.
// The stand-in GL renderer keeps them and compiles nothing.
package adjustshader;

public final class AdjustShaderSources {
    private AdjustShaderSources() {
    }

    public static final String vertexShader = ""
            + "attribute vec4 a_position;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  gl_Position = a_position;\n"
            + "  v_texCoord = a_texCoord;\n"
            + "}\n";

    public static final String colorAdjustFragmentShader = ""
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform mat4 u_colorMatrix;\n"
            + "uniform vec4 u_colorOffset;\n"
            + "uniform float u_gamma, u_blacks, u_whites, u_shadows, u_highlights, u_temperature;\n"
            + "void main() {\n"
            + "  vec4 c = u_colorMatrix * texture2D(u_image, v_texCoord) + u_colorOffset;\n"
            + "  vec3 rgb = pow(clamp(c.rgb, 0.0, 1.0), vec3(1.0 / u_gamma));\n"
            + "  float l = dot(rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  rgb += u_shadows * (1.0 - smoothstep(0.0, 0.5, l)) * 0.5 + u_highlights * smoothstep(0.5, 1.0, l) * 0.5;\n"
            + "  rgb = mix(vec3(u_blacks * 0.25), vec3(1.0 + u_whites * 0.25), rgb);\n"
            + "  rgb += vec3(u_temperature, 0.0, -u_temperature) * 0.1;\n"
            + "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n"
            + "}\n";

    public static final String clarityFragmentShader = ""
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform mat4 u_colorMatrix;\n"
            + "uniform vec4 u_colorOffset;\n"
            + "uniform vec2 u_pixelDimension;\n"
            + "uniform float u_clarity;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(u_image, v_texCoord);\n"
            + "  vec4 blur = (texture2D(u_image, v_texCoord + vec2(u_pixelDimension.x, 0.0))\n"
            + "      + texture2D(u_image, v_texCoord - vec2(u_pixelDimension.x, 0.0))\n"
            + "      + texture2D(u_image, v_texCoord + vec2(0.0, u_pixelDimension.y))\n"
            + "      + texture2D(u_image, v_texCoord - vec2(0.0, u_pixelDimension.y))) * 0.25;\n"
            + "  c.rgb += (c.rgb - blur.rgb) * u_clarity;\n"
            + "  gl_FragColor = clamp(u_colorMatrix * c + u_colorOffset, 0.0, 1.0);\n"
            + "}\n";
}
