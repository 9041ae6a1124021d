// Stand-in for img.ly's parcel helper (PESDK runtime, not served): a class-name header in front of a
// parcelled state, checked when the state is read back.
package parcel;

import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeHeader(Class<?> type, Parcel dest) {
        dest.writeString(type.getName());
    }

    public static void readHeader(Class<?> type, Parcel in) {
        String name = in.readString();
        if (!type.getName().equals(name)) {
            throw new IllegalStateException("Parcel holds " + name + ", not " + type.getName());
        }
    }
}
