package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import ly.img.android.pesdk.backend.model.constant.CropHandle;
import ly.img.android.pesdk.utils.DebugLog;
import ly.img.android.pesdk.utils.FloatClamp;

/**
 * This class is an extension for {@link RectF} This includes:
 *
 * Limit how big and how small the rect can be
 * Fit it for an specific ratio
 * Limit his movement into another rect
 * Change parts of this rect by changing one edge point
 */
@SuppressWarnings("WeakerAccess")
public class MultiRect extends RectF implements Recyclable, Resettable {
    /**
     * Shared pool behind every obtain* factory; the constructor is protected so callers go through
     * these.
     */
    private static Recycler<MultiRect> pool = new Recycler<>(40, MultiRect::new);

    public static final Parcelable.Creator<MultiRect> CREATOR = new Parcelable.Creator<MultiRect>() {
        @Override
        public MultiRect createFromParcel(Parcel parcel) {
            // Rects read from a parcel are created with new and are not taken from the pool.
            MultiRect rectF = new MultiRect();
            rectF.readFromParcel(parcel);
            return rectF;
        }

        @Override
        public MultiRect[] newArray(int size) {
            return new MultiRect[size];
        }
    };

    /**
     * A permanent rect refuses recycle2 and only logs.
     */
    private boolean permanent = false;
    /**
     * Guards against putting the same instance into the pool twice.
     */
    private volatile boolean recycled = false;
    private Recyclable parent = null;

    /**
     * Null means no fixed ratio; enforceConstraints then only applies the minimum and bounds.
     */
    private Double aspectRatio = null;

    /**
     * Only takes effect once minimumSet is true.
     */
    private float minimumSize = Float.MIN_VALUE;
    private boolean minimumSet = false;

    private RectF bounds = new RectF();
    /**
     * When false, the values in bounds are ignored.
     */
    private boolean boundsLimited = false;

    protected MultiRect() {
    }

    /**
     * Obtains a rect fitted to the given aspect ratio.
     *
     * @param sourceWidth  the width of rect
     * @param sourceHeight the height of rect
     * @param ratioWidth   the width attached to the ratio
     * @param ratioHeight  the height attached th the ratio
     */
    public static MultiRect obtainFitted(double sourceWidth, double sourceHeight,
                                         double ratioWidth, double ratioHeight) {
        return fitInto(obtain(), sourceWidth, sourceHeight, ratioWidth, ratioHeight);
    }

    /**
     * Changes the rect coordinates to fit to given aspect ratio.
     *
     * @param sourceWidth  the width of rect
     * @param sourceHeight the height of rect
     * @param ratioWidth   the width attached to the ratio
     * @param ratioHeight  the height attached th the ratio
     * @see #fitOrFill(MultiRect, double, double, double, double, boolean)
     */
    public static MultiRect fitInto(MultiRect out, double sourceWidth, double sourceHeight,
                                    double ratioWidth, double ratioHeight) {
        return fitOrFill(out, sourceWidth, sourceHeight, ratioWidth, ratioHeight, true);
    }

    /**
     * Changes the rect coordinates to fit to given aspect ratio.
     *
     * @param out          the rect to write the result into
     * @param sourceWidth  The width of the mRect
     * @param sourceHeight The height of the mRect
     * @param ratioWidth   the aspect ratio
     * @param ratioHeight  the aspect ratio
     * @param wish         do you wish to fit into (max bounds) or
     *                     fit to fit out of bounds
     * @return The target mRect
     */
    public static MultiRect fitOrFill(MultiRect out, double sourceWidth, double sourceHeight,
                                      double ratioWidth, double ratioHeight, boolean wish) {

        // Example: fitting source 400 x 200 into 100 x 100 gives xFactor 0.25 and yFactor 0.5, so
        // width 100 and height 50, placed at (0, 25, 100, 75). Filling instead gives 200 x 100 at
        // (-50, 0, 150, 100).
        double resultWidth = sourceWidth;
        double resultHeight = sourceHeight;

        double xFactor = ratioWidth / sourceWidth;
        double yFactor = ratioHeight / sourceHeight;

        // Both factors infinite: keep the source size
        if (xFactor != Double.POSITIVE_INFINITY || yFactor != Double.POSITIVE_INFINITY) {
            // Fit takes the axis with the smaller factor so the result stays inside; fill takes
            // the other axis so the target is covered.
            if (wish == xFactor <= yFactor) {
                resultHeight = sourceHeight * ratioWidth / sourceWidth;
                resultWidth = ratioWidth;
            } else {
                resultWidth = sourceWidth * ratioHeight / sourceHeight;
                resultHeight = ratioHeight;
            }
        }

        double dx;
        double dy;
        // After scaling, one side matches the target exactly, so only the other axis needs
        // centering. The last branch covers results where neither side matches, such as when both
        // factors are infinite.
        if (resultWidth == ratioWidth) {
            dx = 0;
            dy = (ratioHeight - resultHeight) / 2;
        } else if (resultHeight == ratioHeight) {
            dx = (ratioWidth - resultWidth) / 2;
            dy = 0;
        } else {
            dx = (ratioWidth - resultWidth) / 2;
            dy = (ratioHeight - resultHeight) / 2;
        }

        out.set((float) dx,
                (float) dy,
                (float) (resultWidth + dx),
                (float) (resultHeight + dy)
        );
        return out;
    }

