package ly.img.android.pesdk.backend.model.constant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a single path string through a Parcel. The creator rebuilds an instance by reading that
 * string back, and writeToParcel writes it, so both sides handle exactly one string in the same
 * order.
 */
public class Directory$EnvironmentDir implements Parcelable {
    public static final Creator<Directory$EnvironmentDir> CREATOR = new Creator<Directory$EnvironmentDir>() {
        public Directory$EnvironmentDir createFromParcel(Parcel in) {
            return new Directory$EnvironmentDir(in);
        }

        public Directory$EnvironmentDir[] newArray(int size) {
            return new Directory$EnvironmentDir[size];
        }
    };
    public final String path;

    protected Directory$EnvironmentDir(Parcel in) {
        // This is the only constructor, so the final path is set from the parcel and from nowhere
        // else.
        this.path = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.path);
    }
}
