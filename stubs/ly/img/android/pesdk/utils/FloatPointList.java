// Stand-in for img.ly's FloatPointList (PESDK utils, not served): a growing list of x, y points
// kept in one float array.
package ly.img.android.pesdk.utils;

import java.util.Arrays;

public class FloatPointList {
    private float[] values;
    private int size;

    public FloatPointList() {
        values = new float[32];
        size = 0;
    }

    /** Takes the points of an x, y, x, y ... array. */
    public FloatPointList(float[] pointArray) {
        values = pointArray == null ? new float[32] : Arrays.copyOf(pointArray, Math.max(32, pointArray.length));
        size = pointArray == null ? 0 : pointArray.length;
    }

    public void addXY(float x, float y) {
        if (size + 2 > values.length) {
            values = Arrays.copyOf(values, values.length * 2);
        }
        values[size++] = x;
        values[size++] = y;
    }

    public int getPointCount() {
        return size / 2;
    }

    /** The points as x, y, x, y ... */
    public float[] toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FloatPointList)) return false;
        return Arrays.equals(toArray(), ((FloatPointList) o).toArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toArray());
    }
}