    /**
     * Moves the rect without changing its size and keeps it inside bounds when bounds are set. A
     * rect larger than bounds cannot fit; then only the first matching check per axis applies.
     */
    private void offsetToClamped(float dstLeft, float dstTop) {
        if (boundsLimited) {
            if (dstLeft < bounds.left) {
                dstLeft = bounds.left;
            } else if (dstLeft + width() > bounds.right) {
                dstLeft = bounds.right - width();
            }
            if (dstTop < bounds.top) {
                dstTop = bounds.top;
            } else if (dstTop + height() > bounds.bottom) {
                dstTop = bounds.bottom - height();
            }
        }
        super.offsetTo(dstLeft, dstTop);
    }

    /**
     * Places the rect so the given handle lands on (x, y). A null handle centers the rect on the
     * point.
     */
    private void setEdgeOffset(CropHandle edge, float x, float y) {
        float width = width();
        float height = height();
        if (edge == null) {
            moveCenter(x, y);
        } else {
            switch (edge) {
                case TOP_LEFT:
                    offsetToClamped(x, y);
                    break;
                case TOP_RIGHT:
                    offsetToClamped(x - width, y);
                    break;
                case BOTTOM_RIGHT:
                    offsetToClamped(x - width, y - height);
                    break;
                case BOTTOM_LEFT:
                    offsetToClamped(x, y - height);
                    break;
                case TOP:
                    offsetToClamped(x - width / 2, y);
                    break;
                case LEFT:
                    offsetToClamped(x, y - height / 2);
                    break;
                case RIGHT:
                    offsetToClamped(x - width, y - height / 2);
                    break;
                case BOTTOM:
                    offsetToClamped(x - width / 2, y - height);
                    break;
                default:
                    throw new RuntimeException("Edge: " + edge.name() + " not supported by iSetEdgeOffset()");
            }
        }
    }

    private void setEdgeBounds(CropHandle edge, float right, float bottom) {
        // The handle position must be read before the coordinates below are overwritten, because
        // setEdgeOffset moves that handle back to this point.
        float x = (edge != null) ? edge.getX(this) : centerX();
        float y = (edge != null) ? edge.getY(this) : centerY();

        this.left = 0;
        this.right = right;
        this.top = 0;
        this.bottom = bottom;
        setEdgeOffset(edge, x, y);
    }

    private static boolean isFinite(float mRect) {
        // NaN is the only value not equal to itself, so this rejects NaN as well as infinities.
        return mRect == mRect && !Float.isInfinite(mRect);
    }

