/*
 * Subclasses implement the four create methods. layout stores the frame size and thickness in
 * protected fields that those methods read, then calls them and keeps the results for the getters.
 * The side objects are replaced on every layout call, so read them again after each layout.
 */
package framelayout;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Lays out the four sides of a patch frame inside a frame rect: each side is split into start,
 * middle and end slots by the subclass. The sides are built left, right, top, bottom, so the top
 * and bottom sides can read the widths of the left and right ones.
 */
public abstract class AbstractFrameLayout {

    /** The slots of one frame side; start and end stay null when the side has no such tiles. */
    public static class SideLayout {
        public RectF start = null;
        public RectF middle = new RectF();
        public RectF end = null;
    }

    protected final Rect frameRect = new Rect();
    protected float thickness = 0f;

    /**
     * Sides stay empty until layout runs, so a getter called before then returns a zero-size
     * middle with no start or end.
     */
    private SideLayout leftSide = new SideLayout();
    private SideLayout rightSide = new SideLayout();
    private SideLayout topSide = new SideLayout();
    private SideLayout bottomSide = new SideLayout();

    public AbstractFrameLayout() {
    }

    public abstract SideLayout createTopSide();

    public abstract SideLayout createBottomSide();

    public abstract SideLayout createLeftSide();

    public abstract SideLayout createRightSide();

    /** Lays the sides out for a frame of this rect (at 0, 0) and thickness. */
    public void layout(Rect frameRect, float thickness) {
        // Only the size is kept: the rect is moved to 0, 0, so the slots are relative to the
        // frame's top left, and callers translate the canvas as drawFrame does.
        this.frameRect.set(0, 0, frameRect.width(), frameRect.height());
        this.thickness = thickness;
        leftSide = createLeftSide();
        rightSide = createRightSide();
        topSide = createTopSide();
        bottomSide = createBottomSide();
    }

    public SideLayout getLeftSide() {
        return leftSide;
    }

    public SideLayout getRightSide() {
        return rightSide;
    }

    public SideLayout getTopSide() {
        return topSide;
    }

    public SideLayout getBottomSide() {
        return bottomSide;
    }

    public float getThickness() {
        return thickness;
    }

    /**
     * Builds a RectF from an origin and a size; for example, 10, 0, 20, 5 gives left 10, top 0,
     * right 30, bottom 5.
     */
    protected RectF createRect(float x, float y, float width, float height) {
        return new RectF(x, y, x + width, y + height);
    }
}
