// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.Transformation (PESDK, not served):
// a 2D transformation matrix that maps the editor's rects, taken from a small pool.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;

import java.util.ArrayDeque;

public class Transformation extends Matrix {
    private static final ArrayDeque<Transformation> pool = new ArrayDeque<>();

    /** An identity transformation from the pool. */
    public static Transformation obtain() {
        Transformation transformation;
        synchronized (pool) {
            transformation = pool.poll();
        }
        if (transformation == null) transformation = new Transformation();
        transformation.reset();
        return transformation;
    }

    /** Gives the transformation back to the pool. */
    public void recycle() {
        synchronized (pool) {
            if (pool.size() < 32) pool.push(this);
        }
    }

    /** A transformation of its own, never given to the pool (a view keeps it). */
    public static Transformation permanent() {
        return new Transformation() {
            @Override
            public void recycle() {
            }
        };
    }

    /** Maps the four corner points of src (x, y pairs) onto those of dst. */
    public boolean setQuadToQuad(float[] src, float[] dst) {
        return setPolyToPoly(src, 0, dst, 0, 4);
    }

    /** A rotation (degrees) turned by this transformation's own rotation. */
    public float mapRotation(float rotation) {
        float[] values = new float[9];
        getValues(values);
        return rotation + (float) Math.toDegrees(Math.atan2(values[MSKEW_Y], values[MSCALE_X]));
    }

    /** A pooled inverse of this transformation; the caller recycles it. */
    public Transformation obtainInverted() {
        Transformation inverted = obtain();
        invert(inverted);
        return inverted;
    }

    /** A pooled copy of this transformation; the caller recycles it. */
    public Transformation copy() {
        Transformation copy = obtain();
        copy.set(this);
        return copy;
    }
}