    /**
     * Cap the size range of the rect
     *
     * @param focusEdge the last touched edge of the mRect
     */
    private void enforceConstraints(CropHandle focusEdge) {
        if (!isFinite(top) || !isFinite(left) || !isFinite(right) || !isFinite(bottom)) {
            // Non-finite coordinates are left as they are, with no constraint applied.
            return;
        }

        double resultWidth;
        double resultHeight;


        double minimumXSize = minimumSize;
        double minimumYSize = minimumSize;
        // Without a ratio, width and height are limited independently.
        if (!hasAspectRatio()) {
            if (boundsLimited && minimumSet) {
                resultWidth = FloatClamp.clamp(width(), minimumXSize, bounds.width());
                resultHeight = FloatClamp.clamp(height(), minimumYSize, bounds.height());
            } else if (minimumSet) {
                resultWidth = Math.max(width(), minimumXSize);
                resultHeight = Math.max(height(), minimumYSize);
            } else if (boundsLimited) {
                resultWidth = Math.min(width(), bounds.width());
                resultHeight = Math.min(height(), bounds.height());
            } else {
                // No constraints at all: the rect is not touched or repositioned.
                return;
            }
        } else {
            // The longer side is cut to match the ratio. For a 300 x 100 rect with ratio 1, aspect
            // is 3, so width becomes 100. A zero height gives an infinite aspect, so width drops
            // to 0 as well.
            double aspect = (double) getWidth() / getHeight();
            resultWidth = getWidth();
            resultHeight = getHeight();
            if (aspectRatio > aspect) {
                resultHeight = resultWidth / aspectRatio;
            } else if (aspectRatio < aspect) {
                resultWidth = resultHeight * aspectRatio;
            }

            // The minimum applies to the shorter side of the ratio. Ratio 2 with minimum 50 turns
            // height 30 into 50 x 100. A ratio of exactly 1 takes the first branch.
            if (minimumSet) {
                if (aspectRatio >= 1 && resultHeight < minimumYSize) {
                    resultHeight = minimumYSize;
                    resultWidth = resultHeight * aspectRatio;
                } else if (aspectRatio <= 1 && resultWidth < minimumXSize) {
                    resultWidth = minimumXSize;
                    resultHeight = resultWidth / aspectRatio;
                }
            }

            // Bounds are applied after the minimum, so bounds win when the two conflict. With
            // bounds 400 x 300 (aspect 1.33) and ratio 2, width 600 becomes 400 x 200.
            if (this.boundsLimited) {
                double boundsMinimumWidth;
                double boundsMinimumHeight;

                boundsMinimumWidth = bounds.width();
                boundsMinimumHeight = bounds.height();

                final double boundsAspectRatio = boundsMinimumWidth / boundsMinimumHeight;
                if (aspectRatio >= boundsAspectRatio && resultWidth > boundsMinimumWidth) {
                    resultWidth = boundsMinimumWidth;
                    resultHeight = resultWidth / aspectRatio;
                } else if (aspectRatio <= boundsAspectRatio && resultHeight > boundsMinimumHeight) {
                    resultHeight = boundsMinimumHeight;
                    resultWidth = resultHeight * aspectRatio;
                }
            }
        }

        // Resizes while keeping focusEdge where it was; a null focus keeps the center.
        setEdgeBounds(focusEdge, (float) resultWidth, (float) resultHeight);
    }

    public static MultiRect obtain() {
        return pool.obtain();
    }

    public static MultiRect obtainFromFloats(float left, float top, float right, float bottom) {
        MultiRect r = obtain();
        r.set(left, top, right, bottom);
        return r;
    }

    public static MultiRect obtainFromInts(int left, int top, int right, int bottom) {
        return obtainFromFloats(left, top, right, bottom);
    }

    public static MultiRect obtainFromRect(Rect rect) {
        MultiRect multiRect = obtain();
        multiRect.set(rect);
        return multiRect;
    }

    public static MultiRect obtainFromRectF(RectF rectF) {
        MultiRect multiRect = obtain();
        multiRect.set(rectF);
        return multiRect;
    }

    public static MultiRect obtainCopy(MultiRect rectF) {
        MultiRect multiRect = obtain();
        multiRect.copyFrom(rectF);
        return multiRect;
    }

    public static MultiRect obtainZero() {
        return obtainFromFloats(0, 0, 0, 0);
    }

    public static MultiRect obtainFromPool(RecyclerMark renderPass) {
        return pool.obtainFor(renderPass);
    }

    public static MultiRect obtainFromPoolFloats(RecyclerMark renderPass, float left, float top,
                                                 float right, float bottom) {

        MultiRect r = obtainFromPool(renderPass);
        r.set(left, top, right, bottom);
        return r;
    }

    public static MultiRect obtainFromPoolInts(RecyclerMark renderPass, int left, int top,
                                               int right, int bottom) {
        return obtainFromPoolFloats(renderPass, left, top, right, bottom);
    }

    public static MultiRect obtainCopyFromPool(RecyclerMark renderPass, MultiRect rectF) {
        MultiRect multiRect = obtainFromPool(renderPass);
        multiRect.copyFrom(rectF);
        return multiRect;
    }

