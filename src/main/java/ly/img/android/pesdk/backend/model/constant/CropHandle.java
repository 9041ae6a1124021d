/*
 * Names the eight grab points of a crop rectangle: four corners and four edge midpoints. Each
 * constant overrides the abstract getters, so callers get a handle's position from a MultiRect and
 * its related handles without a switch. Corners read two edges of the rectangle. Edge handles read
 * their own edge on one axis and the rectangle's center on the other. getPoint combines the two
 * getters, and CORNERS gives the corner subset clockwise from the top left.
 */
package ly.img.android.pesdk.backend.model.constant;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;

/**
 * Enum wrapper for easy access on crop rectangle and handles.
 */
public enum CropHandle {
    /**
     * Top left Corner
     */
    TOP_LEFT {
        @Override
        public float getX(MultiRect cropRect) {
            // A corner takes both coordinates straight from rectangle edges, so it follows
            // whichever adjacent edge moves.
            return cropRect.getLeft();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.getTop();
        }

        // For every corner, the horizontal neighbor is the corner along the same horizontal edge
        // and the vertical neighbor is the corner along the same vertical edge. The diagonal
        // neighbor is the opposite corner. For TOP_LEFT these are TOP_RIGHT, BOTTOM_LEFT and
        // BOTTOM_RIGHT.
        @Override
        public CropHandle getHorizontalNeighbor() {
            return TOP_RIGHT;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return BOTTOM_RIGHT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return BOTTOM_LEFT;
        }
    },
    /**
     * Top edge
     */
    TOP {
        @Override
        public float getX(MultiRect cropRect) {
            // An edge handle's coordinate along its edge comes from centerX or centerY, so it sits
            // at the middle of that edge, not at either end.
            return cropRect.centerX();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.getTop();
        }

        // Edge handles return only edge handles from all three neighbor methods. TOP returns RIGHT
        // for both the horizontal and the diagonal neighbor, so callers must not read the corner
        // relationships into edges.
        @Override
        public CropHandle getHorizontalNeighbor() {
            return RIGHT;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return RIGHT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return LEFT;
        }
    },

    /**
     * Left edge
     */
    LEFT {
        @Override
        public float getX(MultiRect cropRect) {
            return cropRect.getLeft();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.centerY();
        }

        @Override
        public CropHandle getHorizontalNeighbor() {
            return BOTTOM;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return RIGHT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return TOP;
        }
    },

    /**
     * Right edge
     */
    RIGHT {
        @Override
        public float getX(MultiRect cropRect) {
            // The right edge handle mirrors LEFT: x is taken from getRight and y from the vertical
            // center.
            return cropRect.getRight();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.centerY();
        }

        @Override
        public CropHandle getHorizontalNeighbor() {
            return BOTTOM;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return LEFT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return TOP;
        }
    },

    /**
     * Bottom edge
     */
    BOTTOM {
        @Override
        public float getX(MultiRect cropRect) {
            // The bottom edge handle mirrors TOP: x is taken from the horizontal center and y from
            // getBottom.
            return cropRect.centerX();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.getBottom();
        }

        @Override
        public CropHandle getHorizontalNeighbor() {
            return RIGHT;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return LEFT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return LEFT;
        }
    },

    /**
     * Top right Corner
     */
    TOP_RIGHT {
        @Override
        public float getX(MultiRect cropRect) {
            return cropRect.getRight();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.getTop();
        }

        @Override
        public CropHandle getHorizontalNeighbor() {
            return TOP_LEFT;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return BOTTOM_LEFT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return BOTTOM_RIGHT;
        }
    },

    /**
     * Bottom right Corner
     */
    BOTTOM_RIGHT {
        @Override
        public float getX(MultiRect cropRect) {
            return cropRect.getRight();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.getBottom();
        }

        @Override
        public CropHandle getHorizontalNeighbor() {
            return BOTTOM_LEFT;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return TOP_LEFT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return TOP_RIGHT;
        }
    },

    /**
     * Bottom left Corner
     */
    BOTTOM_LEFT {
        @Override
        public float getX(MultiRect cropRect) {
            return cropRect.getLeft();
        }

        @Override
        public float getY(MultiRect cropRect) {
            return cropRect.getBottom();
        }

        @Override
        public CropHandle getHorizontalNeighbor() {
            return BOTTOM_RIGHT;
        }

        @Override
        public CropHandle getDiagonalNeighbor() {
            return TOP_RIGHT;
        }

        @Override
        public CropHandle getVerticalNeighbor() {
            return TOP_LEFT;
        }
    };

    /**
     * Only the four Corners of the crop rectangle
     */
    public static final CropHandle[] CORNERS = {
            TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT};

    /**
     * Returns the x position of the current crop handle
     *
     * @param cropRect the crop multi rectangle
     * @return the x position of crop handle
     */
    public abstract float getX(MultiRect cropRect);

    /**
     * Returns the y position of the current crop handle
     *
     * @param cropRect the crop multi rectangle
     * @return the y position of crop handle
     */
    public abstract float getY(MultiRect cropRect);

    /**
     * Each neighbor method returns a constant, never null, so calls can be chained. For example,
     * TOP_LEFT's horizontal neighbor, then that handle's vertical neighbor, gives BOTTOM_RIGHT.
     */
    public abstract CropHandle getHorizontalNeighbor();

    public abstract CropHandle getDiagonalNeighbor();

    public abstract CropHandle getVerticalNeighbor();

    /**
     * Returns the position of the current crop handle as an {x, y} pair
     *
     * @param cropRect the crop multi rectangle
     * @return the x and y position of crop handle
     */
    public final float[] getPoint(MultiRect cropRect) {
        // Both getters read the same rectangle, and a new two-element array is returned on each
        // call, so a caller may keep or change it. For TOP_LEFT it holds left, then top.
        return new float[]{getX(cropRect), getY(cropRect)};
    }
}
