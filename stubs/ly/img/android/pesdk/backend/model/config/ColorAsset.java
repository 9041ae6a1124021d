// Stand-in for img.ly's ColorAsset (PESDK config class, not served): one ARGB colour of the editor's
// colour lists; two assets are equal when their colours are.
package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorAsset implements Parcelable {
    private final int color;

    public ColorAsset(int color) {
        this.color = color;
    }

    protected ColorAsset(Parcel in) {
        this.color = in.readInt();
    }

    public int getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorAsset)) return false;
        return color == ((ColorAsset) o).color;
    }

    @Override
    public int hashCode() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
    }

    public static final Parcelable.Creator<ColorAsset> CREATOR = new Parcelable.Creator<ColorAsset>() {
        @Override
        public ColorAsset createFromParcel(Parcel source) {return new ColorAsset(source);}

        @Override
        public ColorAsset[] newArray(int size) {return new ColorAsset[size];}
    };
}
