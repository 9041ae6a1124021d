package ly.img.android.pesdk.backend.brush.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable brush settings; the Parcel fields are written and read in the same order: width,
 * hardness, spacing, type.
 */
public class Brush implements Parcelable {
    /**
     * The width of the brush
     */
    public final double width;
    /**
     * The hardness of the brush
     */
    public final double hardness;
    /**
     * The spacing between two brush dots, a tenth of the width
     */
    public final double spacing;
    /**
     * The color array id of the brush
     */
    public final int type;

    /**
     * Default constructor of {@link Brush}.
     *
     * @param width        the width of the brush
     * @param hardness     the hardness of the brush
     * @param colorArrayId the color array id
     */
    public Brush(double width, double hardness, int colorArrayId) {
        type = colorArrayId;
        // Width never drops below 1e-5, so zero or negative input still yields a positive width.
        this.width = Math.max(1e-5, width);
        this.hardness = hardness;
        // Spacing is derived from the unclamped width parameter: width 20 gives 2, width 0 or -5
        // gives the 1e-6 floor.
        spacing = Math.max(width / 10, 1e-6);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Brush brush = (Brush) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // doubleToLongBits hash.
        if (Double.compare(brush.width, width) != 0) return false;
        if (Double.compare(brush.hardness, hardness) != 0) return false;
        if (Double.compare(brush.spacing, spacing) != 0) return false;
        return type == brush.type;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(width);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(hardness);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(spacing);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + type;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.width);
        dest.writeDouble(this.hardness);
        dest.writeDouble(this.spacing);
        dest.writeInt(this.type);
    }

    /**
     * Spacing is read back as stored, not recomputed from width, so the constructor clamping is
     * not reapplied.
     */
    protected Brush(Parcel in) {
        this.width = in.readDouble();
        this.hardness = in.readDouble();
        this.spacing = in.readDouble();
        this.type = in.readInt();
    }

    public static final Creator<Brush> CREATOR = new Creator<Brush>() {
        @Override
        public Brush createFromParcel(Parcel source) {
            return new Brush(source);
        }

        @Override
        public Brush[] newArray(int size) {
            return new Brush[size];
        }
    };
}
