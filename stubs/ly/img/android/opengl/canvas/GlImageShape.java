// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlImageShape, PESDK, not served):
// the quad an image is drawn on, placed by a rect in image space, the transformation to the stage and
// the stage rect. There is no GL context here: the shape keeps the rect mapped to the stage and the
// program it is enabled with; drawing only counts the draws.
package ly.img.android.opengl.canvas;

import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

public class GlImageShape extends StageShape {
    private final RectF stageRect = new RectF();
    private int drawCount = 0;

    public GlImageShape(boolean isStatic) {
        super(isStatic);
    }

    /** Places the shape at rect (image space) mapped by transformation, relative to the stage. */
    public void setRect(MultiRect rect, Transformation transformation, MultiRect stage) {
        RectF mapped = new RectF(rect);
        if (transformation != null) transformation.mapRect(mapped);
        if (stage != null) mapped.offset(-stage.left, -stage.top);
        stageRect.set(mapped);
    }

    public RectF getStageRect() {
        return stageRect;
    }

    public void draw() {
        drawCount++;
    }

    public int getDrawCount() {
        return drawCount;
    }
}
