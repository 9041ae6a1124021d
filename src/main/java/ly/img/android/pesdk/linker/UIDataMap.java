package ly.img.android.pesdk.linker;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.HashMap;

/**
 * Holds one HashMap per int key in a SparseArray. Parcelling writes and reads the whole
 * SparseArray, so every map key and value must be something Parcel can write as a value.
 */
public class UIDataMap<Data> implements Parcelable {

    private SparseArray<HashMap<Data, Object>> dataMaps = new SparseArray<HashMap<Data, Object>>();

    public UIDataMap() {
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no special content flags are reported.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or {@link
     *              #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The raw cast is needed because writeSparseArray takes a SparseArray of Object.
        dest.writeSparseArray((SparseArray) this.dataMaps);

    }

    public static final Parcelable.Creator<UIDataMap> CREATOR = new Parcelable.Creator<UIDataMap>() {
        @Override
        public UIDataMap createFromParcel(Parcel in) {
            return new UIDataMap(in);
        }

        @Override
        public UIDataMap[] newArray(int size) {
            return new UIDataMap[size];
        }
    };

    protected UIDataMap(Parcel in) {
        // Unchecked cast: the element types of the maps read back are never verified against Data.
        this.dataMaps = (SparseArray<HashMap<Data, Object>>) (SparseArray) in.readSparseArray(UIDataMap.class.getClassLoader());
    }
}