    public static MultiRect obtainPermanent() {
        MultiRect multiRect = pool.obtain();
        multiRect.permanent = true;
        return multiRect;
    }

    /** A rect that is kept (not pooled), as callers name obtainPermanent. */
    public static MultiRect permanent() {
        return obtainPermanent();
    }

    /** A pooled copy of the rect. */
    public static MultiRect obtain(RectF rectF) {
        return obtainFromRectF(rectF);
    }

    /** Grows the rect by the margin on each side. */
    public MultiRect addMargin(float margin) {
        inset(-margin, -margin);
        return this;
    }

    /** A pooled copy of this rect rounded out to whole pixels. */
    public MultiRect obtainRoundOut() {
        Rect rect = getRoundOut();
        MultiRect multiRect = obtainFromRect(rect);
        RectRecycler.recycleRect(rect);
        return multiRect;
    }

    /** Takes the values of the rect. */
    public MultiRect setFrom(RectF rectF) {
        set(rectF);
        return this;
    }

    /** Scales the size by the factor around the center. */
    public MultiRect scaleSize(float factor) {
        return scaleCentered(factor);
    }

    public static MultiRect obtainPermanentFromFloats(float left, float top, float right, float bottom) {
        MultiRect rect = obtainFromFloats(left, top, right, bottom);
        rect.permanent = true;
        return rect;
    }


    public void copyFrom(MultiRect value) {
        // Copies the coordinates and every constraint, but not permanent, recycled or parent, and
        // then re-enforces the constraints.
        super.set(value);
        this.minimumSize = value.minimumSize;
        this.boundsLimited = value.boundsLimited;
        this.bounds.set(value.bounds);
        this.minimumSet = value.minimumSet;
        this.aspectRatio = value.aspectRatio;
        enforceConstraints(null);
    }

    /**
     * Resizes this rect around its center to the given aspect ratio.
     *
     * @param aspect The aspect ratio to scale this rect
     */
    public void setCenteredAspect(double aspect) {
        // Keeps the shorter side and derives the other. A 200 x 100 rect with aspect 0.5 becomes
        // 100 x 200 around the same center.
        double min = Math.min(this.width(), this.height());
        double centerX = centerX();
        double centerY = centerY();

        double hWidth;
        double hHeight;
        if (aspect > 1) {
            hHeight = min / 2;
            hWidth = hHeight * aspect;
        } else {
            hWidth = min / 2;
            hHeight = hWidth / aspect;
        }

        set(
                (float) (centerX - hWidth),
                (float) (centerY - hHeight),
                (float) (centerX + hWidth),
                (float) (centerY + hHeight)
        );
    }

    public MultiRect setBottomClamped(float mRect) {
        // The setters named Clamped only apply bounds. They skip the minimum, the ratio and the
        // check that top stays above bottom.
        this.bottom = boundsLimited ? Math.min(mRect, bounds.bottom) : mRect;
        return this;
    }

    public double getAspectRatio() {
        // Returns the fixed ratio if one is set, otherwise the current width / height, which is 0
        // for an empty rect.
        return hasAspectRatio() ? aspectRatio : getAspect();
    }

    public float getBottom() {
        return bottom;
    }

    public float[] getEdgePoints(CropHandle
                                         mode) {
        return mode.getPoint(this);
    }

    public MultiRect setCenter(float x, float y) {
        moveCenter(x, y);
        enforceConstraints(null);
        return this;
    }

    public MultiRect fillPoints(float[] output) {
        return fillPointsOriented(output, false);
    }

    public MultiRect setEdgePoint(CropHandle handle, float x, float y) {
        // A null handle throws a NullPointerException at this switch.
        switch (handle) {
            case TOP_LEFT:
                left = x;
                top = y;
                break;
            case TOP_RIGHT:
                right = x;
                top = y;
                break;
            case BOTTOM_RIGHT:
                right = x;
                bottom = y;
                break;
            case BOTTOM_LEFT:
                left = x;
                bottom = y;
                break;
            case TOP:
                top = y;
                break;
            case LEFT:
                left = x;
                break;
            case RIGHT:
                right = x;
                break;
            case BOTTOM:
                bottom = y;
                break;
        }

        // The constraints resize around handle.getDiagonalNeighbor() instead of the moved handle.
        enforceConstraints(handle.getDiagonalNeighbor());
        return this;
    }

