// Stand-in for img.ly's brush shader sources (PESDK GLSL resources, not served): the brush point
// shaders and the colour overlay shader, with the uniforms their programs set. The stand-in GL
// renderer keeps them and compiles nothing.
package brushshader;

public final class BrushShaderSources {
    private BrushShaderSources() {
    }

    public static final String vertexShader = ""
            + "attribute vec4 a_position;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  gl_Position = a_position;\n"
            + "  v_texCoord = a_texCoord;\n"
            + "}\n";

    public static final String brushVertexShader = ""
            + "attribute vec4 a_position;\n"
            + "uniform float u_brushSize;\n"
            + "void main() {\n"
            + "  gl_Position = a_position;\n"
            + "  gl_PointSize = u_brushSize;\n"
            + "}\n";

    public static final String brushFragmentShader = ""
            + "precision mediump float;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform float u_stepAlpha;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(u_image, gl_PointCoord);\n"
            + "  gl_FragColor = c * u_stepAlpha;\n"
            + "}\n";

    public static final String colorOverlayFragmentShader = ""
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D u_image;\n"
            + "uniform vec4 u_color;\n"
            + "void main() {\n"
            + "  gl_FragColor = u_color * texture2D(u_image, v_texCoord).a;\n"
            + "}\n";
}
