package ly.img.android.pesdk.ui.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.App;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;

/**
 * The TitleData asset store titles for section
 */
public class TitleData extends AbstractAsset {

    public String title;

    /**
     * Create a new TitleData object
     *
     * @param identifier the identifier for the object
     * @param stringRef  the string resource to display
     */
    public TitleData(String identifier, int stringRef) {
        super(identifier);
        this.title = App.getResources().getString(stringRef);
    }

    @Override
    public Class<? extends AbstractAsset> getAssetClass() {
        return TitleData.class;
    }

    /**
     * Return the set title
     *
     * @return the set title
     */
    public String getTitle() {
        return title;
    }

    public static final Parcelable.Creator<TitleData> CREATOR = new Parcelable.Creator<TitleData>() {
        public TitleData createFromParcel(Parcel in) {
            return new TitleData(in);
        }

        public TitleData[] newArray(int size) {
            return new TitleData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(title);
    }

    protected TitleData(Parcel in) {
        super(in);
        title = in.readString();
    }
}