    /**
     * Needs at least 8 floats. The order is left-top, left-bottom, right-top, right-bottom, and
     * swap exchanges top and bottom in every pair.
     */
    public MultiRect fillPointsOriented(float[] points, boolean swap) {
        int index = 0;
        points[index++] = left;
        points[index++] = swap ? bottom : top;

        points[index++] = left;
        points[index++] = swap ? top : bottom;

        points[index++] = right;
        points[index++] = swap ? bottom : top;

        points[index++] = right;
        points[index++] = swap ? top : bottom;
        return this;
    }

    public MultiRect setEdgePointFrom(CropHandle handle, float[] from) {
        setEdgePoint(handle, from[0], from[1]);
        return this;
    }

    public MultiRect setAspectRatio(double ratio) {
        // Order matters: reshaping goes through set(), which enforces the previous ratio. The new
        // ratio is stored next and enforced again.
        setCenteredAspect(ratio);
        aspectRatio = ratio;
        enforceConstraints(null);
        return this;
    }

    public MultiRect fillRotatedPoints(float[] output, boolean swap, int angl) {
        int index = 0;
        // Angles other than 0, 90, 180 and 270 leave output untouched.
        switch (angl) {
            case 90:
                output[index++] = right;
                output[index++] = swap ? top : bottom;

                output[index++] = left;
                output[index++] = swap ? top : bottom;

                output[index++] = right;
                output[index++] = swap ? bottom : top;

                output[index++] = left;
                output[index++] = swap ? bottom : top;
                break;
            case 180:
                output[index++] = right;
                output[index++] = swap ? top : bottom;

                output[index++] = right;
                output[index++] = swap ? bottom : top;

                output[index++] = left;
                output[index++] = swap ? top : bottom;

                output[index++] = left;
                output[index++] = swap ? bottom : top;
                break;
            case 270:
                output[index++] = left;
                output[index++] = swap ? top : bottom;

                output[index++] = right;
                output[index++] = swap ? top : bottom;

                output[index++] = left;
                output[index++] = swap ? bottom : top;

                output[index++] = right;
                output[index++] = swap ? bottom : top;
                break;
            case 0:
                return fillPointsOriented(output, swap);
        }
        return this;
    }

    public void setHeight(float value) {
        bottom = top + value;
        // Keeps the top-left corner fixed while constraints adjust the size.
        enforceConstraints(CropHandle.TOP_LEFT);
    }

    public float getHeight() {
        return height();
    }

    public MultiRect setLeftClamped(float mRect) {
        left = boundsLimited ? Math.max(mRect, bounds.left) : mRect;
        return this;
    }

    public float getLeft() {
        return left;
    }

    public MultiRect setBounds(Rect newBounds) {
        // Passing null removes the limit; the old values in bounds stay but are ignored.
        boundsLimited = newBounds != null;
        if (boundsLimited) {
            bounds.set(newBounds);
        }
        enforceConstraints(null);
        return this;
    }

