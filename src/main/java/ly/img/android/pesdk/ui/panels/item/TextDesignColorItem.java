/*
 * Subclasses ColorItem with no new fields or behaviour, so construction and parcelling are
 * ColorItem's. Its own CREATOR makes unparcelled objects come back as TextDesignColorItem.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.config.ColorAsset;

/**
 * One colour of the text-design tool's colour list.
 */
public class TextDesignColorItem extends ColorItem {

  public TextDesignColorItem(int titleRes, ColorAsset color) {
    super(titleRes, color);
  }

  protected TextDesignColorItem(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<TextDesignColorItem> CREATOR = new Parcelable.Creator<TextDesignColorItem>() {
    @Override
    public TextDesignColorItem createFromParcel(Parcel source) {return new TextDesignColorItem(source);}

    @Override
    public TextDesignColorItem[] newArray(int size) {return new TextDesignColorItem[size];}
  };
}
