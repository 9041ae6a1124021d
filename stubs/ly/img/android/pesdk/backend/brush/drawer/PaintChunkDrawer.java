// Stand-in for img.ly's brush renderer (ly.img.android.pesdk.backend.brush.drawer.PaintChunkDrawer, PESDK, not served): draws the points
// of one paint chunk into the bound frame buffer with the chunk's brush, within a budget of points
// per frame. There is no GL context here: it draws nothing, but keeps the budget as the renderer
// does: draw() takes the points from the given progress on, counts them off the budget and returns
// how far through the chunk it got (1 = all points); a budget below 0 means it stopped early.
package ly.img.android.pesdk.backend.brush.drawer;

import app.texture.GlLimits;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.utils.RelativeContext;
import ly.img.android.opengl.programs.GlProgramShapeDraw;

public class PaintChunkDrawer {
    private PaintChunk chunk;
    private RelativeContext context;
    private GlProgramShapeDraw program;

    public void setup() {
        program = new GlProgramShapeDraw();
    }

    public void setChunk(PaintChunk chunk, RelativeContext context) {
        this.chunk = chunk;
        this.context = context;
    }

    public float draw(Transformation transformation, float progress, int[] remainingPoints) {
        int count = chunk == null ? 0 : chunk.points.getPointCount();
        if (count == 0) return 1f;
        int done = Math.round(progress * count);
        int left = count - done;
        remainingPoints[0] -= left;
        if (remainingPoints[0] >= 0) return 1f;
        int drawn = left + remainingPoints[0];
        return (done + drawn) / (float) count;
    }

    /** The program that draws the recorded chunk texture onto a shape. */
    public GlProgram prepareProgram(GlLimits chunkTexture) {
        if (program == null) setup();
        program.setUniformImage(chunkTexture);
        return program;
    }
}
