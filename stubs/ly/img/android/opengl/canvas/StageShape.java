// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.StageShape, PESDK, not served): the
// vertex shape a program draws. There is no GL context here: the shape keeps its vertices and which
// program it was begun with; drawing does nothing.
package ly.img.android.opengl.canvas;

public class StageShape extends GlObject {
    /** Full-stage quad (x, y pairs in GL space). */
    public static final float[] VERTICES_DATA = new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] layerRect = VERTICES_DATA;
    public static final float[] RECT = VERTICES_DATA;
    public static final float[] overlayTexture = new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private final float[] vertices;
    private final boolean isStatic;
    private GlProgram program;

    public StageShape(boolean isStatic) {
        this(VERTICES_DATA, isStatic);
    }

    public StageShape(float[] vertices, boolean isStatic) {
        this.vertices = vertices.clone();
        this.isStatic = isStatic;
    }

    /** Scales x, y pairs in place around 0.5, 0.5 (texture space). */
    public static void scalePoints(float[] points, float scaleX, float scaleY) {
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = 0.5f + (points[i] - 0.5f) * scaleX;
            points[i + 1] = 0.5f + (points[i + 1] - 0.5f) * scaleY;
        }
    }

    public float[] getVertices() {
        return vertices;
    }

    public boolean isStatic() {
        return isStatic;
    }

    /** Binds the shape to the program and makes the program current. */
    public void begin(GlProgram program) {
        this.program = program;
        program.useProgram();
    }

    public void enable(GlProgram program) {
        begin(program);
    }

    public void end() {
        program = null;
    }

    public void disable() {
        end();
    }

    public GlProgram getProgram() {
        return program;
    }
}