    @Override
    public void release() {
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    /** Sets one side only; the other sides stay where they are. */
    public void setTop(float top) {
        this.top = top;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public MultiRect setBoundsFromRectF(RectF newBounds) {
        boundsLimited = newBounds != null;
        if (boundsLimited) {
            bounds.set(newBounds);
        }
        enforceConstraints(null);
        return this;
    }

    public float getWidth() {
        return width();
    }

    public MultiRect setMinimumSize(float minimumSize) {
        this.minimumSize = minimumSize;
        minimumSet = true;
        enforceConstraints(null);
        return this;
    }

    public boolean hasAspectRatio() {
        return aspectRatio != null;
    }

    public MultiRect setRightClamped(float mRect) {
        right = boundsLimited ? Math.min(mRect, bounds.right) : mRect;
        return this;
    }

    public MultiRect moveCenter(float x, float y) {
        this.offsetToClamped(x - width() / 2, y - height() / 2);
        return this;
    }

    public void setEdge(float x, float y, CropHandle mode) {
        setEdgeBounds(mode, x, y);
        enforceConstraints(mode);
    }

    public MultiRect setTopClamped(float mRect) {
        top = boundsLimited ? Math.max(mRect, bounds.top) : mRect;
        return this;
    }

    public void setWidth(float value) {
        right = left + value;
        // Keeps the top-left corner fixed while constraints adjust the size.
        enforceConstraints(CropHandle.TOP_LEFT);
    }

    /**
     * Writes 8 floats clockwise from top-left: top-left, top-right, bottom-right, bottom-left.
     */
    public void fillCorners(float[] values) {
        int index = 0;
        values[index++] = this.left;
        values[index++] = this.top;

        values[index++] = this.right;
        values[index++] = this.top;

        values[index++] = this.right;
        values[index++] = this.bottom;

        values[index++] = this.left;
        values[index] = this.bottom;
    }

    /** This rect rounded to whole pixels, in a Rect of RectRecycler. */
    public Rect toRect() {
        Rect rect = RectRecycler.obtain();
        round(rect);
        return rect;
    }

    public boolean isNotEmpty() {
        return !super.isEmpty();
    }

    public boolean intersects(MultiRect rectF) {
        return rectF.getLeft() < right && left < rectF.getRight()
                && rectF.getTop() < bottom && top < rectF.getBottom();
    }

    public MultiRect transform(Transformation transformation) {
        transformation.mapRect(this);
        return this;
    }

    /** Gives the rect back to its pool, as callers name recycle2. */
    public void recycle() {
        recycle2();
    }

    @Override
    public void recycle2() {
        // Permanent rects come from obtainPermanent*, and this method never returns them to the
        // pool.
        if (permanent) {
            Log.e("IllegalState", "recycle of a permanent MultiRect is not allowed " +
                    "with recycle() use forcedRecycle() instead, " + DebugLog.currentLocation());
            return;
        }
        // A second recycle only logs, so the pool never holds the same instance twice.
        if (!recycled) {
            recycled = true;
            pool.recycle(this);
        } else {
            Log.e("IllegalState", "MultiRect already recycled, " + DebugLog.stackTraceString());
        }
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Lets the pool know that an instance is being collected.
        pool.onFinalize(this);
    }

    /**
     * Set a parent for this {@link Recyclable}.
     *
     * @param parent the owner of this recyclable
     * @see #getParent()
     */
    @Override
    public void setParent(Recyclable parent) {
        this.parent = parent;
    }

    /**
     * Insets the rect by the specified amounts. A positive value makes
     * the rect smaller; a negative value makes it larger.
     *
     * @param dx Inset this value from left and right.
     * @param dy Inset this value from top and bottom.
     */
    @Override
    public void inset(float dx, float dy) {
        super.inset(dx, dy);
        enforceConstraints(null);
    }

    /**
     * If the specified rect intersects this rect, set this rect to that
     * intersection and return true.
     */
    @Override
    public boolean intersect(RectF r) {
        boolean hax = super.intersect(r);
        enforceConstraints(null);
        return hax;
    }

    /**
     * Returns a reference to the {@link Recyclable} object who is the owner for this recyclable,
     * it might be null.
     *
     * @return The owner for this recyclable
     * @see #setParent(Recyclable)
     */
    @Override
    public Recyclable getParent() {
        return parent;
    }

    /**
     * Returns a pooled {@link Rect} holding this rect rounded outwards.
     *
     * @return the rounded Rect
     */
    public Rect getRoundOut() {
        Rect rect = RectRecycler.obtain();
        super.roundOut(rect);
        return rect;
    }

    /**
     * Returns a pooled {@link Rect} holding this rect rounded to the
     * nearest integers.
     *
     * @return the rounded Rect
     */
    public Rect getRound() {
        Rect rect = RectRecycler.obtain();
        super.round(rect);
        return rect;
    }

    /**
     * Offset the mRect by the specified deltas. This can cause the
     * rectangle's bounds to invert if either delta is negative.
     *
     * @param dx The amount to add to the mRect's left and right coordinates
     * @param dy The amount to add to the mRect's top and bottom coordinates
     */
    @Override
    public void offset(float dx, float dy) {
        // The deltas are clamped so the rect stays inside bounds. On each axis the right or bottom
        // check comes first.
        if (boundsLimited) {
            if (right + dx > bounds.right) {
                dx = bounds.right - right;
            } else if (left + dx < bounds.left) {
                dx = bounds.left - left;
            }
            if (bottom + dy > bounds.bottom) {
                dy = bounds.bottom - bottom;
            } else if (top + dy < bounds.top) {
                dy = bounds.top - top;
            }
        }

        super.offset(dx, dy);
        enforceConstraints(null);

    }

    /**
     * Offset the rectangle to a specific (left, top) position,
     * keeping its width and height the same.
     *
     * @param newLeft   The new "left" coordinate for the mRect
     * @param newTop    The new "top" coordinate for the mRect
     */
    @Override
    public void offsetTo(float newLeft, float newTop) {
        offsetToClamped(newLeft, newTop);
        enforceConstraints(null);
    }

    /**
     * Rounds the coordinates of this {@link MultiRect} to their out. The
     * {@link MultiRect} will always bounds the source. The
     * new coordinates will be 'left', 'top', 'right' and
     * 'bottom'.
     */
    public void roundOutInPlace() {
        // Goes through set(), so constraints may move the rounded values away from whole numbers.
        setFromInts(
                (int) Math.floor(left),
                (int) Math.floor(top),
                (int) Math.ceil(right),
                (int) Math.ceil(bottom));
    }

    /**
     * Rounds the coordinates of this {@link MultiRect} to the nearest integers.
     */
    public void roundInPlace() {
        // Writes the fields directly, so no constraint is applied to the rounded values.
        left = Math.round(left);
        top = Math.round(top);
        right = Math.round(right);
        bottom = Math.round(bottom);
    }

    /**
     * Set the mRect's coordinates by reading floats from a parcel. Used
     * by CREATOR.
     *
     * @param in The parcel to read values from
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        enforceConstraints(null);
    }

    /**
     * Restores the defaults of a fresh instance. The values in bounds stay but are ignored while
     * boundsLimited is false.
     */
    @Override
    public void reset() {
        this.left = this.right = this.top = this.bottom = 0;
        recycled = false;
        minimumSize = Float.MIN_VALUE;
        boundsLimited = false;
        minimumSet = false;
        aspectRatio = null;
        permanent = false;
    }

    /**
     * Divide the rect by float value
     *
     * @param value Value to divide around the rect
     * @return The MultiRect for method chaining
     */
    public MultiRect divide(float value) {
        // Dividing by 0 gives non-finite coordinates, and enforceConstraints then leaves them as
        // they are.
        this.left /= value;
        this.top /= value;
        this.right /= value;
        this.bottom /= value;
        enforceConstraints(null);
        return this;
    }

    /**
     * Set MultiRect to the specified coordinates.
     *
     * @param left   Set left coordinate with this value
     * @param top    Set top coordinate with this value
     * @param right  Set right coordinate with this value
     * @param bottom Set bottom coordinate with this value
     */
    @Override
    public void set(float left, float top, float right, float bottom) {
        super.set(left, top, right, bottom);
        enforceConstraints(null);
    }

    @Override
    public void setEmpty() {
        super.setEmpty();
        enforceConstraints(null);
    }

    /**
     * If the two specified rectangles intersect, set this mRect to that
     * intersection and return true.
     *
     * @param a The first mRect being intersected with
     * @param b The second mRect being intersected with
     */
    @Override
    public boolean setIntersect(RectF a, RectF b) {
        // The return value reflects the intersection before constraints run, which may still
        // change the rect.
        boolean hax = super.setIntersect(a, b);
        enforceConstraints(null);
        return hax;
    }

    /**
     * Swap top/bottom or left/right if there are flipped (i.e. left > right
     * and/or top > bottom). This can be called if the edges are computed
     * separately, and my have crossed over each other.
     * If the mRect is already sorted, this does nothing.
     */
    @Override
    public void sort() {
        super.sort();
        enforceConstraints(null);
    }

    /**
     * Scale the rectangle around its center and multiply the width and
     * height by float.
     * If factor is between 0 and 1 is the rectangle getting smaller and
     * if the factor is greater than 1 gets the rectangle bigger.
     *
     * @param factor the scale factor
     */
    public MultiRect scaleCentered(float factor) {
        this.scaleAroundCenter(factor, factor);
        enforceConstraints(null);
        return this;
    }

    /**
     * Update this Rect to enclose itself and the specified coordinates.
     *
     * @param x The x coordinate of the point to add to the mRect
     * @param y The y coordinate of the point to add to the mRect
     */
    @Override
    public void union(float x, float y) {
        super.union(x, y);
        enforceConstraints(null);
    }

    /**
     * Grows the rectangle by the given amount on every side.
     *
     * @param expand The amount added on each side
     * @return MultiRect root
     */
    public MultiRect expand(float expand) {
        top -= expand;
        left -= expand;
        right += expand;
        bottom += expand;
        enforceConstraints(null);
        return this;
    }

    /**
     * Grows the rectangle by the given amounts on the left/right and
     * top/bottom sides.
     *
     * @param expandX The amount added on the left and right side
     * @param expandY The amount added on the top and bottom side
     * @return MultiRect root
     */
    public MultiRect expandXY(float expandX, float expandY) {
        top -= expandY;
        left -= expandX;
        right += expandX;
        bottom += expandY;
        enforceConstraints(null);
        return this;
    }

    /**
     * Scales the rectangle around its center by multiplying
     * the width by sx and the height by sy.
     *
     * @param sx The horizontal scale factor
     * @param sy The vertical scale factor
     */
    public MultiRect scaleAroundCenter(float sx, float sy) {
        // Example: a 100 x 50 rect centered at (50, 25), scaled with sx 2 and sy 1, becomes (-50,
        // 0, 150, 50).
        float width = width() / 2 * sx;
        float height = height() / 2 * sy;
        float x = centerX();
        float y = centerY();
        top = y - height;
        left = x - width;
        right = x + width;
        bottom = y + height;
        enforceConstraints(null);
        return this;
    }

    /**
     * Expand any side this mRect to enclose the specified coordinates.
     *
     * @param dechts expand on mRect.left side
     * @param doben expand on mRect.top side
     * @param dinks expand on mRect.right side
     * @param dunten expand on mRect.bottom side
     * @return MultiRect root
     */
    public MultiRect expandSides(float dechts, float doben, float dinks, float dunten) {
        // The first argument moves left, the second top, the third right and the fourth bottom.
        // Positive values grow the rect.
        top -= doben;
        left -= dechts;
        right += dinks;
        bottom += dunten;

        enforceConstraints(null);
        return this;
    }


    /**
     * Scale the rect by float value
     *
     * @param factor Value to scale around the rect
     * @return The MultiRect for method chaining
     */
    public MultiRect multiply(float factor) {
        // Scales about the origin, not the center. (10, 10, 20, 20) times 2 gives (20, 20, 40,
        // 40).
        this.top *= factor;
        this.left *= factor;
        this.right *= factor;
        this.bottom *= factor;
        enforceConstraints(null);
        return this;
    }

    /**
     * Returns the aspect ratio of the rectangle.
     *
     * @return Aspect ratio, or 0 if the width or height is zero
     */
    public double getAspect() {
        return width() == 0 || height() == 0 ? 0 : ((double) width()) / ((double) height());
    }

    /**
     * Scale the rect by Xfloat value
     *
     * @param factorX Value to scale around the rect
     * @param factorY Value to scale around the rect
     * @return The MultiRect for method chaining
     */
    public MultiRect multiplyXY(float factorX, float factorY) {
        this.top *= factorY;
        this.left *= factorX;
        this.right *= factorX;
        this.bottom *= factorY;
        enforceConstraints(null);
        return this;
    }

    public void refresh() {
        this.set(getLeft(), getTop(), getRight(), getBottom());
    }

    public void setFromInts(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    /**
     * If the mRect specified by left,top,right,bottom intersects this mRect,
     * return true and set this mRect to that intersection, otherwise return
     * false and do not change this mRect.
     */
    @Override
    public boolean intersect(float left, float top, float right, float bottom) {
        // The return value reflects the intersection before constraints run, which may still
        // change the rect.
        boolean hax = super.intersect(left, top, right, bottom);
        enforceConstraints(null);
        return hax;
    }


    /**
     * Set this mRect to the specified coordinates.
     *
     * @param src Copy the coordinates from src
     */
    @Override
    public void set(RectF src) {
        // Like every mutating override here, this re-enforces the ratio, minimum and bounds after
        // the change.
        super.set(src);
        enforceConstraints(null);
    }

    @Override
    public void union(RectF r) {
        super.union(r);
        enforceConstraints(null);
    }

    @Override
    public void set(Rect src) {
        super.set(src);
        enforceConstraints(null);
    }

    @Override
    public void union(float left, float top, float right, float bottom) {
        super.union(left, top, right, bottom);
        enforceConstraints(null);
    }
}
