/*
 * Carries only an OptionItem id, but its own class keeps it unequal to other option types with the
 * same id. Its CREATOR restores that class when unparcelled.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A quick option of the text-design options, known by its id (the option panel that answers it is
 * not here).
 */
public class TextDesignQuickOption extends OptionItem {

  public TextDesignQuickOption(int id) {
    super(id);
  }

  protected TextDesignQuickOption(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<TextDesignQuickOption> CREATOR = new Parcelable.Creator<TextDesignQuickOption>() {
    @Override
    public TextDesignQuickOption createFromParcel(Parcel source) {return new TextDesignQuickOption(source);}

    @Override
    public TextDesignQuickOption[] newArray(int size) {return new TextDesignQuickOption[size];}
  };
}
