/*
 * Asset that pairs an identifier with a tool panel class and builds panel instances from it by
 * reflection. createPanel looks up the class's public constructor taking a StateHandler and
 * invokes it. Parceling writes the parent asset's fields and then the class object as a
 * Serializable, and the Parcel constructor reads them back in that order.
 */
package ly.img.android.pesdk.ui.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

/**
 * A Assets that store Panel Class objects
 */
public class PanelData extends AbstractAsset {
    public Class<? extends AbstractToolPanel> panelClass;

    public PanelData(String identifier, Class<? extends AbstractToolPanel> panelClass) {
        super(identifier);
        this.panelClass = panelClass;
    }

    @Override
    public Class<? extends AbstractAsset> getAssetClass() {
        return PanelData.class;
    }

    /**
     * Returns null after printing the stack trace when the class has no public StateHandler
     * constructor, cannot be instantiated, or its constructor throws.
     */
    public AbstractToolPanel createPanel(StateHandler stateHandler) {
        Constructor<? extends AbstractToolPanel> c;
        try {
            c = panelClass.getConstructor(StateHandler.class);
            return c.newInstance(stateHandler);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Parcelable.Creator<PanelData> CREATOR = new Parcelable.Creator<PanelData>() {
        public PanelData createFromParcel(Parcel in) {
            return new PanelData(in);
        }

        public PanelData[] newArray(int size) {
            return new PanelData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the parent fields, so it must stay the last value read in
        // PanelData(Parcel).
        out.writeSerializable(panelClass);
    }

    protected PanelData(Parcel in) {
        super(in);
        panelClass = (Class<? extends AbstractToolPanel>) in.readSerializable();
    }
}
