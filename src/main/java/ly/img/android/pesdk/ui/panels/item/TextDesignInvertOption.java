/*
 * An OptionItem subtype with no fields of its own, set apart by its class alone. OptionItem.equals
 * treats it as unequal to other option types with the same id, and its CREATOR keeps the type
 * across parcelling.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text-design options' invert entry, known by its id (the option panel that answers it is not
 * here).
 */
public class TextDesignInvertOption extends OptionItem {

  public TextDesignInvertOption(int id) {
    super(id);
  }

  protected TextDesignInvertOption(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<TextDesignInvertOption> CREATOR = new Parcelable.Creator<TextDesignInvertOption>() {
    @Override
    public TextDesignInvertOption createFromParcel(Parcel source) {return new TextDesignInvertOption(source);}

    @Override
    public TextDesignInvertOption[] newArray(int size) {return new TextDesignInvertOption[size];}
  };
}
